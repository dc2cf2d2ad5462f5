package com.telnotec.base.utils;

/**
 * A class container for support methods relevant to determining internal and
 * external memory.
 * 
 */
public final class MemoryUtil {
    private static final String logTag = MemoryUtil.class.getSimpleName();

    /**
     * Private constructor, so nothing outside can create an instance of this holder.
     */
    private MemoryUtil() {
    }
}
