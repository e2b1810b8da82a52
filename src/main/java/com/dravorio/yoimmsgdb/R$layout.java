/*
 * Maps each layout name to the integer ID that the Android resource system uses to find and
 * inflate that layout, so code can pass a field such as custom_dialog instead of a raw number.
 * Every value follows the platform's 0xPPTTEEEE form: the top byte 0x7f is the application
 * package, the next byte 0x0d is the layout type shared by every entry here, and the low four hex
 * digits are the entry index. The class holds no state beyond these fields and needs no call
 * order. Callers simply read a field by name and hand the value to a layout lookup.
 */
package com.dravorio.yoimmsgdb;

public final class R$layout {
  /**
   * The private constructor keeps the class from ever being instantiated, since every member is
   * static and the class serves only as a holder for IDs.
   */
  private R$layout() {}

  /**
   * The fields are static but not final, so they are not compile-time constants. Each use reads
   * the value at run time instead of copying the number into the caller, and no field here can be
   * a case label in a switch statement, which needs constant expressions. As a worked split,
   * 0x7f0d0000 gives package 0x7f, type 0x0d and entry 0x0000.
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
   * Entry indices are not contiguous: abc_tooltip ends at 0x001b and the next entry is 0x009e.
   * Code must look each ID up by its name and never derive one ID by adding an offset to another.
   */
  public static int custom_dialog = 0x7f0d009e;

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

  public static int ime_base_split_test_activity = 0x7f0d019d;

  public static int ime_secondary_split_test_activity = 0x7f0d019e;

  /**
   * IDs rise in the same order as the names sort by character code, with '3' sorting before 'a'.
   * So m3_auto_complete_simple_item (0x01f0) directly precedes material_chip_input_combo (0x01f1).
   */
  public static int m3_alert_dialog = 0x7f0d01ed;

  public static int m3_alert_dialog_actions = 0x7f0d01ee;

  public static int m3_alert_dialog_title = 0x7f0d01ef;

  public static int m3_auto_complete_simple_item = 0x7f0d01f0;

  public static int material_chip_input_combo = 0x7f0d01f1;

  public static int material_clock_display = 0x7f0d01f2;

  /**
   * The same name also appears in R$string, but there it carries type byte 0x12 (0x7f1204e3)
   * instead of 0x0d (0x7f0d01f3). The two IDs are distinct, and taking the field from the wrong
   * class points at a different resource kind.
   */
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

  /**
   * The index jumps from 0x0233 to 0x0235 here and from 0x0236 to 0x023d on the next entry, which
   * again rules out counting forward from a neighbouring ID.
   */
  public static int notification_action = 0x7f0d0235;

  public static int notification_action_tombstone = 0x7f0d0236;

  public static int notification_template_custom_big = 0x7f0d023d;

  public static int notification_template_icon_group = 0x7f0d023e;

  public static int notification_template_part_chronometer = 0x7f0d0242;

  public static int notification_template_part_time = 0x7f0d0243;

  public static int select_dialog_item_material = 0x7f0d0268;

  public static int select_dialog_multichoice_material = 0x7f0d0269;

  public static int select_dialog_singlechoice_material = 0x7f0d026a;

  public static int simple_load_more = 0x7f0d026b;

  public static int support_simple_spinner_dropdown_item = 0x7f0d026e;

  /**
   * The test_ entries run one after another, from 0x026f up to 0x0279, only because of where their
   * names sort. Nothing in this class guarantees that any run stays consecutive.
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

  /**
   * The highest entry index is 0x027e (638), yet the class declares 121 fields. The number of
   * layouts therefore cannot be inferred from the largest ID.
   */
  public static int text_view_without_line_height = 0x7f0d027e;
}
