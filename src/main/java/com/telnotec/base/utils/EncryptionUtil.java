package com.telnotec.base.utils;

/**
 * A utility class for encryption and decryption.
 * 
 */
public final class EncryptionUtil {

	/**
	 * Private constructor keeps this class from ever being instantiated elsewhere.
	 */
	private EncryptionUtil() {
	}

}
