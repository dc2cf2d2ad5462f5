package com.telnotec.base.utils;

/**
 * A class container for support methods used for network access.
 * 
 */
public final class NetworkUtils {
   
    /**
     * Private constructor keeps this static helper class from being instantiated elsewhere.
     */
    private NetworkUtils() {
    }    
}
