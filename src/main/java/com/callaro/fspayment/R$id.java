/*
 * Declares one public static int per name as a flat table of identifiers, with no methods and no
 * computed values. Each field gets its value from its initializer when the class is first
 * initialized, and every reader in the process shares that one field. Names are sorted by
 * character code, so uppercase letters come first, then '_', then lowercase, and the values rise
 * along with the names. All values share the upper half 0x7f0a and differ only in the low 16 bits.
 * The fields are not final, so they are not compile-time constants, and every use reads the field
 * at run time instead of a copied literal.
 */
package com.callaro.fspayment;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated. Code reaches
 * the fields through the class name alone, and any per-instance state added here could never be
 * used.
 */
public final class R$id {
  /**
   * Holds the smallest value in the class, 0x7f0a0001. Because the field is a plain static, an
   * assignment anywhere replaces it for every later reader, and nothing here restores the
   * initializer's value.
   */
  public static int BOTTOM_END = 0x7f0a0001;

  /**
   * Follows BOTTOM_END because 'E' sorts before 'S', and its value is exactly one higher.
   */
  public static int BOTTOM_START = 0x7f0a0002;

  /**
   * Is two above BOTTOM_START (0x0002 to 0x0004), so adjacent fields do not always differ by one.
   * Never derive one field's value from a neighbour's by adding an offset.
   */
  public static int CENTER = 0x7f0a0004;

  /**
   * Holds only an int that happens to share its name with an Android widget class. It refers
   * neither to that class nor to any instance of it.
   */
  public static int ImageButton = 0x7f0a000a;

  /**
   * Is a separate field from lowercase left. Java names are case-sensitive, and the two values are
   * 0x7f0a000b and 0x7f0a0575.
   */
  public static int LEFT = 0x7f0a000b;

  public static int NO_DEBUG = 0x7f0a000e;

  /**
   * Is distinct from lowercase right (0x7f0a090d). Choosing the wrong case yields a different
   * identifier, not an error.
   */
  public static int RIGHT = 0x7f0a000f;

  public static int SHOW_ALL = 0x7f0a0011;

  public static int SHOW_PATH = 0x7f0a0012;

  public static int SHOW_PROGRESS = 0x7f0a0013;

  /**
   * TOP_END and TOP_START are consecutive (0x16, 0x17) because no other name sorts between them.
   */
  public static int TOP_END = 0x7f0a0016;

  public static int TOP_START = 0x7f0a0017;

  /**
   * Is the last uppercase-initial field. TOP_START sorts before it because 'O' (0x4F) is below 'e'
   * (0x65).
   */
  public static int TextView = 0x7f0a0018;

  /**
   * Starts the lowercase-initial run. Every lowercase name follows every uppercase one because 'Z'
   * (0x5A) and '_' (0x5F) both sort below 'a' (0x61).
   */
  public static int above = 0x7f0a001c;

  public static int accelerate = 0x7f0a001d;

  public static int accessibility_action_clickable_span = 0x7f0a001e;

  /**
   * The numbered accessibility_custom_action fields are ordered as strings, not as numbers: _0,
   * _1, _10 through _19, _2, _20 through _29, _3, _30, _31, then _4 through _9. The suffix
   * therefore cannot be turned into a value by arithmetic.
   */
  public static int accessibility_custom_action_0 = 0x7f0a001f;

  public static int accessibility_custom_action_1 = 0x7f0a0020;

  /**
   * Worked example: _0 is 0x7f0a001f, so 0x001f + 10 would give 0x0029, but that value belongs to
   * _18. _10 sits directly after _1 at 0x0021.
   */
  public static int accessibility_custom_action_10 = 0x7f0a0021;

  public static int accessibility_custom_action_11 = 0x7f0a0022;

  public static int accessibility_custom_action_12 = 0x7f0a0023;

  public static int accessibility_custom_action_13 = 0x7f0a0024;

  public static int accessibility_custom_action_14 = 0x7f0a0025;

  public static int accessibility_custom_action_15 = 0x7f0a0026;

  public static int accessibility_custom_action_16 = 0x7f0a0027;

  public static int accessibility_custom_action_17 = 0x7f0a0028;

  public static int accessibility_custom_action_18 = 0x7f0a0029;

  public static int accessibility_custom_action_19 = 0x7f0a002a;

  /**
   * Is 0x7f0a002b, not 0x7f0a0021 (which is _10). Mapping an index to one of these fields needs an
   * explicit table that names each field.
   */
  public static int accessibility_custom_action_2 = 0x7f0a002b;

  public static int accessibility_custom_action_20 = 0x7f0a002c;

  public static int accessibility_custom_action_21 = 0x7f0a002d;

  public static int accessibility_custom_action_22 = 0x7f0a002e;

  public static int accessibility_custom_action_23 = 0x7f0a002f;

  public static int accessibility_custom_action_24 = 0x7f0a0030;

  public static int accessibility_custom_action_25 = 0x7f0a0031;

  public static int accessibility_custom_action_26 = 0x7f0a0032;

  public static int accessibility_custom_action_27 = 0x7f0a0033;

  public static int accessibility_custom_action_28 = 0x7f0a0034;

  public static int accessibility_custom_action_29 = 0x7f0a0035;

  public static int accessibility_custom_action_3 = 0x7f0a0036;

  public static int accessibility_custom_action_30 = 0x7f0a0037;

  /**
   * Carries the highest suffix, 31, yet _9 below holds the largest value of the group, 0x7f0a003e.
   */
  public static int accessibility_custom_action_31 = 0x7f0a0038;

  public static int accessibility_custom_action_4 = 0x7f0a0039;

  public static int accessibility_custom_action_5 = 0x7f0a003a;

  public static int accessibility_custom_action_6 = 0x7f0a003b;

  public static int accessibility_custom_action_7 = 0x7f0a003c;

  public static int accessibility_custom_action_8 = 0x7f0a003d;

  /**
   * Ends the numbered group. action0 follows at 0x40, so these thirty-two fields span 0x1f to 0x3e
   * inclusive, with no other name among them.
   */
  public static int accessibility_custom_action_9 = 0x7f0a003e;

  /**
   * '0' (0x30) sorts before any letter, so action0 precedes actionDown.
   */
  public static int action0 = 0x7f0a0040;

  public static int actionDown = 0x7f0a0041;

  public static int actionDownUp = 0x7f0a0042;

  public static int actionUp = 0x7f0a0044;

  /**
   * '_' sorts after uppercase 'U' but before lowercase letters, which is why action_bar comes
   * after actionUp and before actions.
   */
  public static int action_bar = 0x7f0a0045;

  public static int action_bar_activity_content = 0x7f0a0046;

  public static int action_bar_container = 0x7f0a0047;

  public static int action_bar_root = 0x7f0a0048;

  public static int action_bar_spinner = 0x7f0a0049;

  public static int action_bar_subtitle = 0x7f0a004a;

  public static int action_bar_title = 0x7f0a004b;

  public static int action_container = 0x7f0a004c;

