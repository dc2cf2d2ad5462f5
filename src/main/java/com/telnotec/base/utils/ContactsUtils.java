package com.telnotec.base.utils;

/**
 * A class container for support methods for use with {@link Contacts}.
 * 
 */
public final class ContactsUtils {

	/**
	 * Private constructor, so this class is only a namespace for static helpers.
	 */
	private ContactsUtils() {
	}
}
