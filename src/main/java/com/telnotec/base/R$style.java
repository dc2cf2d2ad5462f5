/*
 * Holds style resource IDs as compile-time constants that are inlined into any code referencing
 * them, so changing a value requires recompiling the callers.
 */
package com.telnotec.base;

public final class R$style {
    public static final int MyDialog = 0x7f080000;
    public static final int AdView = 0x7f080001;
    public static final int AdViewOld = 0x7f080002;
    public static final int Btn = 0x7f080003;
    public static final int BtnBlue = 0x7f080004;
    public static final int BtnBlueLarge = 0x7f080005;
    public static final int BtnGreen = 0x7f080006;
    public static final int BtnGreenLarge = 0x7f080007;
    public static final int BtnLarge = 0x7f080008;
    public static final int BtnOrange = 0x7f080009;
    public static final int BtnOrangeLarge = 0x7f08000a;
    public static final int BtnRed = 0x7f08000b;
    public static final int BtnRedLarge = 0x7f08000c;
    public static final int CalendarMonthBtn = 0x7f08000d;
    public static final int CalendarMonthRow = 0x7f08000e;
    public static final int DialogActivity = 0x7f08000f;
    /**
     * The sequence skips from DialogActivity to TransparentActivity, four values higher, so styles
     * cannot be found by offset from MyDialog.
     */
    public static final int TransparentActivity = 0x7f080013;
    public static final int TransparentDialog = 0x7f080014;
}
