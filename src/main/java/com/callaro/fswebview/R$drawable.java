/*
 * Maps drawable names to int identifiers, so that callers can ask Android's resource system for an
 * image or shape by number. Every member is a public static int that gets its value from its own
 * initializer when the class is first initialized, in textual order. Callers read the fields
 * directly, and no method computes or checks anything. Because the fields are not final, they are
 * not compile-time constants: each use reads the field at run time, and none can serve as a switch
 * case label.
 */
package com.callaro.fswebview;

/**
 * Declared final, so it cannot be subclassed, and the private constructor blocks instances, which
 * leaves static field access as the only way to use it. Every value lies between 2131230726 and
 * 2131231348 and no two fields share one, so comparing two ids with == tells two names apart.
 */
public final class R$drawable {
    /**
     * The named fields from here to umcsdk_uncheck_image are listed in character order of their
     * names, and their values rise with that order, often by exactly one. This field is 2131230753
     * and the next, abc_action_bar_item_background_material, is 2131230754. A field's position in
     * this list therefore tells whether its value is above or below another's.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230753;
    public static int abc_action_bar_item_background_material = 2131230754;
    public static int abc_btn_borderless_material = 2131230755;
    public static int abc_btn_check_material = 2131230756;
    public static int abc_btn_check_material_anim = 2131230757;
    /**
     * The _000 and _015 suffixes compare character by character, so abc_btn_check_to_on_mtrl_000
     * gets 2131230758 and the _015 name gets 2131230759; the radio pair below repeats the pattern
     * at 2131230764 and 2131230765.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230758;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230759;
    public static int abc_btn_colored_material = 2131230760;
    public static int abc_btn_default_mtrl_shape = 2131230761;
    public static int abc_btn_radio_material = 2131230762;
    public static int abc_btn_radio_material_anim = 2131230763;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230764;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230765;
    /**
     * These suffixes, _00001 and _00012, are also ordered character by character, which gives
     * 2131230766 and 2131230767.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230766;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230767;
    public static int abc_cab_background_internal_bg = 2131230768;
    public static int abc_cab_background_top_material = 2131230769;
    public static int abc_cab_background_top_mtrl_alpha = 2131230770;
    public static int abc_control_background_material = 2131230771;
    public static int abc_dialog_material_background = 2131230772;
    public static int abc_edit_text_material = 2131230773;
    public static int abc_ic_ab_back_material = 2131230774;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230775;
    public static int abc_ic_clear_material = 2131230776;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230777;
    public static int abc_ic_go_search_api_material = 2131230778;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230779;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230780;
    public static int abc_ic_menu_overflow_material = 2131230781;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230782;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230783;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230784;
    public static int abc_ic_search_api_material = 2131230785;
    public static int abc_ic_voice_search_api_material = 2131230786;
    public static int abc_item_background_holo_dark = 2131230787;
    public static int abc_item_background_holo_light = 2131230788;
    public static int abc_list_divider_material = 2131230789;
    public static int abc_list_divider_mtrl_alpha = 2131230790;
    public static int abc_list_focused_holo = 2131230791;
    public static int abc_list_longpressed_holo = 2131230792;
    public static int abc_list_pressed_holo_dark = 2131230793;
    public static int abc_list_pressed_holo_light = 2131230794;
    public static int abc_list_selector_background_transition_holo_dark = 2131230795;
    public static int abc_list_selector_background_transition_holo_light = 2131230796;
    public static int abc_list_selector_disabled_holo_dark = 2131230797;
    public static int abc_list_selector_disabled_holo_light = 2131230798;
    public static int abc_list_selector_holo_dark = 2131230799;
    public static int abc_list_selector_holo_light = 2131230800;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230801;
    public static int abc_popup_background_mtrl_mult = 2131230802;
    public static int abc_ratingbar_indicator_material = 2131230803;
    public static int abc_ratingbar_material = 2131230804;
    public static int abc_ratingbar_small_material = 2131230805;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230806;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230807;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230808;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230809;
    public static int abc_scrubber_track_mtrl_alpha = 2131230810;
    public static int abc_seekbar_thumb_material = 2131230811;
    public static int abc_seekbar_tick_mark_material = 2131230812;
    public static int abc_seekbar_track_material = 2131230813;
    public static int abc_spinner_mtrl_am_alpha = 2131230814;
    public static int abc_spinner_textfield_background_material = 2131230815;
    public static int abc_star_black_48dp = 2131230816;
    public static int abc_star_half_black_48dp = 2131230817;
    public static int abc_switch_thumb_material = 2131230818;
    public static int abc_switch_track_mtrl_alpha = 2131230819;
    public static int abc_tab_indicator_material = 2131230820;
    public static int abc_tab_indicator_mtrl_alpha = 2131230821;
    public static int abc_text_cursor_material = 2131230822;
    public static int abc_text_select_handle_left_mtrl = 2131230823;
    public static int abc_text_select_handle_middle_mtrl = 2131230824;
    public static int abc_text_select_handle_right_mtrl = 2131230825;
    public static int abc_textfield_activated_mtrl_alpha = 2131230826;
    public static int abc_textfield_default_mtrl_alpha = 2131230827;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230828;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230829;
    public static int abc_textfield_search_material = 2131230830;
    /**
     * abc_vector_test closes an unbroken run that began at 2131230753: it holds 2131230831, so the
     * run covers 2131230831 minus 2131230753 plus one, 79 fields with consecutive values.
     */
    public static int abc_vector_test = 2131230831;
    /**
     * This name resumes at 2131230835 after the 2131230831 above, so 2131230832 to 2131230834
     * belong to no field in this class.
     */
    public static int all_qx_white_top_dialogbg_shape = 2131230835;
    public static int all_white_dialogbg_fs_shape = 2131230836;
    public static int all_white_top_dialogbg_shape = 2131230837;
    public static int avd_hide_password = 2131230838;
    public static int avd_show_password = 2131230839;
    public static int base_page_bg = 2131230840;
    public static int base_switch_ios_thumb = 2131230841;
    public static int base_switch_ios_track_off = 2131230842;
    public static int base_switch_ios_track_on = 2131230843;
    public static int base_switch_ios_track_selector = 2131230844;
    public static int bg_listselector = 2131230845;
    public static int bg_room_dialog = 2131230846;
    public static int bg_toast = 2131230847;
    public static int birthday_picker_bg_left = 2131230848;
    public static int birthday_picker_bg_right = 2131230849;
    public static int black_back_icon = 2131230850;
    /**
     * btn_checkbox_checked_mtrl takes 2131230853, three above black_back_icon's 2131230850, which
     * leaves 2131230851 and 2131230852 unnamed here.
     */
    public static int btn_checkbox_checked_mtrl = 2131230853;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230854;
    public static int btn_checkbox_unchecked_mtrl = 2131230855;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230856;
    public static int btn_radio_off_mtrl = 2131230857;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230858;
    public static int btn_radio_on_mtrl = 2131230859;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230860;
    public static int ca_phone_login_protocal_selected = 2131230861;
    public static int ca_phone_login_protocal_unselect = 2131230862;
    /**
     * The two chat_ shapes hold 2131230871 and 2131230874, so the values jump by nine after
     * ca_phone_login_protocal_unselect's 2131230862 and then by three between the pair, although
     * the names are adjacent in sort order.
     */
    public static int chat_receiver_msg_shape = 2131230871;
    public static int chat_send_msg_shape = 2131230874;
    public static int common_full_open_on_phone = 2131230881;
    /**
     * The common_google_signin_btn_ fields form one unbroken block from 2131230882 to 2131230899,
     * eighteen values. Icon names precede text names, and dark precedes disabled, which precedes
     * light, purely by character order; a shorter name that is a prefix of a longer one always
     * comes first.
     */
    public static int common_google_signin_btn_icon_dark = 2131230882;
    public static int common_google_signin_btn_icon_dark_focused = 2131230883;
    public static int common_google_signin_btn_icon_dark_normal = 2131230884;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131230885;
    public static int common_google_signin_btn_icon_disabled = 2131230886;
    public static int common_google_signin_btn_icon_light = 2131230887;
    public static int common_google_signin_btn_icon_light_focused = 2131230888;
    public static int common_google_signin_btn_icon_light_normal = 2131230889;
    public static int common_google_signin_btn_icon_light_normal_background = 2131230890;
    public static int common_google_signin_btn_text_dark = 2131230891;
    public static int common_google_signin_btn_text_dark_focused = 2131230892;
    public static int common_google_signin_btn_text_dark_normal = 2131230893;
    public static int common_google_signin_btn_text_dark_normal_background = 2131230894;
    public static int common_google_signin_btn_text_disabled = 2131230895;
    public static int common_google_signin_btn_text_light = 2131230896;
    public static int common_google_signin_btn_text_light_focused = 2131230897;
    public static int common_google_signin_btn_text_light_normal = 2131230898;
    public static int common_google_signin_btn_text_light_normal_background = 2131230899;
    /**
     * custom_progressbar at 2131230901 and design_fab_background at 2131230904 each follow a gap:
     * 2131230900 is skipped after the last common_google_signin_btn_ value, and 2131230902 and
     * 2131230903 are skipped after this one.
     */
    public static int custom_progressbar = 2131230901;
    public static int design_fab_background = 2131230904;
    public static int design_ic_visibility = 2131230905;
    public static int design_ic_visibility_off = 2131230906;
    public static int design_password_eye = 2131230907;
    public static int design_snackbar_background = 2131230908;
    public static int dialog_action_item_background = 2131230909;
    /**
     * The dtf_ fields run unbroken from 2131230910 to 2131230916 and continue without a gap into
     * the exo_ names, which start at 2131230917.
     */
    public static int dtf_alert_round_shape = 2131230910;
    public static int dtf_but_radius = 2131230911;
    public static int dtf_custom_toast_shape = 2131230912;
    public static int dtf_ocr_bg_top_round_shape = 2131230913;
    public static int dtf_ocr_info_notice = 2131230914;
    public static int dtf_text_cursor_shape = 2131230915;
    public static int dtf_toyger_exit_btn_bg = 2131230916;
    /**
     * The exo_ fields occupy 2131230917 through 2131230995 with no gap, 79 consecutive values. The
     * ic, icon, legacy_controls, notification, rounded and styled_controls groups appear in that
     * order because each prefix sorts after the one before it.
     */
    public static int exo_edit_mode_logo = 2131230917;
    public static int exo_ic_audiotrack = 2131230918;
    public static int exo_ic_check = 2131230919;
    public static int exo_ic_chevron_left = 2131230920;
    public static int exo_ic_chevron_right = 2131230921;
    public static int exo_ic_default_album_image = 2131230922;
    public static int exo_ic_forward = 2131230923;
    public static int exo_ic_fullscreen_enter = 2131230924;
    public static int exo_ic_fullscreen_exit = 2131230925;
    public static int exo_ic_pause_circle_filled = 2131230926;
    public static int exo_ic_play_circle_filled = 2131230927;
    public static int exo_ic_rewind = 2131230928;
    public static int exo_ic_settings = 2131230929;
    public static int exo_ic_skip_next = 2131230930;
    public static int exo_ic_skip_previous = 2131230931;
    public static int exo_ic_speed = 2131230932;
    public static int exo_ic_subtitle_off = 2131230933;
    public static int exo_ic_subtitle_on = 2131230934;
    public static int exo_icon_circular_play = 2131230935;
    public static int exo_icon_fastforward = 2131230936;
    public static int exo_icon_fullscreen_enter = 2131230937;
    public static int exo_icon_fullscreen_exit = 2131230938;
    public static int exo_icon_next = 2131230939;
    public static int exo_icon_pause = 2131230940;
    public static int exo_icon_play = 2131230941;
    public static int exo_icon_previous = 2131230942;
    public static int exo_icon_repeat_all = 2131230943;
    public static int exo_icon_repeat_off = 2131230944;
    public static int exo_icon_repeat_one = 2131230945;
    public static int exo_icon_rewind = 2131230946;
    public static int exo_icon_shuffle_off = 2131230947;
    public static int exo_icon_shuffle_on = 2131230948;
    public static int exo_icon_stop = 2131230949;
    public static int exo_icon_vr = 2131230950;
    /**
     * The exo_legacy_controls_ names reuse suffixes from the exo_icon_ group but get their own
     * values. For example, fastforward is 2131230936 under exo_icon_ and 2131230951 here, so the
     * two sets never share an id.
     */
    public static int exo_legacy_controls_fastforward = 2131230951;
    public static int exo_legacy_controls_fullscreen_enter = 2131230952;
    public static int exo_legacy_controls_fullscreen_exit = 2131230953;
    public static int exo_legacy_controls_next = 2131230954;
    public static int exo_legacy_controls_pause = 2131230955;
    public static int exo_legacy_controls_play = 2131230956;
    public static int exo_legacy_controls_previous = 2131230957;
    public static int exo_legacy_controls_repeat_all = 2131230958;
    public static int exo_legacy_controls_repeat_off = 2131230959;
    public static int exo_legacy_controls_repeat_one = 2131230960;
    public static int exo_legacy_controls_rewind = 2131230961;
    public static int exo_legacy_controls_shuffle_off = 2131230962;
    public static int exo_legacy_controls_shuffle_on = 2131230963;
    public static int exo_legacy_controls_vr = 2131230964;
    public static int exo_notification_fastforward = 2131230965;
    public static int exo_notification_next = 2131230966;
    public static int exo_notification_pause = 2131230967;
    public static int exo_notification_play = 2131230968;
    public static int exo_notification_previous = 2131230969;
    public static int exo_notification_rewind = 2131230970;
    public static int exo_notification_small_icon = 2131230971;
    public static int exo_notification_stop = 2131230972;
    public static int exo_rounded_rectangle = 2131230973;
    /**
     * exo_styled_controls_audiotrack at 2131230974 starts the last exo_ group, which ends at
     * exo_styled_controls_vr with 2131230995.
     */
    public static int exo_styled_controls_audiotrack = 2131230974;
    public static int exo_styled_controls_check = 2131230975;
    public static int exo_styled_controls_fastforward = 2131230976;
    public static int exo_styled_controls_fullscreen_enter = 2131230977;
    public static int exo_styled_controls_fullscreen_exit = 2131230978;
    public static int exo_styled_controls_next = 2131230979;
    public static int exo_styled_controls_overflow_hide = 2131230980;
    public static int exo_styled_controls_overflow_show = 2131230981;
    public static int exo_styled_controls_pause = 2131230982;
    public static int exo_styled_controls_play = 2131230983;
    public static int exo_styled_controls_previous = 2131230984;
    public static int exo_styled_controls_repeat_all = 2131230985;
    public static int exo_styled_controls_repeat_off = 2131230986;
    public static int exo_styled_controls_repeat_one = 2131230987;
    public static int exo_styled_controls_rewind = 2131230988;
    public static int exo_styled_controls_settings = 2131230989;
    public static int exo_styled_controls_shuffle_off = 2131230990;
    public static int exo_styled_controls_shuffle_on = 2131230991;
    public static int exo_styled_controls_speed = 2131230992;
    public static int exo_styled_controls_subtitle_off = 2131230993;
    public static int exo_styled_controls_subtitle_on = 2131230994;
    public static int exo_styled_controls_vr = 2131230995;
    /**
     * fs_bg_actionbar_item jumps to 2131230999 from 2131230995, which leaves three values unnamed.
     * The fs_ run itself breaks after fs_bubble_progress_drawable at 2131231001 and resumes at
     * 2131231013.
     */
    public static int fs_bg_actionbar_item = 2131230999;
    public static int fs_black_back_icon = 2131231000;
    public static int fs_bubble_progress_drawable = 2131231001;
    public static int fs_msg_recent_unread_red_shape_99 = 2131231013;
    public static int fs_pwd_input_item_normal = 2131231015;
    public static int fs_titlelayout_content_icon = 2131231016;
    public static int fs_ui_divider_transpant_drawable = 2131231017;
    /**
     * fusu3_quick_login_bg sorts after every fs_ name because u follows s, and before the fusu_
     * names because the digit 3 comes before the underscore. It holds 2131231019.
     */
    public static int fusu3_quick_login_bg = 2131231019;
    public static int fusu_chat_im_top_left_back = 2131231020;
    /**
     * The choice and no_choice pair is adjacent at 2131231025 and 2131231026, after a jump of five
     * from fusu_chat_im_top_left_back's 2131231020.
     */
    public static int fusu_index_ico_report_type_choice = 2131231025;
    public static int fusu_index_ico_report_type_no_choice = 2131231026;
    public static int fusu_launch_splash_layer_bg = 2131231027;
    public static int fusu_pwd_input_item_filled = 2131231028;
    public static int fusu_register_ico_date_select = 2131231030;
    public static int fusu_register_userinfo_photo = 2131231031;
    /**
     * gallery_item_normal and gallery_item_selected hold 2131231038 and 2131231039; the googleg_
     * pair that follows starts at 2131231043, four values further on.
     */
    public static int gallery_item_normal = 2131231038;
    public static int gallery_item_selected = 2131231039;
    public static int googleg_disabled_color_18 = 2131231043;
    public static int googleg_standard_color_18 = 2131231044;
    /**
     * The ic_call_ fields, together with ic_clock_black_24dp, run unbroken from 2131231061 to
     * 2131231067. They come after sixteen unnamed values that follow googleg_standard_color_18 at
     * 2131231044.
     */
    public static int ic_call_answer = 2131231061;
    public static int ic_call_answer_low = 2131231062;
    public static int ic_call_answer_video = 2131231063;
    public static int ic_call_answer_video_low = 2131231064;
    public static int ic_call_decline = 2131231065;
    public static int ic_call_decline_low = 2131231066;
    public static int ic_clock_black_24dp = 2131231067;
    public static int ic_curr_gift_hot = 2131231072;
    /**
     * ic_fusu_selected and ic_fusu_unselected are adjacent at 2131231080 and 2131231081. A caller
     * that alternates between them has to name each field, because nothing here links one to the
     * other.
     */
    public static int ic_fusu_selected = 2131231080;
    public static int ic_fusu_unselected = 2131231081;
    public static int ic_indicator_img = 2131231094;
    public static int ic_keyboard_black_24dp = 2131231097;
    /**
     * ic_launcher at 2131231098 starts a run that ends at ic_mtrl_chip_close_circle with
     * 2131231105. The ic_m3_ names sort ahead of the ic_mtrl_ names because the digit 3 comes
     * before the letter t.
     */
    public static int ic_launcher = 2131231098;
    public static int ic_m3_chip_check = 2131231099;
    public static int ic_m3_chip_checked_circle = 2131231100;
    public static int ic_m3_chip_close = 2131231101;
    public static int ic_mtrl_checked_circle = 2131231102;
    public static int ic_mtrl_chip_checked_black = 2131231103;
    public static int ic_mtrl_chip_checked_circle = 2131231104;
    public static int ic_mtrl_chip_close_circle = 2131231105;
    /**
     * ic_switch_check and ic_switch_normal follow at 2131231108 and 2131231109, after a gap of
     * two; check sorts before normal, so it gets the lower value of the pair.
     */
    public static int ic_switch_check = 2131231108;
    public static int ic_switch_normal = 2131231109;
    public static int ic_white_back = 2131231111;
    public static int icon_comm_back_black = 2131231112;
    public static int im_msg_recent_unread_red_shape = 2131231118;
    public static int item_picker_bg = 2131231124;
    public static int login_material_cursor_drawable = 2131231129;
    /**
     * The m3_ names, 2131231130 to 2131231137, sort ahead of the material_ names because the digit
     * 3 precedes every letter. material_cursor_drawable then resumes at 2131231139, two past the
     * last m3_ value.
     */
    public static int m3_appbar_background = 2131231130;
    public static int m3_popupmenu_background_overlay = 2131231131;
    public static int m3_radiobutton_ripple = 2131231132;
    public static int m3_selection_control_ripple = 2131231133;
    public static int m3_tabs_background = 2131231134;
    public static int m3_tabs_line_indicator = 2131231135;
    public static int m3_tabs_rounded_line_indicator = 2131231136;
    public static int m3_tabs_transparent_background = 2131231137;
    public static int material_cursor_drawable = 2131231139;
    public static int material_ic_calendar_black_24dp = 2131231140;
    public static int material_ic_clear_black_24dp = 2131231141;
    public static int material_ic_edit_black_24dp = 2131231142;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231143;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231144;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231145;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231146;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231147;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231148;
    /**
     * mtrl_dialog_background at 2131231190 follows material_ic_menu_arrow_up_black_24dp at
     * 2131231148. That leaves 41 values with no field in this class, the widest gap among the
     * named fields.
     */
    public static int mtrl_dialog_background = 2131231190;
    public static int mtrl_dropdown_arrow = 2131231191;
    public static int mtrl_ic_arrow_drop_down = 2131231192;
    public static int mtrl_ic_arrow_drop_up = 2131231193;
    public static int mtrl_ic_cancel = 2131231194;
    public static int mtrl_ic_error = 2131231195;
    public static int mtrl_navigation_bar_item_background = 2131231196;
    public static int mtrl_popupmenu_background = 2131231197;
    public static int mtrl_popupmenu_background_overlay = 2131231198;
    public static int mtrl_tabs_default_indicator = 2131231199;
    /**
     * From navigation_empty_icon at 2131231202 through notify_panel_notification_icon_bg at
     * 2131231216 the values are consecutive, fifteen in all.
     */
    public static int navigation_empty_icon = 2131231202;
    public static int nis_captcha_anim_loading = 2131231203;
    public static int notification_action_background = 2131231204;
    public static int notification_bg = 2131231205;
    public static int notification_bg_low = 2131231206;
    public static int notification_bg_low_normal = 2131231207;
    public static int notification_bg_low_pressed = 2131231208;
    public static int notification_bg_normal = 2131231209;
    public static int notification_bg_normal_pressed = 2131231210;
    public static int notification_icon_background = 2131231211;
    public static int notification_oversize_large_icon_bg = 2131231212;
    public static int notification_template_icon_bg = 2131231213;
    public static int notification_template_icon_low_bg = 2131231214;
    public static int notification_tile_bg = 2131231215;
    public static int notify_panel_notification_icon_bg = 2131231216;
    /**
     * The ps_ fields cover 2131231219 through 2131231271 without a break, 53 values, the longest
     * run after the two 79-value ones. The ps_ic_ names sit in the middle because ic sorts after
     * gif and before image.
     */
    public static int ps_anim_progress = 2131231219;
    public static int ps_audio_placeholder = 2131231220;
    public static int ps_btn_left_bottom_selector = 2131231221;
    public static int ps_btn_left_normal = 2131231222;
    public static int ps_btn_left_select = 2131231223;
    public static int ps_btn_right_bottom_selector = 2131231224;
    public static int ps_btn_right_normal = 2131231225;
    public static int ps_btn_right_select = 2131231226;
    public static int ps_btn_selector = 2131231227;
    public static int ps_cancel_default_bg = 2131231228;
    public static int ps_checkbox_selector = 2131231229;
    public static int ps_default_num_oval_normal = 2131231230;
    public static int ps_default_num_oval_selected = 2131231231;
    public static int ps_dialog_loading_bg = 2131231232;
    public static int ps_dialog_shadow = 2131231233;
    public static int ps_gif_tag = 2131231234;
    public static int ps_ic_audio = 2131231235;
    public static int ps_ic_audio_placeholder = 2131231236;
    public static int ps_ic_audio_play = 2131231237;
    public static int ps_ic_audio_play_cover = 2131231238;
    public static int ps_ic_audio_stop = 2131231239;
    public static int ps_ic_back = 2131231240;
    public static int ps_ic_camera = 2131231241;
    public static int ps_ic_default_arrow = 2131231242;
    public static int ps_ic_delete = 2131231243;
    public static int ps_ic_editor = 2131231244;
    public static int ps_ic_fast_play = 2131231245;
    public static int ps_ic_no_data = 2131231246;
    public static int ps_ic_normal = 2131231247;
    public static int ps_ic_normal_back = 2131231248;
    public static int ps_ic_placeholder = 2131231249;
    public static int ps_ic_preview_selected = 2131231250;
    public static int ps_ic_progress = 2131231251;
    public static int ps_ic_seek_bar_thumb = 2131231252;
    public static int ps_ic_selected = 2131231253;
    public static int ps_ic_shadow_bg = 2131231254;
    public static int ps_ic_slow_audio = 2131231255;
    public static int ps_ic_trans_1px = 2131231256;
    public static int ps_ic_video = 2131231257;
    public static int ps_ic_video_play = 2131231258;
    public static int ps_image_placeholder = 2131231259;
    public static int ps_item_select_bg = 2131231260;
    public static int ps_layer_progress = 2131231261;
    public static int ps_num_oval = 2131231262;
    public static int ps_orange_oval = 2131231263;
    public static int ps_original_checkbox = 2131231264;
    public static int ps_original_wechat_normal = 2131231265;
    public static int ps_original_wechat_selected = 2131231266;
    public static int ps_preview_gallery_bg = 2131231267;
    public static int ps_preview_gallery_frame = 2131231268;
    public static int ps_transparent_space = 2131231269;
    public static int ps_view_normal = 2131231270;
    public static int ps_view_press = 2131231271;
    /**
     * The radiobtn_, rect_ and register_ fields continue from 2131231273 to 2131231281. The two
     * rect_corner45_ names share a prefix and differ first at c against f, which puts the cd7cff
     * name one value below the f0f0f0 name.
     */
    public static int radiobtn_circlecolor = 2131231273;
    public static int radiobtn_ripplecolor = 2131231274;
    public static int rect_corner45_cd7cff_to_ff5555 = 2131231275;
    public static int rect_corner45_f0f0f0 = 2131231276;
    public static int register_commit_info_next_stop_allow_bg_shape = 2131231277;
    public static int register_commit_info_next_stop_not_allow_bg_shape = 2131231278;
    public static int register_commit_user_info_btn_bg_selector = 2131231279;
    public static int register_sex_selected_shape = 2131231280;
    public static int register_sex_unselected_shape = 2131231281;
    /**
     * rsb_default_thumb holds 2131231285, three values past register_sex_unselected_shape's
     * 2131231281, and shape_common_portrait_default follows at 2131231287.
     */
    public static int rsb_default_thumb = 2131231285;
    public static int shape_common_portrait_default = 2131231287;
    /**
     * The shape_ fields jump from 2131231293 to 2131231300 between shape_loading_background and
     * shape_tab_indicator, then run to shape_white_radius_18 at 2131231303.
     */
    public static int shape_light_reload_round_btn_bg = 2131231292;
    public static int shape_loading_background = 2131231293;
    public static int shape_tab_indicator = 2131231300;
    public static int shape_video_placehodler = 2131231301;
    public static int shape_view_placeholder = 2131231302;
    public static int shape_white_radius_18 = 2131231303;
    /**
     * The test_ pair holds 2131231305 and 2131231306, and the tooltip_ pair holds 2131231311 and
     * 2131231312, with four unnamed values between them.
     */
    public static int test_custom_background = 2131231305;
    public static int test_level_drawable = 2131231306;
    public static int tooltip_frame_dark = 2131231311;
    public static int tooltip_frame_light = 2131231312;
    /**
     * The ucrop_ fields fill 2131231313 to 2131231332 without a gap, twenty values.
     * ucrop_ic_crop_unselected follows ucrop_ic_crop because a name that is a prefix of another
     * sorts first.
     */
    public static int ucrop_crop = 2131231313;
    public static int ucrop_gallery_bg = 2131231314;
    public static int ucrop_gallery_current = 2131231315;
    public static int ucrop_ic_angle = 2131231316;
    public static int ucrop_ic_crop = 2131231317;
    public static int ucrop_ic_crop_unselected = 2131231318;
    public static int ucrop_ic_cross = 2131231319;
    public static int ucrop_ic_done = 2131231320;
    public static int ucrop_ic_reset = 2131231321;
    public static int ucrop_ic_rotate = 2131231322;
    public static int ucrop_ic_rotate_unselected = 2131231323;
    public static int ucrop_ic_scale = 2131231324;
    public static int ucrop_ic_scale_unselected = 2131231325;
    public static int ucrop_rotate = 2131231326;
    public static int ucrop_scale = 2131231327;
    public static int ucrop_shadow_upside = 2131231328;
    public static int ucrop_vector_ic_crop = 2131231329;
    public static int ucrop_vector_loader = 2131231330;
    public static int ucrop_vector_loader_animated = 2131231331;
    public static int ucrop_wrapper_controls_shape = 2131231332;
    /**
     * ui_h_three_point_white holds 2131231335, and the umcsdk_ names below resume at 2131231340.
     */
    public static int ui_h_three_point_white = 2131231335;
    public static int umcsdk_check_image = 2131231340;
    public static int umcsdk_dialog_loading = 2131231341;
    public static int umcsdk_loading = 2131231342;
    public static int umcsdk_login_btn_bg = 2131231343;
    public static int umcsdk_login_btn_normal = 2131231344;
    public static int umcsdk_login_btn_press = 2131231345;
    public static int umcsdk_login_btn_unable = 2131231346;
    public static int umcsdk_return_bg = 2131231347;
    /**
     * umcsdk_uncheck_image holds 2131231348, the highest value in the class.
     */
    public static int umcsdk_uncheck_image = 2131231348;
    /**
     * These fields come last in the text yet hold the lowest values, 2131230726 to 2131230752,
     * directly below abc_ab_share_pack_mtrl_alpha's 2131230753; only the initializer sets a value,
     * and textual position does not. Their values follow character order of the names, not numeric
     * order: a1 is 2131230726, a10 is 2131230727, and a2 comes only after a19.
     */
    public static int a1 = 2131230726;
    public static int a10 = 2131230727;
    public static int a11 = 2131230728;
    public static int a12 = 2131230729;
    public static int a13 = 2131230730;
    public static int a14 = 2131230731;
    public static int a15 = 2131230732;
    public static int a16 = 2131230733;
    public static int a17 = 2131230734;
    public static int a18 = 2131230735;
    public static int a19 = 2131230736;
    /**
     * a2 holds 2131230737, below a20 through a27 at 2131230738 to 2131230745, because the single
     * character 2 sorts before any name that continues past it.
     */
    public static int a2 = 2131230737;
    public static int a20 = 2131230738;
    public static int a21 = 2131230739;
    public static int a22 = 2131230740;
    public static int a23 = 2131230741;
    public static int a24 = 2131230742;
    public static int a25 = 2131230743;
    public static int a26 = 2131230744;
    public static int a27 = 2131230745;
    /**
     * a3 resumes at 2131230746 after a27, and a4 through a9 take one value each up to a9's
     * 2131230752. Together these fields fill 27 consecutive values with no gaps.
     */
    public static int a3 = 2131230746;
    public static int a4 = 2131230747;
    public static int a5 = 2131230748;
    public static int a6 = 2131230749;
    public static int a7 = 2131230750;
    public static int a8 = 2131230751;
    public static int a9 = 2131230752;

    /**
     * Private, so no instance can be created from outside. An instance would hold nothing anyway,
     * since every field is static.
     */
    private R$drawable() {
    }
}
