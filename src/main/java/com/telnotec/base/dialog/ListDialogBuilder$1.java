/*
 * Turns a list click into the chosen item's value: which indexes items, and itemClickListener is
 * called without a null check, so it must be set.
 */
package com.telnotec.base.dialog;

import android.content.DialogInterface;

class ListDialogBuilder$1 implements DialogInterface.OnClickListener {
    ListDialogBuilder listDialogBuilder;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ListDialogBuilder$Item item = (ListDialogBuilder$Item) listDialogBuilder.items.get(which);
        int value = item.value;
        listDialogBuilder.itemClickListener.onItemClick(value);
    }
}
