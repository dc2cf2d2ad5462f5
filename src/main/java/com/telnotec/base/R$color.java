/*
 * Resource ID constants for two colors, stored as compile-time values.
 */
package com.telnotec.base;

public final class R$color {
    public static final int black=0x7f0a0001;
    public static final int white=0x7f0a0012;
}
