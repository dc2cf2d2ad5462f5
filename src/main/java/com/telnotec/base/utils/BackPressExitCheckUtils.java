/*
 * Shared state for exit handling: ExitClickListener finishes the activity, PressInvalidTimer
 * clears exitPending after 2000 ms, and ConfirmType chooses double-press or dialog.
 */
package com.telnotec.base.utils;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 程序退出工具类
 */
public final class BackPressExitCheckUtils {
    static final String logTag = BackPressExitCheckUtils.class.getSimpleName();

    Activity activity;

    AtomicBoolean exitPending;

    /**
     * 确认type
     * 
     */
    public enum ConfirmType {
        /** 连续按两次退出 */
        DOUBLE_PRESS,
        /** 提示退出对话框 */
        DIALOG
    }
}
