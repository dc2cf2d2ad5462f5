/*
 * One countdown tick, run one second after each time startCountdown schedules it.
 */
package com.telnotec.base.dialog;

class CountdownDialog$1 implements Runnable {
    CountdownDialog countdownDialog;

    @Override
    public void run() {
        // Starting from 3, the ticks show 2 and then 1, and the third reaches 0, notifies, plays
        // the finish feedback and dismisses; a start of 0 or less never equals 0 here.
        --countdownDialog.remainingSeconds;
        if (countdownDialog.remainingSeconds == 0) {
            if (countdownDialog.countdownListener != null) {
                countdownDialog.countdownListener.onCountdownFinished();
            }
            countdownDialog.playFinishFeedback();
            countdownDialog.dismiss();
        } else {
            countdownDialog.countdownText.setText("" + countdownDialog.remainingSeconds);
            countdownDialog.startCountdown();
        }
    }
}
