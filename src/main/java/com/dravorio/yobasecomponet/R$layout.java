/*
 * Maps layout resource names to int ids of the kind Android view APIs such as
 * LayoutInflater.inflate accept, as static fields of a final class with no public constructor.
 * Every value shares the upper 16 bits 0x7f0d, and the low 16 bits rise with the field names in
 * name order, so the ids are sorted but not contiguous. The fields are static but not final, so
 * they are not compile-time constants: javac does not inline them into callers, every use reads
 * the field at run time, and none of them can serve as a case label in a switch.
 */
package com.dravorio.yobasecomponet;

public final class R$layout {
  /**
   * The abc_ run is dense: its 28 ids go from 0x7f0d0000 to 0x7f0d001b with no gaps, so each is
   * one more than the entry above it.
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
   * Density ends here, so code must never derive one id from another by arithmetic: abc_tooltip is
   * 0x7f0d001b and adding 1 gives 0x7f0d001c, while custom_dialog is 0x7f0d009e, 0x83 (131)
   * higher.
   */
  public static int custom_dialog = 0x7f0d009e;
  /**
   * The design_ run is contiguous again, 15 ids from 0x7f0d00a2 to 0x7f0d00b0, but starts 4 above
   * custom_dialog (0x9e to 0xa2).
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
   * These two ids are adjacent, 0x7f0d019d and 0x7f0d019e, yet sit 0xed (237) above the last
   * design_ id, 0x7f0d00b0.
   */
  public static int ime_base_split_test_activity = 0x7f0d019d;
  public static int ime_secondary_split_test_activity = 0x7f0d019e;
  /**
   * The m3_, material_ and mtrl_ names sort in that order because the digit 3 comes before any
   * letter, which is why m3_alert_dialog (0x7f0d01ed) precedes material_chip_input_combo
   * (0x7f0d01f1). Names that differ only in prefix, like m3_alert_dialog and mtrl_alert_dialog
   * (0x7f0d0216), are distinct ids, and passing one where the other is meant selects a different
   * layout.
   */
  public static int m3_alert_dialog = 0x7f0d01ed;
  public static int m3_alert_dialog_actions = 0x7f0d01ee;
  public static int m3_alert_dialog_title = 0x7f0d01ef;
  public static int m3_auto_complete_simple_item = 0x7f0d01f0;
  /**
   * From here to material_timepicker_textinput_display the 14 ids run without a break, 0x7f0d01f1
   * to 0x7f0d01fe.
   */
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
   * The mtrl_ run covers 30 consecutive ids, 0x7f0d0216 to 0x7f0d0233, after a step of 0x18 (24)
   * from material_timepicker_textinput_display.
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
  public static int notification_action = 0x7f0d0235;
  public static int notification_action_tombstone = 0x7f0d0236;
  /**
   * notification_template_custom_big (0x7f0d023d) is 7 above notification_action_tombstone
   * (0x7f0d0236), and the part_ pair below starts 4 above notification_template_icon_group, so
   * even names sharing a prefix do not share a dense range.
   */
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
   * The test_ and text_view_ entries close the class as one unbroken run of 16 ids, 0x7f0d026f to
   * 0x7f0d027e.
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
   * The private constructor stops code outside the class from creating instances; together with
   * the final modifier it keeps the class a holder of static ids only.
   */
  private R$layout() {
  }
}
