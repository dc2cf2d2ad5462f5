/*
 * Blocks its thread for 2000 ms, then clears exitCheck.exitPending. If interrupted, it logs a
 * warning and the flag stays set.
 */
package com.telnotec.base.utils;

import android.util.Log;

/**
 * 退出计数器
 */
class PressInvalidTimer implements Runnable {

	BackPressExitCheckUtils exitCheck;

	@Override
	public void run() {
		try {
			Thread.sleep(2000);// 时间间隔为2
			exitCheck.exitPending.set(false);
		} catch (Exception e) {
			Log.w(BackPressExitCheckUtils.logTag, "== startPressInvalidTimer", e);
		}
	}

}
