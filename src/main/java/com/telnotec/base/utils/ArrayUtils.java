package com.telnotec.base.utils;

/**
 * A class container for various array functions.
 * 
 */
public final class ArrayUtils {
    /**
     * Private constructor: only static members are meant to be used here.
     */
    private ArrayUtils() {
    }
}
