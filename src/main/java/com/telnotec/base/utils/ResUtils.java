package com.telnotec.base.utils;

/**
 * A class container for methods relevant to res
 * 
 */
public final class ResUtils {

    /**
     * Private constructor keeps this resource helper class from being instantiated.
     */
    private ResUtils() {
    }

}
