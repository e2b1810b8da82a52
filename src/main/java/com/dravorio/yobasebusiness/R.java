package com.dravorio.yobasebusiness;

public final class R {
    private R() {}

    public static final class integer {
        public static int abc_config_activityDefaultDur = 0x7f0b0000;
        public static int abc_config_activityShortDur = 0x7f0b0001;
        public static int app_bar_elevation_anim_duration = 0x7f0b0002;
        public static int bottom_sheet_slide_duration = 0x7f0b0003;
        public static int cancel_button_image_alpha = 0x7f0b0004;
        public static int config_tooltipAnimTime = 0x7f0b0005;
        public static int design_snackbar_text_max_lines = 0x7f0b0006;
        public static int design_tab_indicator_anim_duration_ms = 0x7f0b0007;
        public static int exo_media_button_opacity_percentage_disabled = 0x7f0b0008;
        public static int exo_media_button_opacity_percentage_enabled = 0x7f0b0009;
        public static int hide_password_duration = 0x7f0b000b;
        public static int m3_btn_anim_delay_ms = 0x7f0b000c;
        public static int m3_btn_anim_duration_ms = 0x7f0b000d;
        public static int m3_card_anim_delay_ms = 0x7f0b000e;
        public static int m3_card_anim_duration_ms = 0x7f0b000f;
        public static int m3_chip_anim_duration = 0x7f0b0010;
        public static int m3_sys_motion_duration_100 = 0x7f0b0011;
        public static int m3_sys_motion_duration_1000 = 0x7f0b0012;
        public static int m3_sys_motion_duration_150 = 0x7f0b0013;
        public static int m3_sys_motion_duration_200 = 0x7f0b0014;
        public static int m3_sys_motion_duration_250 = 0x7f0b0015;
        public static int m3_sys_motion_duration_300 = 0x7f0b0016;
        public static int m3_sys_motion_duration_350 = 0x7f0b0017;
        public static int m3_sys_motion_duration_400 = 0x7f0b0018;
        public static int m3_sys_motion_duration_450 = 0x7f0b0019;
        public static int m3_sys_motion_duration_50 = 0x7f0b001a;
        public static int m3_sys_motion_duration_500 = 0x7f0b001b;
        public static int m3_sys_motion_duration_550 = 0x7f0b001c;
        public static int m3_sys_motion_duration_600 = 0x7f0b001d;
        public static int m3_sys_motion_duration_700 = 0x7f0b001e;
        public static int m3_sys_motion_duration_800 = 0x7f0b001f;
        public static int m3_sys_motion_duration_900 = 0x7f0b0020;
        public static int m3_sys_motion_path = 0x7f0b0021;
        public static int material_motion_duration_long_1 = 0x7f0b0022;
        public static int material_motion_duration_long_2 = 0x7f0b0023;
        public static int material_motion_duration_medium_1 = 0x7f0b0024;
        public static int material_motion_duration_medium_2 = 0x7f0b0025;
        public static int material_motion_duration_short_1 = 0x7f0b0026;
        public static int material_motion_duration_short_2 = 0x7f0b0027;
        public static int material_motion_path = 0x7f0b0028;
        public static int mtrl_badge_max_character_count = 0x7f0b0029;
        public static int mtrl_btn_anim_delay_ms = 0x7f0b002a;
        public static int mtrl_btn_anim_duration_ms = 0x7f0b002b;
        public static int mtrl_calendar_header_orientation = 0x7f0b002c;
        public static int mtrl_calendar_selection_text_lines = 0x7f0b002d;
        public static int mtrl_calendar_year_selector_span = 0x7f0b002e;
        public static int mtrl_card_anim_delay_ms = 0x7f0b002f;
        public static int mtrl_card_anim_duration_ms = 0x7f0b0030;
        public static int mtrl_chip_anim_duration = 0x7f0b0031;
        public static int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0032;
        public static int mtrl_view_gone = 0x7f0b0033;
        public static int mtrl_view_invisible = 0x7f0b0034;
        public static int mtrl_view_visible = 0x7f0b0035;
        public static int show_password_duration = 0x7f0b0036;
        public static int status_bar_notification_info_maxnum = 0x7f0b0037;
        public static int ucrop_progress_loading_anim_time = 0x7f0b0038;

        private integer() {}
    }

    public static final class interpolator {
        public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0c0000;
        public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0c0001;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0c0002;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0c0003;
        public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0c0004;
        public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0c0005;
        public static int fast_out_slow_in = 0x7f0c0006;
        public static int mtrl_fast_out_linear_in = 0x7f0c0007;
        public static int mtrl_fast_out_slow_in = 0x7f0c0008;
        public static int mtrl_linear = 0x7f0c0009;
        public static int mtrl_linear_out_slow_in = 0x7f0c000a;

        private interpolator() {}
    }

    public static final class layout {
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
        public static int base_fly_gift_top_plugin_layout = 0x7f0d006b;
        public static int base_fs_title_layout = 0x7f0d006c;
        public static int base_fs_title_layout2 = 0x7f0d006d;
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
        public static int fragment_base_view_layout = 0x7f0d0143;
        public static int fragment_common_empty_view_layout = 0x7f0d0147;
        public static int fragment_layout_empty_page_container = 0x7f0d0156;
        public static int fragment_loading_comm_layout = 0x7f0d0157;
        public static int fragment_loading_error_layout = 0x7f0d0158;
        public static int fs2_common_title_bar = 0x7f0d0160;
        public static int fs_common_title_bar = 0x7f0d0164;
        public static int fs_common_title_bar2 = 0x7f0d0165;
        public static int fs_list_empty_layout = 0x7f0d0178;
        public static int fusu_loading_dialog = 0x7f0d0180;
        public static int ime_base_split_test_activity = 0x7f0d019d;
        public static int ime_secondary_split_test_activity = 0x7f0d019e;
        public static int img_gallery_indicator = 0x7f0d019f;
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
        public static int toast = 0x7f0d0280;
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

        private layout() {}
    }

    public static final class menu {
        public static int ucrop_menu_activity = 0x7f0e0001;

        private menu() {}
    }

    public static final class mipmap {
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
        public static int yo_risk_dialog_close = 0x7f0f02d8;
        public static int yo_risk_head_bg_confirm = 0x7f0f02d9;

        private mipmap() {}
    }

    public static final class plurals {
        public static int exo_controls_fastforward_by_amount_description = 0x7f100000;
        public static int exo_controls_rewind_by_amount_description = 0x7f100001;
        public static int mtrl_badge_content_description = 0x7f100002;

        private plurals() {}
    }

    public static final class raw {
        public static int ps_click_music = 0x7f110002;

        private raw() {}
    }

    public static final class xml {
        public static int ps_file_paths = 0x7f150004;
        public static int standalone_badge = 0x7f150006;
        public static int standalone_badge_gravity_bottom_end = 0x7f150007;
        public static int standalone_badge_gravity_bottom_start = 0x7f150008;
        public static int standalone_badge_gravity_top_start = 0x7f150009;
        public static int standalone_badge_offset = 0x7f15000a;

        private xml() {}
    }
}