  public static int action_context_bar = 0x7f0a004d;

  public static int action_divider = 0x7f0a004e;

  public static int action_image = 0x7f0a004f;

  public static int action_item_capture = 0x7f0a0050;

  public static int action_item_capture_tab = 0x7f0a0051;

  public static int action_item_photo = 0x7f0a0052;

  public static int action_item_photo_tab = 0x7f0a0053;

  public static int action_menu_divider = 0x7f0a0054;

  public static int action_menu_presenter = 0x7f0a0055;

  public static int action_mode_bar = 0x7f0a0056;

  public static int action_mode_bar_stub = 0x7f0a0057;

  public static int action_mode_close_button = 0x7f0a0058;

  public static int action_text = 0x7f0a0059;

  public static int action_vertical_line1 = 0x7f0a005a;

  public static int actions = 0x7f0a005b;

  public static int activity_chooser_view_content = 0x7f0a005c;

  public static int add = 0x7f0a005d;

  /**
   * The step from add (0x5d) to this value (0x69) is twelve. This confirms that consecutive names
   * do not imply consecutive values.
   */
  public static int alertTitle = 0x7f0a0069;

  public static int aligned = 0x7f0a006a;

  public static int all = 0x7f0a006b;

  public static int allStates = 0x7f0a006c;

  /**
   * Holds an identifier value, not a boolean or mode flag. Its int is 0x7f0a006e.
   */
  public static int always = 0x7f0a006e;

  public static int alwaysHide = 0x7f0a006f;

  public static int alwaysShow = 0x7f0a0070;

  public static int alwaysShowAfterTouch = 0x7f0a0071;

  public static int androidx_compose_ui_view_composition_context = 0x7f0a0072;

  public static int animateToEnd = 0x7f0a0073;

  public static int animateToStart = 0x7f0a0074;

  public static int antiClockwise = 0x7f0a0078;

  public static int anticipate = 0x7f0a0079;

  public static int arc = 0x7f0a007f;

  public static int asConfigured = 0x7f0a0081;

  public static int async = 0x7f0a0082;

  public static int auto = 0x7f0a0086;

  /**
   * autoComplete, autoCompleteToEnd and autoCompleteToStart are three separate values (0x87, 0x88,
   * 0x89). The shorter name sorts first because it is a prefix of the others.
   */
  public static int autoComplete = 0x7f0a0087;

  public static int autoCompleteToEnd = 0x7f0a0088;

  public static int autoCompleteToStart = 0x7f0a0089;

  public static int axisRelative = 0x7f0a008b;

  public static int banner_data_key = 0x7f0a008f;

  public static int banner_pos_key = 0x7f0a0091;

  public static int barrier = 0x7f0a0094;

  public static int baseline = 0x7f0a0096;

  public static int below = 0x7f0a009e;

  public static int bestChoice = 0x7f0a009f;

  public static int binding_reference = 0x7f0a00a0;

  public static int blocking = 0x7f0a00a1;

  public static int bottom = 0x7f0a00a4;

  public static int bottomEndToTopStart = 0x7f0a00a5;

  public static int bottomLeftToTopRight = 0x7f0a00a6;

  public static int bottomRightToTopLeft = 0x7f0a00a7;

  public static int bottomStartToTopEnd = 0x7f0a00a8;

  public static int bottomToTop = 0x7f0a00a9;

  public static int bottom_line = 0x7f0a00aa;

  public static int bottom_nar_bar = 0x7f0a00ab;

  public static int bounce = 0x7f0a00ac;

  public static int btSure = 0x7f0a00b1;

  public static int btnCheck = 0x7f0a00b2;

  /**
   * Like every field here, this cannot be a case label in a switch statement. A case label needs a
   * constant expression, and a non-final field is not one. Compare with if/else or look the value
   * up in a map instead.
   */
  public static int btnOk = 0x7f0a00b5;

  /**
   * btn_cancel follows btnOk because '_' (0x5F) is above 'O' (0x4F). The camelCase btn names
   * therefore all come before the underscore ones.
   */
  public static int btn_cancel = 0x7f0a00b7;

  public static int btn_commit = 0x7f0a00b9;

  public static int btn_confirm = 0x7f0a00ba;

  public static int buttonPanel = 0x7f0a00d4;

  public static int callConfirmBtn = 0x7f0a00d6;

  public static int callConfirmEditLayout = 0x7f0a00d7;

  public static int callMeasure = 0x7f0a00d8;

  public static int callQuickEdit = 0x7f0a00d9;

  public static int callQuickInputTv = 0x7f0a00da;

  public static int cancel_action = 0x7f0a00dc;

  public static int cancel_button = 0x7f0a00dd;

  public static int cancel_tv = 0x7f0a00de;

  public static int carryVelocity = 0x7f0a00e0;

  public static int cb_original = 0x7f0a00e1;

  /**
   * Lowercase center (0x7f0a00e3) and uppercase CENTER (0x7f0a0004) are unrelated values. Neither
   * equals the Android Gravity.CENTER constant, so it must not be passed where a gravity is
   * expected.
   */
  public static int center = 0x7f0a00e3;

  public static int centerCrop = 0x7f0a00e4;

  public static int centerInside = 0x7f0a00e5;

  public static int chain = 0x7f0a00e8;

  public static int chain2 = 0x7f0a00e9;

  public static int chains = 0x7f0a00ea;

  /**
   * Jumps from chains (0xea) to 0x192. This is the largest single step in this part of the class,
   * and it is another reason not to compute values from neighbours.
   */
  public static int checkbox = 0x7f0a0192;

  public static int checked = 0x7f0a0193;

  public static int chip = 0x7f0a0194;

  /**
   * chip, chip1, chip2 and chip3 run 0x194 to 0x197. The bare prefix sorts before the numbered
   * names.
   */
  public static int chip1 = 0x7f0a0195;

  public static int chip2 = 0x7f0a0196;

  public static int chip3 = 0x7f0a0197;

  public static int chip_group = 0x7f0a0198;

  public static int chronometer = 0x7f0a0199;

  public static int circle = 0x7f0a019b;

  public static int circle_center = 0x7f0a019c;

  public static int clamp = 0x7f0a01ad;

  public static int clear_text = 0x7f0a01ae;

  public static int clockwise = 0x7f0a01b1;

  public static int closest = 0x7f0a01b4;

  public static int coil_request_manager = 0x7f0a01b6;

  public static int com_list_footer_tv = 0x7f0a01ba;

  public static int compose_view_saveable_id_tag = 0x7f0a01cf;

  public static int compress = 0x7f0a01d0;

  public static int confirmBottomBtnLayout = 0x7f0a01d1;

  public static int confirm_button = 0x7f0a01d3;

  public static int constraint = 0x7f0a01d4;

  public static int consume_window_insets_tag = 0x7f0a01d5;

  public static int container = 0x7f0a01d6;

  public static int content = 0x7f0a01e1;

  public static int contentPanel = 0x7f0a01e3;

