/*
 * Maps each string resource name to the integer ID that the Android resource system uses to fetch
 * the localized text, so code refers to strings by field name and not by raw number. Each value
 * has the 0xPPTTEEEE form: package byte 0x7f, the string type byte 0x12 shared by every entry
 * here, and a four-hex-digit entry index. Fields are ordered by name, and their IDs increase in
 * that same order, but the indices skip freely. The class carries no behaviour or shared state
 * beyond these static fields, so nothing must be called first.
 */
package com.dravorio.yoimmsgdb;

public final class R$string {
  /**
   * The private constructor blocks instantiation, because the class is used only through its
   * static fields.
   */
  private R$string() {}

  /**
   * The entries start at index 0x0007, not zero: 0x7f120007 splits into package 0x7f, type 0x12
   * and entry 7. Like every field here it is static but not final, so it is read at run time and
   * cannot be used as a switch case label.
   */
  public static int abc_action_bar_home_description = 0x7f120007;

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
   * The index leaps from 0x0021 to 0x00d0 at this entry, so IDs must always be taken by name and
   * never computed from a neighbour.
   */
  public static int app_name = 0x7f1200d0;

  public static int appbar_scrolling_view_behavior = 0x7f1200da;

  public static int auth_personal_phone = 0x7f1200e8;

  public static int base_ago = 0x7f1200f3;

  public static int base_day_ago = 0x7f1200fb;

  public static int base_hour_ago = 0x7f1200fc;

  public static int base_just_recommended = 0x7f1200fd;

  public static int base_minute_ago = 0x7f120100;

  /**
   * Names are compared by character code, and '_' (0x5F) sorts before 's' (0x73). That is why
   * bottom_sheet_behavior (0x0142) comes just before bottomsheet_action_expand_halfway (0x0143).
   */
  public static int bottom_sheet_behavior = 0x7f120142;

  public static int bottomsheet_action_expand_halfway = 0x7f120143;

  public static int call_notification_answer_action = 0x7f12014a;

  public static int call_notification_answer_video_action = 0x7f12014b;

  public static int call_notification_decline_action = 0x7f12014c;

  public static int call_notification_hang_up_action = 0x7f12014d;

  public static int call_notification_incoming_text = 0x7f12014e;

  public static int call_notification_ongoing_text = 0x7f12014f;

  public static int call_notification_screening_text = 0x7f120150;

  public static int cancel_account_login_tip = 0x7f12015a;

  public static int certificate_verification_fail = 0x7f120166;

  public static int character_counter_content_description = 0x7f120167;

  public static int character_counter_overflowed_content_description = 0x7f120168;

  public static int character_counter_pattern = 0x7f120169;

  public static int chat_top_tip_msg = 0x7f120217;

  public static int chip_text = 0x7f12022b;

  public static int clear_text_end_icon_content_description = 0x7f12022c;

  public static int common_btn_text_konw = 0x7f120244;

  public static int confirm_destroy_hit = 0x7f12025f;

  public static int confirm_destroy_hit2 = 0x7f120260;

  public static int connection_fail = 0x7f120262;

  public static int connection_time_out = 0x7f120263;

  /**
   * The name day_ago (0x7f120273) is a separate resource from base_day_ago (0x7f1200fb), and the
   * same holds for hour_ago, minute_ago and their base_ counterparts. Swapping one name for the
   * other changes which string is loaded.
   */
  public static int day_ago = 0x7f120273;

  public static int del_dialog_btn_sure_text = 0x7f120277;

  public static int del_dialog_head_tip = 0x7f120278;

  public static int del_success = 0x7f120279;

  /**
   * Here '_' sorts before 'e', so the del_ entries (0x0277 to 0x0279) precede delete_again
   * (0x027a).
   */
  public static int delete_again = 0x7f12027a;

  /**
   * The four desory_hit entries hold consecutive IDs, 0x027b through 0x027e. The trailing digit is
   * part of the name, not an offset code can add to the first ID.
   */
  public static int desory_hit1 = 0x7f12027b;

  public static int desory_hit2 = 0x7f12027c;

  public static int desory_hit3 = 0x7f12027d;

  public static int desory_hit4 = 0x7f12027e;

  public static int domestic_cancel_account_register_day_tip_content = 0x7f120299;

  public static int domestic_login_cancel_account_tip_title = 0x7f12029a;

  public static int domestic_register_btn_continue = 0x7f12029b;

