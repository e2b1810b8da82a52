/*
 * Maps each layout resource name to the int id that Android resource lookups take, as public
 * static int fields on a class that cannot be instantiated. Each value follows the standard
 * 0xPPTTEEEE packing: 0x7f in the top byte for the app package, 0x0d in the next byte for the
 * layout type shared by every field here, and an entry index in the low 16 bits. The fields are
 * not final, so javac does not inline them as constants and they cannot be used as switch case
 * labels. Every read fetches the field's current value at run time, and a reassignment anywhere
 * changes every later lookup.
 */
package com.callaro.fsrealidentity;

/**
 * Holds no state beyond its static fields. The fields are sorted by name, and their ids rise in
 * that same order, so a field's position gives its id's rank among the others but not the exact
 * value.
 */
public final class R$layout {
    /**
     * This is the first entry, with index 0x0000, so its id is exactly the type base 0x7f0d0000,
     * which is 2131558400 in decimal. The entries from here to abc_tooltip use every index from
     * 0x0000 to 0x001b with no gaps.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;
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
    /**
     * This entry ends the run at index 0x001b, and the next field starts at 0x001d. The indices
     * listed here therefore skip values, so an id cannot be found by adding an offset to a
     * neighbouring field.
     */
    public static int abc_tooltip = 0x7f0d001b;
    /**
     * The activity_ entries sit far apart (0x001d, 0x0031, 0x0035, 0x004c, 0x0059). Only the gaps
     * between indices, not their spacing, tell how many ids fall between two fields.
     */
    public static int activity_area_code_list_layout = 0x7f0d001d;
    public static int activity_endisable_service = 0x7f0d0031;
    public static int activity_fs_account_appeal_layout = 0x7f0d0035;
    public static int activity_phone_number_verify_code_layout = 0x7f0d004c;
    public static int activity_register_user_info_layout = 0x7f0d0059;
    /**
     * base_fs_title_layout gets 0x006c and base_fs_title_layout2 gets 0x006d. A name that is a
     * prefix of another sorts first, so the shorter name takes the lower index.
     */
    public static int base_fly_gift_top_plugin_layout = 0x7f0d006b;
    public static int base_fs_title_layout = 0x7f0d006c;
    public static int base_fs_title_layout2 = 0x7f0d006d;
    public static int base_layout_base_titlebar = 0x7f0d006e;
    /**
     * The value 0x7f0d0070 follows 0x006e directly above, leaving index 0x006f absent from this
     * class.
     */
    public static int bus_input_dialog_layout = 0x7f0d0070;
    public static int common_dialog_black_btn_fs_layout = 0x7f0d0098;
    public static int common_dialog_fs_layout = 0x7f0d0099;
    public static int common_dialog_pickerview_custom = 0x7f0d009a;
    public static int custom_dialog = 0x7f0d009e;
    public static int dailog_captcha = 0x7f0d00a0;
    public static int default_banner = 0x7f0d00a1;
    /**
     * The design_ entries run without gaps from 0x00a2 to 0x00b0, fifteen fields with fifteen
     * consecutive indices.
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
    /**
     * The dialog_ entries span 0x00b4 to 0x0119 with many skipped indices. For example,
     * dialog_captcha_tip is 0x00b6, and dialog_check_destory jumps to 0x00b9.
     */
    public static int dialog_bottom_common_sheet = 0x7f0d00b4;
    public static int dialog_captcha_tip = 0x7f0d00b6;
    public static int dialog_check_destory = 0x7f0d00b9;
    public static int dialog_common_tips = 0x7f0d00bb;
    public static int dialog_double_btn = 0x7f0d00c0;
    public static int dialog_fs_bottom_base = 0x7f0d00c7;
    public static int dialog_fs_bottom_base_scroll = 0x7f0d00c8;
    public static int dialog_fs_common_new_tip_dialog = 0x7f0d00cc;
    public static int dialog_fs_login_or_register_protocal_contala_layout = 0x7f0d00ce;
    public static int dialog_fs_login_or_register_protocal_layout = 0x7f0d00cf;
    public static int dialog_fs_login_user_blocked_new_layout = 0x7f0d00d0;
    public static int dialog_fs_pickerview_city_bottom = 0x7f0d00d3;
    public static int dialog_fs_pickerview_default = 0x7f0d00d4;
    public static int dialog_home_recomend_tip_layout = 0x7f0d00dd;
    public static int dialog_im_list_alum_action = 0x7f0d00de;
    /**
     * This field and the one below differ only by a trailing s and have distinct ids, 0x00df and
     * 0x00e0. Reading the wrong field yields the other layout's id, not an error.
     */
    public static int dialog_invite_code_confirm_layout = 0x7f0d00df;
    public static int dialog_invite_code_confirm_layouts = 0x7f0d00e0;
    public static int dialog_invite_code_input_layout = 0x7f0d00e1;
    public static int dialog_launch_privacy_apply_for_layout = 0x7f0d00e3;
    public static int dialog_login_avatar_select_layout = 0x7f0d00e5;
    public static int dialog_login_user_fsblocked_layout = 0x7f0d00e6;
    public static int dialog_new_video_tip = 0x7f0d00e9;
    public static int dialog_permission_first_refuse_tip = 0x7f0d00f0;
    public static int dialog_permission_tip_layout = 0x7f0d00f1;
    public static int dialog_pickerview_city = 0x7f0d00f2;
    public static int dialog_pickerview_city_bottom = 0x7f0d00f3;
    public static int dialog_pickerview_default = 0x7f0d00f4;
    /**
     * The index jumps from 0x00f4 to 0x00ff here, the widest single gap inside the dialog_
     * entries.
     */
    public static int dialog_register_invite = 0x7f0d00ff;
    public static int dialog_register_sex = 0x7f0d0102;
    public static int dialog_register_sex_confirm_layout = 0x7f0d0103;
    public static int dialog_report_avatar_select_layout = 0x7f0d0104;
    public static int dialog_single_btn = 0x7f0d0112;
    public static int dialog_tip_change_host_env_layout = 0x7f0d0116;
    public static int dialog_tip_updata_layout = 0x7f0d0117;
    public static int dialog_upload_head_layout = 0x7f0d0119;
    /**
     * The dtf_ entries are contiguous from 0x011f to 0x0133, twenty-one fields. The exo_ entries
     * below continue straight on at 0x0134.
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
     * The exo_ entries run from 0x0134 to 0x013d with no gaps. The next field,
     * fragment_base_view_layout, resumes at 0x0143.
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
    /**
     * The fragment_ entries are scattered (0x0143, 0x0147, 0x0156, 0x0157, 0x0158, 0x015f). Only
     * the last three of the first five are consecutive.
     */
    public static int fragment_base_view_layout = 0x7f0d0143;
    public static int fragment_common_empty_view_layout = 0x7f0d0147;
    public static int fragment_layout_empty_page_container = 0x7f0d0156;
    public static int fragment_loading_comm_layout = 0x7f0d0157;
    public static int fragment_loading_error_layout = 0x7f0d0158;
    public static int fragment_register_userinfo_commit_layout = 0x7f0d015f;
    /**
     * fs2_common_title_bar (0x0160) sorts before fs_common_title_bar (0x0164) because the
     * character 2 orders before the underscore. Names are compared character by character, not by
     * reading them as words.
     */
    public static int fs2_common_title_bar = 0x7f0d0160;
    public static int fs_common_title_bar = 0x7f0d0164;
    public static int fs_common_title_bar2 = 0x7f0d0165;
    public static int fs_dailog_upgrade_layout = 0x7f0d0166;
    public static int fs_launch_video_layout = 0x7f0d0177;
    public static int fs_list_empty_layout = 0x7f0d0178;
    /**
     * The value 0x7f0d0180 is index 384 in decimal. Like every field here, it is only meaningful
     * together with the 0x7f package byte and 0x0d type byte.
     */
    public static int fusu_loading_dialog = 0x7f0d0180;
    public static int hwpush_trans_activity = 0x7f0d0183;
    public static int ime_base_split_test_activity = 0x7f0d019d;
    public static int ime_secondary_split_test_activity = 0x7f0d019e;
    public static int img_gallery_indicator = 0x7f0d019f;
    public static int item_comm_indicator_text = 0x7f0d01a6;
    /**
     * This entry's index is 0x01cb, and layout_notice follows at 0x01e8. That leaves twenty-eight
     * indices between them that no field here uses.
     */
    public static int item_qx_home_bottom_tab = 0x7f0d01cb;
    public static int layout_notice = 0x7f0d01e8;
    public static int list_empty_view = 0x7f0d01ec;
    /**
     * The m3_ entries come before material_ because 3 orders before a. Together the two groups run
     * contiguously from 0x01ed to 0x01fe.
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
    /**
     * The mtrl_ entries start at 0x0216, twenty-three unused indices after
     * material_timepicker_textinput_display at 0x01fe. From here they run without gaps to 0x0233.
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
    /**
     * The notification_ entries, then pager_navigator_layout, pager_navigator_layout_no_scroll and
     * permissions_utils_layout, form one unbroken run from 0x0235 to 0x0246.
     */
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
    /**
     * The ps_ entries are contiguous from 0x0249 to 0x025e, twenty-two fields. The recycle entries
     * after them resume at 0x0261.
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
    /**
     * Three recycle entries follow in a row (0x0261 to 0x0263). The next field,
     * select_dialog_item_material, jumps to 0x0268.
     */
    public static int recycle_item_image_name = 0x7f0d0261;
    public static int recycle_report_type_check_text = 0x7f0d0262;
    public static int recycleview_item_footer_nomore = 0x7f0d0263;
    public static int select_dialog_item_material = 0x7f0d0268;
    public static int select_dialog_multichoice_material = 0x7f0d0269;
    public static int select_dialog_singlechoice_material = 0x7f0d026a;
    public static int simple_load_more = 0x7f0d026b;
    public static int support_simple_spinner_dropdown_item = 0x7f0d026e;
    /**
     * The test_ entries (0x026f to 0x0279) and the text_view_ entries (0x027a to 0x027e) form one
     * run of sixteen consecutive indices. test_ sorts first because s orders before x.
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
     * toast is 0x0280, leaving 0x027f absent between it and the text_view_ run above.
     */
    public static int toast = 0x7f0d0280;
    /**
     * The ucrop_ entries run from 0x0282 to 0x028a. They are followed at 0x028b by
     * ui_item_comm_indicator_text, whose id is separate from item_comm_indicator_text at 0x01a6
     * despite the shared suffix.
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
    /**
     * The two user_ entries are 0x0290 and 0x0294. The gap shows they are not an adjacent pair,
     * though their names sort next to each other here.
     */
    public static int user_ban_activity_appeal_commit_layout = 0x7f0d0290;
    public static int user_info_ban_dialog = 0x7f0d0294;
    /**
     * This is the last and highest entry, at index 0x02a5 (677 in decimal). The indices therefore
     * span 0 to 677 while only 272 fields are declared, which is why ids here cannot be counted
     * from position.
     */
    public static int view_stub_notice = 0x7f0d02a5;

    /**
     * The empty private constructor blocks instantiation from outside, so the static fields are
     * the only way to use this class.
     */
    private R$layout() {
    }
}