  public static int content_view = 0x7f0a01e4;

  public static int contiguous = 0x7f0a01e5;

  public static int continuousVelocity = 0x7f0a01e6;

  public static int controls_shadow = 0x7f0a01e7;

  public static int controls_wrapper = 0x7f0a01e8;

  public static int coordinator = 0x7f0a01e9;

  public static int cos = 0x7f0a01ea;

  public static int counterclockwise = 0x7f0a01eb;

  public static int currentState = 0x7f0a01ee;

  public static int custom = 0x7f0a01ef;

  public static int customPanel = 0x7f0a01f0;

  public static int cut = 0x7f0a01f1;

  public static int dataBinding = 0x7f0a01f4;

  public static int date_picker_actions = 0x7f0a01f5;

  public static int decelerate = 0x7f0a01f6;

  public static int decelerateAndComplete = 0x7f0a01f7;

  public static int decor_content_parent = 0x7f0a01f8;

  public static int default_activity_button = 0x7f0a01f9;

  public static int deltaRelative = 0x7f0a01fa;

  public static int design_bottom_sheet = 0x7f0a01fc;

  public static int design_menu_item_action_area = 0x7f0a01fd;

  public static int design_menu_item_action_area_stub = 0x7f0a01fe;

  public static int design_menu_item_text = 0x7f0a01ff;

  public static int design_navigation_view = 0x7f0a0200;

  public static int dialog_button = 0x7f0a0202;

  public static int dialog_pick_view_title_tv = 0x7f0a0207;

  public static int disjoint = 0x7f0a021d;

  public static int dragAnticlockwise = 0x7f0a0220;

  public static int dragClockwise = 0x7f0a0221;

  public static int dragDown = 0x7f0a0222;

  public static int dragEnd = 0x7f0a0223;

  public static int dragLeft = 0x7f0a0224;

  public static int dragRight = 0x7f0a0225;

  public static int dragStart = 0x7f0a0226;

  public static int dragUp = 0x7f0a0227;

  public static int dropdown_editable = 0x7f0a0228;

  public static int dropdown_menu = 0x7f0a0229;

  public static int dropdown_noneditable = 0x7f0a022a;

  public static int easeIn = 0x7f0a0233;

  public static int easeInOut = 0x7f0a0234;

  public static int easeOut = 0x7f0a0235;

  public static int east = 0x7f0a0236;

  public static int editText = 0x7f0a0237;

  public static int edit_query = 0x7f0a0238;

  public static int edit_text_id = 0x7f0a0239;

  public static int edittext_dropdown_editable = 0x7f0a023a;

  public static int edittext_dropdown_noneditable = 0x7f0a023b;

  public static int elastic = 0x7f0a023c;

  public static int emptyImg = 0x7f0a0240;

  public static int emptyText = 0x7f0a0241;

  /**
   * end and start (0x7f0a09e9) are plain identifiers, not layout-direction constants.
   */
  public static int end = 0x7f0a0244;

  public static int endToStart = 0x7f0a0245;

  public static int end_padder = 0x7f0a0246;

  public static int env_change_radiogroup = 0x7f0a0249;

  public static int env_layout = 0x7f0a024a;

  public static int env_release_radio = 0x7f0a024b;

  /**
   * env_release_radio, env_test_radio and env_uat_radio are consecutive (0x24b to 0x24d) only
   * because of their alphabetical order. Nothing in the value encodes which one is which.
   */
  public static int env_test_radio = 0x7f0a024c;

  public static int env_uat_radio = 0x7f0a024d;

  /**
   * The exo_ fields run contiguously from 0x258 to 0x288, one per name in string order. exo_play,
   * exo_pause and exo_play_pause are therefore three distinct values.
   */
  public static int exo_ad_overlay = 0x7f0a0258;

  public static int exo_artwork = 0x7f0a0259;

  public static int exo_audio_track = 0x7f0a025a;

  public static int exo_basic_controls = 0x7f0a025b;

  public static int exo_bottom_bar = 0x7f0a025c;

  public static int exo_buffering = 0x7f0a025d;

  public static int exo_center_controls = 0x7f0a025e;

  public static int exo_check = 0x7f0a025f;

  public static int exo_content_frame = 0x7f0a0260;

  public static int exo_controller = 0x7f0a0261;

  public static int exo_controller_placeholder = 0x7f0a0262;

  public static int exo_controls_background = 0x7f0a0263;

  public static int exo_duration = 0x7f0a0264;

  public static int exo_error_message = 0x7f0a0265;

  public static int exo_extra_controls = 0x7f0a0266;

  public static int exo_extra_controls_scroll_view = 0x7f0a0267;

  public static int exo_ffwd = 0x7f0a0268;

  public static int exo_ffwd_with_amount = 0x7f0a0269;

  public static int exo_fullscreen = 0x7f0a026a;

  public static int exo_icon = 0x7f0a026b;

  public static int exo_main_text = 0x7f0a026c;

  public static int exo_minimal_controls = 0x7f0a026d;

  public static int exo_minimal_fullscreen = 0x7f0a026e;

  public static int exo_next = 0x7f0a026f;

  public static int exo_overflow_hide = 0x7f0a0270;

  public static int exo_overflow_show = 0x7f0a0271;

  public static int exo_overlay = 0x7f0a0272;

  public static int exo_pause = 0x7f0a0273;

  public static int exo_play = 0x7f0a0274;

  public static int exo_play_pause = 0x7f0a0275;

  public static int exo_playback_speed = 0x7f0a0276;

  public static int exo_position = 0x7f0a0277;

  public static int exo_prev = 0x7f0a0278;

  public static int exo_progress = 0x7f0a0279;

  public static int exo_progress_placeholder = 0x7f0a027a;

  public static int exo_repeat_toggle = 0x7f0a027b;

  public static int exo_rew = 0x7f0a027c;

  public static int exo_rew_with_amount = 0x7f0a027d;

  public static int exo_settings = 0x7f0a027e;

  public static int exo_settings_listview = 0x7f0a027f;

  public static int exo_shuffle = 0x7f0a0280;

  public static int exo_shutter = 0x7f0a0281;

  public static int exo_sub_text = 0x7f0a0282;

  public static int exo_subtitle = 0x7f0a0283;

  /**
   * exo_subtitle and exo_subtitles differ by one letter and hold adjacent but different values
   * (0x283, 0x284). A typo silently picks the other identifier.
   */
  public static int exo_subtitles = 0x7f0a0284;

  public static int exo_text = 0x7f0a0285;

  public static int exo_time = 0x7f0a0286;

  public static int exo_track_selection_view = 0x7f0a0287;

  public static int exo_vr = 0x7f0a0288;

  public static int expand_activities_button = 0x7f0a0289;

  public static int expanded_menu = 0x7f0a028a;

  public static int extand_click_tv = 0x7f0a028b;

  public static int extand_content_tv = 0x7f0a028c;

  public static int fade = 0x7f0a0292;

  public static int fast = 0x7f0a0293;

  public static int fastest = 0x7f0a0294;

