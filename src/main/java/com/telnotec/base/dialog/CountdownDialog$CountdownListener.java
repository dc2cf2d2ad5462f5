/*
 * Callback fired when a CountdownDialog's count reaches zero.
 */
package com.telnotec.base.dialog;

public interface CountdownDialog$CountdownListener {
    void onCountdownFinished();
}
