package com.telnotec.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.telnotec.base.dialog.ProgressDialogManager;

/**
 * Holds a progress dialog manager built from l().
 */
public class ProgressFragment extends Fragment {

    private ProgressDialogManager progressDialogManager;

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        super.a(savedInstanceState);

        // Created only after super.a has returned, so the field is null before that point.
        progressDialogManager = new ProgressDialogManager(l());
    }
}
