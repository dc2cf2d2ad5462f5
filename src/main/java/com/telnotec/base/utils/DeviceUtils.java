package com.telnotec.base.utils;

/**
 * A class containing support methods for use with various types of devices.
 * 
 */
public final class DeviceUtils {
	/**
	 * Private constructor, so nothing outside can instantiate this helper class.
	 */
	private DeviceUtils() {
	}
}
