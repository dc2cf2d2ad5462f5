/*
 * Holds the list items and the listener that the click handler reports to.
 */
package com.telnotec.base.dialog;

import java.util.List;

public class ListDialogBuilder {
    List items;
    ListDialogBuilder$OnItemClickListener itemClickListener;
}
