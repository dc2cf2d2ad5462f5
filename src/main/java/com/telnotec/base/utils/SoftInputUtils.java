package com.telnotec.base.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Provides methods to help with the the keyboard (actually soft input methods).
 * 
 */
public final class SoftInputUtils {

	private static final String logTag = SoftInputUtils.class.getSimpleName();

	private SoftInputUtils() {
	}

	/**
	 * Hides the soft keyboard
	 * @param context
	 * the context used to get the input method service
	 * @param view
	 * a view associated with the input field
	 */
	public static void hideSoftInput(Context context, View view) {
		// Focus is requested first so the view becomes the current input target.
		view.requestFocus();
		try {
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		} catch (Exception e) {
			// Failures such as a missing service are logged and swallowed, never thrown to the
			// caller.
			Log.w(logTag, "=== hideSoftInput", e);
		}
	}

	/**
	 *  Shows the soft keyboard
	 * @param context
	 * the context used to get the input method service
	 * @param view
	 * a view associated with the input field
	 */
	public static void showSoftInput(Context context, View view) {
		view.requestFocus();
		try {
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
		} catch (Exception e) {
			Log.w(logTag, "=== showSoftInput", e);
		}
	}
}
