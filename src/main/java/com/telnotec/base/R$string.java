/*
 * Lists string resource IDs as compile-time constants, in an order that does not follow their
 * values; dont_show_again comes first though cancel holds the lowest value.
 */
package com.telnotec.base;

/**
 * Generated string resource IDs. The toasts cover missing app store clients.
 */
public final class R$string {
    public static final int dont_show_again=0x7f060018;
    public static final int cancel=0x7f060014;
    public static final int close=0x7f060015;
    public static final int confirm=0x7f060016;
    public static final int dialog_exit_confirm=0x7f060017;
    public static final int no=0x7f060019;
    public static final int str_continue=0x7f06001a;
    public static final int toast_press_back_again_for_exit=0x7f06001b;
    public static final int yes=0x7f06001c;
    /**
     * tag_key sits well above the other values, so the IDs here do not form one range.
     */
    public static final int tag_key = 0x7f060037;
    public static final int toast_msg_no_google_play_store = 0x7f06001d;
    public static final int toast_msg_no_ollehmarket = 0x7f06001e;
    public static final int toast_msg_no_tstore = 0x7f06001f;
}
