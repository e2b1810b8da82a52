/*
 * Maps each named text entry of the app's resource table to the integer key that Android resource
 * lookups take, so calling code can refer to a string by name while the text itself is resolved at
 * run time for the current configuration. Every value has 0x7f in its top byte, the id Android
 * gives the application's own package, and 0x12 in the next byte, the type shared by every entry
 * here. The low 16 bits are the entry index. Fields are listed by name, and their keys rise along
 * with the names, with gaps in between. The class holds no behaviour and cannot be instantiated,
 * so its static fields are the only way it is used.
 */
package com.dravorio.yologinbase;

/**
 * Every field holds a key whose upper half is 0x7f12, so for any value here (id >>> 16) == 0x7f12;
 * for example 0x7f120007 >>> 16 gives 0x7f12. Only the low half tells entries apart.
 */
public final class R$string {
  /**
   * Fields are static but not final, so they are not constant expressions. Java therefore does not
   * inline them into callers, and they cannot be used as switch case labels. Each read loads the
   * field's current value.
   */
  public static int abc_action_bar_home_description = 0x7f120007;

  /**
   * The low 16 bits step from 0x0007 to 0x0008 here, one entry apart. Consecutive keys are common
   * but not guaranteed across the table.
   */
  public static int abc_action_bar_up_description = 0x7f120008;

  public static int abc_action_menu_overflow_description = 0x7f120009;

  public static int abc_action_mode_done = 0x7f12000a;

  public static int abc_activity_chooser_view_see_all = 0x7f12000b;

  public static int abc_activitychooserview_choose_application = 0x7f12000c;

  public static int abc_capital_off = 0x7f12000d;

  public static int abc_capital_on = 0x7f12000e;

  public static int abc_menu_alt_shortcut_label = 0x7f12000f;

  public static int abc_menu_ctrl_shortcut_label = 0x7f120010;

  public static int abc_menu_delete_shortcut_label = 0x7f120011;

  public static int abc_menu_enter_shortcut_label = 0x7f120012;

  public static int abc_menu_function_shortcut_label = 0x7f120013;

  public static int abc_menu_meta_shortcut_label = 0x7f120014;

  public static int abc_menu_shift_shortcut_label = 0x7f120015;

  public static int abc_menu_space_shortcut_label = 0x7f120016;

  public static int abc_menu_sym_shortcut_label = 0x7f120017;

  public static int abc_prepend_shortcut_label = 0x7f120018;

  public static int abc_search_hint = 0x7f120019;

  public static int abc_searchview_description_clear = 0x7f12001a;

  public static int abc_searchview_description_query = 0x7f12001b;

  public static int abc_searchview_description_search = 0x7f12001c;

  public static int abc_searchview_description_submit = 0x7f12001d;

  public static int abc_searchview_description_voice = 0x7f12001e;

  public static int abc_shareactionprovider_share_with = 0x7f12001f;

  public static int abc_shareactionprovider_share_with_application = 0x7f120020;

  public static int abc_toolbar_collapse_description = 0x7f120021;

  /**
   * The account_appeal_ entries and the domc_account_appeal_ entries further down, which start at
   * 0x7f120283, have separate keys. Code that picks one name always gets that entry, never its
   * look-alike.
   */
  public static int account_appeal_bottom_tip = 0x7f120022;

  public static int account_appeal_disable_title = 0x7f120023;

  public static int account_appeal_forbidden_reason_title = 0x7f120024;

  public static int account_appeal_hint = 0x7f120025;

  public static int account_appeal_reason_title = 0x7f120026;

  public static int account_appeal_submit = 0x7f120027;

  public static int account_appeal_submit_error = 0x7f120028;

  public static int account_appeal_submit_success = 0x7f120029;

  public static int account_appeal_submit_tv_botton = 0x7f12002a;

  public static int account_appeal_title = 0x7f12002b;

  /**
   * The gap runs from account_appeal_title at 0x7f12002b to this key at 0x7f120031, a step of 6. A
   * neighbour's key cannot be found by adding or subtracting one; look it up by name instead.
   */
  public static int action_phone_str = 0x7f120031;

  public static int action_photo_str = 0x7f120032;

  public static int afternoon = 0x7f120034;

  /**
   * After afternoon at 0x7f120034, this key jumps to 0x7f1200cc, a step of 0x98, which is 152. Key
   * distance says nothing about how far apart two names are.
   */
  public static int already_is_newest_version = 0x7f1200cc;

  public static int amend_avatar = 0x7f1200cd;

  public static int androidx_startup = 0x7f1200cf;

  public static int app_name = 0x7f1200d0;

  public static int appbar_scrolling_view_behavior = 0x7f1200da;

  public static int apply_seat_price = 0x7f1200dc;

  public static int apply_seat_price_free = 0x7f1200dd;

  public static int area_code = 0x7f1200de;

  public static int area_code_hongkong_code = 0x7f1200df;

  public static int area_code_hongkong_tv = 0x7f1200e0;

  public static int area_code_macau = 0x7f1200e1;

  public static int area_code_macau_tv = 0x7f1200e2;

  public static int area_code_mainland_tv = 0x7f1200e3;

  public static int area_code_taiwan = 0x7f1200e4;

  public static int area_code_taiwan_tv = 0x7f1200e5;

  public static int auth_personal_phone = 0x7f1200e8;

  public static int available_today = 0x7f1200e9;

  public static int banner_adapter_null_error = 0x7f1200f2;

  public static int base_ago = 0x7f1200f3;

  public static int base_album_selection = 0x7f1200f4;

  public static int base_day_ago = 0x7f1200fb;

  public static int base_hour_ago = 0x7f1200fc;

  public static int base_just_recommended = 0x7f1200fd;

  public static int base_live_photo = 0x7f1200fe;

  public static int base_minute_ago = 0x7f120100;

  public static int basic_information = 0x7f12011a;

  public static int bind_inviter_err = 0x7f120139;

  public static int birthday_str = 0x7f12013b;

  public static int blocked_str = 0x7f12013c;

  public static int bottom_sheet_behavior = 0x7f120142;

  public static int bottomsheet_action_expand_halfway = 0x7f120143;

  /**
   * The call_ entries that follow are not one unbroken run. call_miss is 0x148, and the first
   * call_notification_ key is 0x14a, so 0x149 is skipped between them.
   */
  public static int call_cancel = 0x7f120145;

  public static int call_hang_up = 0x7f120146;

  public static int call_hanguup_risk_tip = 0x7f120147;

  public static int call_miss = 0x7f120148;

  /**
   * The call_notification_ entries from here to the screening text take the seven keys 0x14a
   * through 0x150 with no gaps.
   */
  public static int call_notification_answer_action = 0x7f12014a;

