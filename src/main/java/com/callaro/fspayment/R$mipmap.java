/*
 * Holds the int IDs of mipmap resources, which are passed to drawable lookups. The values share
 * the upper half 0x7f0f and rise in name order, with gaps between them.
 */
package com.callaro.fspayment;

public final class R$mipmap {

    public static int base_icon_coin = 0x7f0f0002;

    public static int base_icon_empty = 0x7f0f0004;

    public static int base_icon_first_recharge = 0x7f0f0005;

    public static int ceshi_icon_empty = 0x7f0f0017;

    public static int fragment_fs_common_empty_iv = 0x7f0f0069;

    public static int fs_black_back_icon = 0x7f0f006b;

    public static int fs_black_back_icon2 = 0x7f0f006c;

    public static int fs_white_back_icon = 0x7f0f00d6;

    public static int fusu_splash_bg = 0x7f0f00e7;

    public static int ic_launcher_splash_icon = 0x7f0f011b;

    public static int ic_new_launch_text = 0x7f0f0133;

    /**
     * Private constructor; the class only carries static fields.
     */
    private R$mipmap(){}

    public static int yo_risk_dialog_close = 0x7f0f02d8;

    public static int yo_risk_head_bg_confirm = 0x7f0f02d9;
}
