package com.telnotec.base.utils;

/**
 * A container for support methods for use with {@link Camera}.
 * 
 */
public final class CameraUtils {

	private static final String logTag = CameraUtils.class.getSimpleName();

	/**
	 * Private constructor, so no instance can be created outside this class.
	 */
	private CameraUtils() {
	}
}