  public static int fill = 0x7f0a029d;

  public static int filled = 0x7f0a02a3;

  public static int first_image = 0x7f0a02aa;

  public static int fit = 0x7f0a02ab;

  public static int fitBottomStart = 0x7f0a02ac;

  public static int fitCenter = 0x7f0a02ad;

  public static int fitEnd = 0x7f0a02ae;

  public static int fitStart = 0x7f0a02af;

  public static int fitXY = 0x7f0a02b1;

  public static int fixed = 0x7f0a02b3;

  public static int fixed_height = 0x7f0a02b4;

  public static int fixed_width = 0x7f0a02b5;

  public static int flip = 0x7f0a02c8;

  public static int floating = 0x7f0a02c9;

  public static int focusCrop = 0x7f0a02cb;

  public static int folder_list = 0x7f0a02cc;

  public static int forever = 0x7f0a02cd;

  public static int fragment_base_empty_container = 0x7f0a02db;

  public static int fragment_base_loading_container = 0x7f0a02dc;

  public static int fragment_base_loading_error_container = 0x7f0a02dd;

  public static int fragment_base_title_layout = 0x7f0a02de;

  /**
   * fragment_container, fragment_container_fl and fragment_container_view_tag are separate values
   * (0x2df to 0x2e1). The shared prefix does not make them aliases.
   */
  public static int fragment_container = 0x7f0a02df;

  public static int fragment_container_fl = 0x7f0a02e0;

  public static int fragment_container_view_tag = 0x7f0a02e1;

  public static int fragment_content_container = 0x7f0a02e2;

  public static int fragment_data_empty_container = 0x7f0a02e3;

  public static int fragment_inflate_loading_container = 0x7f0a02e4;

  public static int fragment_loading_error_container = 0x7f0a02e5;

  public static int frost = 0x7f0a02e7;

  public static int fs_dialog_content_layout = 0x7f0a032d;

  public static int fs_dialog_sheet_action_item_cancel = 0x7f0a032e;

  public static int fs_dialog_sheet_action_item_container = 0x7f0a032f;

  public static int fs_dialog_sheet_action_item_layout = 0x7f0a0330;

  public static int fs_iv_title = 0x7f0a0358;

  public static int fs_rightlayout_content_tv = 0x7f0a03cd;

  /**
   * fs_tipCancel (0x3e8), home_recommend_tipCancel (0x482) and tipCancel (0xa60) are three
   * different values. The same holds for the Content, Sure and Title variants, so they cannot be
   * swapped for one another.
   */
  public static int fs_tipCancel = 0x7f0a03e8;

  public static int fs_tipContent = 0x7f0a03e9;

  public static int fs_tipSure = 0x7f0a03ea;

  public static int fs_tipTitle = 0x7f0a03eb;

  public static int fs_title_layout_base = 0x7f0a03ee;

  public static int fs_title_layout_base2 = 0x7f0a03ef;

  public static int fs_titlelayout_content_tv = 0x7f0a03f0;

  public static int fs_titlelayout_left_back_img = 0x7f0a03f1;

  public static int fs_titlelayout_right_img = 0x7f0a03f2;

  public static int fs_titlelayout_statusBarSpace = 0x7f0a03f3;

  /**
   * fullscreen_header follows every fs_ field because 'u' sorts after 's' at the second character.
   */
  public static int fullscreen_header = 0x7f0a0417;

  public static int fusu_compose_loading_layout = 0x7f0a041b;

  public static int fusu_loading_layout = 0x7f0a0427;

  public static int gallery_indicator = 0x7f0a044f;

  public static int ghost_view = 0x7f0a0451;

  public static int ghost_view_holder = 0x7f0a0452;

  public static int glide_custom_view_target_tag = 0x7f0a0454;

  /**
   * gone, invisible and visible hold large identifier values here. They are not the View.GONE,
   * View.INVISIBLE or View.VISIBLE flags (8, 4 and 0), so passing one to a visibility setter would
   * not mean what the name says.
   */
  public static int gone = 0x7f0a0455;

  public static int group_divider = 0x7f0a0458;

  public static int guideline = 0x7f0a045b;

  public static int header_title = 0x7f0a0460;

  public static int hide_ime_id = 0x7f0a0461;

  public static int hide_in_inspector_tag = 0x7f0a0462;

  public static int home = 0x7f0a0464;

  public static int home_recommend_tipCancel = 0x7f0a0482;

  public static int home_recommend_tipContent = 0x7f0a0483;

  public static int home_recommend_tipSure = 0x7f0a0484;

  public static int home_recommend_tipTitle = 0x7f0a0485;

  public static int honorRequest = 0x7f0a048f;

  /**
   * horizontal (0x490) and vertical (0xbc5) are not the LinearLayout orientation constants, which
   * are 0 and 1.
   */
  public static int horizontal = 0x7f0a0490;

  public static int horizontal_only = 0x7f0a0491;

  public static int icon = 0x7f0a049d;

  public static int icon_group = 0x7f0a049e;

  public static int ignore = 0x7f0a04a1;

  public static int ignoreRequest = 0x7f0a04a2;

  public static int image = 0x7f0a04bc;

  public static int image_view_crop = 0x7f0a04bd;

  public static int image_view_logo = 0x7f0a04be;

  public static int image_view_state_aspect_ratio = 0x7f0a04bf;

  public static int image_view_state_rotate = 0x7f0a04c0;

  public static int image_view_state_scale = 0x7f0a04c1;

  public static int immediateStop = 0x7f0a04c9;

  public static int immersion_fits_layout_overlap = 0x7f0a04ca;

  public static int immersion_navigation_bar_view = 0x7f0a04cb;

  public static int immersion_status_bar_view = 0x7f0a04cc;

  public static int included = 0x7f0a04cd;

  public static int indicator_container = 0x7f0a04d0;

  public static int info = 0x7f0a04d1;

  public static int inspection_slot_table_set = 0x7f0a04d2;

  public static int invisible = 0x7f0a04d4;

  public static int inward = 0x7f0a04d5;

  /**
   * italic is an identifier value, not the Typeface.ITALIC style constant.
   */
  public static int italic = 0x7f0a04d7;

  public static int item_touch_helper_previous_elevation = 0x7f0a04ec;

  public static int ivEditor = 0x7f0a04f4;

  public static int ivFsComDialogBg = 0x7f0a04f5;

  public static int ivImage = 0x7f0a04fa;

  public static int ivPicture = 0x7f0a0501;

  public static int ivPlay = 0x7f0a0502;

  public static int iv_photo = 0x7f0a0548;

  public static int iv_play_back = 0x7f0a054a;

  public static int iv_play_fast = 0x7f0a054b;

  public static int iv_play_video = 0x7f0a054c;

  public static int jumpToEnd = 0x7f0a056a;

  public static int jumpToStart = 0x7f0a056b;

  public static int labeled = 0x7f0a056e;

  public static int layout = 0x7f0a056f;

  public static int layout_aspect_ratio = 0x7f0a0570;

