package com.telnotec.base.utils;

/**
 * Support methods for use with {@link Bitmap}.
 * 
 */
public final class BitmapUtils {

	private static final String logTag = BitmapUtils.class.getSimpleName();

	/**
	 * Private constructor, so the class is never instantiated from outside.
	 */
	private BitmapUtils() {
	}

}
