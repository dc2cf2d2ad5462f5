package com.telnotec.base.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * This class manages the toast displays by using the <b>android.widget.Toast</b> 
 * class. A Toast is a view containing a quick little message for the user.
 * 
 */
public final class ToastUtils {

	/**
	 * Shared across calls so each new toast can cancel the one before it.
	 */
	private static Toast lastToast;// 上一次的toast消息显示

	private ToastUtils() {
	}

	public static void showToast(final Context context, final int messageId,
			int gravity) {
		// messageId must be a string resource; this path always uses the short duration.
		String message = context.getString(messageId);
		showToast(context, message, gravity);
	}

	public static void showToast(final Context context,
			final String message, final int gravity) {
		showToastWithGravity(context, message, Toast.LENGTH_SHORT, gravity);
	}

	private static void showToastWithGravity(Context context,
			final String message, final int durationId, final int gravity) {
		// cancel the previous toast so that toasts don't queue up
		if (lastToast != null) {
			lastToast.cancel();
		}
		// The application context keeps the toast from holding a reference to an activity.
		lastToast = Toast.makeText(context.getApplicationContext(), message,
				durationId);
		lastToast.setGravity(gravity, 0, 0);
		lastToast.show();
	}
}
