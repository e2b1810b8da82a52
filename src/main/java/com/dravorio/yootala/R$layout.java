/*
 * Holds a fixed table of named int identifiers in the Android resource-ID form. Each public static
 * field stands for one name, so other code can refer to a resource by name instead of by a raw
 * number. Every value has the same upper half, 0x7f0d, and the lower half rises by one per field
 * in declaration order, from 0x0000 to 0x02a6. That gives 679 distinct values. The class has no
 * behaviour and no instance state; its only shared state is these static fields, read wherever the
 * names appear.
 */
package com.dravorio.yootala;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated; its whole contract is the set of static fields. The fields are not final, so they
 * are not constant variables in the Java sense. Every read fetches the field's current value at
 * run time rather than an inlined literal. None of these names can be a case label in a switch,
 * because a case label needs a constant expression. Code that branches on these values has to
 * compare them with if/else.
 */
public final class R$layout {
  /**
   * First entry and base of the numbering: its lower half is 0x0000, and every later field equals
   * 0x7f0d0000 plus its zero-based position in the list. In decimal the base is 127 × 16777216 +
   * 13 × 65536 = 2131558400. The top byte 0x7f leaves the sign bit clear, so every value here is a
   * positive int, and signed and unsigned comparisons give the same order.
   */
  public static int abc_action_bar_title_item = 0x7f0d0000;

  /**
   * This value is exactly one above the first. A step of one holds for every adjacent pair in the
   * table. So the difference between any two values is the number of declarations between them:
   * here 0x7f0d0001 − 0x7f0d0000 = 1.
   */
  public static int abc_action_bar_up_container = 0x7f0d0001;

  public static int abc_action_menu_item_layout = 0x7f0d0002;

  public static int abc_action_menu_layout = 0x7f0d0003;

  public static int abc_action_mode_bar = 0x7f0d0004;

  public static int abc_action_mode_close_item_material = 0x7f0d0005;

  public static int abc_activity_chooser_view = 0x7f0d0006;

  public static int abc_activity_chooser_view_list_item = 0x7f0d0007;

  public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;

  public static int abc_alert_dialog_material = 0x7f0d0009;

  public static int abc_alert_dialog_title_material = 0x7f0d000a;

  public static int abc_cascading_menu_item_layout = 0x7f0d000b;

  public static int abc_dialog_title_material = 0x7f0d000c;

  public static int abc_expanded_menu_layout = 0x7f0d000d;

  public static int abc_list_menu_item_checkbox = 0x7f0d000e;

  public static int abc_list_menu_item_icon = 0x7f0d000f;

  public static int abc_list_menu_item_layout = 0x7f0d0010;

  public static int abc_list_menu_item_radio = 0x7f0d0011;

  public static int abc_popup_menu_header_item_layout = 0x7f0d0012;

  public static int abc_popup_menu_item_layout = 0x7f0d0013;

  public static int abc_screen_content_include = 0x7f0d0014;

  public static int abc_screen_simple = 0x7f0d0015;

  public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

  public static int abc_screen_toolbar = 0x7f0d0017;

  public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

  public static int abc_search_view = 0x7f0d0019;

  public static int abc_select_dialog_material = 0x7f0d001a;

  public static int abc_tooltip = 0x7f0d001b;

  /**
   * First name after the abc_ group. Its lower half, 0x001c, is 28, which matches the 28 fields
   * declared above it, since counting starts at zero. Names are declared in ascending
   * character-code order and the values follow that order. So all names with one prefix, such as
   * abc_, occupy a single contiguous block of values.
   */
  public static int activity_about_us = 0x7f0d001c;

  public static int activity_area_code_list_layout = 0x7f0d001d;

  public static int activity_auth_center = 0x7f0d001e;

  public static int activity_auth_standard_desc_layout = 0x7f0d001f;

  public static int activity_auth_video = 0x7f0d0020;

  public static int activity_beauty_settings = 0x7f0d0021;

  public static int activity_bill_list = 0x7f0d0022;

  public static int activity_black_list = 0x7f0d0023;

  public static int activity_call_custom = 0x7f0d0024;

  public static int activity_call_setup = 0x7f0d0025;

  public static int activity_charge_setup = 0x7f0d0026;

  public static int activity_chat_host_layout = 0x7f0d0027;

  public static int activity_chat_set = 0x7f0d0028;

  public static int activity_coin_record = 0x7f0d0029;

  public static int activity_creat_person = 0x7f0d002a;

  public static int activity_creat_success = 0x7f0d002b;

  public static int activity_creations_list = 0x7f0d002c;

  public static int activity_dialog_risk_pay_answer_querstion_layotu = 0x7f0d002d;

  public static int activity_dialog_risk_video_record_layout = 0x7f0d002e;

  public static int activity_dialog_smart_confirm_layout = 0x7f0d002f;

  public static int activity_edit_tag = 0x7f0d0030;

  public static int activity_endisable_service = 0x7f0d0031;

  public static int activity_feed_back_record = 0x7f0d0032;

  public static int activity_feedback = 0x7f0d0033;

  public static int activity_follow_list = 0x7f0d0034;

  public static int activity_fs_account_appeal_layout = 0x7f0d0035;

  public static int activity_fs_empty_webview_host_layout = 0x7f0d0036;

  public static int activity_fs_link_beauty_settings_layout = 0x7f0d0037;

  public static int activity_fs_video_voice_answer = 0x7f0d0038;

  public static int activity_fs_webview_layout = 0x7f0d0039;

  public static int activity_group_session_layout = 0x7f0d003a;

  public static int activity_home_main_layout = 0x7f0d003b;

  public static int activity_intimacy = 0x7f0d003c;

  public static int activity_invite_code = 0x7f0d003d;

  public static int activity_log_off_account = 0x7f0d003e;

  /**
   * Like every field here, this is a mutable static. An assignment anywhere in the program changes
   * what all later reads return, in every class. The one-per-name uniqueness of values across the
   * table holds only as long as no such assignment is made.
   */
  public static int activity_main = 0x7f0d003f;

  public static int activity_media_browser = 0x7f0d0040;

  public static int activity_mine_center_ceshi_report = 0x7f0d0041;

  public static int activity_mine_coin = 0x7f0d0042;

  public static int activity_mine_upload_id_card = 0x7f0d0043;

  public static int activity_mine_wallet = 0x7f0d0044;

  public static int activity_moment_list = 0x7f0d0045;

  public static int activity_moments_all_topic = 0x7f0d0046;

  public static int activity_msg_setup = 0x7f0d0047;

