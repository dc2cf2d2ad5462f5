package com.telnotec.base.utils;

/**
 * This class hosts several methods related to various system packages.
 * 
 */
public final class PackageUtils {
    /**
     * Private constructor, so the class is used only through static members.
     */
    private PackageUtils() {
    }
}
