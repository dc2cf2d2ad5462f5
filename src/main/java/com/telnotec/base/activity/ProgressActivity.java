/*
 * Extends BaseActivity and gives each instance its own ProgressDialogManager, built in onCreate.
 */
package com.telnotec.base.activity;

import android.os.Bundle;

import com.telnotec.base.dialog.ProgressDialogManager;
import com.telnotec.venezia.activity.BaseActivity;

public class ProgressActivity extends BaseActivity {

    private ProgressDialogManager progressDialogManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built only after super.onCreate has returned, with this activity as its argument.
        progressDialogManager = new ProgressDialogManager(this);
    }

}
