/*
 * Callback receiving the text confirmed in an InputWithBtnDialog.
 */
package com.telnotec.base.dialog;

public interface InputWithBtnDialog$InputListener
{
  void onInputConfirmed(String s);
}
