/*
 * Holds integer resource IDs for drawables as public static final ints initialized with literals,
 * so they are compile-time constants: any class that reads one gets the number inlined when it is
 * compiled, and changing a value here means recompiling those callers. The class holds values only
 * and has no behavior.
 */
package com.telnotec.base;

public final class R$drawable {
    public static final int abc_ic_cab_done_holo_dark=0x7f020000;
    public static final int bg_countdown=0x7f020001;
    public static final int bg_rounded_rectangle_darkgreen=0x7f020002;
    public static final int bg_rounded_rectangle_skyblue=0x7f020003;
    /**
     * The values are not contiguous: btn_blue is two above bg_rounded_rectangle_skyblue, so no ID
     * should be computed by adding to another; refer to each constant by name.
     */
    public static final int btn_blue=0x7f020005;
    public static final int btn_blue_disabled=0x7f020006;
    public static final int btn_blue_pressed=0x7f020007;
    public static final int btn_blue_selector=0x7f020008;
    public static final int btn_green=0x7f020009;
    public static final int btn_green_disabled=0x7f02000a;
    public static final int btn_green_pressed=0x7f02000b;
    public static final int btn_green_selector=0x7f02000c;
    public static final int btn_orange=0x7f02000d;
    public static final int btn_orange_disabled=0x7f02000e;
    public static final int btn_orange_pressed=0x7f02000f;
    public static final int btn_orange_selector=0x7f020010;
    public static final int btn_pink=0x7f020011;
    public static final int btn_pink_disabled=0x7f020012;
    public static final int btn_pink_pressed=0x7f020013;
    public static final int btn_pink_selector=0x7f020014;
    public static final int btn_red=0x7f020015;
    public static final int btn_red_disabled=0x7f020016;
    public static final int btn_red_pressed=0x7f020017;
    public static final int btn_red_selector=0x7f020018;
    public static final int btn_yellow=0x7f020019;
    public static final int btn_yellow_disabled=0x7f02001a;
    public static final int btn_yellow_pressed=0x7f02001b;
    public static final int btn_yellow_selector=0x7f02001c;
    /**
     * Another gap: dialog_full_holo_dark is far above btn_yellow_selector, so the constants are
     * not a dense range that can be iterated.
     */
    public static final int dialog_full_holo_dark=0x7f020047;
    public static final int dialog_full_holo_light=0x7f020048;
    public static final int edittext_clear_btn=0x7f020049;
    public static final int ic_action_location=0x7f02004c;
    public static final int ic_action_location_white=0x7f02004d;
    public static final int ic_action_refresh=0x7f02004e;
    public static final int ic_action_refresh_white=0x7f02004f;
    public static final int ic_action_settings=0x7f020050;
    public static final int ic_action_settings_white=0x7f020051;
    public static final int ic_action_share=0x7f020052;
    public static final int ic_action_share_white=0x7f020053;
    public static final int ic_arrow_left=0x7f020054;
    public static final int ic_arrow_right=0x7f020055;
    /**
     * ic_oem_account is two above ic_arrow_right, leaving another hole in the sequence.
     */
    public static final int ic_oem_account=0x7f020057;
    public static final int microphone=0x7f020058;
    public static final int no_pg=0x7f020059;
    public static final int shape_red_circle=0x7f02005a;
}
