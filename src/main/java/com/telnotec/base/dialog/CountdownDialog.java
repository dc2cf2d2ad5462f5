/*
 * A Dialog that counts seconds down. show starts the countdown; each startCountdown plays a tick
 * feedback and posts tickRunnable one second later, and the runnable reschedules itself until
 * remainingSeconds reaches zero. dismiss removes any pending tick, so closing early stops the
 * count.
 */
package com.telnotec.base.dialog;

import android.app.Dialog;
import android.media.SoundPool;
import android.os.Handler;
import android.widget.TextView;

import com.telnotec.base.manager.AudioVibratorManager;

public class CountdownDialog extends Dialog {
    CountdownDialog$CountdownListener countdownListener;
    TextView countdownText;
    private Handler handler;
    private AudioVibratorManager vibratorManager;
    private SoundPool soundPool;
    int remainingSeconds;
    private int tickSoundId;
    private int endSoundId;
    private Runnable tickRunnable;

    /**
     * Sound when isRingerNormal reports true, else a 500 ms vibration when isRingerVibrate does;
     * otherwise nothing plays.
     */
    private void playTickFeedback() {
        if (vibratorManager.isRingerNormal()) {
            // Full volume on both channels, priority 0, no looping, normal playback rate.
            soundPool.play(tickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
        } else if (vibratorManager.isRingerVibrate()) {
            vibratorManager.vibrate(500L);
        }

    }

    final void playFinishFeedback() {
        if (vibratorManager.isRingerNormal()) {
            this.soundPool.play(this.endSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
        } else if (vibratorManager.isRingerVibrate()) {
            vibratorManager.vibrate(1000L);
        }

    }

    public void stopCountdown() {
        handler.removeCallbacks(tickRunnable);
    }

    public void startCountdown() {
        playTickFeedback();
        handler.postDelayed(tickRunnable, 1000L);
    }

    protected CountdownDialog() {
        super(null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        stopCountdown();
    }

    @Override
    public void show() {
        super.show();
        startCountdown();
    }
}
