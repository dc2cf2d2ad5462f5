/*
 * Builder type for YesNoCheckboxDialog; it declares no members.
 */
package com.telnotec.base.dialog;

public class YesNoCheckboxDialog$Builder {
}
