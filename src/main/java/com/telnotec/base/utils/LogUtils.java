package com.telnotec.base.utils;

/**
 * A utility class for logging.
 * 
 */
public final class LogUtils {
    private static final String logTag = LogUtils.class.getSimpleName();

    /**
     * Private constructor, so no instance of this utility class can be made.
     */
    private LogUtils() {
    }
}
