/*
 * Wraps an AlertDialog.Builder around a single-line EditText. The setters configure the builder
 * and return this for chaining. show builds and displays the dialog and opens the keyboard on the
 * field, and the positive-button handler later reads the text through getInput.
 */
package com.telnotec.base.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.telnotec.base.utils.SoftInputUtils;

public class InputDialog
{
  Activity activity;
  AlertDialog dialog;
  private AlertDialog.Builder builder;
  private EditText inputField;

  public InputDialog(Activity activity)
  {
    this.activity = activity;
    this.builder = new AlertDialog.Builder(activity);
    this.inputField = new EditText(activity);
    this.inputField.setSingleLine();
    this.builder.setView(this.inputField);
  }

  public InputDialog setCancelable(boolean cancelable)
  {
    this.builder.setCancelable(cancelable);
    return this;
  }


  public InputDialog setMessage(int messageId)
  {
    this.builder.setMessage(messageId);
    return this;
  }

  public InputDialog setPositiveButton(int textId, InputDialog$InputListener listener)
  {
    InputDialog$PositiveButtonClickListener clickListener = new InputDialog$PositiveButtonClickListener(this, listener);
    this.builder.setPositiveButton(textId, clickListener);
    return this;
  }



  public String getInput()
  {
    return this.inputField.getText().toString();
  }

  public void show()
  {
    // The shown dialog is kept so the positive-button handler can look up its button.
    this.dialog = this.builder.show();
    SoftInputUtils.showSoftInput(this.activity, this.inputField);
  }
}
