/*
 * Stores the Activity passed to its constructor in a final field.
 */
package com.telnotec.base.dialog;

import android.app.Activity;

public class ProgressDialogManager {
    private final Activity activity;

    public ProgressDialogManager(Activity activity) {
        this.activity = activity;
    }
}
