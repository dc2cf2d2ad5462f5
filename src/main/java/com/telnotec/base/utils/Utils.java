/*
 * Static helpers for the SDK level, string cleanup and null-safe emptiness checks on collections.
 */
package com.telnotec.base.utils;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

/**
 * This class hosts several useful methods.
 * 
 */
public final class Utils {

	private static final String logTag = Utils.class.getSimpleName();

	private Utils() {
	}

	public static int getSdkVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}

	public static String stripScheme(String id) {
		final String scheme = "://";
		int index = id.indexOf(scheme);
		if (index != -1) {
			index += scheme.length();
			id = id.substring(index);
		}
		return id;
	}

	public static String removeSubstring(String sourceString, String sub) {
		String result = sourceString;
		// A null or empty source, or an empty sub, returns the source as is. Otherwise every
		// occurrence of sub is removed.
		if (!TextUtils.isEmpty(sourceString) && !TextUtils.isEmpty(sub)) {
			result = sourceString.replace(sub, "");
		}
		return result;
	}

	public static boolean isEmpty(List list) {
		// A null list counts as empty.
		return (list == null) || (list.size() == 0);
	}

	public static boolean isEmpty(Map map) {
		return (map == null) || (map.size() == 0);
	}

}
