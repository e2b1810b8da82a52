/*
 * Maps mipmap resource names to int ids in the same 0xPPTTEEEE packing, with 0x0f as the type byte
 * shared by every field here. The fields are public, static and not final, so each read takes the
 * current value at run time rather than a compiled-in constant. They are sorted by name, and their
 * ids rise in that order with many skipped indices.
 */
package com.callaro.fsrealidentity;

public final class R$mipmap {
    /**
     * The first entry here has index 0x0002, so the list does not begin at the type's base value
     * 0x7f0f0000.
     */
    public static int base_icon_coin = 0x7f0f0002;
    public static int base_icon_empty = 0x7f0f0004;
    public static int base_icon_first_recharge = 0x7f0f0005;
    /**
     * The four bg_mhbq fields take consecutive indices 0x0007 to 0x000a. The unnumbered name sorts
     * before the numbered ones.
     */
    public static int bg_mhbq = 0x7f0f0007;
    public static int bg_mhbq1 = 0x7f0f0008;
    public static int bg_mhbq2 = 0x7f0f0009;
    public static int bg_mhbq3 = 0x7f0f000a;
    public static int ca_google_facebook_login = 0x7f0f000d;
    public static int ca_google_google_login = 0x7f0f000e;
    public static int ca_google_login_divide_iv = 0x7f0f000f;
    public static int ceshi_icon_empty = 0x7f0f0017;
    public static int comm_stage_finish_icon = 0x7f0f003d;
    public static int comm_stage_icon = 0x7f0f003e;
    public static int contala_email_login = 0x7f0f0040;
    public static int contala_female_default = 0x7f0f0041;
    public static int contala_male_default = 0x7f0f0043;
    public static int contala_phone_login = 0x7f0f0044;
    /**
     * The dtf_ entries run without gaps from 0x0047 to 0x0063, twenty-nine fields.
     */
    public static int dtf_audio_off = 0x7f0f0047;
    public static int dtf_audio_on = 0x7f0f0048;
    public static int dtf_back_arrow = 0x7f0f0049;
    public static int dtf_comm_ocr_close = 0x7f0f004a;
    public static int dtf_comm_ocr_loading = 0x7f0f004b;
    public static int dtf_comm_stage_gray_icon = 0x7f0f004c;
    public static int dtf_face_black_close = 0x7f0f004d;
    public static int dtf_face_nothing = 0x7f0f004e;
    public static int dtf_finger = 0x7f0f004f;
    public static int dtf_idcard = 0x7f0f0050;
    public static int dtf_nfc_reading_bg = 0x7f0f0051;
    public static int dtf_ocr_black_close = 0x7f0f0052;
    public static int dtf_ocr_close_shark = 0x7f0f0053;
    public static int dtf_ocr_do_take_picture = 0x7f0f0054;
    public static int dtf_ocr_guide_face = 0x7f0f0055;
    public static int dtf_ocr_icon_clean = 0x7f0f0056;
    public static int dtf_ocr_icon_notice = 0x7f0f0057;
    public static int dtf_ocr_idcad_back_default = 0x7f0f0058;
    public static int dtf_ocr_idcard_front_default = 0x7f0f0059;
    public static int dtf_ocr_open_shark = 0x7f0f005a;
    public static int dtf_ocr_photo_close = 0x7f0f005b;
    public static int dtf_ocr_photo_rect = 0x7f0f005c;
    public static int dtf_ocr_take_photo_icon = 0x7f0f005d;
    public static int dtf_ocr_take_photo_require = 0x7f0f005e;
    public static int dtf_ocr_take_photo_require_en = 0x7f0f005f;
    public static int dtf_ocr_take_photo_retry = 0x7f0f0060;
    public static int dtf_read_error = 0x7f0f0061;
    public static int dtf_read_success = 0x7f0f0062;
    public static int dtf_wish_circle_done = 0x7f0f0063;
    public static int fragment_fs_common_empty_iv = 0x7f0f0069;
    public static int fs_account_result_appeal_failed_icon = 0x7f0f006a;
    public static int fs_black_back_icon = 0x7f0f006b;
    public static int fs_black_back_icon2 = 0x7f0f006c;
    /**
     * Indices jump here from 0x006c to 0x00aa and then to 0x00d6, so neighbouring fields can be
     * far apart in value.
     */
    public static int fs_login_select_root_bg = 0x7f0f00aa;
    public static int fs_white_back_icon = 0x7f0f00d6;
    /**
     * Each name and its _light variant sit on adjacent indices: 0x00e3 and 0x00e4 for boy, 0x00e5
     * and 0x00e6 for girl.
     */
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
    public static int ocr_take_photo_confirm = 0x7f0f01eb;
    public static int rectangle = 0x7f0f01f3;
    /**
     * The last two entries, 0x02d8 and 0x02d9, carry the highest indices in this class.
     */
    public static int yo_risk_dialog_close = 0x7f0f02d8;
    public static int yo_risk_head_bg_confirm = 0x7f0f02d9;

    /**
     * The empty private constructor blocks instantiation, leaving only the static fields for use.
     */
    private R$mipmap() {
    }
}
