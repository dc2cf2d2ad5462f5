/*
 * Dialog button listener that finishes exitCheck's activity whichever button is pressed.
 */
package com.telnotec.base.utils;

import android.content.DialogInterface;

/**
 * 监听退出事件
 */
class ExitClickListener implements DialogInterface.OnClickListener {

	BackPressExitCheckUtils exitCheck;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		exitCheck.activity.finish();
	}
}
