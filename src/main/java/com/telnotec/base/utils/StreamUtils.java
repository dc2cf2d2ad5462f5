/*
 * Non-instantiable holder class that defines no members.
 */
package com.telnotec.base.utils;

/**
 * 包含一些常用的流方法
 */
public final class StreamUtils {
   private StreamUtils() {
    }
    
}
