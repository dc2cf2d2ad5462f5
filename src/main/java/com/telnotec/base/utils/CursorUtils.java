package com.telnotec.base.utils;

/**
 * This class hosts a collection of use support methods for use with
 * {@link Cursor}.
 * 
 */
public final class CursorUtils {
    /**
     * Private constructor prevents creating instances of this static holder class.
     */
    private CursorUtils() {
    }

}
