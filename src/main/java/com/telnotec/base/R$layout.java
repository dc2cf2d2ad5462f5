/*
 * Holds layout resource IDs; view_calendar_month, which CalendarMonthView inflates, is a blank
 * final set in the static block rather than inlined.
 */
package com.telnotec.base;

public final class R$layout {
    public static final int dialog_checkbox=0x7f030002;
    public static final int dialog_countdown=0x7f030003;
    public static final int dialog_input_with_btn=0x7f030004;
    public static final int dialog_single_text=0x7f030005;
    public static final int dialog_stt=0x7f030006;
    public static final int dialog_yes_no_checkbox=0x7f030007;
    public static final int view_calendar=0x7f030008;
    public static final int view_calendar_month;
    public static final int view_month_calendar=0x7f03000a;

    static {
        view_calendar_month = 0x7f030009;
    }
}
