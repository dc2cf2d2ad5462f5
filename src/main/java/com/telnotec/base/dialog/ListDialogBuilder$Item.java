/*
 * One list entry, carrying the value reported when it is clicked.
 */
package com.telnotec.base.dialog;

final class ListDialogBuilder$Item {
    public int value;
}
