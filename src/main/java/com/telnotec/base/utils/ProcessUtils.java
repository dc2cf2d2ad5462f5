package com.telnotec.base.utils;

/**
 * A class containing support methods for use with activities and their associated processes
 * (and the platform small-scale process window).
 * 
 */
public final class ProcessUtils {
    /**
     * Private constructor, so no code outside can instantiate this holder class.
     */
    private ProcessUtils() {
    }
}