  public static int layout_comm_loading_root_view = 0x7f0a0571;

  public static int layout_rotate_wheel = 0x7f0a0572;

  public static int layout_scale_wheel = 0x7f0a0573;

  /**
   * left (0x575) and LEFT (0x00b) are distinct. Neither is a Gravity value.
   */
  public static int left = 0x7f0a0575;

  public static int leftToRight = 0x7f0a0576;

  public static int line = 0x7f0a057c;

  public static int line1 = 0x7f0a057d;

  /**
   * Directly follows line1 at the very next value (0x57d then 0x57e), so a digit inside a name
   * does not predict the value.
   */
  public static int line3 = 0x7f0a057e;

  public static int linear = 0x7f0a0580;

  public static int listMode = 0x7f0a0582;

  public static int list_item = 0x7f0a0583;

  public static int ll_play_menu = 0x7f0a05b7;

  public static int load_more_load_end_view = 0x7f0a05cf;

  public static int load_more_load_fail_view = 0x7f0a05d0;

  public static int load_more_loading_view = 0x7f0a05d1;

  public static int loading = 0x7f0a05d2;

  public static int loading_error_hint_tv = 0x7f0a05d6;

  public static int loading_error_iv = 0x7f0a05d7;

  public static int loading_error_reload_tv = 0x7f0a05d8;

  public static int loading_error_top_gl = 0x7f0a05d9;

  public static int loading_progress = 0x7f0a05db;

  /**
   * mFlRightContainer and mViewClose come before magical because 'F' and 'V' sort below 'a'. They
   * are ordinary static fields despite the member-style prefix.
   */
  public static int mFlRightContainer = 0x7f0a05f9;

  public static int mViewClose = 0x7f0a06f6;

  public static int magical = 0x7f0a070a;

  public static int masked = 0x7f0a070c;

  public static int match_constraint = 0x7f0a070d;

  /**
   * match_parent (0x70e) and wrap_content (0xc08) are positive identifiers, not the LayoutParams
   * size constants MATCH_PARENT (-1) and WRAP_CONTENT (-2). Using one as a width or height would
   * be read as a large pixel size.
   */
  public static int match_parent = 0x7f0a070e;

  public static int material_clock_display = 0x7f0a0711;

  public static int material_clock_face = 0x7f0a0712;

  public static int material_clock_hand = 0x7f0a0713;

  public static int material_clock_period_am_button = 0x7f0a0714;

  public static int material_clock_period_pm_button = 0x7f0a0715;

  public static int material_clock_period_toggle = 0x7f0a0716;

  public static int material_hour_text_input = 0x7f0a0717;

  public static int material_hour_tv = 0x7f0a0718;

  public static int material_label = 0x7f0a0719;

  public static int material_minute_text_input = 0x7f0a071a;

  public static int material_minute_tv = 0x7f0a071b;

  public static int material_textinput_timepicker = 0x7f0a071c;

  public static int material_timepicker_cancel_button = 0x7f0a071d;

  public static int material_timepicker_container = 0x7f0a071e;

  public static int material_timepicker_edit_text = 0x7f0a071f;

  public static int material_timepicker_mode_button = 0x7f0a0720;

  public static int material_timepicker_ok_button = 0x7f0a0721;

  public static int material_timepicker_view = 0x7f0a0722;

  public static int material_value_index = 0x7f0a0723;

  public static int matrix = 0x7f0a0724;

  public static int media_actions = 0x7f0a0725;

  public static int media_controller_compat_view_tag = 0x7f0a072a;

  public static int menu_crop = 0x7f0a072c;

  public static int menu_loader = 0x7f0a072d;

  public static int message = 0x7f0a072e;

  public static int middle = 0x7f0a0732;

  public static int mini = 0x7f0a074b;

  public static int mirror = 0x7f0a074c;

  public static int month_grid = 0x7f0a0787;

  public static int month_navigation_bar = 0x7f0a0788;

  public static int month_navigation_fragment_toggle = 0x7f0a0789;

  public static int month_navigation_next = 0x7f0a078a;

  public static int month_navigation_previous = 0x7f0a078b;

  public static int month_title = 0x7f0a078c;

  public static int motion_base = 0x7f0a078d;

  /**
   * The mtrl_ fields occupy 0x7af to 0x7c5 in string order. multiply follows at 0x7c6 because "mu"
   * sorts after "mt".
   */
  public static int mtrl_anchor_parent = 0x7f0a07af;

  public static int mtrl_calendar_day_selector_frame = 0x7f0a07b0;

  public static int mtrl_calendar_days_of_week = 0x7f0a07b1;

  public static int mtrl_calendar_frame = 0x7f0a07b2;

  public static int mtrl_calendar_main_pane = 0x7f0a07b3;

  public static int mtrl_calendar_months = 0x7f0a07b4;

  public static int mtrl_calendar_selection_frame = 0x7f0a07b5;

  public static int mtrl_calendar_text_input_frame = 0x7f0a07b6;

  public static int mtrl_calendar_year_selector_frame = 0x7f0a07b7;

  public static int mtrl_card_checked_layer_id = 0x7f0a07b8;

  public static int mtrl_child_content_container = 0x7f0a07b9;

  public static int mtrl_internal_children_alpha_tag = 0x7f0a07ba;

  public static int mtrl_motion_snapshot_view = 0x7f0a07bb;

  public static int mtrl_picker_fullscreen = 0x7f0a07bc;

  public static int mtrl_picker_header = 0x7f0a07bd;

  public static int mtrl_picker_header_selection_text = 0x7f0a07be;

  public static int mtrl_picker_header_title_and_selection = 0x7f0a07bf;

  public static int mtrl_picker_header_toggle = 0x7f0a07c0;

  public static int mtrl_picker_text_input_date = 0x7f0a07c1;

  public static int mtrl_picker_text_input_range_end = 0x7f0a07c2;

  public static int mtrl_picker_text_input_range_start = 0x7f0a07c3;

  public static int mtrl_picker_title_text = 0x7f0a07c4;

  public static int mtrl_view_tag_bottom_padding = 0x7f0a07c5;

  public static int multiply = 0x7f0a07c6;

  public static int music_seek_bar = 0x7f0a07c7;

  public static int navigation_bar_item_active_indicator_view = 0x7f0a07c8;

  public static int navigation_bar_item_icon_container = 0x7f0a07c9;

  public static int navigation_bar_item_icon_view = 0x7f0a07ca;

  public static int navigation_bar_item_labels_group = 0x7f0a07cb;

  public static int navigation_bar_item_large_label_view = 0x7f0a07cc;

  public static int navigation_bar_item_small_label_view = 0x7f0a07cd;

  public static int navigation_header_container = 0x7f0a07ce;

  public static int never = 0x7f0a07cf;

  public static int neverCompleteToEnd = 0x7f0a07d0;

  public static int neverCompleteToStart = 0x7f0a07d1;

  /**
   * noState precedes none because uppercase 'S' sorts below lowercase 'n'.
   */
  public static int noState = 0x7f0a07d4;

