/*
 * Holds mipmap resource ids, one public static int per image name, all sharing the 0x7f0f prefix
 * and rising with the names.
 */
package com.dravorio.yologinbase;

/**
 * Final with a private constructor. The fields are mutable statics, not constants, so they cannot
 * serve as switch case labels, and any write changes them for all readers.
 */
public final class R$mipmap {
  /**
   * The low 16 bits 0x0002 give index 2. The indexes skip (2, then 4, then 5), so an id cannot be
   * derived from a field's order.
   */
  public static int base_icon_coin = 0x7f0f0002;

  public static int base_icon_empty = 0x7f0f0004;

  public static int base_icon_first_recharge = 0x7f0f0005;

  public static int bg_mhbq = 0x7f0f0007;

  public static int bg_mhbq1 = 0x7f0f0008;

  public static int bg_mhbq2 = 0x7f0f0009;

  public static int bg_mhbq3 = 0x7f0f000a;

  public static int ca_google_facebook_login = 0x7f0f000d;

  public static int ca_google_google_login = 0x7f0f000e;

  public static int ca_google_login_divide_iv = 0x7f0f000f;

  /**
   * ceshi_icon_empty is 0x0017 = 23, and the next field jumps to 0x0040 = 64.
   */
  public static int ceshi_icon_empty = 0x7f0f0017;

  public static int contala_email_login = 0x7f0f0040;

  public static int contala_female_default = 0x7f0f0041;

  public static int contala_male_default = 0x7f0f0043;

  public static int contala_phone_login = 0x7f0f0044;

  public static int fragment_fs_common_empty_iv = 0x7f0f0069;

  public static int fs_account_result_appeal_failed_icon = 0x7f0f006a;

  public static int fs_black_back_icon = 0x7f0f006b;

  public static int fs_black_back_icon2 = 0x7f0f006c;

  public static int fs_login_select_root_bg = 0x7f0f00aa;

  public static int fs_white_back_icon = 0x7f0f00d6;

  public static int fusu_register_ico_boy = 0x7f0f00e3;

  public static int fusu_register_ico_boy_light = 0x7f0f00e4;

  public static int fusu_register_ico_girl = 0x7f0f00e5;

  public static int fusu_register_ico_girl_light = 0x7f0f00e6;

  public static int fusu_splash_bg = 0x7f0f00e7;

  public static int google_phone_login_top_back = 0x7f0f00ed;

  public static int ic_appeal_top_bg = 0x7f0f00fd;

  public static int ic_close_back = 0x7f0f0105;

  public static int ic_error = 0x7f0f010a;

  public static int ic_fusu_login_top_text = 0x7f0f0113;

  public static int ic_launcher_splash_icon = 0x7f0f011b;

  public static int ic_new_launch_text = 0x7f0f0133;

  public static int ico_close = 0x7f0f0138;

  public static int login_icon_take_photo = 0x7f0f0171;

  public static int rectangle = 0x7f0f01f3;

  public static int yo_risk_dialog_close = 0x7f0f02d8;

  /**
   * This is the highest id here, 0x02d9 = 729, directly after yo_risk_dialog_close at 728.
   */
  public static int yo_risk_head_bg_confirm = 0x7f0f02d9;

  private R$mipmap() {}
}
