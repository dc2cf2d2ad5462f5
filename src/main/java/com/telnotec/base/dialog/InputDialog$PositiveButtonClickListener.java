/*
 * Click handler for InputDialog's positive button: it hides the soft keyboard using the clicked
 * button, then hands the current input text to the listener if one was given.
 */
package com.telnotec.base.dialog;

import android.content.DialogInterface;

import com.telnotec.base.utils.SoftInputUtils;

class InputDialog$PositiveButtonClickListener
  implements DialogInterface.OnClickListener
{
  final InputDialog inputDialog;
  final InputDialog$InputListener listener;

  InputDialog$PositiveButtonClickListener(InputDialog inputDialog, InputDialog$InputListener listener)
  {
    this.inputDialog = inputDialog;
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which)
  {
    // inputDialog.dialog is set by InputDialog.show, which has to run before any click can occur.
    SoftInputUtils.hideSoftInput(this.inputDialog.activity, this.inputDialog.dialog.getButton(which));
    if (this.listener != null)
      this.listener.onInputConfirmed(this.inputDialog.getInput());
  }
}