  public static int activity_msg_top_list = 0x7f0d0048;

  public static int activity_my_profile = 0x7f0d0049;

  public static int activity_name_auth = 0x7f0d004a;

  public static int activity_person_auth = 0x7f0d004b;

  public static int activity_phone_number_verify_code_layout = 0x7f0d004c;

  public static int activity_privacy_setup = 0x7f0d004d;

  public static int activity_publicity_video_detail_layout = 0x7f0d004e;

  public static int activity_quick_match = 0x7f0d004f;

  public static int activity_real_authentication = 0x7f0d0050;

  public static int activity_real_face = 0x7f0d0051;

  public static int activity_real_people_host_layout = 0x7f0d0052;

  public static int activity_real_portrait = 0x7f0d0053;

  public static int activity_red_packet = 0x7f0d0054;

  public static int activity_red_packet_await = 0x7f0d0055;

  public static int activity_red_packet_dialog = 0x7f0d0056;

  public static int activity_red_packet_prepare = 0x7f0d0057;

  public static int activity_red_packet_start = 0x7f0d0058;

  public static int activity_register_user_info_layout = 0x7f0d0059;

  public static int activity_set_account = 0x7f0d005a;

  public static int activity_set_center = 0x7f0d005b;

  public static int activity_teenage_mode = 0x7f0d005c;

  public static int activity_teenage_mode_pwd = 0x7f0d005d;

  public static int activity_teenage_mode_reset = 0x7f0d005e;

  public static int activity_timbre_edit = 0x7f0d005f;

  public static int activity_vip_center = 0x7f0d0060;

  public static int activity_zl_ceshi_order_pay = 0x7f0d0061;

  /**
   * This name sorts after every activity_ name. At the sixth character it has 't' where those
   * names have 'i', and 't' has the higher code. So it lands at 0x62, which is 98, directly after
   * activity_zl_ceshi_order_pay at 0x61.
   */
  public static int activtity_my_visitor = 0x7f0d0062;

  public static int adapter_first_punch = 0x7f0d0063;

  public static int adapter_match_zl_report_fourth_item = 0x7f0d0064;

  public static int adapter_match_zl_report_one_item = 0x7f0d0065;

  public static int adapter_match_zl_report_three_item = 0x7f0d0066;

  public static int adapter_match_zl_report_two_item = 0x7f0d0067;

  public static int applog_activity_simulate = 0x7f0d0068;

  public static int auth_phone_activity = 0x7f0d0069;

  public static int base_ai_match_plugin_layout = 0x7f0d006a;

  public static int base_fly_gift_top_plugin_layout = 0x7f0d006b;

  public static int base_fs_title_layout = 0x7f0d006c;

  /**
   * When one name is another name plus a trailing character, it sorts right after it, because the
   * shorter string comes first when all shared characters match. Here base_fs_title_layout is 0x6c
   * (108) and this name is 0x6d (109).
   */
  public static int base_fs_title_layout2 = 0x7f0d006d;

  public static int base_layout_base_titlebar = 0x7f0d006e;

  public static int bg_qx_phone_quick_login = 0x7f0d006f;

  public static int bus_input_dialog_layout = 0x7f0d0070;

  public static int call_activity_call_page = 0x7f0d0071;

  public static int call_activity_demo_call = 0x7f0d0072;

  public static int call_ai_audio_demo_activity = 0x7f0d0073;

  public static int call_dialog_ai_feedback = 0x7f0d0074;

  public static int call_dialog_select_call_fs = 0x7f0d0075;

  public static int call_fragment_video_call = 0x7f0d0076;

  public static int call_fragment_video_call_ai = 0x7f0d0077;

  public static int chat_activity_search_info = 0x7f0d0078;

  public static int chat_activity_watch_msg_pic = 0x7f0d0079;

  public static int chat_activity_watch_video = 0x7f0d007a;

  public static int chat_call_plugin_layout = 0x7f0d007b;

  public static int chat_chat_phrases_layout = 0x7f0d007c;

  public static int chat_emi_layout = 0x7f0d007d;

  public static int chat_fs_dialog_svga_effect_layout = 0x7f0d007e;

  public static int chat_fs_gift_category_layout = 0x7f0d007f;

  public static int chat_fs_gift_panel = 0x7f0d0080;

  public static int chat_fs_gifts_content = 0x7f0d0081;

  public static int chat_fs_item_gifts = 0x7f0d0082;

  public static int chat_fs_sub_gifts = 0x7f0d0083;

  public static int chat_image_layout_multi_touch = 0x7f0d0084;

  public static int chat_item_chat_phrases_layout = 0x7f0d0085;

  public static int chat_item_msg_emj_layout = 0x7f0d0086;

  public static int chat_item_msg_profit_layout = 0x7f0d0087;

  public static int chat_item_msg_toplist = 0x7f0d0088;

  public static int chat_item_rv_gifts_numb = 0x7f0d0089;

  public static int chat_item_search_user = 0x7f0d008a;

  public static int chat_layout_comm_toast = 0x7f0d008b;

  public static int chat_layout_long_tap_pop = 0x7f0d008c;

  public static int chat_layout_msg_ait = 0x7f0d008d;

  public static int chat_layout_voice_record = 0x7f0d008e;

  public static int chat_match_plugin_layout = 0x7f0d008f;

  public static int chat_msg_panel_add_ai_menu_layout = 0x7f0d0090;

  public static int chat_msg_panel_add_layout = 0x7f0d0091;

  public static int chat_msg_panel_emj_layout = 0x7f0d0092;

  public static int chat_msg_panel_fs_emj_layout = 0x7f0d0093;

  public static int chat_msg_panel_reply_layout = 0x7f0d0094;

  public static int chat_msg_title_bar_layout = 0x7f0d0095;

  public static int chat_pop_gifts_numb = 0x7f0d0096;

  public static int common_df_moments_picture_select = 0x7f0d0097;

  public static int common_dialog_black_btn_fs_layout = 0x7f0d0098;

  public static int common_dialog_fs_layout = 0x7f0d0099;

  public static int common_dialog_pickerview_custom = 0x7f0d009a;

  public static int common_exo_player_view = 0x7f0d009b;

  public static int common_item_recharge_diamond = 0x7f0d009c;

  public static int common_report_text_type = 0x7f0d009d;

  public static int custom_dialog = 0x7f0d009e;

  public static int custom_refresh_header = 0x7f0d009f;

  /**
   * Placed by the same character-code order as its neighbours. It falls after
   * custom_refresh_header (0x9f) and before default_banner (0xa1), because at the second character
   * 'a' sorts before 'e'. Its value, 0xa0, is 160, its zero-based position.
   */
  public static int dailog_captcha = 0x7f0d00a0;

