/*
 * Non-instantiable holder class that defines no members.
 */
package com.telnotec.base.utils;

/**
 * 多线程工具类
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }
}