  public static int domestic_register_confirm_tip_title = 0x7f12029c;

  public static int domestic_register_limit_content = 0x7f12029d;

  public static int domestic_register_limit_tip_title = 0x7f12029e;

  public static int dt_month = 0x7f1202a3;

  public static int error_icon_content_description = 0x7f120348;

  public static int exo_download_completed = 0x7f120364;

  public static int exo_download_description = 0x7f120365;

  public static int exo_download_downloading = 0x7f120366;

  public static int exo_download_failed = 0x7f120367;

  public static int exo_download_notification_channel_name = 0x7f120368;

  public static int exo_download_paused = 0x7f120369;

  public static int exo_download_paused_for_network = 0x7f12036a;

  public static int exo_download_paused_for_wifi = 0x7f12036b;

  public static int exo_download_removing = 0x7f12036c;

  public static int exposed_dropdown_menu_content_description = 0x7f12037f;

  public static int fab_transformation_scrim_behavior = 0x7f120380;

  public static int fab_transformation_sheet_behavior = 0x7f120381;

  public static int fusu_channel = 0x7f120400;

  public static int get_code_again = 0x7f120405;

  public static int hide_bottom_view_on_scroll_behavior = 0x7f120428;

  public static int hit_phone_auth = 0x7f12042a;

  public static int hour_ago = 0x7f12044e;

  public static int icon_content_description = 0x7f120453;

  public static int item_view_role_description = 0x7f120487;

  /**
   * A name that is a prefix of another sorts first, so just (0x048a) is one below just_now
   * (0x048b).
   */
  public static int just = 0x7f12048a;

  public static int just_now = 0x7f12048b;

  public static int label = 0x7f12048d;

  public static int load_more_end = 0x7f12049c;

  public static int load_more_fail = 0x7f12049d;

  public static int login_hit = 0x7f1204a6;

  public static int login_hit2 = 0x7f1204a7;

  public static int login_i_know_already = 0x7f1204a8;

  public static int login_success = 0x7f1204c5;

  /**
   * The digit '3' sorts before 'a', so the m3_ entries (0x04c9 to 0x04d7) come before the
   * material_ entries, which begin at 0x04e3.
   */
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

  /**
   * The name matches a field in R$layout, but the type byte differs (0x12 here, 0x0d there),
   * giving 0x7f1204e3 against 0x7f0d01f3. Passing this field where a layout ID is expected refers
   * to a different resource kind.
   */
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

  public static int mine_account_delete_i_dialog_content = 0x7f12052c;

  public static int mine_account_delete_i_dialog_title = 0x7f12052d;

  public static int mine_banned_dialog_tip = 0x7f120556;

  /**
   * The index jumps from 0x0556 to 0x06eb between mine_banned_dialog_tip and this entry. Order by
   * name holds, but the gap size carries no meaning that code could rely on.
   */
  public static int minute_ago = 0x7f1206eb;

  public static int month_day = 0x7f120705;

  public static int msg_list_text_item_copy_success = 0x7f120714;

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

  /**
   * The names net_error and connection_fail (0x0262) are unrelated entries with separate IDs. Each
   * must be requested by its own name.
   */
  public static int net_error = 0x7f120745;

  public static int num_month_ago = 0x7f120760;

  public static int one_hour_ago = 0x7f120767;

  public static int one_minute_ago = 0x7f120768;

  public static int parse_error = 0x7f120774;

  public static int password_toggle_content_description = 0x7f120775;

  public static int path_password_eye = 0x7f120776;

  public static int path_password_eye_mask_strike_through = 0x7f120777;

  public static int path_password_eye_mask_visible = 0x7f120778;

  public static int path_password_strike_through = 0x7f120779;

  public static int problem_try = 0x7f1207b4;

  public static int search_menu_title = 0x7f1208c2;

  public static int send_code_again = 0x7f1208c7;

  public static int send_code_label = 0x7f1208c8;

  public static int status_bar_notification_info_overflow = 0x7f1208ef;

  public static int sug_try = 0x7f1208f5;

  public static int the_day_before_yesterday = 0x7f120901;

  public static int today = 0x7f120914;

  public static int type_conversion_error = 0x7f120927;

  public static int year_ago = 0x7f12098f;

  /**
   * The final entry has index 0x0991 (2449) while the class declares 200 fields, so the count of
   * strings cannot be worked out from the largest ID.
   */
  public static int yesterday = 0x7f120991;
}
