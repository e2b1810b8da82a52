/*
 * Maps each string resource name to the integer identifier that string lookups take, with one
 * public static int field per name and no instances. Code passes a field such as
 * R$string.net_error to a lookup that returns the text for the current configuration; this class
 * holds only the numbers, never the text. Because the fields are not final, their values are read
 * at run time rather than copied into callers. They also cannot be used as switch case labels, so
 * branching on a string identifier needs if-else comparisons against these fields.
 */
package com.callaro.fswebsocket;

public final class R$string {
    /**
     * The private constructor means no instance can be made from outside, so the class is used
     * only through its static fields.
     */
    private R$string() {
    }

    /**
     * Every value here must match the identifier of the same name in the packaged resource table.
     * Editing a number by hand still compiles, but lookups would then return another string or
     * fail at run time.
     */
    public static int abc_action_bar_home_description = 2131886087;
    public static int abc_action_bar_up_description = 2131886088;
    public static int abc_action_menu_overflow_description = 2131886089;
    public static int abc_action_mode_done = 2131886090;
    public static int abc_activity_chooser_view_see_all = 2131886091;
    public static int abc_activitychooserview_choose_application = 2131886092;
    public static int abc_capital_off = 2131886093;
    public static int abc_capital_on = 2131886094;
    public static int abc_menu_alt_shortcut_label = 2131886095;
    public static int abc_menu_ctrl_shortcut_label = 2131886096;
    public static int abc_menu_delete_shortcut_label = 2131886097;
    public static int abc_menu_enter_shortcut_label = 2131886098;
    public static int abc_menu_function_shortcut_label = 2131886099;
    public static int abc_menu_meta_shortcut_label = 2131886100;
    public static int abc_menu_shift_shortcut_label = 2131886101;
    public static int abc_menu_space_shortcut_label = 2131886102;
    public static int abc_menu_sym_shortcut_label = 2131886103;
    public static int abc_prepend_shortcut_label = 2131886104;
    public static int abc_search_hint = 2131886105;
    public static int abc_searchview_description_clear = 2131886106;
    public static int abc_searchview_description_query = 2131886107;
    public static int abc_searchview_description_search = 2131886108;
    public static int abc_searchview_description_submit = 2131886109;
    public static int abc_searchview_description_voice = 2131886110;
    public static int abc_shareactionprovider_share_with = 2131886111;
    public static int abc_shareactionprovider_share_with_application = 2131886112;
    public static int abc_toolbar_collapse_description = 2131886113;
    /**
     * The numbering jumps from 2131886113 for abc_toolbar_collapse_description to 2131886288 here.
     * Identifiers are unique and rise with the name order, but they are not consecutive, so adding
     * one to an identifier does not reach the next field.
     */
    public static int app_name = 2131886288;
    public static int appbar_scrolling_view_behavior = 2131886298;
    public static int auth_personal_phone = 2131886312;
    /**
     * The base_ fields are separate from the similarly named fields further down, with different
     * values: base_day_ago is 2131886331 and day_ago is 2131886707. Using one name in place of the
     * other selects a different resource even though the names look alike.
     */
    public static int base_ago = 2131886323;
    public static int base_day_ago = 2131886331;
    public static int base_hour_ago = 2131886332;
    public static int base_just_recommended = 2131886333;
    public static int base_minute_ago = 2131886336;
    public static int bottom_sheet_behavior = 2131886402;
    public static int bottomsheet_action_expand_halfway = 2131886403;
    public static int call_notification_answer_action = 2131886410;
    public static int call_notification_answer_video_action = 2131886411;
    public static int call_notification_decline_action = 2131886412;
    public static int call_notification_hang_up_action = 2131886413;
    public static int call_notification_incoming_text = 2131886414;
    public static int call_notification_ongoing_text = 2131886415;
    public static int call_notification_screening_text = 2131886416;
    public static int cancel_account_login_tip = 2131886426;
    public static int certificate_verification_fail = 2131886438;
    public static int character_counter_content_description = 2131886439;
    public static int character_counter_overflowed_content_description = 2131886440;
    public static int character_counter_pattern = 2131886441;
    public static int chat_top_tip_msg = 2131886615;
    public static int chip_text = 2131886635;
    public static int clear_text_end_icon_content_description = 2131886636;
    /**
     * Names such as common_btn_text_konw and desory_hit1 must be used exactly as spelt. Callers
     * refer to the Java field by that name, so renaming a field breaks every reference at compile
     * time.
     */
    public static int common_btn_text_konw = 2131886660;
    /**
     * confirm_destroy_hit and confirm_destroy_hit2 are distinct resources whose values differ by
     * one, 2131886687 and 2131886688. Confusing the two still compiles and silently shows the
     * other string.
     */
    public static int confirm_destroy_hit = 2131886687;
    public static int confirm_destroy_hit2 = 2131886688;
    public static int connection_fail = 2131886690;
    public static int connection_time_out = 2131886691;
    public static int day_ago = 2131886707;
    public static int del_dialog_btn_sure_text = 2131886711;
    public static int del_dialog_head_tip = 2131886712;
    public static int del_success = 2131886713;
    public static int delete_again = 2131886714;
    /**
     * The four desory_hit fields are consecutive, 2131886715 to 2131886718. Adding an index from 0
     * to 3 to desory_hit1 would land on them only because of that run, and the jump straight after
     * them to 2131886745 shows the class keeps no such rule in general. A caller choosing one by
     * index should map the index to the fields by name.
     */
    public static int desory_hit1 = 2131886715;
    public static int desory_hit2 = 2131886716;
    public static int desory_hit3 = 2131886717;
    public static int desory_hit4 = 2131886718;
    public static int domestic_cancel_account_register_day_tip_content = 2131886745;
    public static int domestic_login_cancel_account_tip_title = 2131886746;
    public static int domestic_register_btn_continue = 2131886747;
    public static int domestic_register_confirm_tip_title = 2131886748;
    public static int domestic_register_limit_content = 2131886749;
    public static int domestic_register_limit_tip_title = 2131886750;
    public static int dt_month = 2131886755;
    public static int error_icon_content_description = 2131886920;
    /**
     * The exo_download_ fields run consecutively from 2131886948 to 2131886956. Each is still an
     * independent identifier that is looked up by its own name.
     */
    public static int exo_download_completed = 2131886948;
    public static int exo_download_description = 2131886949;
    public static int exo_download_downloading = 2131886950;
    public static int exo_download_failed = 2131886951;
    public static int exo_download_notification_channel_name = 2131886952;
    public static int exo_download_paused = 2131886953;
    public static int exo_download_paused_for_network = 2131886954;
    public static int exo_download_paused_for_wifi = 2131886955;
    public static int exo_download_removing = 2131886956;
    public static int exposed_dropdown_menu_content_description = 2131886975;
    public static int fab_transformation_scrim_behavior = 2131886976;
    public static int fab_transformation_sheet_behavior = 2131886977;
    public static int fusu_channel = 2131887104;
    public static int get_code_again = 2131887109;
    public static int hide_bottom_view_on_scroll_behavior = 2131887144;
    public static int hit_phone_auth = 2131887146;
    public static int hour_ago = 2131887182;
    public static int icon_content_description = 2131887187;
    public static int item_view_role_description = 2131887239;
    /**
     * just and just_now are two separate fields, 2131887242 and 2131887243, that name different
     * resources.
     */
    public static int just = 2131887242;
    public static int just_now = 2131887243;
    public static int label = 2131887245;
    public static int load_more_end = 2131887260;
    public static int load_more_fail = 2131887261;
    public static int login_hit = 2131887270;
    public static int login_hit2 = 2131887271;
    public static int login_i_know_already = 2131887272;
    public static int login_success = 2131887301;
    /**
     * Fields whose names look like typeface or easing settings are still plain string identifiers
     * here. What a caller does with the returned text is decided outside this class.
     */
    public static int m3_ref_typeface_brand_medium = 2131887305;
    public static int m3_ref_typeface_brand_regular = 2131887306;
    public static int m3_ref_typeface_plain_medium = 2131887307;
    public static int m3_ref_typeface_plain_regular = 2131887308;
    public static int m3_sys_motion_easing_emphasized = 2131887309;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2131887310;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2131887311;
    public static int m3_sys_motion_easing_emphasized_path_data = 2131887312;
    public static int m3_sys_motion_easing_legacy = 2131887313;
    public static int m3_sys_motion_easing_legacy_accelerate = 2131887314;
    public static int m3_sys_motion_easing_legacy_decelerate = 2131887315;
    public static int m3_sys_motion_easing_linear = 2131887316;
    public static int m3_sys_motion_easing_standard = 2131887317;
    public static int m3_sys_motion_easing_standard_accelerate = 2131887318;
    public static int m3_sys_motion_easing_standard_decelerate = 2131887319;
    public static int material_clock_display_divider = 2131887331;
    public static int material_clock_toggle_content_description = 2131887332;
    public static int material_hour_selection = 2131887333;
    public static int material_hour_suffix = 2131887334;
    public static int material_minute_selection = 2131887335;
    public static int material_minute_suffix = 2131887336;
    public static int material_motion_easing_accelerated = 2131887337;
    public static int material_motion_easing_decelerated = 2131887338;
    public static int material_motion_easing_emphasized = 2131887339;
    public static int material_motion_easing_linear = 2131887340;
    public static int material_motion_easing_standard = 2131887341;
    public static int material_slider_range_end = 2131887342;
    public static int material_slider_range_start = 2131887343;
    public static int material_timepicker_am = 2131887344;
    public static int material_timepicker_clock_mode_description = 2131887345;
    public static int material_timepicker_hour = 2131887346;
    public static int material_timepicker_minute = 2131887347;
    public static int material_timepicker_pm = 2131887348;
    public static int material_timepicker_select_time = 2131887349;
    public static int material_timepicker_text_input_mode_description = 2131887350;
    public static int mine_account_delete_i_dialog_content = 2131887404;
    public static int mine_account_delete_i_dialog_title = 2131887405;
    public static int mine_banned_dialog_tip = 2131887446;
    /**
     * minute_ago (2131887851) and one_minute_ago (2131887976) are unrelated numbers, as are
     * hour_ago and one_hour_ago. A caller choosing between them must branch on its own condition
     * and read the matching field.
     */
    public static int minute_ago = 2131887851;
    public static int month_day = 2131887877;
    public static int msg_list_text_item_copy_success = 2131887892;
    public static int mtrl_badge_numberless_content_description = 2131887901;
    public static int mtrl_chip_close_icon_content_description = 2131887902;
    public static int mtrl_exceed_max_badge_number_content_description = 2131887903;
    public static int mtrl_exceed_max_badge_number_suffix = 2131887904;
    public static int mtrl_picker_a11y_next_month = 2131887905;
    public static int mtrl_picker_a11y_prev_month = 2131887906;
    public static int mtrl_picker_announce_current_selection = 2131887907;
    public static int mtrl_picker_cancel = 2131887908;
    public static int mtrl_picker_confirm = 2131887909;
    public static int mtrl_picker_date_header_selected = 2131887910;
    public static int mtrl_picker_date_header_title = 2131887911;
    public static int mtrl_picker_date_header_unselected = 2131887912;
    public static int mtrl_picker_day_of_week_column_header = 2131887913;
    public static int mtrl_picker_invalid_format = 2131887914;
    public static int mtrl_picker_invalid_format_example = 2131887915;
    public static int mtrl_picker_invalid_format_use = 2131887916;
    public static int mtrl_picker_invalid_range = 2131887917;
    public static int mtrl_picker_navigate_to_year_description = 2131887918;
    public static int mtrl_picker_out_of_range = 2131887919;
    public static int mtrl_picker_range_header_only_end_selected = 2131887920;
    public static int mtrl_picker_range_header_only_start_selected = 2131887921;
    public static int mtrl_picker_range_header_selected = 2131887922;
    public static int mtrl_picker_range_header_title = 2131887923;
    public static int mtrl_picker_range_header_unselected = 2131887924;
    public static int mtrl_picker_save = 2131887925;
    public static int mtrl_picker_text_input_date_hint = 2131887926;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131887927;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131887928;
    public static int mtrl_picker_text_input_day_abbr = 2131887929;
    public static int mtrl_picker_text_input_month_abbr = 2131887930;
    public static int mtrl_picker_text_input_year_abbr = 2131887931;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131887932;
    public static int mtrl_picker_toggle_to_day_selection = 2131887933;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131887934;
    public static int mtrl_picker_toggle_to_year_selection = 2131887935;
    public static int mtrl_timepicker_confirm = 2131887936;
    /**
     * net_error, parse_error and type_conversion_error each have their own identifier. A caller
     * reporting a failure must pick the field for that failure, since no mapping between error
     * kinds and these fields exists in this class.
     */
    public static int net_error = 2131887941;
    public static int num_month_ago = 2131887968;
    public static int one_hour_ago = 2131887975;
    public static int one_minute_ago = 2131887976;
    public static int parse_error = 2131887988;
    public static int password_toggle_content_description = 2131887989;
    public static int path_password_eye = 2131887990;
    public static int path_password_eye_mask_strike_through = 2131887991;
    public static int path_password_eye_mask_visible = 2131887992;
    public static int path_password_strike_through = 2131887993;
    public static int problem_try = 2131888052;
    public static int search_menu_title = 2131888322;
    public static int send_code_again = 2131888327;
    public static int send_code_label = 2131888328;
    public static int status_bar_notification_info_overflow = 2131888367;
    public static int sug_try = 2131888373;
    /**
     * the_day_before_yesterday, today and yesterday are not adjacent in value (2131888385,
     * 2131888404, 2131888529). Code that picks among them must name each field rather than offset
     * from one.
     */
    public static int the_day_before_yesterday = 2131888385;
    public static int today = 2131888404;
    public static int type_conversion_error = 2131888423;
    public static int year_ago = 2131888527;
    public static int yesterday = 2131888529;
}