  /**
   * none is a positive identifier, not a zero or "no value" marker. Code that needs an absent id
   * must use a value outside this table.
   */
  public static int none = 0x7f0a07d5;

  public static int normal = 0x7f0a07d6;

  public static int north = 0x7f0a07d7;

  public static int notification_background = 0x7f0a07d8;

  public static int notification_main_column = 0x7f0a07d9;

  public static int notification_main_column_container = 0x7f0a07da;

  public static int number = 0x7f0a07dd;

  /**
   * off (0x802) and on (0x804) are not booleans and are not one apart, so treating on as off + 1
   * gives the wrong field.
   */
  public static int off = 0x7f0a0802;

  public static int on = 0x7f0a0804;

  public static int other = 0x7f0a0814;

  public static int outline = 0x7f0a0817;

  public static int outward = 0x7f0a0818;

  public static int oval = 0x7f0a0819;

  public static int overshoot = 0x7f0a081a;

  public static int packed = 0x7f0a081b;

  public static int page_floating_manager_container_fl = 0x7f0a081d;

  public static int panel_container = 0x7f0a081f;

  public static int panel_switch_layout = 0x7f0a0820;

  public static int parallax = 0x7f0a0821;

  public static int parent = 0x7f0a0822;

  public static int parentPanel = 0x7f0a0823;

  /**
   * parentPanel, parentRelative and parent_matrix follow parent in the order 'P', 'R', '_' by
   * character code.
   */
  public static int parentRelative = 0x7f0a0824;

  public static int parent_matrix = 0x7f0a0825;

  public static int password_toggle = 0x7f0a0827;

  public static int path = 0x7f0a0828;

  public static int pathRelative = 0x7f0a0829;

  public static int percent = 0x7f0a0830;

  public static int permission_desc_tv = 0x7f0a0832;

  public static int permission_root_layout = 0x7f0a0834;

  public static int permission_title_tv = 0x7f0a0835;

  public static int pin = 0x7f0a0840;

  public static int position = 0x7f0a0845;

  /**
   * postLayout and staticPostLayout (0x9f2) are separate values despite the shared word.
   */
  public static int postLayout = 0x7f0a0846;

  public static int preview_image = 0x7f0a0849;

  public static int progress = 0x7f0a0850;

  public static int progress_circular = 0x7f0a0852;

  public static int progress_horizontal = 0x7f0a0853;

  public static int ps_complete_select = 0x7f0a0855;

  public static int ps_iv_arrow = 0x7f0a0856;

  public static int ps_iv_delete = 0x7f0a0857;

  public static int ps_iv_left_back = 0x7f0a0858;

  public static int ps_rl_album_bg = 0x7f0a0859;

  public static int ps_rl_album_click = 0x7f0a085a;

  /**
   * The ps_tv_ fields are consecutive from 0x85b to 0x864. Adding a name among them would shift
   * the values of every later field.
   */
  public static int ps_tv_cancel = 0x7f0a085b;

  public static int ps_tv_complete = 0x7f0a085c;

  public static int ps_tv_editor = 0x7f0a085d;

  public static int ps_tv_photo = 0x7f0a085e;

  public static int ps_tv_preview = 0x7f0a085f;

  public static int ps_tv_select_num = 0x7f0a0860;

  public static int ps_tv_selected = 0x7f0a0861;

  public static int ps_tv_selected_word = 0x7f0a0862;

  public static int ps_tv_title = 0x7f0a0863;

  public static int ps_tv_video = 0x7f0a0864;

  /**
   * qx_btn_permission_no and qx_btn_permission_sure precede qxagreeTvToSettings because '_' sorts
   * below 'a'.
   */
  public static int qx_btn_permission_no = 0x7f0a0899;

  public static int qx_btn_permission_sure = 0x7f0a089a;

  public static int qx_dialog_comm_alert_title_tv = 0x7f0a08a5;

  public static int qx_homeTabIcon = 0x7f0a08aa;

  public static int qx_homeTabText = 0x7f0a08ab;

  public static int qx_homeTabUnread = 0x7f0a08ac;

  public static int qx_unread_guide_view = 0x7f0a08c6;

  public static int qxagreeTvToSettings = 0x7f0a08c8;

  public static int qxdisagreeTvRefuse = 0x7f0a08c9;

  public static int qxpermissionContentTvRefuse = 0x7f0a08ca;

  public static int qxpermissionTitleTvRefuse = 0x7f0a08cb;

  public static int radial = 0x7f0a08cc;

  public static int radio = 0x7f0a08cd;

  public static int range = 0x7f0a08ce;

  public static int rectangle = 0x7f0a08e6;

  public static int rectangles = 0x7f0a08e7;

  public static int recycler = 0x7f0a08e8;

  public static int recycler_gallery = 0x7f0a08e9;

  public static int repeat = 0x7f0a0900;

  public static int report_drawn = 0x7f0a0902;

  public static int reverseSawtooth = 0x7f0a0907;

  /**
   * right (0x90d) and RIGHT (0x00f) are unrelated values. Neither is a Gravity constant.
   */
  public static int right = 0x7f0a090d;

  public static int rightToLeft = 0x7f0a090e;

  public static int right_icon = 0x7f0a090f;

  public static int right_side = 0x7f0a0910;

  public static int ring = 0x7f0a0912;

  public static int riskConfirmBeforeTipIv = 0x7f0a0913;

  public static int riskConfirmTipContentIv = 0x7f0a0914;

  public static int riskIvLayout = 0x7f0a0915;

  public static int rl_title_bar = 0x7f0a0964;

  public static int rootView = 0x7f0a096c;

  public static int rootViewBg = 0x7f0a096d;

  /**
   * rotate_scroll_wheel (0x972) and scale_scroll_wheel (0x994) are far apart only because of their
   * first letters.
   */
  public static int rotate_scroll_wheel = 0x7f0a0972;

  public static int round_group = 0x7f0a0973;

  public static int rounded = 0x7f0a0974;

  public static int row_index_key = 0x7f0a0976;

  public static int save_non_transition_alpha = 0x7f0a098e;

  public static int save_overlay_view = 0x7f0a098f;

  public static int sawtooth = 0x7f0a0990;

  public static int scale = 0x7f0a0993;

  public static int scale_scroll_wheel = 0x7f0a0994;

  public static int screen = 0x7f0a0997;

  public static int scrollIndicatorDown = 0x7f0a099a;

  public static int scrollIndicatorUp = 0x7f0a099b;

  /**
   * scrollView (0x99c), scroll_view (0x99d) and scrollable (0x99e) are three distinct values that
   * differ by one. Reading the wrong one yields a neighbouring identifier, not an error.
   */
  public static int scrollView = 0x7f0a099c;

  public static int scroll_view = 0x7f0a099d;

  public static int scrollable = 0x7f0a099e;

  public static int search_badge = 0x7f0a099f;

  public static int search_bar = 0x7f0a09a0;

