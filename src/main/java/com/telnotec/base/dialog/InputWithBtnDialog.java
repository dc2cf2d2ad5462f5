/*
 * Holds the activity, dialog, input field and listener read by its click handler.
 */
package com.telnotec.base.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

public class InputWithBtnDialog
{
  Activity activity;
  AlertDialog dialog;
  EditText inputField;
  InputWithBtnDialog$InputListener inputListener;
}
