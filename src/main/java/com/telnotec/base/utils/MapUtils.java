/*
 * Non-instantiable holder class that defines no members.
 */
package com.telnotec.base.utils;

public final class MapUtils {
    private MapUtils() {
    }
}
