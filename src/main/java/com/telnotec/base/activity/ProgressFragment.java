package com.telnotec.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.telnotec.base.dialog.ProgressDialogManager;

/**
 * Holds a progress dialog manager built from getActivity().
 */
public class ProgressFragment extends Fragment {

    private ProgressDialogManager progressDialogManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created only after super.onCreate has returned, so the field is null before that point.
        progressDialogManager = new ProgressDialogManager(getActivity());
    }
}
