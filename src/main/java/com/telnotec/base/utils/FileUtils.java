/*
 * Static helpers that strip file-name-unsafe characters from a string and report whether external
 * storage is mounted.
 */
package com.telnotec.base.utils;

import android.os.Environment;

/**
 * A class container for various support functions for use with {@link File}.
 * 
 */
public final class FileUtils {
    private static final String logTag = FileUtils.class.getSimpleName();

    private static String[] illegalChars = { "?", "\\", "/", ":", "*", "\"", "<", ">", "|" };

    private FileUtils() {
    }

    public static String removeIllegalChars(String url) {
        for (String illegalChar : illegalChars) {
            // Removes every occurrence of each character in turn, for example "a/b:c?" becomes
            // "abc". Null or empty input comes back unchanged.
            url = Utils.removeSubstring(url, illegalChar);
        }
        return url;
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts, so a read-only mount reports false.
        return state.equals(Environment.MEDIA_MOUNTED);
    }
}