  public static int default_banner = 0x7f0d00a1;

  /**
   * The design_ block begins after default_banner because the third characters compare 's' against
   * 'f'. It runs from 0xa2 to design_text_input_start_icon at 0xb0. That is 15 consecutive values,
   * one for each design_ name, with nothing else sorting between them.
   */
  public static int design_bottom_navigation_item = 0x7f0d00a2;

  public static int design_bottom_sheet_dialog = 0x7f0d00a3;

  public static int design_layout_snackbar = 0x7f0d00a4;

  public static int design_layout_snackbar_include = 0x7f0d00a5;

  public static int design_layout_tab_icon = 0x7f0d00a6;

  public static int design_layout_tab_text = 0x7f0d00a7;

  public static int design_menu_item_action_area = 0x7f0d00a8;

  public static int design_navigation_item = 0x7f0d00a9;

  public static int design_navigation_item_header = 0x7f0d00aa;

  public static int design_navigation_item_separator = 0x7f0d00ab;

  public static int design_navigation_item_subheader = 0x7f0d00ac;

  public static int design_navigation_menu = 0x7f0d00ad;

  public static int design_navigation_menu_item = 0x7f0d00ae;

  public static int design_text_input_end_icon = 0x7f0d00af;

  public static int design_text_input_start_icon = 0x7f0d00b0;

  public static int dialog_ai_list_filter = 0x7f0d00b1;

  public static int dialog_auth_tip = 0x7f0d00b2;

  public static int dialog_bottom_audio = 0x7f0d00b3;

  public static int dialog_bottom_common_sheet = 0x7f0d00b4;

  public static int dialog_cancel_account_num_times = 0x7f0d00b5;

  public static int dialog_captcha_tip = 0x7f0d00b6;

  public static int dialog_charge_confirm = 0x7f0d00b7;

  public static int dialog_charge_settings = 0x7f0d00b8;

  public static int dialog_check_destory = 0x7f0d00b9;

  public static int dialog_common_jurisdiction2 = 0x7f0d00ba;

  public static int dialog_common_tips = 0x7f0d00bb;

  public static int dialog_communication = 0x7f0d00bc;

  public static int dialog_creat_auth_tip = 0x7f0d00bd;

  public static int dialog_delete_account = 0x7f0d00be;

  public static int dialog_delete_moments = 0x7f0d00bf;

  public static int dialog_double_btn = 0x7f0d00c0;

  public static int dialog_exit_tip_confirm_layout = 0x7f0d00c1;

  public static int dialog_feedback = 0x7f0d00c2;

  public static int dialog_feedback_successful = 0x7f0d00c3;

  public static int dialog_filter_open_vip = 0x7f0d00c4;

  public static int dialog_first_recharge = 0x7f0d00c5;

  /**
   * This name follows dialog_first_recharge (0xc5) rather than preceding it. The names agree up to
   * "dialog_fi", and then 's' is compared with 'r', and 'r' sorts lower. The value here is 0xc6,
   * which is 198.
   */
  public static int dialog_fist_recharge_new_welfare = 0x7f0d00c6;

  public static int dialog_fs_bottom_base = 0x7f0d00c7;

  public static int dialog_fs_bottom_base_scroll = 0x7f0d00c8;

  public static int dialog_fs_chat_add_comm = 0x7f0d00c9;

  public static int dialog_fs_chat_up_too_many_tip_dailog = 0x7f0d00ca;

  public static int dialog_fs_common_layout = 0x7f0d00cb;

  public static int dialog_fs_common_new_tip_dialog = 0x7f0d00cc;

  public static int dialog_fs_intimacy_tip_layout = 0x7f0d00cd;

  public static int dialog_fs_login_or_register_protocal_contala_layout = 0x7f0d00ce;

  public static int dialog_fs_login_or_register_protocal_layout = 0x7f0d00cf;

  public static int dialog_fs_login_user_blocked_new_layout = 0x7f0d00d0;

  public static int dialog_fs_msg_contact_delete_or_sticktop_action = 0x7f0d00d1;

  public static int dialog_fs_msg_more_menu_action = 0x7f0d00d2;

  public static int dialog_fs_pickerview_city_bottom = 0x7f0d00d3;

  public static int dialog_fs_pickerview_default = 0x7f0d00d4;

  public static int dialog_fs_summon_layout = 0x7f0d00d5;

  public static int dialog_fs_task_reward = 0x7f0d00d6;

  public static int dialog_fs_webview_layout = 0x7f0d00d7;

  public static int dialog_give_recharge = 0x7f0d00d8;

  public static int dialog_greet_edit = 0x7f0d00d9;

  public static int dialog_guide_chat = 0x7f0d00da;

  public static int dialog_half_screen_recharge = 0x7f0d00db;

  public static int dialog_home_activity_tip_layout = 0x7f0d00dc;

  public static int dialog_home_recomend_tip_layout = 0x7f0d00dd;

  public static int dialog_im_list_alum_action = 0x7f0d00de;

  public static int dialog_invite_code_confirm_layout = 0x7f0d00df;

  /**
   * dialog_invite_code_confirm_layout is 0xdf (223) and this name, with a trailing s, is 0xe0
   * (224). They are separate entries with different values. Picking one name or the other selects
   * a different identifier, even though the spellings differ by one letter.
   */
  public static int dialog_invite_code_confirm_layouts = 0x7f0d00e0;

  public static int dialog_invite_code_input_layout = 0x7f0d00e1;

  public static int dialog_invite_confirm = 0x7f0d00e2;

  public static int dialog_launch_privacy_apply_for_layout = 0x7f0d00e3;

  public static int dialog_less_recharge = 0x7f0d00e4;

  public static int dialog_login_avatar_select_layout = 0x7f0d00e5;

  public static int dialog_login_user_fsblocked_layout = 0x7f0d00e6;

  public static int dialog_mine_account_cancel_tip = 0x7f0d00e7;

  public static int dialog_moments_report = 0x7f0d00e8;

  public static int dialog_new_video_tip = 0x7f0d00e9;

  public static int dialog_pay_audio_audit_tip_layout = 0x7f0d00ea;

  public static int dialog_pay_charge_tips = 0x7f0d00eb;

  public static int dialog_pay_record_audio_before_tip_layout = 0x7f0d00ec;

  public static int dialog_pay_record_audio_start_layout = 0x7f0d00ed;

  public static int dialog_pay_record_video_tip_layout = 0x7f0d00ee;

