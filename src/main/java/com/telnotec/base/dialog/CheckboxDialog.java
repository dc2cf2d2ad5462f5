/*
 * A Dialog carrying the preference key that its click handler writes the checkbox state under.
 */
package com.telnotec.base.dialog;

import android.app.Dialog;

public class CheckboxDialog extends Dialog {
    String preferenceKey;

    protected CheckboxDialog() {
        super(null);
    }
}
