package com.telnotec.base.utils;

/**
 * 对相关的对象和操作进行验证的工具类
 */
public final class ValidateUtils {
}