  public static int search_button = 0x7f0a09a1;

  public static int search_close_btn = 0x7f0a09a2;

  public static int search_edit_frame = 0x7f0a09a3;

  public static int search_go_btn = 0x7f0a09a4;

  public static int search_mag_icon = 0x7f0a09a5;

  public static int search_plate = 0x7f0a09a6;

  public static int search_src_text = 0x7f0a09a7;

  public static int search_voice_btn = 0x7f0a09a8;

  public static int select_click_area = 0x7f0a09aa;

  public static int select_dialog_listview = 0x7f0a09ab;

  /**
   * selected follows select_click_area and select_dialog_listview because '_' sorts below 'e'.
   */
  public static int selected = 0x7f0a09ac;

  public static int selection_type = 0x7f0a09ad;

  public static int send = 0x7f0a09ae;

  /**
   * sharedValueSet and sharedValueUnset are adjacent (0x9b4, 0x9b5). 'S' sorts before 'U', so Set
   * comes first.
   */
  public static int sharedValueSet = 0x7f0a09b4;

  public static int sharedValueUnset = 0x7f0a09b5;

  public static int short_video_banner = 0x7f0a09b6;

  public static int shortcut = 0x7f0a09b7;

  public static int showWhenTouch = 0x7f0a09bb;

  public static int sin = 0x7f0a09bc;

  public static int single = 0x7f0a09bd;

  public static int skipped = 0x7f0a09c0;

  public static int slide = 0x7f0a09c5;

  public static int slow = 0x7f0a09c9;

  public static int slowest = 0x7f0a09ca;

  public static int snackbar_action = 0x7f0a09cb;

  public static int snackbar_text = 0x7f0a09cc;

  public static int south = 0x7f0a09d0;

  public static int spacer = 0x7f0a09d5;

  public static int special_effects_controller_view_tag = 0x7f0a09d6;

  public static int spherical_gl_surface_view = 0x7f0a09d8;

  public static int spline = 0x7f0a09d9;

  public static int split_action_bar = 0x7f0a09da;

  public static int spread = 0x7f0a09db;

  public static int spread_inside = 0x7f0a09dc;

  public static int spring = 0x7f0a09dd;

  public static int square = 0x7f0a09de;

  public static int src_atop = 0x7f0a09df;

  public static int src_in = 0x7f0a09e0;

  public static int src_over = 0x7f0a09e1;

  public static int standard = 0x7f0a09e8;

  /**
   * start (0x9e9) and its longer forms startHorizontal, startToEnd and startVertical are all
   * distinct. Between startHorizontal (0x9ea) and startToEnd (0x9ec) the step is two.
   */
  public static int start = 0x7f0a09e9;

  public static int startHorizontal = 0x7f0a09ea;

  public static int startToEnd = 0x7f0a09ec;

  public static int startVertical = 0x7f0a09ed;

  /**
   * state_aspect_ratio, state_rotate and state_scale are separate from the image_view_state_
   * fields (0x4bf to 0x4c1) with the same suffixes.
   */
  public static int state_aspect_ratio = 0x7f0a09ee;

  public static int state_rotate = 0x7f0a09ef;

  public static int state_scale = 0x7f0a09f0;

  public static int staticLayout = 0x7f0a09f1;

  public static int staticPostLayout = 0x7f0a09f2;

  public static int status_bar_latest_event_content = 0x7f0a09f3;

  public static int stop = 0x7f0a09f5;

  public static int stretch = 0x7f0a09f9;

  public static int submenuarrow = 0x7f0a09fc;

  public static int submit_area = 0x7f0a09fd;

  public static int support_container = 0x7f0a0a08;

  public static int surface_view = 0x7f0a0a09;

  public static int sweep = 0x7f0a0a0e;

  public static int tabMode = 0x7f0a0a0f;

  /**
   * The tag_ fields (0xa10 to 0xa1d) are ordinary int identifiers like the rest. The prefix does
   * not change their type or how they are read.
   */
  public static int tag_accessibility_actions = 0x7f0a0a10;

  public static int tag_accessibility_clickable_spans = 0x7f0a0a11;

  public static int tag_accessibility_heading = 0x7f0a0a12;

  public static int tag_accessibility_pane_title = 0x7f0a0a13;

  public static int tag_bind_bubble_bg_id = 0x7f0a0a14;

  public static int tag_on_apply_window_listener = 0x7f0a0a15;

  public static int tag_on_receive_content_listener = 0x7f0a0a16;

  public static int tag_on_receive_content_mime_types = 0x7f0a0a17;

  public static int tag_screen_reader_focusable = 0x7f0a0a18;

  public static int tag_state_description = 0x7f0a0a19;

  public static int tag_transition_group = 0x7f0a0a1a;

  public static int tag_unhandled_key_event_manager = 0x7f0a0a1b;

  public static int tag_unhandled_key_listeners = 0x7f0a0a1c;

  public static int tag_window_insets_animation_callback = 0x7f0a0a1d;

  public static int test_checkbox_android_button_tint = 0x7f0a0a36;

  public static int test_checkbox_app_button_tint = 0x7f0a0a37;

  public static int test_radiobutton_android_button_tint = 0x7f0a0a38;

  public static int test_radiobutton_app_button_tint = 0x7f0a0a39;

  /**
   * text (0xa3a) and text2 (0xa3b) are adjacent because the bare prefix sorts first. The digit
   * does not mean the value is two above anything.
   */
  public static int text = 0x7f0a0a3a;

  public static int text2 = 0x7f0a0a3b;

  public static int textSpacerNoButtons = 0x7f0a0a3d;

  public static int textSpacerNoTitle = 0x7f0a0a3e;

  /**
   * text_input_end_icon, text_input_error_icon and text_input_start_icon are distinct from the
   * textinput_ fields that follow. '_' sorts below 'i', so these come first.
   */
  public static int text_input_end_icon = 0x7f0a0a43;

  public static int text_input_error_icon = 0x7f0a0a44;

  public static int text_input_start_icon = 0x7f0a0a45;

  public static int text_view_crop = 0x7f0a0a4c;

  public static int text_view_rotate = 0x7f0a0a4d;

  public static int text_view_scale = 0x7f0a0a4e;

  public static int textinput_counter = 0x7f0a0a4f;

  public static int textinput_error = 0x7f0a0a50;

  public static int textinput_helper_text = 0x7f0a0a51;

  public static int textinput_placeholder = 0x7f0a0a52;

  public static int textinput_prefix_text = 0x7f0a0a53;

  public static int textinput_suffix_text = 0x7f0a0a54;

  public static int texture_view = 0x7f0a0a55;

  public static int time = 0x7f0a0a5f;

  /**
   * tipCancel, tipContent, tipSure and tipTitle are consecutive (0xa60 to 0xa63) and differ from
   * their fs_ and home_recommend_ counterparts.
   */
  public static int tipCancel = 0x7f0a0a60;

  public static int tipContent = 0x7f0a0a61;

  public static int tipSure = 0x7f0a0a62;

