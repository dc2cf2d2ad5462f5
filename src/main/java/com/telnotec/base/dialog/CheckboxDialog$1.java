/*
 * Click handler for CheckboxDialog: the CheckBox state is saved as a boolean preference under
 * preferenceKey, then the dialog is dismissed.
 */
package com.telnotec.base.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.telnotec.base.R$id;
import com.telnotec.base.utils.SharedPreferencesUtils;

class CheckboxDialog$1 implements View.OnClickListener {
    CheckboxDialog checkboxDialog;

    @Override
    public void onClick(View view) {
        // A null or empty key means nothing is stored and the dialog is only dismissed.
        if (TextUtils.isEmpty(checkboxDialog.preferenceKey)) {
            checkboxDialog.dismiss();
            return;
        }
        CheckBox checkBox = (CheckBox) checkboxDialog.findViewById(R$id.dialog_checkbox_checkbox);
        boolean checked = checkBox.isChecked();
        SharedPreferencesUtils.putBoolean(checkboxDialog.getContext(), checkboxDialog.preferenceKey, checked);
        checkboxDialog.dismiss();
    }
}
