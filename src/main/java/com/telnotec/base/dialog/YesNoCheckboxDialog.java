/*
 * Holds the key, activity and listener that its button handler reads.
 */
package com.telnotec.base.dialog;

import android.app.Activity;
import android.content.DialogInterface;

public class YesNoCheckboxDialog {
    String preferenceKey;
    Activity activity;
    DialogInterface.OnClickListener clickListener;
}