  public static int call_notification_answer_video_action = 0x7f12014b;

  public static int call_notification_decline_action = 0x7f12014c;

  public static int call_notification_hang_up_action = 0x7f12014d;

  public static int call_notification_incoming_text = 0x7f12014e;

  public static int call_notification_ongoing_text = 0x7f12014f;

  public static int call_notification_screening_text = 0x7f120150;

  public static int call_other_cancel = 0x7f120151;

  public static int call_other_hang_up = 0x7f120152;

  public static int call_other_miss = 0x7f120153;

  public static int call_other_reject = 0x7f120154;

  public static int call_reject = 0x7f120155;

  public static int calling_state = 0x7f120157;

  public static int camera = 0x7f120158;

  public static int cancel = 0x7f120159;

  public static int cancel_account_login_tip = 0x7f12015a;

  public static int cancel_pickerview = 0x7f12015c;

  public static int capture_code_resend_count_down_time_prefix = 0x7f120161;

  public static int certificate_verification_fail = 0x7f120166;

  public static int character_counter_content_description = 0x7f120167;

  public static int character_counter_overflowed_content_description = 0x7f120168;

  public static int character_counter_pattern = 0x7f120169;

  public static int chat_admin = 0x7f12018a;

  public static int chat_emoji_flag = 0x7f1201ba;

  public static int chat_gift_flag = 0x7f1201be;

  public static int chat_no_match_person = 0x7f1201da;

  public static int chat_notification_gift_msg_tips = 0x7f1201dc;

  public static int chat_notification_msg_tips = 0x7f1201dd;

  public static int chat_other = 0x7f1201df;

  public static int chat_revoke_a_message = 0x7f1201ec;

  public static int chat_session_time_in_day = 0x7f1201f4;

  public static int chat_session_time_in_hour = 0x7f1201f5;

  public static int chat_session_time_in_miniute = 0x7f1201f6;

  public static int chat_session_time_now = 0x7f1201f7;

  public static int chat_short_video_flag = 0x7f1201fa;

  public static int chat_status_bar_hidden_msg_content = 0x7f1201fc;

  public static int chat_team_owner = 0x7f12020f;

  public static int chat_team_revoke_tips = 0x7f120210;

  public static int chat_today = 0x7f120215;

  public static int chat_top_tip_msg = 0x7f120217;

  public static int chat_yesterday = 0x7f120224;

  public static int chat_you = 0x7f120225;

  public static int check_sign_failure_tip = 0x7f120226;

  public static int chip_text = 0x7f12022b;

  public static int clear_text_end_icon_content_description = 0x7f12022c;

  public static int client_aos = 0x7f12022f;

  public static int client_ios = 0x7f120230;

  public static int close_drawer = 0x7f120232;

  public static int close_sheet = 0x7f120233;

  /**
   * Names such as common_btn_text_konw and common_cancle_tv (line after next) must be written
   * exactly as spelled. The field name is the only handle callers have on the key, and no alias
   * with another spelling is defined here.
   */
  public static int common_btn_text_konw = 0x7f120244;

  public static int common_cancle_tv = 0x7f120246;

  public static int common_google_play_services_enable_button = 0x7f120248;

  public static int common_google_play_services_enable_text = 0x7f120249;

  public static int common_google_play_services_enable_title = 0x7f12024a;

  public static int common_google_play_services_install_button = 0x7f12024b;

  public static int common_google_play_services_install_text = 0x7f12024c;

  public static int common_google_play_services_install_title = 0x7f12024d;

  public static int common_google_play_services_notification_channel_name = 0x7f12024e;

  public static int common_google_play_services_notification_ticker = 0x7f12024f;

  public static int common_google_play_services_unknown_issue = 0x7f120250;

  public static int common_google_play_services_unsupported_text = 0x7f120251;

  public static int common_google_play_services_update_button = 0x7f120252;

  public static int common_google_play_services_update_text = 0x7f120253;

  public static int common_google_play_services_update_title = 0x7f120254;

  public static int common_google_play_services_updating_text = 0x7f120255;

  public static int common_google_play_services_wear_update_text = 0x7f120256;

  public static int common_open_on_phone = 0x7f120258;

  public static int common_signin_button_text = 0x7f120259;

  public static int common_signin_button_text_long = 0x7f12025a;

  public static int confirm_destroy_hit = 0x7f12025f;

  public static int confirm_destroy_hit2 = 0x7f120260;

  public static int connection_fail = 0x7f120262;

  public static int connection_time_out = 0x7f120263;

  public static int contala_login_or_register_facebook = 0x7f120265;

  public static int contala_login_or_register_google_login = 0x7f120266;

  public static int contala_ui_et_digits = 0x7f120267;

  public static int continuous_sign_in = 0x7f12026a;

  public static int date_invitation_code_str = 0x7f12026f;

  public static int date_invitation_code_str_hint = 0x7f120270;

  public static int date_of_birth_str = 0x7f120271;

  public static int day = 0x7f120272;

  public static int day_ago = 0x7f120273;

  public static int day_reward = 0x7f120274;

  public static int default_error_message = 0x7f120275;

  public static int default_popup_window_title = 0x7f120276;

  public static int del_dialog_btn_sure_text = 0x7f120277;

  public static int del_dialog_head_tip = 0x7f120278;

  public static int del_success = 0x7f120279;

  public static int delete_again = 0x7f12027a;

  public static int desory_hit1 = 0x7f12027b;

  public static int desory_hit2 = 0x7f12027c;

  public static int desory_hit3 = 0x7f12027d;

  public static int desory_hit4 = 0x7f12027e;

  public static int domc_account_appeal_bottom_tip = 0x7f120283;

  public static int domc_account_appeal_forbidden_reason_title = 0x7f120284;

  public static int domc_account_appeal_hint = 0x7f120285;

  public static int domc_account_appeal_reason_title = 0x7f120286;

  public static int domc_account_appeal_submit = 0x7f120287;

  public static int domc_account_appeal_title = 0x7f120288;

  public static int domc_result_appeal_failed_text = 0x7f12028d;

  public static int domestic_cancel_account_register_day_tip_content = 0x7f120299;

  public static int domestic_login_cancel_account_tip_title = 0x7f12029a;

  public static int domestic_register_btn_continue = 0x7f12029b;

  public static int domestic_register_confirm_tip_title = 0x7f12029c;

  public static int domestic_register_limit_content = 0x7f12029d;

  public static int domestic_register_limit_tip_title = 0x7f12029e;

  public static int downloading_pls_repeat = 0x7f1202a0;

  public static int downloading_tips = 0x7f1202a1;

