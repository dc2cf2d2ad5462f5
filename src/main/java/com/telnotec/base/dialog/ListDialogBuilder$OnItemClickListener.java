/*
 * Callback receiving the value of the clicked list item.
 */
package com.telnotec.base.dialog;

public interface ListDialogBuilder$OnItemClickListener {
    public void onItemClick(int value);
}
