/*
 * Serializable record of a permission's full name, short name and description, in which equality,
 * hashing and the shared comparator all rest on the short name only.
 */
package com.telnotec.base.models;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.Comparator;

import net.jcip.annotations.Immutable;

@Immutable
public class PermissionItem implements Serializable {
    @NonNull
    public String fullName;
    @NonNull
    public String name;
    @NonNull
    public String description;

    /**
     * Items with the same name but different fullName or description are equal, so sets and maps
     * keep only one of them.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof PermissionItem && ((PermissionItem) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public static Comparator<PermissionItem> comparator = new PermissionItem$NameComparator();

    @Override
    public String toString() {
        return "PermissionItem{" +
                "fullName='" + fullName + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

}
