package com.telnotec.base.utils;

/**
 * A class container for support methods of use with {@link Intent}s.
 * 
 */
public final class IntentUtils {
    /**
     * Private constructor, so the class serves only as a holder of static helpers.
     */
    private IntentUtils() {
    }
}
