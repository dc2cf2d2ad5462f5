package com.telnotec.base.utils;

/**
 * A class container for support methods of use with {@link ListView}.
 * 
 */
public final class ListViewUtils {
    /**
     * Private constructor keeps this holder from being instantiated outside the class.
     */
    private ListViewUtils() {
    }
}