  public static int dropdown_menu = 0x7f1202a2;

  public static int dt_month = 0x7f1202a3;

  /**
   * After dt_month at 0x7f1202a3, this key jumps to 0x7f120346, a step of 0xa3, which is 163. Like
   * other gaps here, it does not affect lookup by name.
   */
  public static int empty_msg = 0x7f120346;

  public static int empty_msgs = 0x7f120347;

  public static int error_icon_content_description = 0x7f120348;

  public static int exo_controls_cc_disabled_description = 0x7f12034a;

  public static int exo_controls_cc_enabled_description = 0x7f12034b;

  public static int exo_controls_custom_playback_speed = 0x7f12034c;

  public static int exo_controls_fastforward_description = 0x7f12034d;

  public static int exo_controls_fullscreen_enter_description = 0x7f12034e;

  public static int exo_controls_fullscreen_exit_description = 0x7f12034f;

  public static int exo_controls_hide = 0x7f120350;

  public static int exo_controls_next_description = 0x7f120351;

  public static int exo_controls_overflow_hide_description = 0x7f120352;

  public static int exo_controls_overflow_show_description = 0x7f120353;

  public static int exo_controls_pause_description = 0x7f120354;

  public static int exo_controls_play_description = 0x7f120355;

  public static int exo_controls_playback_speed = 0x7f120356;

  public static int exo_controls_previous_description = 0x7f120357;

  public static int exo_controls_repeat_all_description = 0x7f120358;

  public static int exo_controls_repeat_off_description = 0x7f120359;

  public static int exo_controls_repeat_one_description = 0x7f12035a;

  public static int exo_controls_rewind_description = 0x7f12035b;

  public static int exo_controls_seek_bar_description = 0x7f12035c;

  public static int exo_controls_settings_description = 0x7f12035d;

  public static int exo_controls_show = 0x7f12035e;

  public static int exo_controls_shuffle_off_description = 0x7f12035f;

  public static int exo_controls_shuffle_on_description = 0x7f120360;

  public static int exo_controls_stop_description = 0x7f120361;

  public static int exo_controls_time_placeholder = 0x7f120362;

  public static int exo_controls_vr_description = 0x7f120363;

  public static int exo_download_completed = 0x7f120364;

  public static int exo_download_description = 0x7f120365;

  public static int exo_download_downloading = 0x7f120366;

  public static int exo_download_failed = 0x7f120367;

  public static int exo_download_notification_channel_name = 0x7f120368;

  public static int exo_download_paused = 0x7f120369;

  public static int exo_download_paused_for_network = 0x7f12036a;

  public static int exo_download_paused_for_wifi = 0x7f12036b;

  public static int exo_download_removing = 0x7f12036c;

  public static int exo_item_list = 0x7f12036d;

  public static int exo_track_bitrate = 0x7f12036e;

  public static int exo_track_mono = 0x7f12036f;

  public static int exo_track_resolution = 0x7f120370;

  public static int exo_track_role_alternate = 0x7f120371;

  public static int exo_track_role_closed_captions = 0x7f120372;

  public static int exo_track_role_commentary = 0x7f120373;

  public static int exo_track_role_supplementary = 0x7f120374;

  public static int exo_track_selection_auto = 0x7f120375;

  public static int exo_track_selection_none = 0x7f120376;

  public static int exo_track_selection_title_audio = 0x7f120377;

  public static int exo_track_selection_title_text = 0x7f120378;

  public static int exo_track_selection_title_video = 0x7f120379;

  public static int exo_track_stereo = 0x7f12037a;

  public static int exo_track_surround = 0x7f12037b;

  public static int exo_track_surround_5_point_1 = 0x7f12037c;

  public static int exo_track_surround_7_point_1 = 0x7f12037d;

  public static int exo_track_unknown = 0x7f12037e;

  public static int exposed_dropdown_menu_content_description = 0x7f12037f;

  public static int fab_transformation_scrim_behavior = 0x7f120380;

  public static int fab_transformation_sheet_behavior = 0x7f120381;

  public static int fast_ds = 0x7f120383;

  public static int fefuse_next_setting = 0x7f120385;

  public static int fefuse_no = 0x7f120386;

  public static int filter_invite_code = 0x7f12038e;

  public static int flow_star_amount = 0x7f120397;

  public static int fragment_common_empty_bottom_tip = 0x7f12039c;

  public static int fragment_common_no_msg_bottom_tip = 0x7f12039d;

  public static int frament_common_reload = 0x7f12039e;

  public static int fs_delete = 0x7f1203ab;

  public static int fs_invite_code_confirm_desc = 0x7f1203bd;

  public static int fs_invite_code_confirm_not_sure = 0x7f1203be;

  public static int fs_invite_code_confirm_sure = 0x7f1203bf;

  public static int fs_invite_code_failure_tip = 0x7f1203c0;

  public static int fs_invite_code_input_hint = 0x7f1203c1;

  public static int fs_invite_code_submit = 0x7f1203c2;

  public static int fs_invite_code_title = 0x7f1203c3;

  public static int fs_login_or_register_protocal_agree = 0x7f1203c5;

  public static int fs_login_or_register_protocal_disagree = 0x7f1203c6;

  public static int fs_loing_select_protocol_content = 0x7f1203c7;

  public static int fs_loing_select_protocol_title = 0x7f1203c8;

  public static int fs_next_step = 0x7f1203d0;

  public static int fs_register_sex_confirm_btn = 0x7f1203dd;

  public static int fs_register_sex_confirm_tip = 0x7f1203de;

  public static int fs_report_user_hint = 0x7f1203df;

  public static int fs_report_user_pic_num = 0x7f1203e0;

  public static int fs_report_user_replenish_hint = 0x7f1203e1;

  public static int fs_report_user_submit = 0x7f1203e2;

  public static int fs_report_user_submit_success = 0x7f1203e3;

  public static int fs_report_user_type = 0x7f1203e4;

  public static int fs_report_user_type_1 = 0x7f1203e5;

  public static int fs_report_user_type_2 = 0x7f1203e6;

  public static int fs_report_user_type_3 = 0x7f1203e7;

  public static int fs_report_user_type_4 = 0x7f1203e8;

  public static int fs_report_user_type_5 = 0x7f1203e9;

  public static int fs_report_user_type_6 = 0x7f1203ea;

  public static int fu_intimacy_tip = 0x7f1203f7;

  public static int fu_intimacy_tip1 = 0x7f1203f8;

  public static int fu_intimacy_tip2 = 0x7f1203f9;

  public static int fu_intimacy_tip3 = 0x7f1203fa;

  public static int fu_intimacy_title = 0x7f1203fb;

  public static int fusu_bottom_dialog_gallery_select = 0x7f1203fc;

