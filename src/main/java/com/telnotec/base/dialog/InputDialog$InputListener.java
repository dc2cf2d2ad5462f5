/*
 * Callback receiving the text entered when the positive button is pressed.
 */
package com.telnotec.base.dialog;

public interface InputDialog$InputListener
{
  void onInputConfirmed(String s);
}
