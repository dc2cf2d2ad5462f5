package com.telnotec.base.utils;

/**
 * Container for support methods used for mathematical operations.
 * 
 */
public final class MathUtils {
    /**
     * Private constructor, so this class is never instantiated from outside.
     */
    private MathUtils() {
    }
}