  public static int fusu_bottom_dialog_take_photo = 0x7f1203fd;

  public static int fusu_cancel_video_call = 0x7f1203fe;

  public static int fusu_cancel_voice_call = 0x7f1203ff;

  public static int fusu_channel = 0x7f120400;

  public static int fusu_invite_video_call = 0x7f120401;

  public static int fusu_invite_voice_call = 0x7f120402;

  public static int fusu_loading_error_hint = 0x7f120403;

  public static int gallery_complete_tv = 0x7f120404;

  public static int get_code_again = 0x7f120405;

  public static int get_code_str = 0x7f120406;

  public static int get_code_str_down = 0x7f120407;

  public static int get_more_benefits = 0x7f12040b;

  public static int give_to = 0x7f120418;

  public static int google_login_pravice_two = 0x7f12041a;

  public static int google_login_private_one = 0x7f12041b;

  public static int google_login_private_three = 0x7f12041c;

  public static int google_login_register_nickname_title = 0x7f12041d;

  public static int have_new_version_upgrade = 0x7f120421;

  public static int height = 0x7f120426;

  public static int hide_bottom_view_on_scroll_behavior = 0x7f120428;

  public static int hide_window = 0x7f120429;

  public static int hit_phone_auth = 0x7f12042a;

  public static int hms_apk_not_installed_hints = 0x7f12042b;

  public static int hms_bindfaildlg_message = 0x7f12042c;

  public static int hms_bindfaildlg_title = 0x7f12042d;

  public static int hms_confirm = 0x7f12042e;

  public static int hms_is_spoof = 0x7f12042f;

  public static int hms_push_channel = 0x7f120430;

  public static int hms_spoof_hints = 0x7f120431;

  public static int home_a_recommend_data_empty_hint_tv = 0x7f120432;

  public static int home_add_data = 0x7f120433;

  public static int home_nomore_data = 0x7f12043c;

  public static int hour = 0x7f12044d;

  public static int hour_ago = 0x7f12044e;

  /**
   * i_know, i_know_l, i_know_l2 and i_knows are four separate entries with keys 0x44f through
   * 0x452. Choosing between them selects different text keys, even though the names differ by one
   * or two characters.
   */
  public static int i_know = 0x7f12044f;

  public static int i_know_l = 0x7f120450;

  public static int i_know_l2 = 0x7f120451;

  public static int i_knows = 0x7f120452;

  public static int icon_content_description = 0x7f120453;

  public static int im_notification_offical_dispplay_name = 0x7f120462;

  public static int in_progress = 0x7f120465;

  public static int indeterminate = 0x7f120467;

  public static int indicator_color_error = 0x7f120468;

  public static int issue_choice_complete = 0x7f120483;

  public static int issue_image_limit_tip = 0x7f120484;

  public static int issue_video_limit_tip = 0x7f120485;

  public static int item_view_role_description = 0x7f120487;

  public static int jurisdiction_setting_str = 0x7f120489;

  /**
   * just and just_now are distinct entries at 0x48a and 0x48b. Swapping one name for the other
   * changes which resource is looked up.
   */
  public static int just = 0x7f12048a;

  public static int just_now = 0x7f12048b;

  public static int label = 0x7f12048d;

  public static int lack = 0x7f12048f;

  public static int lack_necessary_permission = 0x7f120490;

  public static int live_pk_progress_other = 0x7f12049b;

  public static int load_more_end = 0x7f12049c;

  public static int load_more_fail = 0x7f12049d;

  public static int loading_more_date_tip = 0x7f12049e;

  public static int loading_tip_text = 0x7f12049f;

  public static int location = 0x7f1204a0;

  public static int location_p = 0x7f1204a1;

  public static int login_check_protocal_tip = 0x7f1204a2;

  public static int login_code_hint = 0x7f1204a3;

  public static int login_email_hint = 0x7f1204a4;

  public static int login_failure = 0x7f1204a5;

  public static int login_hit = 0x7f1204a6;

  public static int login_hit2 = 0x7f1204a7;

  public static int login_i_know_already = 0x7f1204a8;

  public static int login_input_code = 0x7f1204a9;

  public static int login_or_register_man = 0x7f1204aa;

  public static int login_or_register_phone_next = 0x7f1204ab;

  public static int login_or_register_phone_title = 0x7f1204ac;

  public static int login_or_register_phone_verify_code_title = 0x7f1204ad;

  public static int login_or_register_phone_verify_phone_tv = 0x7f1204ae;

  public static int login_or_register_protocal_agree = 0x7f1204af;

  public static int login_or_register_protocal_content_tip = 0x7f1204b0;

  public static int login_or_register_protocal_content_tip_light1 = 0x7f1204b1;

  public static int login_or_register_protocal_content_tip_light2 = 0x7f1204b2;

  public static int login_or_register_protocal_disagree = 0x7f1204b3;

  public static int login_or_register_sex_tip = 0x7f1204b4;

  public static int login_or_register_verify_code_retry = 0x7f1204b5;

  public static int login_or_register_woman = 0x7f1204b6;

  public static int login_phone_hint = 0x7f1204b7;

  public static int login_place_name = 0x7f1204b8;

  public static int login_protocol_desc_tv = 0x7f1204b9;

  public static int login_protocol_desc_tv_click_link1 = 0x7f1204ba;

  public static int login_protocol_desc_tv_click_link2 = 0x7f1204bb;

  public static int login_protocol_dialog_agree_btn_tv = 0x7f1204bc;

  public static int login_protocol_dialog_content_agree = 0x7f1204bd;

  public static int login_protocol_dialog_content_privacy = 0x7f1204be;

  public static int login_protocol_dialog_content_tv = 0x7f1204bf;

  public static int login_protocol_dialog_content_tv2 = 0x7f1204c0;

  public static int login_protocol_dialog_disagree_btn_tv = 0x7f1204c1;

  public static int login_protocol_dialog_title_tv = 0x7f1204c2;

  public static int login_send_code = 0x7f1204c3;

  public static int login_str = 0x7f1204c4;

  public static int login_success = 0x7f1204c5;

  public static int login_tip = 0x7f1204c6;

  public static int login_title = 0x7f1204c7;

  public static int m3_ref_typeface_brand_medium = 0x7f1204c9;

  public static int m3_ref_typeface_brand_regular = 0x7f1204ca;

  public static int m3_ref_typeface_plain_medium = 0x7f1204cb;

  public static int m3_ref_typeface_plain_regular = 0x7f1204cc;

  public static int m3_sys_motion_easing_emphasized = 0x7f1204cd;

  public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f1204ce;

  public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f1204cf;

