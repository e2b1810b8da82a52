/*
 * Holds a fixed table of named integer identifiers, one public static int per name, and no methods
 * or logic. Each value is set by its field initializer when the class is first initialized, and
 * callers get an identifier by reading the field directly. Names run in ascending character-code
 * order, with uppercase letters before lowercase, and the values rise strictly along that order,
 * so no two fields share a number. The fields act as global state shared by every caller, and
 * since none is final, any code can reassign one and every later read sees the new number.
 */
package com.dravorio.youicomponet;

/**
 * Being final with only a private constructor, the class can't be subclassed or instantiated from
 * outside and serves purely as a namespace for its static fields. Java allows a dollar sign in
 * identifiers, so source code must spell a reference here as R$id followed by the field name.
 */
public final class R$id {
    /**
     * In decimal, 0x7f0a0001 is 2131361793, because 0x7f0a0000 is 127 × 16777216 + 10 × 65536 =
     * 2131361792. To trace a decimal number from a log back to a field, subtract 2131361792, write
     * the remainder in hex and look for that low part in this table.
     */
    public static int BOTTOM_END = 0x7f0a0001;
    /**
     * None of these fields is final, so none is a constant expression. They can't be used as case
     * labels in a switch, and a caller reads the current field value at run time instead of
     * keeping a copy fixed when it was compiled. Reading any of them first triggers initialization
     * of the class.
     */
    public static int BOTTOM_START = 0x7f0a0002;
    /**
     * The values have gaps. BOTTOM_START is 0x7f0a0002 and CENTER is 0x7f0a0004, and no field
     * holds 0x7f0a0003. Code must not step from one identifier to the next by adding one, and a
     * search by value for an unused number finds no field.
     */
    public static int CENTER = 0x7f0a0004;
    /**
     * ImageButton sorts here because ordering compares character codes, and 'I' falls between 'C'
     * and 'L'. It is a separate field from the lowercase image, which is 0x7f0a04bc, so the two
     * must not be swapped.
     */
    public static int ImageButton = 0x7f0a000a;
    public static int LEFT = 0x7f0a000b;
    public static int NO_DEBUG = 0x7f0a000e;
    /**
     * Names that differ only in case are different fields with different values. RIGHT is
     * 0x7f0a000f and right is 0x7f0a090d, and LEFT/left and CENTER/center work the same way. Both
     * are plain int, so passing the wrong one compiles without complaint and only shows up when
     * the number fails to match.
     */
    public static int RIGHT = 0x7f0a000f;
    public static int SHOW_ALL = 0x7f0a0011;
    public static int SHOW_PATH = 0x7f0a0012;
    public static int SHOW_PROGRESS = 0x7f0a0013;
    public static int TOP_END = 0x7f0a0016;
    public static int TOP_START = 0x7f0a0017;
    /**
     * TextView follows TOP_START because uppercase 'O' (0x4F) has a lower code than lowercase 'e'
     * (0x65). It is the last name that starts with an uppercase letter, and the lowercase names
     * begin with accelerate just after it.
     */
    public static int TextView = 0x7f0a0018;
    public static int accelerate = 0x7f0a001d;
    public static int accessibility_action_clickable_span = 0x7f0a001e;
    /**
     * The numbered series follows string order, not numeric order. _0 is 0x7f0a001f and _1 is
     * 0x7f0a0020, then _10 through _19 take 0x7f0a0021 to 0x7f0a002a, and _2 only arrives at
     * 0x7f0a002b. As a result, _0 plus 2 gives the value of _10, not _2, and code that walks the
     * series must name each field or build its own array.
     */
    public static int accessibility_custom_action_0 = 0x7f0a001f;
    public static int accessibility_custom_action_1 = 0x7f0a0020;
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
    /**
     * _3 sits between _29 (0x7f0a0035) and _30 (0x7f0a0037) for the same string-order reason. The
     * series ends with _9 at 0x7f0a003e, which is 31 above _0, so its 32 fields fill one unbroken
     * run with no gaps, unlike most of the table.
     */
    public static int accessibility_custom_action_3 = 0x7f0a0036;
    public static int accessibility_custom_action_30 = 0x7f0a0037;
    public static int accessibility_custom_action_31 = 0x7f0a0038;
    public static int accessibility_custom_action_4 = 0x7f0a0039;
    public static int accessibility_custom_action_5 = 0x7f0a003a;
    public static int accessibility_custom_action_6 = 0x7f0a003b;
    public static int accessibility_custom_action_7 = 0x7f0a003c;
    public static int accessibility_custom_action_8 = 0x7f0a003d;
    public static int accessibility_custom_action_9 = 0x7f0a003e;
    /**
     * action0 is 0x7f0a0040, but the run above stopped at 0x7f0a003e, so 0x7f0a003f belongs to no
     * field here. action0 also comes before action_bar because the digit '0' (0x30) has a lower
     * code than the underscore (0x5F).
     */
    public static int action0 = 0x7f0a0040;
    /**
     * A name that is a prefix of another sorts, and therefore numbers, before it. action_bar is
     * 0x7f0a0045 and comes before action_bar_activity_content at 0x7f0a0046 and the other longer
     * action_bar names, up to action_bar_title at 0x7f0a004b. The four values from 0x7f0a0041 to
     * 0x7f0a0044 go unused.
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
    /**
     * actions follows every action_ name because the underscore (0x5F) has a lower code than 's'
     * (0x73). Its value, 0x7f0a005b, is just one above action_vertical_line1.
     */
    public static int actions = 0x7f0a005b;
    public static int activity_chooser_view_content = 0x7f0a005c;
    public static int add = 0x7f0a005d;
    public static int alertTitle = 0x7f0a0069;
    public static int aligned = 0x7f0a006a;
    public static int all = 0x7f0a006b;
    public static int alwaysHide = 0x7f0a006f;
    public static int alwaysShow = 0x7f0a0070;
    public static int alwaysShowAfterTouch = 0x7f0a0071;
    public static int androidx_compose_ui_view_composition_context = 0x7f0a0072;
    public static int animateToEnd = 0x7f0a0073;
    public static int animateToStart = 0x7f0a0074;
    public static int arc = 0x7f0a007f;
    public static int asConfigured = 0x7f0a0081;
    public static int async = 0x7f0a0082;
    public static int auto = 0x7f0a0086;
    public static int autoComplete = 0x7f0a0087;
    public static int autoCompleteToEnd = 0x7f0a0088;
    public static int autoCompleteToStart = 0x7f0a0089;
    /**
     * banner_data_key is 0x7f0a008f and banner_pos_key is 0x7f0a0091, with 0x7f0a0090 skipped
     * between them. Like every other value here, each must be read from its own field rather than
     * worked out from a neighbour.
     */
    public static int banner_data_key = 0x7f0a008f;
    public static int banner_pos_key = 0x7f0a0091;
    public static int barrier = 0x7f0a0094;
    public static int baseline = 0x7f0a0096;
    public static int binding_reference = 0x7f0a00a0;
    public static int blocking = 0x7f0a00a1;
    public static int bottom = 0x7f0a00a4;
    public static int bottomEndToTopStart = 0x7f0a00a5;
    public static int bottomLeftToTopRight = 0x7f0a00a6;
    public static int bottomRightToTopLeft = 0x7f0a00a7;
    public static int bottomStartToTopEnd = 0x7f0a00a8;
    public static int bottomToTop = 0x7f0a00a9;
    public static int bounce = 0x7f0a00ac;
    public static int btSure = 0x7f0a00b1;
    public static int btn_cancel = 0x7f0a00b7;
    public static int btn_confirm = 0x7f0a00ba;
    public static int buttonPanel = 0x7f0a00d4;
    public static int callConfirmBtn = 0x7f0a00d6;
    public static int callConfirmEditLayout = 0x7f0a00d7;
    public static int callQuickEdit = 0x7f0a00d9;
    public static int callQuickInputTv = 0x7f0a00da;
    public static int cancel_action = 0x7f0a00dc;
    public static int cancel_button = 0x7f0a00dd;
    public static int cancel_tv = 0x7f0a00de;
    public static int center = 0x7f0a00e3;
    public static int centerCrop = 0x7f0a00e4;
    public static int centerInside = 0x7f0a00e5;
    public static int chain = 0x7f0a00e8;
    public static int chains = 0x7f0a00ea;
    /**
     * This is the widest gap so far. chains is 0x7f0a00ea and checkbox is 0x7f0a0192, 168 apart,
     * and no field here takes any of the numbers in between.
     */
    public static int checkbox = 0x7f0a0192;
    /**
     * checkbox comes before checked because 'b' is lower than 'e' at the first position where they
     * differ. Their values, 0x7f0a0192 and 0x7f0a0193, are adjacent because no field name falls
     * between them in sort order.
     */
    public static int checked = 0x7f0a0193;
    public static int chip = 0x7f0a0194;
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
    public static int coil_request_manager = 0x7f0a01b6;
    public static int com_list_footer_tv = 0x7f0a01ba;
    public static int compose_view_saveable_id_tag = 0x7f0a01cf;
    public static int compress = 0x7f0a01d0;
    public static int confirmBottomBtnLayout = 0x7f0a01d1;
    public static int confirm_button = 0x7f0a01d3;
    public static int consume_window_insets_tag = 0x7f0a01d5;
    /**
     * container, content, contentPanel and content_view are four distinct numbers: 0x7f0a01d6,
     * 0x7f0a01e1, 0x7f0a01e3 and 0x7f0a01e4. contentPanel precedes content_view because 'P' (0x50)
     * is lower than the underscore.
     */
    public static int container = 0x7f0a01d6;
    public static int content = 0x7f0a01e1;
    public static int contentPanel = 0x7f0a01e3;
    public static int content_view = 0x7f0a01e4;
    public static int contiguous = 0x7f0a01e5;
    public static int coordinator = 0x7f0a01e9;
    public static int cos = 0x7f0a01ea;
    public static int counterclockwise = 0x7f0a01eb;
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
    /**
     * editText (0x7f0a0237) precedes edit_query (0x7f0a0238) and edit_text_id (0x7f0a0239) because
     * 'T' sorts below '_'. edittext_dropdown_editable then follows because '_' sorts below
     * lowercase 't'.
     */
    public static int editText = 0x7f0a0237;
    public static int edit_query = 0x7f0a0238;
    public static int edit_text_id = 0x7f0a0239;
    public static int edittext_dropdown_editable = 0x7f0a023a;
    public static int edittext_dropdown_noneditable = 0x7f0a023b;
    public static int elastic = 0x7f0a023c;
    public static int emptyImg = 0x7f0a0240;
    public static int emptyText = 0x7f0a0241;
    public static int end = 0x7f0a0244;
    public static int endToStart = 0x7f0a0245;
    public static int end_padder = 0x7f0a0246;
    public static int env_change_radiogroup = 0x7f0a0249;
    public static int env_layout = 0x7f0a024a;
    public static int env_release_radio = 0x7f0a024b;
    public static int env_test_radio = 0x7f0a024c;
    public static int env_uat_radio = 0x7f0a024d;
    public static int expand_activities_button = 0x7f0a0289;
    public static int expanded_menu = 0x7f0a028a;
    public static int extand_click_tv = 0x7f0a028b;
    public static int extand_content_tv = 0x7f0a028c;
    public static int fade = 0x7f0a0292;
    public static int fast = 0x7f0a0293;
    public static int fastest = 0x7f0a0294;
    public static int fill = 0x7f0a029d;
    public static int filled = 0x7f0a02a3;
    public static int fitBottomStart = 0x7f0a02ac;
    public static int fitCenter = 0x7f0a02ad;
    public static int fitEnd = 0x7f0a02ae;
    public static int fitStart = 0x7f0a02af;
    public static int fitXY = 0x7f0a02b1;
    public static int fixed = 0x7f0a02b3;
    public static int flip = 0x7f0a02c8;
    public static int floating = 0x7f0a02c9;
    public static int focusCrop = 0x7f0a02cb;
    public static int forever = 0x7f0a02cd;
    public static int fragment_base_empty_container = 0x7f0a02db;
    public static int fragment_base_loading_container = 0x7f0a02dc;
    public static int fragment_base_loading_error_container = 0x7f0a02dd;
    public static int fragment_base_title_layout = 0x7f0a02de;
    public static int fragment_container_fl = 0x7f0a02e0;
    public static int fragment_container_view_tag = 0x7f0a02e1;
    public static int fragment_content_container = 0x7f0a02e2;
    public static int fragment_data_empty_container = 0x7f0a02e3;
    public static int fragment_inflate_loading_container = 0x7f0a02e4;
    public static int fragment_loading_error_container = 0x7f0a02e5;
    /**
     * After fragment_loading_error_container at 0x7f0a02e5, the next value jumps to 0x7f0a032d, so
     * the fs_ names start 72 numbers higher than the fragment_ names end.
     */
    public static int fs_dialog_content_layout = 0x7f0a032d;
    public static int fs_dialog_sheet_action_item_cancel = 0x7f0a032e;
    public static int fs_dialog_sheet_action_item_container = 0x7f0a032f;
    public static int fs_dialog_sheet_action_item_layout = 0x7f0a0330;
    public static int fs_iv_title = 0x7f0a0358;
    public static int fs_rightlayout_content_tv = 0x7f0a03cd;
    public static int fs_tipCancel = 0x7f0a03e8;
    public static int fs_tipContent = 0x7f0a03e9;
    public static int fs_tipSure = 0x7f0a03ea;
    public static int fs_tipTitle = 0x7f0a03eb;
    public static int fs_title_layout_base = 0x7f0a03ee;
    /**
     * fs_title_layout_base2 is one above fs_title_layout_base. fs_titlelayout_content_tv comes
     * after both because the underscore in fs_title_ sorts below the 'l' in fs_titlel.
     */
    public static int fs_title_layout_base2 = 0x7f0a03ef;
    public static int fs_titlelayout_content_tv = 0x7f0a03f0;
    public static int fs_titlelayout_left_back_img = 0x7f0a03f1;
    public static int fs_titlelayout_right_img = 0x7f0a03f2;
    public static int fs_titlelayout_statusBarSpace = 0x7f0a03f3;
    public static int fullscreen_header = 0x7f0a0417;
    public static int fusu_compose_loading_layout = 0x7f0a041b;
    public static int fusu_loading_layout = 0x7f0a0427;
    public static int gallery_indicator = 0x7f0a044f;
    public static int ghost_view = 0x7f0a0451;
    public static int ghost_view_holder = 0x7f0a0452;
    public static int glide_custom_view_target_tag = 0x7f0a0454;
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
    public static int horizontal = 0x7f0a0490;
    public static int icon = 0x7f0a049d;
    public static int icon_group = 0x7f0a049e;
    public static int ignore = 0x7f0a04a1;
    public static int ignoreRequest = 0x7f0a04a2;
    public static int image = 0x7f0a04bc;
    public static int immersion_fits_layout_overlap = 0x7f0a04ca;
    public static int immersion_navigation_bar_view = 0x7f0a04cb;
    public static int immersion_status_bar_view = 0x7f0a04cc;
    public static int indicator_container = 0x7f0a04d0;
    public static int info = 0x7f0a04d1;
    public static int inspection_slot_table_set = 0x7f0a04d2;
    public static int invisible = 0x7f0a04d4;
    public static int inward = 0x7f0a04d5;
    public static int italic = 0x7f0a04d7;
    public static int item_touch_helper_previous_elevation = 0x7f0a04ec;
    public static int ivFsComDialogBg = 0x7f0a04f5;
    public static int jumpToEnd = 0x7f0a056a;
    public static int jumpToStart = 0x7f0a056b;
    public static int labeled = 0x7f0a056e;
    public static int layout = 0x7f0a056f;
    public static int layout_comm_loading_root_view = 0x7f0a0571;
    public static int left = 0x7f0a0575;
    public static int leftToRight = 0x7f0a0576;
    public static int line = 0x7f0a057c;
    public static int line1 = 0x7f0a057d;
    public static int line3 = 0x7f0a057e;
    public static int linear = 0x7f0a0580;
    public static int listMode = 0x7f0a0582;
    public static int list_item = 0x7f0a0583;
    public static int load_more_load_end_view = 0x7f0a05cf;
    public static int load_more_load_fail_view = 0x7f0a05d0;
    public static int load_more_loading_view = 0x7f0a05d1;
    public static int loading_error_hint_tv = 0x7f0a05d6;
    public static int loading_error_iv = 0x7f0a05d7;
    public static int loading_error_reload_tv = 0x7f0a05d8;
    public static int loading_error_top_gl = 0x7f0a05d9;
    public static int loading_progress = 0x7f0a05db;
    /**
     * mFlRightContainer (0x7f0a05f9) and mViewClose (0x7f0a06f6) sort ahead of masked because
     * their second letters are uppercase. Uppercase outranks lowercase at every position, not only
     * the first, and these two values are 253 apart.
     */
    public static int mFlRightContainer = 0x7f0a05f9;
    public static int mViewClose = 0x7f0a06f6;
    public static int masked = 0x7f0a070c;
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
    /**
     * motion_base is 0x7f0a078d, and the mtrl_ names pick up at 0x7f0a07af. A value between those
     * two doesn't match any field in this table.
     */
    public static int motion_base = 0x7f0a078d;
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
    public static int navigation_bar_item_active_indicator_view = 0x7f0a07c8;
    public static int navigation_bar_item_icon_container = 0x7f0a07c9;
    public static int navigation_bar_item_icon_view = 0x7f0a07ca;
    public static int navigation_bar_item_labels_group = 0x7f0a07cb;
    public static int navigation_bar_item_large_label_view = 0x7f0a07cc;
    public static int navigation_bar_item_small_label_view = 0x7f0a07cd;
    public static int navigation_header_container = 0x7f0a07ce;
    public static int none = 0x7f0a07d5;
    public static int normal = 0x7f0a07d6;
    public static int notification_background = 0x7f0a07d8;
    public static int notification_main_column = 0x7f0a07d9;
    public static int notification_main_column_container = 0x7f0a07da;
    public static int number = 0x7f0a07dd;
    /**
     * off is 0x7f0a0802 and on is 0x7f0a0804. Neither is a boolean, and like none just above, each
     * is only an int identifier that must be compared by exact value.
     */
    public static int off = 0x7f0a0802;
    public static int on = 0x7f0a0804;
    public static int other = 0x7f0a0814;
    public static int outline = 0x7f0a0817;
    public static int outward = 0x7f0a0818;
    public static int oval = 0x7f0a0819;
    public static int packed = 0x7f0a081b;
    public static int page_floating_manager_container_fl = 0x7f0a081d;
    public static int panel_container = 0x7f0a081f;
    public static int panel_switch_layout = 0x7f0a0820;
    public static int parallax = 0x7f0a0821;
    public static int parent = 0x7f0a0822;
    public static int parentPanel = 0x7f0a0823;
    public static int parentRelative = 0x7f0a0824;
    /**
     * parent_matrix comes after parentPanel and parentRelative because uppercase letters sort
     * below the underscore. All four parent names hold separate consecutive values from 0x7f0a0822
     * to 0x7f0a0825.
     */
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
    public static int postLayout = 0x7f0a0846;
    public static int progress_circular = 0x7f0a0852;
    public static int progress_horizontal = 0x7f0a0853;
    public static int qx_btn_permission_no = 0x7f0a0899;
    public static int qx_btn_permission_sure = 0x7f0a089a;
    public static int qx_dialog_comm_alert_title_tv = 0x7f0a08a5;
    public static int qx_homeTabIcon = 0x7f0a08aa;
    public static int qx_homeTabText = 0x7f0a08ab;
    public static int qx_homeTabUnread = 0x7f0a08ac;
    public static int qx_unread_guide_view = 0x7f0a08c6;
    /**
     * qxagreeTvToSettings follows every qx_ name because the underscore (0x5F) sorts just below
     * lowercase 'a' (0x61). Its value, 0x7f0a08c8, is two above qx_unread_guide_view.
     */
    public static int qxagreeTvToSettings = 0x7f0a08c8;
    public static int qxdisagreeTvRefuse = 0x7f0a08c9;
    public static int qxpermissionContentTvRefuse = 0x7f0a08ca;
    public static int qxpermissionTitleTvRefuse = 0x7f0a08cb;
    public static int radial = 0x7f0a08cc;
    public static int radio = 0x7f0a08cd;
    public static int range = 0x7f0a08ce;
    public static int rectangle = 0x7f0a08e6;
    public static int rectangles = 0x7f0a08e7;
    public static int repeat = 0x7f0a0900;
    public static int report_drawn = 0x7f0a0902;
    public static int reverseSawtooth = 0x7f0a0907;
    public static int right = 0x7f0a090d;
    public static int rightToLeft = 0x7f0a090e;
    public static int right_icon = 0x7f0a090f;
    public static int right_side = 0x7f0a0910;
    public static int ring = 0x7f0a0912;
    public static int riskConfirmBeforeTipIv = 0x7f0a0913;
    public static int riskConfirmTipContentIv = 0x7f0a0914;
    public static int riskIvLayout = 0x7f0a0915;
    public static int rounded = 0x7f0a0974;
    public static int row_index_key = 0x7f0a0976;
    public static int save_non_transition_alpha = 0x7f0a098e;
    public static int save_overlay_view = 0x7f0a098f;
    public static int sawtooth = 0x7f0a0990;
    public static int scale = 0x7f0a0993;
    public static int screen = 0x7f0a0997;
    public static int scrollIndicatorDown = 0x7f0a099a;
    public static int scrollIndicatorUp = 0x7f0a099b;
    /**
     * scrollView (0x7f0a099c) and scroll_view (0x7f0a099d) are different fields whose values
     * differ by one. Mixing them up compiles, but the wrong one won't match, and scrollable
     * follows them because '_' sorts below 'a'.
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
    public static int select_dialog_listview = 0x7f0a09ab;
    public static int selected = 0x7f0a09ac;
    public static int selection_type = 0x7f0a09ad;
    public static int send = 0x7f0a09ae;
    public static int short_video_banner = 0x7f0a09b6;
    public static int shortcut = 0x7f0a09b7;
    public static int showWhenTouch = 0x7f0a09bb;
    public static int sin = 0x7f0a09bc;
    public static int single = 0x7f0a09bd;
    public static int slide = 0x7f0a09c5;
    public static int slow = 0x7f0a09c9;
    public static int slowest = 0x7f0a09ca;
    public static int snackbar_action = 0x7f0a09cb;
    public static int snackbar_text = 0x7f0a09cc;
    public static int spacer = 0x7f0a09d5;
    public static int special_effects_controller_view_tag = 0x7f0a09d6;
    public static int spline = 0x7f0a09d9;
    public static int split_action_bar = 0x7f0a09da;
    public static int spread = 0x7f0a09db;
    public static int spread_inside = 0x7f0a09dc;
    public static int square = 0x7f0a09de;
    public static int src_atop = 0x7f0a09df;
    public static int src_in = 0x7f0a09e0;
    public static int src_over = 0x7f0a09e1;
    public static int standard = 0x7f0a09e8;
    public static int start = 0x7f0a09e9;
    public static int startHorizontal = 0x7f0a09ea;
    public static int startToEnd = 0x7f0a09ec;
    public static int startVertical = 0x7f0a09ed;
    public static int staticLayout = 0x7f0a09f1;
    public static int staticPostLayout = 0x7f0a09f2;
    public static int status_bar_latest_event_content = 0x7f0a09f3;
    public static int stop = 0x7f0a09f5;
    public static int stretch = 0x7f0a09f9;
    public static int submenuarrow = 0x7f0a09fc;
    public static int submit_area = 0x7f0a09fd;
    public static int sweep = 0x7f0a0a0e;
    public static int tabMode = 0x7f0a0a0f;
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
     * text is 0x7f0a0a3a and text2 is 0x7f0a0a3b. Both are unrelated to TextView at 0x7f0a0018,
     * since case and suffix each produce a separate field.
     */
    public static int text = 0x7f0a0a3a;
    public static int text2 = 0x7f0a0a3b;
    public static int textSpacerNoButtons = 0x7f0a0a3d;
    public static int textSpacerNoTitle = 0x7f0a0a3e;
    public static int text_input_end_icon = 0x7f0a0a43;
    public static int text_input_error_icon = 0x7f0a0a44;
    public static int text_input_start_icon = 0x7f0a0a45;
    public static int textinput_counter = 0x7f0a0a4f;
    public static int textinput_error = 0x7f0a0a50;
    public static int textinput_helper_text = 0x7f0a0a51;
    public static int textinput_placeholder = 0x7f0a0a52;
    public static int textinput_prefix_text = 0x7f0a0a53;
    public static int textinput_suffix_text = 0x7f0a0a54;
    public static int time = 0x7f0a0a5f;
    public static int tipCancel = 0x7f0a0a60;
    public static int tipContent = 0x7f0a0a61;
    public static int tipSure = 0x7f0a0a62;
    public static int tipTitle = 0x7f0a0a63;
    /**
     * title (0x7f0a0a66), title_container (0x7f0a0a6d) and titlecontainer (0x7f0a0a73) are three
     * distinct identifiers. They differ only by an underscore, so a name must be copied exactly.
     */
    public static int title = 0x7f0a0a66;
    public static int titleDividerNoCustom = 0x7f0a0a68;
    public static int title_container = 0x7f0a0a6d;
    public static int title_template = 0x7f0a0a70;
    public static int titlecontainer = 0x7f0a0a73;
    public static int titlelayout_statusBarSpace = 0x7f0a0a74;
    public static int toast = 0x7f0a0a75;
    public static int toast_text = 0x7f0a0a76;
    public static int top = 0x7f0a0a7b;
    public static int topEndToBottomStart = 0x7f0a0a7c;
    public static int topLeftToBottomRight = 0x7f0a0a7d;
    public static int topPanel = 0x7f0a0a7e;
    public static int topRightToBottomLeft = 0x7f0a0a7f;
    public static int topStartToBottomEnd = 0x7f0a0a80;
    public static int topToBottom = 0x7f0a0a81;
    public static int touch_outside = 0x7f0a0a8f;
    public static int transition_current_scene = 0x7f0a0a98;
    public static int transition_layout_save = 0x7f0a0a99;
    public static int transition_position = 0x7f0a0a9a;
    public static int transition_scene_layoutid_cache = 0x7f0a0a9b;
    public static int transition_transform = 0x7f0a0a9c;
    public static int triangle = 0x7f0a0a9d;
    /**
     * tvFsCContent comes before tvFsComLeftBtn because uppercase 'C' sorts below lowercase 'o'.
     * All the tvFs names come before the tv_ names because 'F' sorts below the underscore.
     */
    public static int tvFsCContent = 0x7f0a0ab1;
    public static int tvFsComLeftBtn = 0x7f0a0ab2;
    public static int tvFsComRightBtn = 0x7f0a0ab3;
    public static int tvFsTitle = 0x7f0a0ab5;
    public static int tv_cancel = 0x7f0a0ae8;
    public static int tv_confirm = 0x7f0a0af5;
    public static int tv_content = 0x7f0a0afb;
    public static int tv_dialog_content = 0x7f0a0b07;
    public static int tv_dialog_title = 0x7f0a0b08;
    public static int tv_empty = 0x7f0a0b0f;
    public static int tv_prompt = 0x7f0a0b4a;
    public static int tv_title = 0x7f0a0b6d;
    public static int ui_item_indicator_tv = 0x7f0a0ba7;
    public static int unchecked = 0x7f0a0ba8;
    public static int uniform = 0x7f0a0baa;
    public static int unlabeled = 0x7f0a0bab;
    public static int up = 0x7f0a0bad;
    public static int vertical = 0x7f0a0bc5;
    public static int videoCallRiskContentLayout = 0x7f0a0bc7;
    public static int view_offset_helper = 0x7f0a0bdb;
    public static int view_pager = 0x7f0a0bde;
    public static int view_tree_lifecycle_owner = 0x7f0a0be6;
    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0be7;
    public static int view_tree_saved_state_registry_owner = 0x7f0a0be8;
    public static int view_tree_view_model_store_owner = 0x7f0a0be9;
    /**
     * visible (0x7f0a0bed) is a different value from invisible (0x7f0a04d4) and gone (0x7f0a0455).
     * Each is only an identifier and holds no visibility state.
     */
    public static int visible = 0x7f0a0bed;
    public static int visible_removing_fragment_view_tag = 0x7f0a0bee;
    public static int withinBounds = 0x7f0a0c06;
    public static int wrap = 0x7f0a0c07;
    public static int wrap_content = 0x7f0a0c08;
    public static int wrapped_composition_tag = 0x7f0a0c0b;
    /**
     * zero_corner_chip holds the largest value, 0x7f0a0c12, which is 2131364882 in decimal. The
     * 570 fields are spread over the 3090 numbers from 0x7f0a0001 upward, so most numbers in that
     * range match no field. Every value is positive, so 0 or -1 never equals any of them.
     */
    public static int zero_corner_chip = 0x7f0a0c12;

    /**
     * Nothing in the class calls this private constructor, so no instance is ever made, and all
     * access goes through the static fields.
     */
    private R$id() {}
}
