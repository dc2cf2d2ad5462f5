package com.telnotec.base.utils;

/**
 * A container for support methods for use with broadcasts.
 * 
 */
public final class BroadcastUtils {

    /**
     * Private constructor keeps this a non-instantiable holder of static helpers.
     */
    private BroadcastUtils() {
    }
}
