/*
 * Lists the int identifiers of layout resources, the arguments that inflation calls such as
 * setContentView or LayoutInflater.inflate take to build a view tree. All values share the upper
 * half 0x7f0d, and the lower half rises down the list, which follows the alphabetical order of the
 * names. The fields are static but not final, so they are read at run time and cannot be switch
 * case labels. Code that branches on a layout ID has to compare with if statements.
 */
package com.callaro.fspayment;

public final class R$layout {

    /**
     * At 0x7f0d0000, which is 2131558400 in decimal, this is the lowest layout ID. No value in the
     * class is zero.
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

    public static int abc_tooltip = 0x7f0d001b;

    /**
     * abc_tooltip holds 0x7f0d001b and this field holds 0x7f0d006b, a jump of 0x50 (80). IDs are
     * not contiguous, so no layout ID can be derived by adding an offset to a neighbouring one.
     */
    public static int base_fly_gift_top_plugin_layout = 0x7f0d006b;

    public static int base_fs_title_layout = 0x7f0d006c;

    public static int base_fs_title_layout2 = 0x7f0d006d;

    /**
     * The step from base_fs_title_layout2 at 0x7f0d006d to this field at 0x7f0d0070 is 3. A lookup
     * must always go through the named field, never through arithmetic on a nearby one.
     */
    public static int bus_input_dialog_layout = 0x7f0d0070;

    public static int common_dialog_black_btn_fs_layout = 0x7f0d0098;

    public static int common_dialog_fs_layout = 0x7f0d0099;

    public static int custom_dialog = 0x7f0d009e;

    public static int default_banner = 0x7f0d00a1;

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

    public static int dialog_bottom_common_sheet = 0x7f0d00b4;

    public static int dialog_common_tips = 0x7f0d00bb;

    /**
     * The private constructor blocks instantiation. Although it sits midway through the list, it
     * has no bearing on the field values around it.
     */
    private R$layout(){}

    /**
     * This field at 0x7f0d00c0 follows dialog_common_tips at 0x7f0d00bb, a step of 5, so
     * neighbouring names need not have neighbouring IDs.
     */
    public static int dialog_double_btn = 0x7f0d00c0;

    public static int dialog_fs_bottom_base = 0x7f0d00c7;

    public static int dialog_fs_bottom_base_scroll = 0x7f0d00c8;

    public static int dialog_fs_common_new_tip_dialog = 0x7f0d00cc;

    public static int dialog_home_recomend_tip_layout = 0x7f0d00dd;

    public static int dialog_im_list_alum_action = 0x7f0d00de;

    public static int dialog_new_video_tip = 0x7f0d00e9;

    public static int dialog_permission_first_refuse_tip = 0x7f0d00f0;

    public static int dialog_permission_tip_layout = 0x7f0d00f1;

    public static int dialog_pickerview_city = 0x7f0d00f2;

    public static int dialog_pickerview_city_bottom = 0x7f0d00f3;

    public static int dialog_single_btn = 0x7f0d0112;

    public static int dialog_tip_change_host_env_layout = 0x7f0d0116;

    public static int dialog_tip_updata_layout = 0x7f0d0117;

    /**
     * The step from dialog_tip_updata_layout at 0x7f0d0117 to this field at 0x7f0d0134 is 0x1d
     * (29). Ordering by value still matches ordering by name throughout the class.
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
     * This field (0x7f0d0143) and fragment_common_empty_view_layout (0x7f0d0147) differ by 4 even
     * though they are declared next to each other.
     */
    public static int fragment_base_view_layout = 0x7f0d0143;

    public static int fragment_common_empty_view_layout = 0x7f0d0147;

    public static int fragment_layout_empty_page_container = 0x7f0d0156;

    public static int fragment_loading_comm_layout = 0x7f0d0157;

    /**
     * fragment_loading_error_layout (0x7f0d0158) sorts after fragment_loading_comm_layout because
     * "e" follows "c", and the IDs follow the same order.
     */
    public static int fragment_loading_error_layout = 0x7f0d0158;

    /**
     * fs2_common_title_bar comes before fs_common_title_bar because the character "2" sorts before
     * "_" in ASCII. Its ID 0x7f0d0160 is accordingly lower than 0x7f0d0164.
     */
    public static int fs2_common_title_bar = 0x7f0d0160;

    public static int fs_common_title_bar = 0x7f0d0164;

    public static int fs_common_title_bar2 = 0x7f0d0165;

    public static int fs_list_empty_layout = 0x7f0d0178;

    public static int fusu_loading_dialog = 0x7f0d0180;

    /**
     * ime_base_split_test_activity (0x7f0d019d) comes before ime_secondary_split_test_activity
     * (0x7f0d019e) because "b" sorts before "s".
     */
    public static int ime_base_split_test_activity = 0x7f0d019d;

    public static int ime_secondary_split_test_activity = 0x7f0d019e;

    public static int img_gallery_indicator = 0x7f0d019f;

    /**
     * item_comm_indicator_text (0x7f0d01a6) and ui_item_comm_indicator_text (0x7f0d028b) are
     * separate layouts with separate IDs despite the shared suffix. Passing one where the other is
     * expected inflates a different layout.
     */
    public static int item_comm_indicator_text = 0x7f0d01a6;

    public static int item_qx_home_bottom_tab = 0x7f0d01cb;

    public static int list_empty_view = 0x7f0d01ec;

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
     * material_timepicker_textinput_display ends at 0x7f0d01fe, and this field starts at
     * 0x7f0d0216, a step of 0x18 (24).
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
     * notification_action is 0x7f0d0235, which is 2131558965 in decimal. The notification template
     * entries after it run without gaps up to 0x7f0d0243.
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
     * The IDs jump from 0x7f0d0246 to 0x7f0d0249 here. From this field to ps_window_folder at
     * 0x7f0d025e they are contiguous, 22 values for 22 fields.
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

    public static int recycleview_item_footer_nomore = 0x7f0d0263;

    public static int select_dialog_item_material = 0x7f0d0268;

    public static int select_dialog_multichoice_material = 0x7f0d0269;

    public static int select_dialog_singlechoice_material = 0x7f0d026a;

    public static int simple_load_more = 0x7f0d026b;

    public static int support_simple_spinner_dropdown_item = 0x7f0d026e;

    /**
     * test_action_chip through text_view_without_line_height occupy 0x7f0d026f to 0x7f0d027e with
     * no gaps, so neighbours here differ by exactly one. That property holds only within this run
     * and cannot be relied on across the class.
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
     * toast holds 0x7f0d0280, which is 2131559040 in decimal, two above the previous entry at
     * 0x7f0d027e.
     */
    public static int toast = 0x7f0d0280;

    /**
     * This field begins a contiguous run that ends at ui_item_comm_indicator_text, 0x7f0d028b: ten
     * IDs for ten fields.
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

    /**
     * This is the highest layout ID, 0x7f0d028b. The range from 0x7f0d0000 covers 652 possible
     * values but holds far fewer fields, so the IDs cannot be treated as a dense index.
     */
    public static int ui_item_comm_indicator_text = 0x7f0d028b;
}