  public static int dialog_pay_way = 0x7f0d00ef;

  public static int dialog_permission_first_refuse_tip = 0x7f0d00f0;

  public static int dialog_permission_tip_layout = 0x7f0d00f1;

  public static int dialog_pickerview_city = 0x7f0d00f2;

  public static int dialog_pickerview_city_bottom = 0x7f0d00f3;

  public static int dialog_pickerview_default = 0x7f0d00f4;

  public static int dialog_publicity_video_layout = 0x7f0d00f5;

  public static int dialog_publish = 0x7f0d00f6;

  public static int dialog_real_match_btn = 0x7f0d00f7;

  public static int dialog_real_name_answer_read = 0x7f0d00f8;

  public static int dialog_real_name_tip = 0x7f0d00f9;

  public static int dialog_recharge_consume_hint = 0x7f0d00fa;

  public static int dialog_recharge_risk_confirm_layout = 0x7f0d00fb;

  public static int dialog_red_packet_exit = 0x7f0d00fc;

  public static int dialog_red_packet_fail = 0x7f0d00fd;

  public static int dialog_red_packet_succeed = 0x7f0d00fe;

  public static int dialog_register_invite = 0x7f0d00ff;

  public static int dialog_register_reward = 0x7f0d0100;

  public static int dialog_register_reward_girl = 0x7f0d0101;

  public static int dialog_register_sex = 0x7f0d0102;

  public static int dialog_register_sex_confirm_layout = 0x7f0d0103;

  public static int dialog_report_avatar_select_layout = 0x7f0d0104;

  public static int dialog_risk_answer_block_count_time_layout = 0x7f0d0105;

  public static int dialog_risk_answer_fail_abort_layout = 0x7f0d0106;

  public static int dialog_risk_answer_fail_conintue_layout = 0x7f0d0107;

  public static int dialog_risk_answer_layout = 0x7f0d0108;

  public static int dialog_risk_answer_sms_verify_layout = 0x7f0d0109;

  public static int dialog_risk_answer_success_layout = 0x7f0d010a;

  public static int dialog_risk_answer_tip_layout = 0x7f0d010b;

  public static int dialog_risk_tips_layout = 0x7f0d010c;

  public static int dialog_risk_video_text_layout = 0x7f0d010d;

  public static int dialog_risk_warn_tip = 0x7f0d010e;

  public static int dialog_share = 0x7f0d010f;

  public static int dialog_sign = 0x7f0d0110;

  public static int dialog_sign_success = 0x7f0d0111;

  public static int dialog_single_btn = 0x7f0d0112;

  public static int dialog_task_reward_layout = 0x7f0d0113;

  public static int dialog_teen_model = 0x7f0d0114;

  public static int dialog_teen_model_tip = 0x7f0d0115;

  public static int dialog_tip_change_host_env_layout = 0x7f0d0116;

  public static int dialog_tip_updata_layout = 0x7f0d0117;

  public static int dialog_update_progress = 0x7f0d0118;

  public static int dialog_upload_head_layout = 0x7f0d0119;

  public static int dialog_version_update = 0x7f0d011a;

  public static int dialog_version_update_df = 0x7f0d011b;

  public static int dialog_video_call_risk_tip_layout = 0x7f0d011c;

  public static int dialog_vip_bottom = 0x7f0d011d;

  public static int dialog_withdraw_confirm = 0x7f0d011e;

  /**
   * Start of the dtf_ block, at 0x11f, which is 287. Its 21 names run contiguously through 0x133,
   * because no other name falls between them in character order.
   */
  public static int dtf_activity_ocr = 0x7f0d011f;

  public static int dtf_activity_toyger = 0x7f0d0120;

  public static int dtf_activity_toyger_near_far = 0x7f0d0121;

  public static int dtf_activity_toyger_suitable = 0x7f0d0122;

  public static int dtf_comm_alert_layout = 0x7f0d0123;

  public static int dtf_custom_toast = 0x7f0d0124;

  public static int dtf_fragment_face_loading = 0x7f0d0125;

  public static int dtf_fragment_ocr_content = 0x7f0d0126;

  public static int dtf_fragment_ocr_take_photo = 0x7f0d0127;

  public static int dtf_layout_bottom_btn = 0x7f0d0128;

  public static int dtf_layout_liveness_guide = 0x7f0d0129;

  public static int dtf_layout_loading = 0x7f0d012a;

  public static int dtf_layout_ocr_photo_source_choose = 0x7f0d012b;

  public static int dtf_layout_wish = 0x7f0d012c;

  public static int dtf_ocr_section_layout_action_bar = 0x7f0d012d;

  public static int dtf_ocr_section_layout_idcard_infos = 0x7f0d012e;

  public static int dtf_ocr_section_layout_identity_net_error = 0x7f0d012f;

  public static int dtf_ocr_section_layout_loading = 0x7f0d0130;

  public static int dtf_ocr_section_layout_photo = 0x7f0d0131;

  public static int dtf_ocr_section_layout_photo_required = 0x7f0d0132;

  public static int dtf_ocr_section_layout_stage = 0x7f0d0133;

  /**
   * The exo_ block starts here, at 0x134 (308), right after the last dtf_ value at 0x133. It holds
   * ten entries, ending at 0x13d (317).
   */
  public static int exo_legacy_player_control_view = 0x7f0d0134;

  public static int exo_list_divider = 0x7f0d0135;

  public static int exo_player_control_ffwd_button = 0x7f0d0136;

  public static int exo_player_control_rewind_button = 0x7f0d0137;

  public static int exo_player_control_view = 0x7f0d0138;

  public static int exo_player_view = 0x7f0d0139;

  public static int exo_styled_settings_list = 0x7f0d013a;

  public static int exo_styled_settings_list_item = 0x7f0d013b;

  public static int exo_styled_sub_settings_list_item = 0x7f0d013c;

  public static int exo_track_selection_dialog = 0x7f0d013d;

  public static int followed_tag = 0x7f0d013e;

  public static int force_fs_countdown_time_view_layout = 0x7f0d013f;

  public static int force_safe_tip_countdown_time_view = 0x7f0d0140;

  public static int fragment_answer_question_video_upload = 0x7f0d0141;

  public static int fragment_answer_question_voice_upload = 0x7f0d0142;

  public static int fragment_base_view_layout = 0x7f0d0143;

  public static int fragment_chat_fs_search_layout = 0x7f0d0144;

  public static int fragment_chat_p2p_layout = 0x7f0d0145;

  public static int fragment_chat_team_layout = 0x7f0d0146;