  public static int m3_sys_motion_easing_emphasized_path_data = 0x7f1204d0;

  public static int m3_sys_motion_easing_legacy = 0x7f1204d1;

  public static int m3_sys_motion_easing_legacy_accelerate = 0x7f1204d2;

  public static int m3_sys_motion_easing_legacy_decelerate = 0x7f1204d3;

  public static int m3_sys_motion_easing_linear = 0x7f1204d4;

  public static int m3_sys_motion_easing_standard = 0x7f1204d5;

  public static int m3_sys_motion_easing_standard_accelerate = 0x7f1204d6;

  public static int m3_sys_motion_easing_standard_decelerate = 0x7f1204d7;

  public static int man_str = 0x7f1204da;

  public static int match_matching = 0x7f1204df;

  public static int material_clock_display_divider = 0x7f1204e3;

  public static int material_clock_toggle_content_description = 0x7f1204e4;

  public static int material_hour_selection = 0x7f1204e5;

  public static int material_hour_suffix = 0x7f1204e6;

  public static int material_minute_selection = 0x7f1204e7;

  public static int material_minute_suffix = 0x7f1204e8;

  public static int material_motion_easing_accelerated = 0x7f1204e9;

  public static int material_motion_easing_decelerated = 0x7f1204ea;

  public static int material_motion_easing_emphasized = 0x7f1204eb;

  public static int material_motion_easing_linear = 0x7f1204ec;

  public static int material_motion_easing_standard = 0x7f1204ed;

  public static int material_slider_range_end = 0x7f1204ee;

  public static int material_slider_range_start = 0x7f1204ef;

  public static int material_timepicker_am = 0x7f1204f0;

  public static int material_timepicker_clock_mode_description = 0x7f1204f1;

  public static int material_timepicker_hour = 0x7f1204f2;

  public static int material_timepicker_minute = 0x7f1204f3;

  public static int material_timepicker_pm = 0x7f1204f4;

  public static int material_timepicker_select_time = 0x7f1204f5;

  public static int material_timepicker_text_input_mode_description = 0x7f1204f6;

  public static int message_tip_custom_type = 0x7f1204fa;

  public static int message_tip_file_type = 0x7f1204fb;

  public static int message_tip_location_tip = 0x7f1204fc;

  public static int message_tip_notify_type = 0x7f1204fd;

  public static int message_tip_pic_type = 0x7f1204fe;

  public static int message_tip_robot_type = 0x7f1204ff;

  public static int message_tip_system_type = 0x7f120500;

  public static int message_tip_unknown_flag = 0x7f120501;

  public static int message_tip_video_type = 0x7f120502;

  public static int message_tip_voice_type = 0x7f120503;

  public static int microphone = 0x7f120504;

  public static int mine_account_delete_i_dialog_content = 0x7f12052c;

  public static int mine_account_delete_i_dialog_title = 0x7f12052d;

  public static int mine_banned_dialog_tip = 0x7f120556;

  public static int mine_risk_real_name_confirm = 0x7f120670;

  public static int mine_risk_real_name_update_content = 0x7f120671;

  public static int mine_risk_real_name_update_title = 0x7f120672;

  public static int mine_risk_upload_id_card = 0x7f120674;

  public static int mine_risk_upload_id_card_behind_tip = 0x7f120675;

  public static int mine_risk_upload_id_card_front_tip = 0x7f120676;

  public static int mine_risk_upload_id_card_tip = 0x7f120677;

  public static int mine_risk_upload_id_card_tip_err = 0x7f120678;

  public static int mine_risk_upload_id_card_warn_tip = 0x7f120679;

  /**
   * After mine_risk_upload_id_card_warn_tip at 0x7f120679, this key jumps to 0x7f1206ea, a step of
   * 0x71, which is 113. The keys keep rising, so name order and key order still agree here.
   */
  public static int minute = 0x7f1206ea;

  public static int minute_ago = 0x7f1206eb;

  public static int month = 0x7f120704;

  public static int month_day = 0x7f120705;

  public static int morning = 0x7f120708;

  public static int msg_list_text_item_copy_success = 0x7f120714;

  public static int msg_unread_no_rely_content_tv = 0x7f12071a;

  public static int msg_unread_no_rely_red_tip_tv = 0x7f12071b;

  public static int msg_unread_no_rely_title_tv = 0x7f12071c;

  public static int mtrl_badge_numberless_content_description = 0x7f12071d;

  public static int mtrl_chip_close_icon_content_description = 0x7f12071e;

  public static int mtrl_exceed_max_badge_number_content_description = 0x7f12071f;

  public static int mtrl_exceed_max_badge_number_suffix = 0x7f120720;

  public static int mtrl_picker_a11y_next_month = 0x7f120721;

  public static int mtrl_picker_a11y_prev_month = 0x7f120722;

  public static int mtrl_picker_announce_current_selection = 0x7f120723;

  public static int mtrl_picker_cancel = 0x7f120724;

  public static int mtrl_picker_confirm = 0x7f120725;

  public static int mtrl_picker_date_header_selected = 0x7f120726;

  public static int mtrl_picker_date_header_title = 0x7f120727;

  public static int mtrl_picker_date_header_unselected = 0x7f120728;

  public static int mtrl_picker_day_of_week_column_header = 0x7f120729;

  public static int mtrl_picker_invalid_format = 0x7f12072a;

  public static int mtrl_picker_invalid_format_example = 0x7f12072b;

  public static int mtrl_picker_invalid_format_use = 0x7f12072c;

  public static int mtrl_picker_invalid_range = 0x7f12072d;

  public static int mtrl_picker_navigate_to_year_description = 0x7f12072e;

  public static int mtrl_picker_out_of_range = 0x7f12072f;

  public static int mtrl_picker_range_header_only_end_selected = 0x7f120730;

  public static int mtrl_picker_range_header_only_start_selected = 0x7f120731;

  public static int mtrl_picker_range_header_selected = 0x7f120732;

  public static int mtrl_picker_range_header_title = 0x7f120733;

  public static int mtrl_picker_range_header_unselected = 0x7f120734;

  public static int mtrl_picker_save = 0x7f120735;

  public static int mtrl_picker_text_input_date_hint = 0x7f120736;

  public static int mtrl_picker_text_input_date_range_end_hint = 0x7f120737;

  public static int mtrl_picker_text_input_date_range_start_hint = 0x7f120738;

  public static int mtrl_picker_text_input_day_abbr = 0x7f120739;

  public static int mtrl_picker_text_input_month_abbr = 0x7f12073a;

  public static int mtrl_picker_text_input_year_abbr = 0x7f12073b;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f12073c;

  public static int mtrl_picker_toggle_to_day_selection = 0x7f12073d;

