package com.telnotec.base.utils;

/**
 * A class container for support methods for use with various methods related
 * processort, power, and screen brightness.
 * 
 */
public final class PowerUtils {
	/**
	 * Private constructor prevents instances of this static helper holder from outside.
	 */
	private PowerUtils() {
	}
}
