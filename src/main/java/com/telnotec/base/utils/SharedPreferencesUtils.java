/*
 * Writes boolean values to a private SharedPreferences file named after the app's package name.
 */
package com.telnotec.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Provides convenient methods for using SharedPreferences.
 */
public final class SharedPreferencesUtils {

    private SharedPreferencesUtils() {
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE);
    }

    /**
     * Static synchronized, so concurrent puts through this class run one at a time.
     */
    public static synchronized void putBoolean(Context context, String key, boolean val) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(key, val);
        // commit writes to disk synchronously before returning, unlike apply, so the call blocks
        // the calling thread.
        editor.commit();
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }
}
