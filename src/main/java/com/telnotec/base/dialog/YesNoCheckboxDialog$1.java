/*
 * Button handler for YesNoCheckboxDialog: a checked box stores false under preferenceKey, then the
 * click is forwarded unchanged to clickListener if one is set.
 */
package com.telnotec.base.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import com.telnotec.base.R$id;
import com.telnotec.base.utils.SharedPreferencesUtils;

class YesNoCheckboxDialog$1 implements DialogInterface.OnClickListener {
    View dialogView;
    YesNoCheckboxDialog yesNoCheckboxDialog;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CheckBox checkBox = (CheckBox) dialogView.findViewById(R$id.dialog_checkbox);
        // An unchecked box writes nothing, leaving any stored value as it was.
        if (checkBox.isChecked()) {
            SharedPreferencesUtils.putBoolean(yesNoCheckboxDialog.activity, yesNoCheckboxDialog.preferenceKey, false);
        }
        if (yesNoCheckboxDialog.clickListener != null) {
            yesNoCheckboxDialog.clickListener.onClick(dialog, which);
        }
    }
}
