/*
 * Positive-button handler for InputWithBtnDialog: it hides the keyboard via the clicked button,
 * then passes the field's text to inputListener when one is set.
 */
package com.telnotec.base.dialog;

import android.content.DialogInterface;

import com.telnotec.base.utils.SoftInputUtils;

class InputWithBtnDialog$1
  implements DialogInterface.OnClickListener
{
  InputWithBtnDialog inputWithBtnDialog;

  @Override
  public void onClick(DialogInterface dialogInterface, int which)
  {
    SoftInputUtils.hideSoftInput(this.inputWithBtnDialog.activity, this.inputWithBtnDialog.dialog.getButton(which));
    if (this.inputWithBtnDialog.inputListener != null)
      this.inputWithBtnDialog.inputListener.onInputConfirmed(this.inputWithBtnDialog.inputField.getText().toString());
  }
}
