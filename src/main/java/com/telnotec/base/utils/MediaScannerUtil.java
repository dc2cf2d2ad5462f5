package com.telnotec.base.utils;

/**
 * A class container for support methods for use with
 * {@link MediaScannerConnection}.
 * 
 */
public class MediaScannerUtil {

    /**
     * Private constructor blocks both instantiation and subclassing from outside this class.
     */
    private MediaScannerUtil() {
    }

}