  public static int fragment_common_empty_view_layout = 0x7f0d0147;

  public static int fragment_contact_friend_list_layout = 0x7f0d0148;

  public static int fragment_contact_friend_tab_0_layout = 0x7f0d0149;

  public static int fragment_contact_friend_tab_1_layout = 0x7f0d014a;

  public static int fragment_contact_list_layout = 0x7f0d014b;

  public static int fragment_fs_home_msg_layout_empty_container = 0x7f0d014c;

  public static int fragment_home_contact_list = 0x7f0d014d;

  public static int fragment_home_container = 0x7f0d014e;

  public static int fragment_home_list = 0x7f0d014f;

  public static int fragment_home_list2 = 0x7f0d0150;

  public static int fragment_home_real_person = 0x7f0d0151;

  public static int fragment_home_real_person2 = 0x7f0d0152;

  public static int fragment_home_tab_layout = 0x7f0d0153;

  public static int fragment_home_tab_speed_match_layout = 0x7f0d0154;

  public static int fragment_income = 0x7f0d0155;

  public static int fragment_layout_empty_page_container = 0x7f0d0156;

  public static int fragment_loading_comm_layout = 0x7f0d0157;

  public static int fragment_loading_error_layout = 0x7f0d0158;

  public static int fragment_match_layout = 0x7f0d0159;

  public static int fragment_match_zl_report_layout = 0x7f0d015a;

  public static int fragment_media_browser = 0x7f0d015b;

  public static int fragment_mine = 0x7f0d015c;

  public static int fragment_mine_points = 0x7f0d015d;

  public static int fragment_recharge_diamond_list = 0x7f0d015e;

  public static int fragment_register_userinfo_commit_layout = 0x7f0d015f;

  /**
   * The digit 2 has a lower character code than the underscore, so this name precedes every fs_
   * name. It takes 0x160 (352), and fs_chat_custom_notification_view_layout follows at 0x161.
   */
  public static int fs2_common_title_bar = 0x7f0d0160;

  public static int fs_chat_custom_notification_view_layout = 0x7f0d0161;

  public static int fs_chat_item_msg_profit_layout = 0x7f0d0162;

  public static int fs_clear_away_layout = 0x7f0d0163;

  public static int fs_common_title_bar = 0x7f0d0164;

  public static int fs_common_title_bar2 = 0x7f0d0165;

  public static int fs_dailog_upgrade_layout = 0x7f0d0166;

  public static int fs_dialog_confirm = 0x7f0d0167;

  public static int fs_fragmentfusu_l1_real_people = 0x7f0d0168;

  public static int fs_home_surveys_dialog = 0x7f0d0169;

  public static int fs_ice_break_boy_dialog = 0x7f0d016a;

  public static int fs_ice_break_girl_dialog = 0x7f0d016b;

  public static int fs_im_chat_pop_menu_layout = 0x7f0d016c;

  public static int fs_im_contact_filter_pop_menu_layout = 0x7f0d016d;

  public static int fs_im_item_msg_summon_online_layout = 0x7f0d016e;

  public static int fs_item_im_chat_ai_reply_layout = 0x7f0d016f;

  public static int fs_item_im_chat_more_layout = 0x7f0d0170;

  public static int fs_item_im_contact_filter_more_layout = 0x7f0d0171;

  public static int fs_item_msg_give_dress_up = 0x7f0d0172;

  public static int fs_item_real_chat_onfusu_l1line_head_banner = 0x7f0d0173;

  public static int fs_item_register_reward = 0x7f0d0174;

  public static int fs_item_sign = 0x7f0d0175;

  public static int fs_item_sign_large = 0x7f0d0176;

  public static int fs_launch_video_layout = 0x7f0d0177;

  public static int fs_list_empty_layout = 0x7f0d0178;

  public static int fs_msg_recent_contract_header = 0x7f0d0179;

  public static int fs_popuwindow_msg_list_func = 0x7f0d017a;

  public static int fs_report_pic_item_picture = 0x7f0d017b;

  public static int fs_report_user = 0x7f0d017c;

  public static int fs_rv_onlinefusu_l1_person_chat_item = 0x7f0d017d;

  public static int fs_system_msg_item_type = 0x7f0d017e;

  /**
   * fu_ sorts after every fs_ name because 'u' is above 's'. It also sorts before fusu_, because
   * at the third character '_' (0x5f) is below 's' (0x73). So this entry is 0x17f (383) and
   * fusu_loading_dialog is 0x180.
   */
  public static int fu_intimacy_dialog = 0x7f0d017f;

  public static int fusu_loading_dialog = 0x7f0d0180;

  public static int fusu_red_packet_menu_layout = 0x7f0d0181;

  public static int home_fs_common_indicator_item_layout = 0x7f0d0182;

  public static int hwpush_trans_activity = 0x7f0d0183;

  public static int im_chat_emoji_page_grid = 0x7f0d0184;

  public static int im_chat_emojicon = 0x7f0d0185;

  public static int im_chat_emojicon_item = 0x7f0d0186;

  public static int im_fs_item_acit_question_type = 0x7f0d0187;

  public static int im_fs_item_audio_type = 0x7f0d0188;

  public static int im_fs_item_call_type = 0x7f0d0189;

  public static int im_fs_item_game_share_type = 0x7f0d018a;

  public static int im_fs_item_gifts_type = 0x7f0d018b;

  public static int im_fs_item_image_type = 0x7f0d018c;

  public static int im_fs_item_love_tree_type = 0x7f0d018d;

  public static int im_fs_item_msg_text = 0x7f0d018e;

  public static int im_fs_item_msg_tips_type = 0x7f0d018f;

  public static int im_fs_item_notification_tips_type = 0x7f0d0190;

  public static int im_fs_item_only_once_type = 0x7f0d0191;

  public static int im_fs_item_person_read_packet_type = 0x7f0d0192;

  public static int im_fs_item_red_packet_type = 0x7f0d0193;

  public static int im_fs_item_say_hi_type = 0x7f0d0194;

  public static int im_fs_item_share_live_type = 0x7f0d0195;

  public static int im_fs_item_team_invite_type = 0x7f0d0196;

  public static int im_fs_item_user_info_type = 0x7f0d0197;

  public static int im_fs_item_video_type = 0x7f0d0198;

  public static int im_fs_msg_list_fetch_load_more = 0x7f0d0199;

  public static int im_fs_read_recipt_layout = 0x7f0d019a;

  public static int im_fs_system_risk_tip_item_type = 0x7f0d019b;

  public static int im_item_list_base_view_holder_layout = 0x7f0d019c;

