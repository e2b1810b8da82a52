/*
 * Maps each layout resource name to the integer ID that Android layout APIs take, so code can
 * inflate a layout or set a screen's content through a named field instead of a raw number. Each
 * field holds one ID, and no code here reads or writes them; all the work happens in callers that
 * pass a field to a method such as setContentView or LayoutInflater.inflate. The fields are public
 * and static but not final. They are therefore read from this class at run time rather than copied
 * into callers as constants. Any code can overwrite one, which would redirect every later lookup
 * that uses that field.
 */
package com.dravorio.fszegolive;

/**
 * The class is final, so it cannot be subclassed, and its only constructor is private, so the
 * static fields are the whole surface and are always reached through the class name.
 */
public final class R$layout {
  /**
   * Every value follows Android's resource ID packing of a package byte, a type byte and a 16-bit
   * entry index. Here 0x7f0d0000 splits into package 0x7f, type 0x0d and entry 0x0000. Every field
   * in this class shares the 0x7f0d prefix, so only the low 16 bits tell one layout from another.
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
   * Values are unique and rise with the alphabetical order of the names, but they are not
   * contiguous: abc_tooltip above is entry 0x001b (27) and this one is 0x003f (63), a jump of 36.
   * Callers must therefore name the field they want and never derive one ID from a neighbour by
   * adding an offset.
   */
  public static int activity_main = 0x7f0d003f;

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

  public static int fragment_base_view_layout = 0x7f0d0143;

  public static int fragment_common_empty_view_layout = 0x7f0d0147;

  public static int fragment_layout_empty_page_container = 0x7f0d0156;

  public static int fragment_loading_comm_layout = 0x7f0d0157;

  public static int fragment_loading_error_layout = 0x7f0d0158;

  public static int fs2_common_title_bar = 0x7f0d0160;

  public static int fs_common_title_bar = 0x7f0d0164;

  public static int fs_common_title_bar2 = 0x7f0d0165;

  public static int fs_dialog_confirm = 0x7f0d0167;

  public static int fs_list_empty_layout = 0x7f0d0178;

  public static int fusu_loading_dialog = 0x7f0d0180;

  /**
   * The field is a plain int with no type tag in Java, so the compiler cannot stop it being passed
   * where a string, drawable or other resource ID is expected. Such a mix-up only shows when the
   * lookup runs.
   */
  public static int ime_base_split_test_activity = 0x7f0d019d;

  public static int ime_secondary_split_test_activity = 0x7f0d019e;

  public static int img_gallery_indicator = 0x7f0d019f;

  public static int item_comm_indicator_text = 0x7f0d01a6;

  public static int item_qx_home_bottom_tab = 0x7f0d01cb;

  public static int layout_fs_beautify_body = 0x7f0d01df;

  public static int layout_fs_beauty_box = 0x7f0d01e0;

  public static int layout_fs_beauty_control = 0x7f0d01e1;

  public static int layout_fs_beauty_recycler = 0x7f0d01e2;

  public static int layout_fs_faceunity = 0x7f0d01e3;

  public static int layout_fs_sticker_recycler = 0x7f0d01e6;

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
   * These fields are not compile-time constants, so they cannot be used as case labels in a switch
   * statement. Code that branches on a layout ID has to compare it with if and the equality
   * operator instead.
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
   * No field here holds 0, because the package byte 0x7f makes even the lowest value, 0x7f0d0000,
   * nonzero. A caller that uses 0 to mean no layout therefore cannot collide with a real entry.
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

  /**
   * Each field is a single static slot shared by every caller in the process. Assigning a new
   * value to test_toolbar, for example, changes what every later read returns, and nothing here
   * keeps the old value to restore it.
   */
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
   * Related names still get separate IDs: toast is entry 0x0280 and toast_fs_view is 0x0281.
   * Adjacent values reflect only their alphabetical order, not any link between the layouts.
   */
  public static int toast = 0x7f0d0280;

  public static int toast_fs_view = 0x7f0d0281;

  public static int ui_item_comm_indicator_text = 0x7f0d028b;

  /**
   * The empty private constructor stops other code from creating instances, which would serve no
   * purpose because every member is static.
   */
  private R$layout() {}
}
