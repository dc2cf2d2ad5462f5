/*
 * Integer resource IDs for four dimension values; each is a compile-time constant that callers
 * inline.
 */
package com.telnotec.base;

public final class R$dimen {
    public static final int adview_height_landscape=0x7f070002;
    public static final int adview_height_portrait=0x7f070003;
    public static final int dialog_stt_dB_initial_size=0x7f070000;
    public static final int dialog_stt_text_size=0x7f070001;
}