  /**
   * The im_ names come before this one because at the third character '_' (0x5f) sorts below 'e'
   * (0x65). im_item_list_base_view_holder_layout therefore takes 0x19c, and this name takes 0x19d,
   * which is 413.
   */
  public static int ime_base_split_test_activity = 0x7f0d019d;

  public static int ime_secondary_split_test_activity = 0x7f0d019e;

  public static int img_gallery_indicator = 0x7f0d019f;

  public static int item_adapter_zlchannel_order_pay = 0x7f0d01a0;

  public static int item_album = 0x7f0d01a1;

  public static int item_bill = 0x7f0d01a2;

  public static int item_black_list = 0x7f0d01a3;

  public static int item_call = 0x7f0d01a4;

  public static int item_charge_settings = 0x7f0d01a5;

  public static int item_comm_indicator_text = 0x7f0d01a6;

  public static int item_common_text_layout = 0x7f0d01a7;

  public static int item_creation = 0x7f0d01a8;

  public static int item_dialog_risk_answer_layout = 0x7f0d01a9;

  public static int item_dialog_risk_video_text_layout = 0x7f0d01aa;

  public static int item_feed_back_img = 0x7f0d01ab;

  public static int item_feedback = 0x7f0d01ac;

  public static int item_feedback_pic = 0x7f0d01ad;

  public static int item_filter_find_tag = 0x7f0d01ae;

  public static int item_following = 0x7f0d01af;

  public static int item_footer_loading = 0x7f0d01b0;

  public static int item_fs_home_banner_image = 0x7f0d01b1;

  public static int item_fs_rv_home_msg_layout = 0x7f0d01b2;

  public static int item_fs_rv_msg_ai_role_layout = 0x7f0d01b3;

  public static int item_fs_rv_msg_interaction_layout_c = 0x7f0d01b4;

  public static int item_fs_rv_msg_newly_layout_c = 0x7f0d01b5;

  public static int item_fs_rv_msg_session_friend_layout_c = 0x7f0d01b6;

  public static int item_home_chat = 0x7f0d01b7;

  public static int item_home_contact = 0x7f0d01b8;

  public static int item_home_real_list_layout = 0x7f0d01b9;

  public static int item_home_real_person = 0x7f0d01ba;

  public static int item_home_user_ai = 0x7f0d01bb;

  public static int item_income = 0x7f0d01bc;

  public static int item_less_recharge = 0x7f0d01bd;

  public static int item_level_love = 0x7f0d01be;

  public static int item_mine_menu_layout = 0x7f0d01bf;

  public static int item_mine_points_exchange = 0x7f0d01c0;

  public static int item_mine_points_withdraw = 0x7f0d01c1;

  public static int item_moment_list = 0x7f0d01c2;

  public static int item_moment_list_one_imag = 0x7f0d01c3;

  public static int item_moment_list_three_imag = 0x7f0d01c4;

  public static int item_moment_list_two_imag = 0x7f0d01c5;

  public static int item_moment_user_ai = 0x7f0d01c6;

  public static int item_msg_list_audio_type = 0x7f0d01c7;

  public static int item_msg_list_func = 0x7f0d01c8;

  public static int item_open_vip_type = 0x7f0d01c9;

  public static int item_pop_menu_more_msg = 0x7f0d01ca;

  public static int item_qx_home_bottom_tab = 0x7f0d01cb;

  public static int item_rv_feed_back_record = 0x7f0d01cc;

  public static int item_rv_my_vip = 0x7f0d01cd;

  public static int item_select_tag = 0x7f0d01ce;

  public static int item_tag_ai = 0x7f0d01cf;

  public static int item_tag_ai_list = 0x7f0d01d0;

  public static int item_tag_edit = 0x7f0d01d1;

  public static int item_tag_my = 0x7f0d01d2;

  public static int item_user_detail_header_layout = 0x7f0d01d3;

  public static int item_user_info_label_layout = 0x7f0d01d4;

  public static int item_vip_info = 0x7f0d01d5;

  public static int item_visitor = 0x7f0d01d6;

  public static int item_voice_edit = 0x7f0d01d7;

  public static int item_voice_lib = 0x7f0d01d8;

  public static int item_withdrawal = 0x7f0d01d9;

  public static int label_item_layout_fs = 0x7f0d01da;

  public static int layout_ai_voice_call = 0x7f0d01db;

  public static int layout_dialog_zl_order_pay = 0x7f0d01dc;

  public static int layout_fs_banner_image = 0x7f0d01dd;

  public static int layout_fs_banner_video = 0x7f0d01de;

  public static int layout_fs_beautify_body = 0x7f0d01df;

  public static int layout_fs_beauty_box = 0x7f0d01e0;

  public static int layout_fs_beauty_control = 0x7f0d01e1;

  public static int layout_fs_beauty_recycler = 0x7f0d01e2;

  public static int layout_fs_faceunity = 0x7f0d01e3;

  public static int layout_fs_msg_header_banner_image = 0x7f0d01e4;

  public static int layout_fs_msg_rv_header_banner = 0x7f0d01e5;

  public static int layout_fs_sticker_recycler = 0x7f0d01e6;

  public static int layout_gender_filter_menu = 0x7f0d01e7;

  public static int layout_notice = 0x7f0d01e8;

  public static int layout_profile_top_pb = 0x7f0d01e9;

  public static int layout_qx_quick_login_top_bar = 0x7f0d01ea;

  public static int layout_shape_text_right_bar = 0x7f0d01eb;

  public static int list_empty_view = 0x7f0d01ec;

  /**
   * The m3_ names come before the material_ names because '3' sorts below every lowercase letter.
   * This first m3_ entry is 0x1ed (493). The four m3_ values end at 0x1f0, and
   * material_chip_input_combo follows at 0x1f1.
   */
  public static int m3_alert_dialog = 0x7f0d01ed;

  public static int m3_alert_dialog_actions = 0x7f0d01ee;

  public static int m3_alert_dialog_title = 0x7f0d01ef;

  public static int m3_auto_complete_simple_item = 0x7f0d01f0;

  public static int material_chip_input_combo = 0x7f0d01f1;

  public static int material_clock_display = 0x7f0d01f2;

  public static int material_clock_display_divider = 0x7f0d01f3;

  public static int material_clock_period_toggle = 0x7f0d01f4;

  public static int material_clock_period_toggle_land = 0x7f0d01f5;

  public static int material_clockface_textview = 0x7f0d01f6;

  public static int material_clockface_view = 0x7f0d01f7;

