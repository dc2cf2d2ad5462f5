/*
 * Holds the platform vibrator service, looked up once from the context, and runs single vibrations
 * of a given length.
 */
package com.telnotec.base.manager;

import android.content.Context;
import android.os.Vibrator;

final public class VibratorManager {
    private Vibrator vibrator;

    public VibratorManager(Context context) {
        vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void vibrate(long milliseconds) {
        vibrator.vibrate(milliseconds);
    }
}
