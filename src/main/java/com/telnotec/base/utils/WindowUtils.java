package com.telnotec.base.utils;

/**
 * A class container for support methods for use with {@link Window}.
 * 
 */
public final class WindowUtils {
    /**
     * Private constructor, so this window helper class is never instantiated.
     */
    private WindowUtils() {
    }

}