  public static int tipTitle = 0x7f0a0a63;

  /**
   * title (0xa66), tvTitle (0xacc), tv_title (0xb6d) and tvFsTitle (0xab5) are four unrelated
   * values, so a lookup must use the exact name.
   */
  public static int title = 0x7f0a0a66;

  public static int titleDividerNoCustom = 0x7f0a0a68;

  public static int title_bar = 0x7f0a0a6a;

  public static int title_bar_line = 0x7f0a0a6b;

  public static int title_container = 0x7f0a0a6d;

  public static int title_template = 0x7f0a0a70;

  public static int titlecontainer = 0x7f0a0a73;

  public static int titlelayout_statusBarSpace = 0x7f0a0a74;

  public static int toast = 0x7f0a0a75;

  public static int toast_text = 0x7f0a0a76;

  public static int toolbar = 0x7f0a0a79;

  public static int toolbar_title = 0x7f0a0a7a;

  /**
   * top (0xa7b) is followed by its camelCase forms and then top_line and top_status_bar, because
   * uppercase letters sort below '_'.
   */
  public static int top = 0x7f0a0a7b;

  public static int topEndToBottomStart = 0x7f0a0a7c;

  public static int topLeftToBottomRight = 0x7f0a0a7d;

  public static int topPanel = 0x7f0a0a7e;

  public static int topRightToBottomLeft = 0x7f0a0a7f;

  public static int topStartToBottomEnd = 0x7f0a0a80;

  public static int topToBottom = 0x7f0a0a81;

  public static int top_line = 0x7f0a0a84;

  public static int top_status_bar = 0x7f0a0a86;

  public static int touch_outside = 0x7f0a0a8f;

  public static int transition_current_scene = 0x7f0a0a98;

  public static int transition_layout_save = 0x7f0a0a99;

  public static int transition_position = 0x7f0a0a9a;

  public static int transition_scene_layoutid_cache = 0x7f0a0a9b;

  public static int transition_transform = 0x7f0a0a9c;

  public static int triangle = 0x7f0a0a9d;

  /**
   * The camelCase tv fields (tvCamera to tvTitle) all precede the tv_ ones because uppercase
   * letters sort below '_'.
   */
  public static int tvCamera = 0x7f0a0aa2;

  public static int tvCheck = 0x7f0a0aa3;

  public static int tvFsCContent = 0x7f0a0ab1;

  public static int tvFsComLeftBtn = 0x7f0a0ab2;

  public static int tvFsComRightBtn = 0x7f0a0ab3;

  public static int tvFsTitle = 0x7f0a0ab5;

  public static int tvTitle = 0x7f0a0acc;

  public static int tv_audio_name = 0x7f0a0adb;

  public static int tv_cancel = 0x7f0a0ae8;

  public static int tv_confirm = 0x7f0a0af5;

  public static int tv_content = 0x7f0a0afb;

  public static int tv_current_data_time = 0x7f0a0aff;

  public static int tv_current_time = 0x7f0a0b00;

  public static int tv_data_empty = 0x7f0a0b01;

  public static int tv_dialog_content = 0x7f0a0b07;

  public static int tv_dialog_title = 0x7f0a0b08;

  public static int tv_duration = 0x7f0a0b0c;

  public static int tv_empty = 0x7f0a0b0f;

  public static int tv_folder_name = 0x7f0a0b12;

  public static int tv_media_tag = 0x7f0a0b3b;

  public static int tv_prompt = 0x7f0a0b4a;

  public static int tv_select_tag = 0x7f0a0b57;

  public static int tv_title = 0x7f0a0b6d;

  public static int tv_total_duration = 0x7f0a0b70;

  public static int ucrop = 0x7f0a0ba3;

  public static int ucrop_frame = 0x7f0a0ba4;

  public static int ucrop_multiple = 0x7f0a0ba5;

  public static int ucrop_photobox = 0x7f0a0ba6;

  public static int ui_item_indicator_tv = 0x7f0a0ba7;

  public static int unchecked = 0x7f0a0ba8;

  public static int uniform = 0x7f0a0baa;

  public static int unlabeled = 0x7f0a0bab;

  public static int up = 0x7f0a0bad;

  /**
   * vertical (0xbc5) and vertical_only (0xbc6) are adjacent but distinct. Neither equals the
   * LinearLayout VERTICAL constant.
   */
  public static int vertical = 0x7f0a0bc5;

  public static int vertical_only = 0x7f0a0bc6;

  public static int videoCallRiskContentLayout = 0x7f0a0bc7;

  public static int video_decoder_gl_surface_view = 0x7f0a0bcb;

  public static int video_line = 0x7f0a0bcc;

  public static int viewBorder = 0x7f0a0bd2;

  public static int view_current_select = 0x7f0a0bd4;

  public static int view_offset_helper = 0x7f0a0bdb;

  public static int view_overlay = 0x7f0a0bdd;

  public static int view_pager = 0x7f0a0bde;

  public static int view_transition = 0x7f0a0be5;

  public static int view_tree_lifecycle_owner = 0x7f0a0be6;

  public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0be7;

  public static int view_tree_saved_state_registry_owner = 0x7f0a0be8;

  public static int view_tree_view_model_store_owner = 0x7f0a0be9;

  /**
   * visible (0xbed) is an identifier, not View.VISIBLE (0). visible_removing_fragment_view_tag
   * holds the next value.
   */
  public static int visible = 0x7f0a0bed;

  public static int visible_removing_fragment_view_tag = 0x7f0a0bee;

  public static int west = 0x7f0a0bfe;

  public static int when_playing = 0x7f0a0bff;

  public static int withinBounds = 0x7f0a0c06;

  public static int wrap = 0x7f0a0c07;

  /**
   * wrap, wrap_content and wrap_content_constrained are three separate values (0xc07 to 0xc09).
   * None equals LayoutParams.WRAP_CONTENT.
   */
  public static int wrap_content = 0x7f0a0c08;

  public static int wrap_content_constrained = 0x7f0a0c09;

  public static int wrapped_composition_tag = 0x7f0a0c0b;

  public static int wrapper_controls = 0x7f0a0c0c;

  public static int wrapper_reset_rotate = 0x7f0a0c0d;

  public static int wrapper_rotate_by_angle = 0x7f0a0c0e;

  public static int wrapper_states = 0x7f0a0c0f;

  /**
   * x_left and x_right are consecutive, and x_left sorts first because 'l' is below 'r'.
   */
  public static int x_left = 0x7f0a0c10;

  public static int x_right = 0x7f0a0c11;

  public static int zero_corner_chip = 0x7f0a0c12;

  /**
   * Holds the largest value in the class, 0x7f0a0c14. Every value lies below 0x7fffffff, so all
   * are positive as Java ints, and sorting or comparing them with signed int order matches their
   * hex order.
   */
  public static int zoom = 0x7f0a0c14;

  /**
   * Private and empty, so the class can never be instantiated, and no code outside the class can
   * call this constructor.
   */
  private R$id() {}
}
