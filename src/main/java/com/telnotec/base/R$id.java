/*
 * Holds integer view IDs for use with findViewById. Fields with an initializer are compile-time
 * constants that callers inline; the others are blank finals set in the static block, so they are
 * read at run time once the class initializes and cannot appear as switch case labels.
 */
package com.telnotec.base;

public final class R$id {
    /**
     * Blank final: like the other fields without an initializer, it must be assigned exactly once
     * in the static block below or the class will not compile.
     */
    public static final int apr_btn;
    public static final int aug_btn;
    public static final int calendar_left_btn;
    public static final int calendar_pager=0x7f0d0022;
    public static final int calendar_right_btn;
    public static final int calendar_title=0x7f0d0020;
    public static final int dec_btn;
    public static final int dialog_checkbox;
    public static final int dialog_checkbox_checkbox;
    public static final int dialog_checkbox_close_btn=0x7f0d0015;
    public static final int dialog_checkbox_text=0x7f0d0013;
    public static final int dialog_countdown_number_text=0x7f0d0016;
    public static final int dialog_input_with_btn_btn=0x7f0d0018;
    public static final int dialog_input_with_btn_input=0x7f0d0017;
    public static final int dialog_message=0x7f0d001d;
    public static final int feb_btn;
    public static final int jan_btn;
    public static final int jul_btn;
    public static final int jun_btn;
    public static final int mar_btn;
    public static final int may_btn;
    public static final int nov_btn;
    public static final int oct_btn;
    public static final int sep_btn;
    public static final int stt_dialog_mic_container=0x7f0d0019;
    public static final int stt_dialog_mic_db_indicator=0x7f0d001a;
    public static final int stt_dialog_mic_img=0x7f0d001b;
    public static final int stt_dialog_msg=0x7f0d001c;

    static {
        apr_btn = 0x7f0d0026;
        aug_btn = 0x7f0d002a;
        calendar_left_btn = 0x7f0d001f;
        calendar_right_btn = 0x7f0d0021;
        dec_btn = 0x7f0d002e;
        dialog_checkbox = 0x7f0d001e;
        dialog_checkbox_checkbox = 0x7f0d0014;
        feb_btn = 0x7f0d0024;
        jan_btn = 0x7f0d0023;
        jul_btn = 0x7f0d0029;
        jun_btn = 0x7f0d0028;
        mar_btn = 0x7f0d0025;
        may_btn = 0x7f0d0027;
        nov_btn = 0x7f0d002d;
        oct_btn = 0x7f0d002c;
        sep_btn = 0x7f0d002b;
    }
}