  public static int material_radial_view_group = 0x7f0d01f8;

  public static int material_textinput_timepicker = 0x7f0d01f9;

  public static int material_time_chip = 0x7f0d01fa;

  public static int material_time_input = 0x7f0d01fb;

  public static int material_timepicker = 0x7f0d01fc;

  public static int material_timepicker_dialog = 0x7f0d01fd;

  public static int material_timepicker_textinput_display = 0x7f0d01fe;

  public static int mine_adapter_ceshi_report_item = 0x7f0d01ff;

  public static int mine_base_view_topic_msg = 0x7f0d0200;

  public static int mine_dialog_upload_idcard_tip = 0x7f0d0201;

  public static int mine_view_audio_topic = 0x7f0d0202;

  public static int moments_act_release_moments = 0x7f0d0203;

  public static int moments_act_topic_detail = 0x7f0d0204;

  public static int moments_activity_moments_detail = 0x7f0d0205;

  public static int moments_fm_all_topic = 0x7f0d0206;

  public static int moments_fm_list_moments2 = 0x7f0d0207;

  public static int moments_fm_moments_detail2 = 0x7f0d0208;

  public static int moments_fm_moments_new = 0x7f0d0209;

  public static int moments_header_msg_layout = 0x7f0d020a;

  public static int moments_item_all_topic = 0x7f0d020b;

  public static int moments_item_moments_list_userinfo2 = 0x7f0d020c;

  public static int moments_item_moments_multi_picture2 = 0x7f0d020d;

  public static int moments_item_rv_comment = 0x7f0d020e;

  public static int moments_notice_item_layout = 0x7f0d020f;

  public static int moments_notice_layout = 0x7f0d0210;

  public static int moments_release_item_picture = 0x7f0d0211;

  public static int moments_release_item_video = 0x7f0d0212;

  public static int moments_tab_fm_layout = 0x7f0d0213;

  public static int msg_fs_force_put_plugin = 0x7f0d0214;

  public static int msg_im_incoming_unkown_type = 0x7f0d0215;

  /**
   * The mtrl_ block runs from 0x216 (534) to 0x233 (563), 30 contiguous values. It sits after
   * msg_im_incoming_unkown_type at 0x215, because 't' in mtrl_ sorts above 's' in msg_.
   */
  public static int mtrl_alert_dialog = 0x7f0d0216;

  public static int mtrl_alert_dialog_actions = 0x7f0d0217;

  public static int mtrl_alert_dialog_title = 0x7f0d0218;

  public static int mtrl_alert_select_dialog_item = 0x7f0d0219;

  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d021a;

  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d021b;

  public static int mtrl_auto_complete_simple_item = 0x7f0d021c;

  public static int mtrl_calendar_day = 0x7f0d021d;

  public static int mtrl_calendar_day_of_week = 0x7f0d021e;

  public static int mtrl_calendar_days_of_week = 0x7f0d021f;

  public static int mtrl_calendar_horizontal = 0x7f0d0220;

  public static int mtrl_calendar_month = 0x7f0d0221;

  public static int mtrl_calendar_month_labeled = 0x7f0d0222;

  public static int mtrl_calendar_month_navigation = 0x7f0d0223;

  public static int mtrl_calendar_months = 0x7f0d0224;

  public static int mtrl_calendar_vertical = 0x7f0d0225;

  public static int mtrl_calendar_year = 0x7f0d0226;

  public static int mtrl_layout_snackbar = 0x7f0d0227;

  public static int mtrl_layout_snackbar_include = 0x7f0d0228;

  public static int mtrl_navigation_rail_item = 0x7f0d0229;

  public static int mtrl_picker_actions = 0x7f0d022a;

  public static int mtrl_picker_dialog = 0x7f0d022b;

  public static int mtrl_picker_fullscreen = 0x7f0d022c;

  public static int mtrl_picker_header_dialog = 0x7f0d022d;

  public static int mtrl_picker_header_fullscreen = 0x7f0d022e;

  public static int mtrl_picker_header_selection_text = 0x7f0d022f;

  public static int mtrl_picker_header_title_text = 0x7f0d0230;

  public static int mtrl_picker_header_toggle = 0x7f0d0231;

  public static int mtrl_picker_text_input_date = 0x7f0d0232;

  public static int mtrl_picker_text_input_date_range = 0x7f0d0233;

  public static int new_video_play_tip_dialog = 0x7f0d0234;

  public static int notification_action = 0x7f0d0235;

  public static int notification_action_tombstone = 0x7f0d0236;

  public static int notification_media_action = 0x7f0d0237;

  public static int notification_media_cancel_action = 0x7f0d0238;

  public static int notification_template_big_media = 0x7f0d0239;

  public static int notification_template_big_media_custom = 0x7f0d023a;

  public static int notification_template_big_media_narrow = 0x7f0d023b;

  public static int notification_template_big_media_narrow_custom = 0x7f0d023c;

  public static int notification_template_custom_big = 0x7f0d023d;

  public static int notification_template_icon_group = 0x7f0d023e;

  public static int notification_template_lines_media = 0x7f0d023f;

  public static int notification_template_media = 0x7f0d0240;

  public static int notification_template_media_custom = 0x7f0d0241;

  public static int notification_template_part_chronometer = 0x7f0d0242;

  public static int notification_template_part_time = 0x7f0d0243;

  public static int pager_navigator_layout = 0x7f0d0244;

  public static int pager_navigator_layout_no_scroll = 0x7f0d0245;

  public static int permissions_utils_layout = 0x7f0d0246;

  public static int pop_menu_more_msg = 0x7f0d0247;

  public static int popup_moment_more = 0x7f0d0248;

  /**
   * The ps_ block starts at 0x249, which is 585. It ends at ps_window_folder, 0x25e (606): 22
   * entries in one run.
   */
  public static int ps_activity_container = 0x7f0d0249;

  public static int ps_album_folder_item = 0x7f0d024a;

  public static int ps_alert_dialog = 0x7f0d024b;

  public static int ps_bottom_nav_bar = 0x7f0d024c;

  public static int ps_common_dialog = 0x7f0d024d;

  public static int ps_complete_selected_layout = 0x7f0d024e;

  public static int ps_custom_preview_image = 0x7f0d024f;

  public static int ps_dialog_camera_selected = 0x7f0d0250;

  public static int ps_empty = 0x7f0d0251;

  public static int ps_fragment_preview = 0x7f0d0252;

  public static int ps_fragment_selector = 0x7f0d0253;

  public static int ps_item_grid_audio = 0x7f0d0254;

  public static int ps_item_grid_camera = 0x7f0d0255;

