/*
 * Resource IDs for two raw audio entries, stored as compile-time constants.
 */
package com.telnotec.base;

public final class R$raw {
    public static final int bgm_countdown=0x7f050000;
    public static final int bgm_countdown_finish=0x7f050001;
}
