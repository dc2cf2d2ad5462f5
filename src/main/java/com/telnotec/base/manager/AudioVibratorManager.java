/*
 * Checks ringer mode through the platform audio service and vibrates through a VibratorManager;
 * both are obtained once in the constructor from the given context.
 */
package com.telnotec.base.manager;

import android.content.Context;
import android.media.AudioManager;

public class AudioVibratorManager {
    private AudioManager audioManager;
    private VibratorManager vibratorManager;

    public AudioVibratorManager(Context context) {
        audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        vibratorManager = new VibratorManager(context);
    }

    public void vibrate(long milliseconds) {
        vibratorManager.vibrate(milliseconds);
    }

    /**
     * True only in normal mode, so silent and vibrate modes both give false.
     */
    public boolean isRingerNormal() {
        return audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }


    public boolean isRingerVibrate() {
        return audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE;
    }
}