  public static int mtrl_picker_toggle_to_text_input_mode = 0x7f12073e;

  public static int mtrl_picker_toggle_to_year_selection = 0x7f12073f;

  public static int mtrl_timepicker_confirm = 0x7f120740;

  public static int navigation_menu = 0x7f120743;

  public static int net_error = 0x7f120745;

  public static int new_version_v = 0x7f120747;

  public static int nim_status_bar_audio_message = 0x7f120749;

  public static int nim_status_bar_custom_message = 0x7f12074a;

  public static int nim_status_bar_file_message = 0x7f12074b;

  public static int nim_status_bar_hidden_msg_content = 0x7f12074c;

  public static int nim_status_bar_image_message = 0x7f12074d;

  public static int nim_status_bar_location_message = 0x7f12074e;

  public static int nim_status_bar_multi_messages_incoming = 0x7f12074f;

  public static int nim_status_bar_notification_message = 0x7f120750;

  public static int nim_status_bar_ticker_text = 0x7f120751;

  public static int nim_status_bar_unsupported_message = 0x7f120752;

  public static int nim_status_bar_video_message = 0x7f120753;

  /**
   * no_more_date_tip at 0x756 and loading_more_date_tip at 0x49e are different keys. The shared
   * suffix in their names does not link them in any way.
   */
  public static int no_more_date_tip = 0x7f120756;

  public static int not_selected = 0x7f12075a;

  public static int notification_requestid = 0x7f12075c;

  public static int num_month_ago = 0x7f120760;

  public static int off = 0x7f120761;

  public static int off_line = 0x7f120762;

  public static int ok = 0x7f120763;

  public static int on = 0x7f120764;

  public static int on_line = 0x7f120765;

  public static int one_hour_ago = 0x7f120767;

  public static int one_minute_ago = 0x7f120768;

  public static int open_text = 0x7f120769;

  public static int open_vip_agree_desc = 0x7f12076a;

  public static int open_vip_privacy_agreement = 0x7f12076c;

  public static int open_vip_service_agreement = 0x7f12076d;

  public static int open_youth_mode = 0x7f12076e;

  public static int other_facebook_login = 0x7f120770;

  public static int other_mobile_phone_number_login = 0x7f120771;

  public static int parse_error = 0x7f120774;

  public static int password_toggle_content_description = 0x7f120775;

  public static int path_password_eye = 0x7f120776;

  public static int path_password_eye_mask_strike_through = 0x7f120777;

  public static int path_password_eye_mask_visible = 0x7f120778;

  public static int path_password_strike_through = 0x7f120779;

  public static int percent_user_already_upgrade = 0x7f12077f;

  public static int permission_audio = 0x7f120780;

  public static int permission_beauty_settings_camera = 0x7f120781;

  public static int permission_beauty_settings_camera_desc = 0x7f120782;

  public static int permission_denied = 0x7f120783;

  public static int permission_feed_back__camera_desc = 0x7f120784;

  public static int permission_feed_back_camera = 0x7f120785;

  public static int permission_feed_back_no_camera = 0x7f120786;

  public static int permission_feed_back_no_camera_desc = 0x7f120787;

  public static int permission_feed_back_no_loc = 0x7f120788;

  public static int permission_feed_back_no_loc_desc = 0x7f120789;

  public static int permission_im_ai_voice = 0x7f12078a;

  public static int permission_im_ai_voice_desc = 0x7f12078b;

  public static int permission_im_chat_send_voice = 0x7f12078c;

  public static int permission_im_chat_send_voice_desc = 0x7f12078d;

  public static int permission_im_chat_video_camera = 0x7f12078e;

  public static int permission_im_chat_video_desc = 0x7f12078f;

  public static int permission_im_chat_voice = 0x7f120790;

  public static int permission_im_chat_voice_desc = 0x7f120791;

  public static int permission_im_send_pic_camera = 0x7f120792;

  public static int permission_im_send_pic_camera_desc = 0x7f120793;

  public static int permission_images = 0x7f120794;

  public static int permission_pls_system_set_open_flag = 0x7f120795;

  public static int permission_publish_dynamic_audio = 0x7f120796;

  public static int permission_publish_dynamic_audio_desc = 0x7f120797;

  public static int permission_publish_dynamic_camera = 0x7f120798;

  public static int permission_publish_dynamic_camera_desc = 0x7f120799;

  public static int permission_publish_dynamic_no_camera = 0x7f12079a;

  public static int permission_publish_dynamic_no_camera_desc = 0x7f12079b;

  public static int permission_user_info_avatar_upload_with_no_camera = 0x7f12079c;

  public static int permission_user_info_avatar_upload_with_no_camera_desc = 0x7f12079d;

  public static int permission_video = 0x7f12079e;

  public static int phone = 0x7f12079f;

  public static int phone_number = 0x7f1207a0;

  public static int phone_photo_str = 0x7f1207a1;

  public static int photo_album_str = 0x7f1207a2;

  public static int please_enter_your_reason_for_appeal_botton = 0x7f1207a5;

  public static int pls_install_alipay = 0x7f1207a7;

  public static int pls_install_google_pay = 0x7f1207a8;

  public static int pls_install_qq_software = 0x7f1207a9;

  public static int pls_install_wechat = 0x7f1207aa;

  public static int pls_upload_myself_real_photo_cannot_pass = 0x7f1207ab;

  public static int pravice_two = 0x7f1207ae;

  public static int private_four = 0x7f1207af;

  public static int private_four_and = 0x7f1207b0;

  public static int private_one = 0x7f1207b2;

  public static int private_three = 0x7f1207b3;

  public static int problem_try = 0x7f1207b4;

  public static int product_id_is_null = 0x7f1207b5;

  public static int ps_all_audio = 0x7f1207b7;

  public static int ps_audio = 0x7f1207b8;

  public static int ps_audio_empty = 0x7f1207b9;

  public static int ps_audio_error = 0x7f1207ba;

  public static int ps_camera = 0x7f1207bb;

  public static int ps_camera_roll = 0x7f1207bf;

  public static int ps_camera_roll_num = 0x7f1207c0;

  public static int ps_cancel = 0x7f1207c1;

  public static int ps_choose_limit_seconds = 0x7f1207c2;

  public static int ps_choose_max_seconds = 0x7f1207c3;

  public static int ps_choose_min_seconds = 0x7f1207c4;

  public static int ps_completed = 0x7f1207c5;

  public static int ps_confirm = 0x7f1207c6;

  public static int ps_current_month = 0x7f1207c7;

  public static int ps_current_week = 0x7f1207c8;

  public static int ps_data_exception = 0x7f1207c9;

