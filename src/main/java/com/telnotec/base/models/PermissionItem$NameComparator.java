/*
 * Orders permission items by their name field alone, using case-sensitive string order.
 */
package com.telnotec.base.models;

import java.util.Comparator;

final class PermissionItem$NameComparator implements Comparator<PermissionItem> {

    @Override
    public int compare(PermissionItem item1, PermissionItem item2) {
        return item1.name.compareTo(item2.name);
    }
}