  public static int ps_item_grid_image = 0x7f0d0256;

  public static int ps_item_grid_video = 0x7f0d0257;

  public static int ps_preview_audio = 0x7f0d0258;

  public static int ps_preview_gallery_item = 0x7f0d0259;

  public static int ps_preview_image = 0x7f0d025a;

  public static int ps_preview_video = 0x7f0d025b;

  public static int ps_remind_dialog = 0x7f0d025c;

  public static int ps_title_bar = 0x7f0d025d;

  public static int ps_window_folder = 0x7f0d025e;

  public static int qx_dialog_upgrade_progress = 0x7f0d025f;

  public static int reason_item_layout = 0x7f0d0260;

  public static int recycle_item_image_name = 0x7f0d0261;

  public static int recycle_report_type_check_text = 0x7f0d0262;

  public static int recycleview_item_footer_nomore = 0x7f0d0263;

  public static int risk_activity_fs_video_voice_read_record = 0x7f0d0264;

  public static int risk_fragment_fs_answer_question_video_record = 0x7f0d0265;

  public static int risk_view_audio_topic = 0x7f0d0266;

  public static int rv_withdraw_new_item = 0x7f0d0267;

  public static int select_dialog_item_material = 0x7f0d0268;

  public static int select_dialog_multichoice_material = 0x7f0d0269;

  public static int select_dialog_singlechoice_material = 0x7f0d026a;

  public static int simple_load_more = 0x7f0d026b;

  public static int srl_classics_footer = 0x7f0d026c;

  public static int srl_classics_header = 0x7f0d026d;

  public static int support_simple_spinner_dropdown_item = 0x7f0d026e;

  /**
   * The test_ names are ordinary entries in the same sequence, 0x26f through 0x279, eleven values.
   * Nothing in this class sets them apart, so they are read like any other field.
   */
  public static int test_action_chip = 0x7f0d026f;

  public static int test_chip_zero_corner_radius = 0x7f0d0270;

  public static int test_design_checkbox = 0x7f0d0271;

  public static int test_design_radiobutton = 0x7f0d0272;

  public static int test_exposed_dropdown_menu = 0x7f0d0273;

  public static int test_navigation_bar_item_layout = 0x7f0d0274;

  public static int test_reflow_chipgroup = 0x7f0d0275;

  public static int test_toolbar = 0x7f0d0276;

  public static int test_toolbar_custom_background = 0x7f0d0277;

  public static int test_toolbar_elevation = 0x7f0d0278;

  public static int test_toolbar_surface = 0x7f0d0279;

  public static int text_view_with_line_height_from_appearance = 0x7f0d027a;

  public static int text_view_with_line_height_from_layout = 0x7f0d027b;

  public static int text_view_with_line_height_from_style = 0x7f0d027c;

  public static int text_view_with_theme_line_height = 0x7f0d027d;

  public static int text_view_without_line_height = 0x7f0d027e;

  /**
   * This name comes after every text_view_ name because at the fifth character '_' (0x5f) sorts
   * below 'v' (0x76). It takes 0x27f, which is 639.
   */
  public static int textview_white_14 = 0x7f0d027f;

  /**
   * A worked check of the numbering rule: 0x280 is 640, and exactly 640 fields are declared above
   * this one. So a value minus 0x7f0d0000 gives the field's zero-based position in the table.
   */
  public static int toast = 0x7f0d0280;

  public static int toast_fs_view = 0x7f0d0281;

  /**
   * The ucrop_ block runs from 0x282 (642) through 0x28a (650), nine entries in declaration order.
   */
  public static int ucrop_activity_multiple = 0x7f0d0282;

  public static int ucrop_activity_photobox = 0x7f0d0283;

  public static int ucrop_aspect_ratio = 0x7f0d0284;

  public static int ucrop_controls = 0x7f0d0285;

  public static int ucrop_fragment_photobox = 0x7f0d0286;

  public static int ucrop_gallery_adapter_item = 0x7f0d0287;

  public static int ucrop_layout_rotate_wheel = 0x7f0d0288;

  public static int ucrop_layout_scale_wheel = 0x7f0d0289;

  public static int ucrop_view = 0x7f0d028a;

  public static int ui_item_comm_indicator_text = 0x7f0d028b;

  public static int user_acticity_user_info_detail_fs = 0x7f0d028c;

  public static int user_activity_ai_user_detail = 0x7f0d028d;

  public static int user_activity_user_detail = 0x7f0d028e;

  public static int user_activity_user_detail2 = 0x7f0d028f;

  public static int user_ban_activity_appeal_commit_layout = 0x7f0d0290;

  public static int user_dialog_block_confirm = 0x7f0d0291;

  public static int user_dialog_bottom_edit_name = 0x7f0d0292;

  public static int user_dialog_bottom_edit_person = 0x7f0d0293;

  public static int user_info_ban_dialog = 0x7f0d0294;

  public static int user_item_ai = 0x7f0d0295;

  public static int user_item_ai_tag = 0x7f0d0296;

  public static int user_item_dynami_pic = 0x7f0d0297;

  public static int user_item_dynami_pic2 = 0x7f0d0298;

  public static int user_item_report_type = 0x7f0d0299;

  public static int user_item_rv_base_info = 0x7f0d029a;

  public static int user_item_rv_photos_user = 0x7f0d029b;

  public static int user_item_tag = 0x7f0d029c;

  public static int user_item_tag_ai_list = 0x7f0d029d;

  public static int user_layout_ai_user_info_view = 0x7f0d029e;

  public static int user_layout_character_voice_view = 0x7f0d029f;

  public static int user_layout_pop_ai_tip = 0x7f0d02a0;

  public static int user_layout_user_info_right_bar = 0x7f0d02a1;

  public static int user_layout_view_user_detail_emp = 0x7f0d02a2;

  public static int user_pop_chat_remake = 0x7f0d02a3;

  public static int veluna_user_photos_item_layout = 0x7f0d02a4;

  public static int view_stub_notice = 0x7f0d02a5;

  /**
   * Last and highest value: 0x7f0d02a6, or 2131559078 in decimal. Its lower half, 0x2a6, is 678,
   * so the table has 679 fields in all. A name starting with 'y' sorts after every other name
   * here, which is why it closes the list.
   */
  public static int yo_chat_item_bubble_bg = 0x7f0d02a6;

  /**
   * The private no-argument constructor stops other classes from creating instances. Together with
   * the final class and the absence of any other constructor, it leaves the static fields as the
   * only way to use this type.
   */
  private R$layout() {}
}