  public static int ps_data_null = 0x7f1207ca;

  public static int ps_default_original_image = 0x7f1207cb;

  public static int ps_done = 0x7f1207cc;

  public static int ps_done_front_num = 0x7f1207cd;

  public static int ps_editor = 0x7f1207ce;

  public static int ps_empty = 0x7f1207cf;

  public static int ps_empty_audio_title = 0x7f1207d0;

  public static int ps_empty_title = 0x7f1207d1;

  public static int ps_error = 0x7f1207d2;

  public static int ps_gif_tag = 0x7f1207d3;

  public static int ps_go_setting = 0x7f1207d4;

  public static int ps_jurisdiction = 0x7f1207d5;

  public static int ps_know = 0x7f1207d6;

  public static int ps_long_chart = 0x7f1207d7;

  public static int ps_message_audio_max_num = 0x7f1207d8;

  public static int ps_message_max_num = 0x7f1207d9;

  public static int ps_message_video_max_num = 0x7f1207da;

  public static int ps_min_audio_num = 0x7f1207db;

  public static int ps_min_img_num = 0x7f1207dc;

  public static int ps_min_video_num = 0x7f1207dd;

  public static int ps_not_crop_data = 0x7f1207de;

  public static int ps_original_image = 0x7f1207df;

  public static int ps_pause_audio = 0x7f1207e0;

  public static int ps_photograph = 0x7f1207e1;

  public static int ps_play_audio = 0x7f1207e2;

  public static int ps_please = 0x7f1207e3;

  public static int ps_please_select = 0x7f1207e4;

  public static int ps_preview = 0x7f1207e5;

  public static int ps_preview_image_num = 0x7f1207e6;

  public static int ps_preview_num = 0x7f1207e7;

  public static int ps_prompt = 0x7f1207e8;

  public static int ps_prompt_audio_content = 0x7f1207e9;

  public static int ps_prompt_image_content = 0x7f1207ea;

  public static int ps_prompt_video_content = 0x7f1207eb;

  public static int ps_quit_audio = 0x7f1207ec;

  public static int ps_record_video = 0x7f1207ed;

  public static int ps_rule = 0x7f1207ee;

  public static int ps_save_audio_error = 0x7f1207ef;

  public static int ps_save_image_error = 0x7f1207f0;

  public static int ps_save_success = 0x7f1207f1;

  public static int ps_save_video_error = 0x7f1207f2;

  public static int ps_select = 0x7f1207f3;

  public static int ps_select_audio_max_second = 0x7f1207f4;

  public static int ps_select_audio_min_second = 0x7f1207f5;

  public static int ps_select_max_size = 0x7f1207f6;

  public static int ps_select_min_size = 0x7f1207f7;

  public static int ps_select_no_support = 0x7f1207f8;

  public static int ps_select_video_max_second = 0x7f1207f9;

  public static int ps_select_video_min_second = 0x7f1207fa;

  public static int ps_send = 0x7f1207fb;

  public static int ps_send_num = 0x7f1207fc;

  public static int ps_stop_audio = 0x7f1207fd;

  public static int ps_take_picture = 0x7f1207fe;

  public static int ps_tape = 0x7f1207ff;

  public static int ps_use_camera = 0x7f120800;

  public static int ps_use_sound = 0x7f120801;

  public static int ps_video_error = 0x7f120802;

  public static int ps_video_toast = 0x7f120803;

  public static int ps_warning = 0x7f120804;

  public static int ps_webp_tag = 0x7f120805;

  public static int push_cat_body = 0x7f120807;

  public static int push_cat_head = 0x7f120808;

  /**
   * After push_cat_head at 0x7f120808, this key jumps to 0x7f120854, a step of 0x4c, which is 76.
   */
  public static int range_end = 0x7f120854;

  public static int range_start = 0x7f120855;

  public static int recycle_view_phone_demo_name = 0x7f12085e;

  public static int recycle_view_phone_demo_name1 = 0x7f12085f;

  public static int recycle_view_phone_demo_name2 = 0x7f120860;

  public static int recycle_view_phone_demo_name3 = 0x7f120861;

  public static int register_add_head_img = 0x7f120862;

  public static int register_commit_confirm_sex_content = 0x7f120863;

  public static int register_commit_confirm_sex_title = 0x7f120864;

  public static int register_commit_new_user_info_sub_title = 0x7f120865;

  public static int register_commit_user_info_get_verify_code = 0x7f120866;

  public static int register_commit_user_info_nickname = 0x7f120867;

  public static int register_commit_user_info_nickname_hint = 0x7f120868;

  public static int register_commit_user_info_phone_hint = 0x7f120869;

  public static int register_commit_user_info_verify_code = 0x7f12086a;

  public static int register_commit_user_info_verify_code_hint = 0x7f12086b;

  public static int register_content_str = 0x7f12086c;

  public static int register_dialog_invite = 0x7f12086d;

  public static int register_dialog_invite_hint = 0x7f12086e;

  public static int register_dialog_invite_title = 0x7f12086f;

  public static int register_dialog_sex = 0x7f120870;

  public static int register_dialog_sex_info = 0x7f120871;

  public static int register_nikename = 0x7f120873;

  public static int register_random_str = 0x7f120874;

  public static int register_reward_btn = 0x7f120875;

  public static int register_reward_tips = 0x7f120876;

  public static int register_select_country_code_hint_edit = 0x7f120877;

  public static int register_select_country_code_title = 0x7f120878;

  public static int register_sex_select_bottom_desc = 0x7f120879;

  public static int register_sex_select_female = 0x7f12087a;

  public static int register_sex_select_male = 0x7f12087b;

  public static int register_sex_select_next_step = 0x7f12087c;

  public static int register_sex_select_title = 0x7f12087d;

  public static int register_str = 0x7f12087e;

  public static int register_text_str = 0x7f12087f;

  public static int register_tip_sex = 0x7f120880;

  public static int register_tip_str = 0x7f120881;

  public static int register_tip_str_login = 0x7f120882;

  public static int register_upload_camera_take_photo = 0x7f120883;

  public static int register_upload_head_str = 0x7f120884;

  public static int register_upload_photo_cancel = 0x7f120885;

  public static int register_upload_photo_select = 0x7f120886;

  public static int register_upload_real_pic = 0x7f120887;

  public static int register_upload_real_pic_warn_tip = 0x7f120888;

  public static int register_user_info_birthday = 0x7f120889;

  public static int register_user_info_birthday_time = 0x7f12088a;

  public static int register_user_info_commit = 0x7f12088b;

  public static int register_user_info_eighteen = 0x7f12088c;

  public static int register_user_info_error = 0x7f12088d;

  public static int register_user_info_invite = 0x7f12088e;

