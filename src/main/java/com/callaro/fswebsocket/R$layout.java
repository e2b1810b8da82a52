/*
 * Maps each layout name to the integer resource identifier that layout-inflation calls take, as a
 * table of public static int fields on a class that cannot be instantiated. Callers read a field
 * such as R$layout.custom_dialog and pass the number on to the platform. Nothing in the class
 * reads or changes the values itself. Because the fields are static but not final, they are not
 * compile-time constants: each use loads the value from the field at run time instead of copying
 * it into the calling code. For the same reason they cannot serve as case labels in a switch
 * statement, so code that branches on a layout identifier must compare against these fields with
 * if-else.
 */
package com.callaro.fswebsocket;

public final class R$layout {
    /**
     * The private constructor leaves no way to create an instance from outside, so the class is
     * only ever used through its static fields and has no other state.
     */
    private R$layout() {
    }

    /**
     * Each number has to equal the identifier that the packaged resource table holds for the
     * layout of the same name. A value edited by hand here would still compile, but inflation
     * would then load a different layout or fail to find one at run time.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * The values are not consecutive across the list. Adding one to abc_tooltip's 2131558427 gives
     * 2131558428, which no field here holds, while the next field, custom_dialog, is 2131558558.
     * Stepping through identifiers by arithmetic therefore does not walk this list.
     */
    public static int custom_dialog = 2131558558;
    public static int design_bottom_navigation_item = 2131558562;
    public static int design_bottom_sheet_dialog = 2131558563;
    public static int design_layout_snackbar = 2131558564;
    public static int design_layout_snackbar_include = 2131558565;
    public static int design_layout_tab_icon = 2131558566;
    public static int design_layout_tab_text = 2131558567;
    public static int design_menu_item_action_area = 2131558568;
    public static int design_navigation_item = 2131558569;
    public static int design_navigation_item_header = 2131558570;
    public static int design_navigation_item_separator = 2131558571;
    public static int design_navigation_item_subheader = 2131558572;
    public static int design_navigation_menu = 2131558573;
    public static int design_navigation_menu_item = 2131558574;
    public static int design_text_input_end_icon = 2131558575;
    public static int design_text_input_start_icon = 2131558576;
    /**
     * Another jump in numbering: design_text_input_start_icon is 2131558576 and this field is
     * 2131558813. Only the field names, not neighbouring numbers, reliably pick a layout.
     */
    public static int ime_base_split_test_activity = 2131558813;
    public static int ime_secondary_split_test_activity = 2131558814;
    /**
     * The values keep rising in the same order as the names, and no two fields share a number. A
     * layout identifier read back at run time, for example from saved state, therefore matches at
     * most one field in this class.
     */
    public static int m3_alert_dialog = 2131558893;
    public static int m3_alert_dialog_actions = 2131558894;
    public static int m3_alert_dialog_title = 2131558895;
    public static int m3_auto_complete_simple_item = 2131558896;
    public static int material_chip_input_combo = 2131558897;
    public static int material_clock_display = 2131558898;
    public static int material_clock_display_divider = 2131558899;
    public static int material_clock_period_toggle = 2131558900;
    public static int material_clock_period_toggle_land = 2131558901;
    public static int material_clockface_textview = 2131558902;
    public static int material_clockface_view = 2131558903;
    public static int material_radial_view_group = 2131558904;
    public static int material_textinput_timepicker = 2131558905;
    public static int material_time_chip = 2131558906;
    public static int material_time_input = 2131558907;
    public static int material_timepicker = 2131558908;
    public static int material_timepicker_dialog = 2131558909;
    public static int material_timepicker_textinput_display = 2131558910;
    /**
     * The mtrl_ entries start after a gap (2131558910 to 2131558934). They hold values distinct
     * from the similarly named m3_ entries above: m3_alert_dialog is 2131558893 and
     * mtrl_alert_dialog is 2131558934, so swapping one name for the other inflates a different
     * layout.
     */
    public static int mtrl_alert_dialog = 2131558934;
    public static int mtrl_alert_dialog_actions = 2131558935;
    public static int mtrl_alert_dialog_title = 2131558936;
    public static int mtrl_alert_select_dialog_item = 2131558937;
    public static int mtrl_alert_select_dialog_multichoice = 2131558938;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558939;
    public static int mtrl_auto_complete_simple_item = 2131558940;
    public static int mtrl_calendar_day = 2131558941;
    public static int mtrl_calendar_day_of_week = 2131558942;
    public static int mtrl_calendar_days_of_week = 2131558943;
    public static int mtrl_calendar_horizontal = 2131558944;
    public static int mtrl_calendar_month = 2131558945;
    public static int mtrl_calendar_month_labeled = 2131558946;
    public static int mtrl_calendar_month_navigation = 2131558947;
    public static int mtrl_calendar_months = 2131558948;
    public static int mtrl_calendar_vertical = 2131558949;
    public static int mtrl_calendar_year = 2131558950;
    public static int mtrl_layout_snackbar = 2131558951;
    public static int mtrl_layout_snackbar_include = 2131558952;
    public static int mtrl_navigation_rail_item = 2131558953;
    public static int mtrl_picker_actions = 2131558954;
    public static int mtrl_picker_dialog = 2131558955;
    public static int mtrl_picker_fullscreen = 2131558956;
    public static int mtrl_picker_header_dialog = 2131558957;
    public static int mtrl_picker_header_fullscreen = 2131558958;
    public static int mtrl_picker_header_selection_text = 2131558959;
    public static int mtrl_picker_header_title_text = 2131558960;
    public static int mtrl_picker_header_toggle = 2131558961;
    public static int mtrl_picker_text_input_date = 2131558962;
    public static int mtrl_picker_text_input_date_range = 2131558963;
    /**
     * Small gaps also occur inside groups, such as 2131558963 to 2131558965 here and 2131558966 to
     * 2131558973 two lines below. A caller must not assume that fields sharing a prefix form an
     * unbroken numeric run.
     */
    public static int notification_action = 2131558965;
    public static int notification_action_tombstone = 2131558966;
    public static int notification_template_custom_big = 2131558973;
    public static int notification_template_icon_group = 2131558974;
    public static int notification_template_part_chronometer = 2131558978;
    public static int notification_template_part_time = 2131558979;
    /**
     * The three select_dialog_ fields hold consecutive values, 2131559016 to 2131559018, but the
     * field that follows jumps again. Any code picking among them by offset from the first would
     * rely on an ordering the class does not guarantee elsewhere.
     */
    public static int select_dialog_item_material = 2131559016;
    public static int select_dialog_multichoice_material = 2131559017;
    public static int select_dialog_singlechoice_material = 2131559018;
    /**
     * Like every field here, this one is public and non-final, so any code in the process can
     * assign it. Later inflation calls that read it would then use whatever value was last stored.
     */
    public static int simple_load_more = 2131559019;
    public static int support_simple_spinner_dropdown_item = 2131559022;
    /**
     * The test_ fields are ordinary entries with their own numbers, 2131559023 to 2131559033.
     * Nothing in this class separates them from the others, so they are reachable through the same
     * lookups as any other layout.
     */
    public static int test_action_chip = 2131559023;
    public static int test_chip_zero_corner_radius = 2131559024;
    public static int test_design_checkbox = 2131559025;
    public static int test_design_radiobutton = 2131559026;
    public static int test_exposed_dropdown_menu = 2131559027;
    public static int test_navigation_bar_item_layout = 2131559028;
    public static int test_reflow_chipgroup = 2131559029;
    public static int test_toolbar = 2131559030;
    public static int test_toolbar_custom_background = 2131559031;
    public static int test_toolbar_elevation = 2131559032;
    public static int test_toolbar_surface = 2131559033;
    /**
     * These five fields differ only in their name suffix and hold consecutive values 2131559034 to
     * 2131559038. The numbers carry no information about which variant they name, so callers must
     * choose by field name.
     */
    public static int text_view_with_line_height_from_appearance = 2131559034;
    public static int text_view_with_line_height_from_layout = 2131559035;
    public static int text_view_with_line_height_from_style = 2131559036;
    public static int text_view_with_theme_line_height = 2131559037;
    public static int text_view_without_line_height = 2131559038;
}