  public static int register_user_info_photo = 0x7f12088f;

  public static int register_user_info_set_like_bottom_bt_tv = 0x7f120890;

  public static int register_user_info_sex = 0x7f120891;

  public static int register_user_info_sex_boy = 0x7f120892;

  public static int register_user_info_sex_girl = 0x7f120893;

  public static int register_user_info_title = 0x7f120894;

  public static int register_user_info_upload_error = 0x7f120895;

  public static int register_user_info_upload_success = 0x7f120896;

  /**
   * revoke_a_message at 0x89a and chat_revoke_a_message at 0x1ec are unrelated keys. Code must
   * name the exact one it needs.
   */
  public static int revoke_a_message = 0x7f12089a;

  public static int save_fail = 0x7f1208be;

  public static int save_successfully = 0x7f1208bf;

  public static int sdcard_not_exist_error = 0x7f1208c1;

  public static int search_menu_title = 0x7f1208c2;

  public static int select_from_album = 0x7f1208c4;

  public static int selected = 0x7f1208c5;

  public static int send_code_again = 0x7f1208c7;

  public static int send_code_label = 0x7f1208c8;

  public static int sign_get = 0x7f1208cf;

  public static int sign_in = 0x7f1208d0;

  public static int sign_in_days = 0x7f1208d1;

  public static int sign_in_done = 0x7f1208d2;

  public static int sign_in_for = 0x7f1208d3;

  public static int sign_in_now = 0x7f1208d4;

  public static int sign_in_success_prompt = 0x7f1208d5;

  public static int sign_in_tips = 0x7f1208d6;

  public static int sign_index_get = 0x7f1208d7;

  public static int sign_index_get_done = 0x7f1208d8;

  public static int sign_now_success_str = 0x7f1208d9;

  public static int signed_in_today = 0x7f1208da;

  public static int status_bar_notification_info_overflow = 0x7f1208ef;

  public static int storage = 0x7f1208f1;

  public static int sug_try = 0x7f1208f5;

  public static int super_exposure = 0x7f1208f7;

  public static int sure = 0x7f1208f8;

  public static int sure_pickerview = 0x7f1208f9;

  public static int switch_role = 0x7f1208fc;

  public static int system_default_channel = 0x7f1208fd;

  public static int tab = 0x7f1208fe;

  public static int take_a_photo = 0x7f1208ff;

  public static int template_percent = 0x7f120900;

  public static int the_day_before_yesterday = 0x7f120901;

  public static int tian = 0x7f120904;

  public static int tip_init_timeout = 0x7f120906;

  public static int tip_load_failed = 0x7f120907;

  public static int tip_loading = 0x7f120908;

  public static int tip_no_network = 0x7f120909;

  public static int tip_validate_timeout = 0x7f12090a;

  public static int to_appeal = 0x7f12090b;

  public static int to_contact_custom_service = 0x7f12090d;

  public static int to_strike_up = 0x7f12090f;

  public static int to_tv_wall = 0x7f120910;

  public static int to_tv_wall_normal = 0x7f120911;

  public static int today = 0x7f120914;

  public static int tv_wall = 0x7f120919;

  public static int tv_wall_greeting_text = 0x7f12091a;

  public static int tv_wall_lock = 0x7f12091b;

  public static int type_conversion_error = 0x7f120927;

  public static int ucrop_crop = 0x7f120928;

  public static int ucrop_error_input_data_is_absent = 0x7f120929;

  public static int ucrop_gif_tag = 0x7f12092a;

  public static int ucrop_label_edit_photo = 0x7f12092b;

  public static int ucrop_label_original = 0x7f12092c;

  public static int ucrop_menu_crop = 0x7f12092d;

  public static int ucrop_mutate_exception_hint = 0x7f12092e;

  public static int ucrop_not_crop = 0x7f12092f;

  public static int ucrop_rotate = 0x7f120930;

  public static int ucrop_scale = 0x7f120931;

  /**
   * Uppercase letters sort before lowercase ones, so ui_Day, ui_Month and ui_Year (0x932 to 0x934)
   * come before ui_save (0x939). The keys still rise in the same order as the names.
   */
  public static int ui_Day = 0x7f120932;

  public static int ui_Month = 0x7f120933;

  public static int ui_Year = 0x7f120934;

  public static int ui_save = 0x7f120939;

  public static int update_head_str = 0x7f12093b;

  public static int upgrade_now = 0x7f12093e;

  public static int upgrade_now_no = 0x7f12093f;

  public static int upgrading_pls_wait = 0x7f120940;

  public static int upload_head_content_str = 0x7f120941;

  public static int upload_head_str = 0x7f120942;

  public static int upload_real_photo = 0x7f120943;

  public static int user_ban_info_agree_dialog = 0x7f12094a;

  public static int user_ban_info_disagree_dialog = 0x7f12094b;

  public static int user_ban_info_message_dialog = 0x7f12094c;

  public static int user_ban_info_time_dialog = 0x7f12094d;

  public static int user_ban_info_title_dialog = 0x7f12094e;

  public static int user_forbidden_disable_hint = 0x7f120962;

  public static int user_info_str = 0x7f120968;

  public static int user_online_notification = 0x7f12096e;

  public static int verification_failure = 0x7f12097a;

  public static int verify_code_input_error = 0x7f12097b;

  public static int vip_close = 0x7f12097d;

  public static int voice_video_message_notification = 0x7f120983;

  public static int wallet_cumulative_income = 0x7f120984;

  public static int women_str = 0x7f120989;

  /**
   * year at 0x98e and year_ago at 0x98f sit next to each other, while year_of_birth at 0x990 and
   * yesterday at 0x991 continue the same run of consecutive keys.
   */
  public static int year = 0x7f12098e;

  public static int year_ago = 0x7f12098f;

  public static int year_of_birth = 0x7f120990;

  public static int yesterday = 0x7f120991;

  public static int yo_chat_risk_confirm = 0x7f120992;

  public static int yo_chat_risk_input_again = 0x7f120993;

  public static int yo_chat_risk_quick_input = 0x7f120994;

  public static int yo_chat_risk_success = 0x7f120995;

  public static int yo_chat_risk_tip = 0x7f120996;

  public static int you = 0x7f120997;

  /**
   * This is the last and largest key, 0x7f120999. The class has 806 fields, but their low halves
   * span 0x0007 to 0x0999, a range of 2451 possible indexes. Key values therefore cannot be used
   * to count or index the fields.
   */
  public static int youth_mode_content = 0x7f120999;

  /**
   * The private constructor stops instances from being created. The class exists only for its
   * static fields, and nothing here needs an object.
   */
  private R$string() {}
}
