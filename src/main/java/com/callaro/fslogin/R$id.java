/*
 * Holds a flat table of named int identifiers, one public static field per name, with no logic of
 * its own. All the values share the upper sixteen bits 0x7f0a and differ only in the low sixteen
 * bits. Callers read a field and pass the number on. The only state is the set of static fields,
 * which are set once when the class is initialised. The fields are not final, so every read
 * returns whatever the field holds at that moment, and an assignment anywhere in the process
 * changes the value for all later readers. The values rise in the same order in which the field
 * names sort by character code, and they leave gaps, so no identifier can be derived from another
 * by arithmetic.
 */
package com.callaro.fslogin;

/**
 * The class is final and its only constructor is private, so it is never subclassed or
 * instantiated and every member is reached as R$id.name. Its 1,065 fields use low halves between
 * 0x0001 and 0x0c14, which means most of the 3,092 slots in that range hold no field. Every value
 * lies between 2131361793 (0x7f0a0001) and 2131364884 (0x7f0a0c14), well below Integer.MAX_VALUE,
 * so none is zero or negative and none can equal a 0 or -1 sentinel. The fields are not final, so
 * they are not constant expressions and cannot serve as case labels in a switch statement. Compare
 * them with if/else chains instead. Masking any field with 0xffff leaves its low half: for CENTER
 * that gives 0x0004.
 */
public final class R$id {

        /**
         * BOTTOM_END holds the smallest low half, 0x0001. No field in the table holds 0x7f0a0000.
         */
        public static int BOTTOM_END = 0x7f0a0001;

        /**
         * Uppercase letters sort before every lowercase one, so the names that start with a
         * capital, from BOTTOM_END through ZFACE_STROKE, take the lowest values, ahead of above at
         * 0x7f0a001c.
         */
        public static int BOTTOM_START = 0x7f0a0002;

        /**
         * The step from BOTTOM_START (0x0002) to CENTER (0x0004) skips 0x0003, the first of many
         * gaps. CENTER and the lowercase center (0x7f0a00e3) are separate fields with different
         * values because Java names are case-sensitive, so confusing the two silently gives a
         * different identifier.
         */
        public static int CENTER = 0x7f0a0004;

        /**
         * ImageButton sorts after CENTER and before LEFT because 'I' falls between 'C' and 'L'.
         * Its value jumps from 0x0004 to 0x000a, so five values in between belong to no field.
         */
        public static int ImageButton = 0x7f0a000a;

        /**
         * LEFT (0x7f0a000b) and the lowercase left (0x7f0a0575) are distinct fields whose values
         * lie far apart.
         */
        public static int LEFT = 0x7f0a000b;

        public static int NO_DEBUG = 0x7f0a000e;

        /**
         * RIGHT (0x7f0a000f) has a lowercase twin, right, at 0x7f0a090d. 0x0010 between RIGHT and
         * SHOW_ALL is unused.
         */
        public static int RIGHT = 0x7f0a000f;

        public static int SHOW_ALL = 0x7f0a0011;

        public static int SHOW_PATH = 0x7f0a0012;

        public static int SHOW_PROGRESS = 0x7f0a0013;

        /**
         * TOP_END and TOP_START sort ahead of TextView because, after the shared 'T', 'O' (0x4F)
         * is lower than 'e' (0x65). Ordering here is by raw character code, not alphabetical order
         * that ignores case.
         */
        public static int TOP_END = 0x7f0a0016;

        public static int TOP_START = 0x7f0a0017;

        public static int TextView = 0x7f0a0018;

        public static int ZFACE_FILL = 0x7f0a001a;

        public static int ZFACE_STROKE = 0x7f0a001b;

        /**
         * above, at 0x001c, is the first lowercase name. ZFACE_STROKE sits at 0x001b, so the
         * switch from capitals to lowercase costs no gap.
         */
        public static int above = 0x7f0a001c;

        public static int accelerate = 0x7f0a001d;

        public static int accessibility_action_clickable_span = 0x7f0a001e;

        /**
         * The accessibility_custom_action_ fields fill 32 consecutive values, 0x001f to 0x003e.
         * They follow the character order of their suffixes, not numeric order: _0 is 0x001f, _1
         * is 0x0020, _10 through _19 take 0x0021 to 0x002a, and _2 only arrives at 0x002b. The
         * identifier for suffix n therefore cannot be computed as _0 plus n. For n = 2 that sum
         * gives 0x0021, which belongs to _10.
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

        /**
         * _2 lands at 0x002b, directly after _19 at 0x002a, because "19" sorts before "2"
         * character by character.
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

        /**
         * _3 is 0x0036, eleven steps after _2, because _20 through _29 sit between them.
         */
        public static int accessibility_custom_action_3 = 0x7f0a0036;

        public static int accessibility_custom_action_30 = 0x7f0a0037;

        public static int accessibility_custom_action_31 = 0x7f0a0038;

        public static int accessibility_custom_action_4 = 0x7f0a0039;

        public static int accessibility_custom_action_5 = 0x7f0a003a;

        public static int accessibility_custom_action_6 = 0x7f0a003b;

        public static int accessibility_custom_action_7 = 0x7f0a003c;

        public static int accessibility_custom_action_8 = 0x7f0a003d;

        /**
         * _9 at 0x003e closes the run. account_appeal_input_count_num_tv follows immediately at
         * 0x003f, so no gap separates the two groups.
         */
        public static int accessibility_custom_action_9 = 0x7f0a003e;

        public static int account_appeal_input_count_num_tv = 0x7f0a003f;

        /**
         * action0 sorts before actionDown because the digit '0' (0x30) is lower than 'D' (0x44).
         */
        public static int action0 = 0x7f0a0040;

        public static int actionDown = 0x7f0a0041;

        public static int actionDownUp = 0x7f0a0042;

        /**
         * actionUp is 0x0044 while actionDownUp is 0x0042. That leaves 0x0043 unused even inside
         * names that share the "action" prefix.
         */
        public static int actionUp = 0x7f0a0044;

        /**
         * action_bar comes after actionUp because '_' (0x5F) sorts after every uppercase letter
         * but before every lowercase one. The same rule places the qx_ names ahead of
         * qxagreeTvToSettings further down.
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

        public static int adjust_height = 0x7f0a005e;

        public static int adjust_width = 0x7f0a005f;

        /**
         * adjust_width ends at 0x005f and alertTitle starts at 0x0069, a jump of ten. Neighbours
         * in name order are not necessarily neighbours in value.
         */
        public static int alertTitle = 0x7f0a0069;

        public static int aligned = 0x7f0a006a;

        public static int all = 0x7f0a006b;

        public static int allStates = 0x7f0a006c;

        public static int always = 0x7f0a006e;

        public static int alwaysHide = 0x7f0a006f;

        public static int alwaysShow = 0x7f0a0070;

        public static int alwaysShowAfterTouch = 0x7f0a0071;

        public static int androidx_compose_ui_view_composition_context = 0x7f0a0072;

        public static int animateToEnd = 0x7f0a0073;

        public static int animateToStart = 0x7f0a0074;

        public static int antiClockwise = 0x7f0a0078;

        public static int anticipate = 0x7f0a0079;

        /**
         * The four applog_tag_ fields take the consecutive values 0x007b to 0x007e. 0x007a, just
         * before them, holds no field.
         */
        public static int applog_tag_ignore = 0x7f0a007b;

        public static int applog_tag_view_exposure_observe_flag = 0x7f0a007c;

        public static int applog_tag_view_id = 0x7f0a007d;

        public static int applog_tag_view_name = 0x7f0a007e;

        public static int arc = 0x7f0a007f;

        public static int area_code_letter_index_view = 0x7f0a0080;

        public static int asConfigured = 0x7f0a0081;

        public static int async = 0x7f0a0082;

        /**
         * async is 0x0082 and auto is 0x0086, so 0x0083 to 0x0085 hold no field.
         */
        public static int auto = 0x7f0a0086;

        public static int autoComplete = 0x7f0a0087;

        public static int autoCompleteToEnd = 0x7f0a0088;

        public static int autoCompleteToStart = 0x7f0a0089;

        public static int axisRelative = 0x7f0a008b;

        /**
         * banner_data_key (0x008f) and banner_pos_key (0x0091) leave 0x0090 unused between them.
         */
        public static int banner_data_key = 0x7f0a008f;

        public static int banner_pos_key = 0x7f0a0091;

        public static int bar_chart = 0x7f0a0092;

        public static int bar_title = 0x7f0a0093;

        public static int barrier = 0x7f0a0094;

        public static int baseline = 0x7f0a0096;

        public static int beginning = 0x7f0a009d;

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

        /**
         * btSure (0x7f0a00b1) is a different field from fs_btSure (0x7f0a02f3). The two differ
         * only by prefix, so check which one a lookup needs.
         */
        public static int btSure = 0x7f0a00b1;

        public static int btnCheck = 0x7f0a00b2;

        public static int btnOk = 0x7f0a00b5;

        public static int btn_cancel = 0x7f0a00b7;

        public static int btn_commit = 0x7f0a00b9;

        public static int btn_confirm = 0x7f0a00ba;

        public static int btn_exit = 0x7f0a00bb;

        public static int btn_login_user_disabled_to_custom_service = 0x7f0a00bd;

        public static int btn_qxlogin_user_disabled_i_know = 0x7f0a00c5;

        public static int btn_toyger_audio = 0x7f0a00ce;

        public static int btn_upgrade_progress_hide_window = 0x7f0a00cf;

        public static int btn_upgrade_version_cancel = 0x7f0a00d0;

        public static int btn_upgrade_version_sure = 0x7f0a00d1;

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

        public static int center = 0x7f0a00e3;

        public static int centerCrop = 0x7f0a00e4;

        public static int centerInside = 0x7f0a00e5;

        /**
         * chain, chain2 and chains take three consecutive values. chain2 sits between the other
         * two because '2' sorts before 's'.
         */
        public static int chain = 0x7f0a00e8;

        public static int chain2 = 0x7f0a00e9;

        public static int chains = 0x7f0a00ea;

        /**
         * checkbox, at 0x0192, follows chains, at 0x00ea, with the widest gap so far: 0x0192 minus
         * 0x00ea is 168, so 167 values in between belong to no field.
         */
        public static int checkbox = 0x7f0a0192;

        public static int checked = 0x7f0a0193;

        public static int chip = 0x7f0a0194;

        public static int chip1 = 0x7f0a0195;

        public static int chip2 = 0x7f0a0196;

        public static int chip3 = 0x7f0a0197;

        public static int chip_group = 0x7f0a0198;

        public static int chronometer = 0x7f0a0199;

        public static int circle = 0x7f0a019b;

        public static int circle_center = 0x7f0a019c;

        /**
         * clamp (0x01ad) comes 17 after circle_center (0x019c).
         */
        public static int clamp = 0x7f0a01ad;

        public static int clear_text = 0x7f0a01ae;

        public static int clockwise = 0x7f0a01b1;

        public static int close_toyger_btn = 0x7f0a01b2;

        public static int close_toyger_icon = 0x7f0a01b3;

        public static int closest = 0x7f0a01b4;

        public static int coil_request_manager = 0x7f0a01b6;

        public static int collapseActionView = 0x7f0a01b7;

        public static int com_list_footer_tv = 0x7f0a01ba;

        public static int comm_alert_button_1 = 0x7f0a01bc;

        public static int comm_alert_button_2 = 0x7f0a01bd;

        public static int comm_alert_cancel = 0x7f0a01be;

        /**
         * comm_alert_confirm (0x01bf) and comm_alert_confirm1 (0x01c0) are adjacent values but
         * separate fields. The trailing digit makes a distinct name, not an index.
         */
        public static int comm_alert_confirm = 0x7f0a01bf;

        public static int comm_alert_confirm1 = 0x7f0a01c0;

        public static int comm_alert_message_text = 0x7f0a01c1;

        public static int comm_alert_title_text = 0x7f0a01c2;

        public static int comm_background_shadow = 0x7f0a01c3;

        public static int common_overlay = 0x7f0a01cb;

        public static int compose_view_saveable_id_tag = 0x7f0a01cf;

        public static int compress = 0x7f0a01d0;

        public static int confirmBottomBtnLayout = 0x7f0a01d1;

        public static int confirm_button = 0x7f0a01d3;

        public static int constraint = 0x7f0a01d4;

        public static int consume_window_insets_tag = 0x7f0a01d5;

        public static int container = 0x7f0a01d6;

        /**
         * The contala_ fields take ten consecutive values, 0x01d7 to 0x01e0. The three
         * contala_login_or_register_protocal_ fields have same-suffix qx_ counterparts at 0x08b3
         * to 0x08b5 with different values.
         */
        public static int contala_inivte_input_edit = 0x7f0a01d7;

        public static int contala_invite_code_input_root_layout = 0x7f0a01d8;

        public static int contala_invite_code_submit_tv = 0x7f0a01d9;

        public static int contala_invite_confirm_avatar_iv = 0x7f0a01da;

        public static int contala_invite_confirm_not_sure_tv = 0x7f0a01db;

        public static int contala_invite_confirm_sure_tv = 0x7f0a01dc;

        public static int contala_login_or_register_protocal_disagree_tv = 0x7f0a01dd;

        public static int contala_login_or_register_protocal_sagree_tv = 0x7f0a01de;

        public static int contala_login_or_register_protocal_title_tv = 0x7f0a01df;

        public static int contala_register_sex_confirm_btn = 0x7f0a01e0;

        /**
         * content is 0x01e1 and contentPanel is 0x01e3, so 0x01e2 is unused. content_view follows
         * at 0x01e4 because 'P' sorts before '_'.
         */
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

        public static int dark = 0x7f0a01f3;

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

        public static int dialog_register_invite = 0x7f0a0208;

        /**
         * disableHome (0x0219) comes 17 after dialog_register_invite (0x0208).
         */
        public static int disableHome = 0x7f0a0219;

        public static int disjoint = 0x7f0a021d;

        public static int divider = 0x7f0a021e;

        public static int domc_appeal_title_layout = 0x7f0a021f;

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

        /**
         * The eight dtf_ocr_ fields run consecutively from 0x022b to 0x0232. They are unrelated in
         * value to the ocr_ run that starts at 0x07de.
         */
        public static int dtf_ocr_goto_liveness_message = 0x7f0a022b;

        public static int dtf_ocr_goto_liveness_title = 0x7f0a022c;

        public static int dtf_ocr_idcard_name_title = 0x7f0a022d;

        public static int dtf_ocr_idcard_number_title = 0x7f0a022e;

        public static int dtf_ocr_identity_error_request_tips = 0x7f0a022f;

        public static int dtf_ocr_identity_error_request_title = 0x7f0a0230;

        public static int dtf_ocr_identity_error_title = 0x7f0a0231;

        public static int dtf_ocr_identity_recheck_tip = 0x7f0a0232;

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

        public static int enable_service_text = 0x7f0a0243;

        public static int end = 0x7f0a0244;

        public static int endToStart = 0x7f0a0245;

        public static int end_padder = 0x7f0a0246;

        /**
         * The five env_ fields fill 0x0249 through 0x024d without a gap.
         */
        public static int env_change_radiogroup = 0x7f0a0249;

        public static int env_layout = 0x7f0a024a;

        public static int env_release_radio = 0x7f0a024b;

        public static int env_test_radio = 0x7f0a024c;

        public static int env_uat_radio = 0x7f0a024d;

        /**
         * The exo_ fields form one unbroken run of 49 values, 0x0258 to 0x0288. Each name is
         * exactly one above its predecessor.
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

        public static int exo_subtitles = 0x7f0a0284;

        public static int exo_text = 0x7f0a0285;

        public static int exo_time = 0x7f0a0286;

        public static int exo_track_selection_view = 0x7f0a0287;

        public static int exo_vr = 0x7f0a0288;

        public static int expand_activities_button = 0x7f0a0289;

        public static int expanded_menu = 0x7f0a028a;

        public static int extand_click_tv = 0x7f0a028b;

        public static int extand_content_tv = 0x7f0a028c;

        public static int faceAvatar = 0x7f0a028d;

        public static int face_common_tips = 0x7f0a028e;

        public static int face_notice_view = 0x7f0a0290;

        public static int fade = 0x7f0a0292;

        public static int fast = 0x7f0a0293;

        public static int fastest = 0x7f0a0294;

        public static int fill = 0x7f0a029d;

        public static int filled = 0x7f0a02a3;

        /**
         * first_image is 0x02aa, seven after filled at 0x02a3.
         */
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

        public static int fl_loading = 0x7f0a02bc;

        public static int fl_ocr_content_container = 0x7f0a02be;

        public static int fl_ocr_guide = 0x7f0a02bf;

        public static int fl_ocr_take_photo_container = 0x7f0a02c0;

        public static int fl_webview_container = 0x7f0a02c5;

        public static int flip = 0x7f0a02c8;

        public static int floating = 0x7f0a02c9;

        public static int focusCrop = 0x7f0a02cb;

        public static int folder_list = 0x7f0a02cc;

        public static int forever = 0x7f0a02cd;

        /**
         * The twelve fragment_ fields fill 0x02db through 0x02e6 consecutively.
         */
        public static int fragment_base_empty_container = 0x7f0a02db;

        public static int fragment_base_loading_container = 0x7f0a02dc;

        public static int fragment_base_loading_error_container = 0x7f0a02dd;

        public static int fragment_base_title_layout = 0x7f0a02de;

        public static int fragment_container = 0x7f0a02df;

        public static int fragment_container_fl = 0x7f0a02e0;

        public static int fragment_container_view_tag = 0x7f0a02e1;

        public static int fragment_content_container = 0x7f0a02e2;

        public static int fragment_data_empty_container = 0x7f0a02e3;

        public static int fragment_inflate_loading_container = 0x7f0a02e4;

        public static int fragment_loading_error_container = 0x7f0a02e5;

        public static int fragment_qx_search_area_code_edit = 0x7f0a02e6;

        public static int frost = 0x7f0a02e7;

        /**
         * The fs_ fields are not one block. fs_btn_confirm (0x02f5) to fs_dialog_content_layout
         * (0x032d) jumps 56, and fs_launch_player_view (0x035a) to fs_rightlayout_content_tv
         * (0x03cd) jumps 115.
         */
        public static int fs_btCityCancel = 0x7f0a02f2;

        public static int fs_btSure = 0x7f0a02f3;

        public static int fs_btn_cancel = 0x7f0a02f4;

        public static int fs_btn_confirm = 0x7f0a02f5;

        public static int fs_dialog_content_layout = 0x7f0a032d;

        public static int fs_dialog_sheet_action_item_cancel = 0x7f0a032e;

        public static int fs_dialog_sheet_action_item_container = 0x7f0a032f;

        public static int fs_dialog_sheet_action_item_layout = 0x7f0a0330;

        public static int fs_item_report_user_type_cb = 0x7f0a0341;

        public static int fs_iv_title = 0x7f0a0358;

        public static int fs_launch_player_view = 0x7f0a035a;

        public static int fs_rightlayout_content_tv = 0x7f0a03cd;

        /**
         * fs_tipCancel, tipCancel (0x0a60) and home_recommend_tipCancel (0x0482) share a suffix
         * but hold three different values. The same applies to the matching Content, Sure and
         * Title names.
         */
        public static int fs_tipCancel = 0x7f0a03e8;

        public static int fs_tipContent = 0x7f0a03e9;

        public static int fs_tipSure = 0x7f0a03ea;

        public static int fs_tipTitle = 0x7f0a03eb;

        /**
         * fs_title_layout_base and fs_title_layout_base2 are adjacent. Both sort before the
         * fs_titlelayout_ names because, after "fs_title", '_' (0x5F) is lower than 'l' (0x6C).
         */
        public static int fs_title_layout_base = 0x7f0a03ee;

        public static int fs_title_layout_base2 = 0x7f0a03ef;

        public static int fs_titlelayout_content_tv = 0x7f0a03f0;

        public static int fs_titlelayout_left_back_img = 0x7f0a03f1;

        public static int fs_titlelayout_right_img = 0x7f0a03f2;

        /**
         * fs_titlelayout_statusBarSpace (0x03f3) and titlelayout_statusBarSpace (0x0a74) are
         * different fields despite the shared ending.
         */
        public static int fs_titlelayout_statusBarSpace = 0x7f0a03f3;

        /**
         * fullscreen_header (0x0417) is 36 past fs_titlelayout_statusBarSpace.
         */
        public static int fullscreen_header = 0x7f0a0417;

        public static int fusu_compose_loading_layout = 0x7f0a041b;

        /**
         * fusu_loading_layout is 0x0427, twelve after fusu_compose_loading_layout at 0x041b.
         * gallery_indicator then follows 40 later, at 0x044f.
         */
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

        /**
         * home (0x0464) and homeAsUp (0x0465) are adjacent distinct fields.
         * home_recommend_tipCancel sorts after them at 0x0482 because 'A' is lower than '_'.
         */
        public static int home = 0x7f0a0464;

        public static int homeAsUp = 0x7f0a0465;

        public static int home_recommend_tipCancel = 0x7f0a0482;

        public static int home_recommend_tipContent = 0x7f0a0483;

        public static int home_recommend_tipSure = 0x7f0a0484;

        public static int home_recommend_tipTitle = 0x7f0a0485;

        public static int honorRequest = 0x7f0a048f;

        public static int horizontal = 0x7f0a0490;

        public static int horizontal_only = 0x7f0a0491;

        /**
         * iOSLoadingView sorts before icon because 'O' (0x4F) precedes 'c' (0x63) in the second
         * position.
         */
        public static int iOSLoadingView = 0x7f0a0492;

        public static int icon = 0x7f0a049d;

        public static int icon_group = 0x7f0a049e;

        public static int icon_only = 0x7f0a049f;

        public static int ifRoom = 0x7f0a04a0;

        public static int ignore = 0x7f0a04a1;

        public static int ignoreRequest = 0x7f0a04a2;

        /**
         * image (0x04bc) is 26 past ignoreRequest (0x04a2).
         */
        public static int image = 0x7f0a04bc;

        public static int image_view_crop = 0x7f0a04bd;

        public static int image_view_logo = 0x7f0a04be;

        public static int image_view_state_aspect_ratio = 0x7f0a04bf;

        public static int image_view_state_rotate = 0x7f0a04c0;

        public static int image_view_state_scale = 0x7f0a04c1;

        public static int img_btn_close = 0x7f0a04c2;

        public static int img_ocr_identity_take_photo_require = 0x7f0a04c4;

        public static int img_ocr_loading = 0x7f0a04c5;

        public static int img_stage_idcard_back = 0x7f0a04c6;

        public static int img_stage_idcard_front = 0x7f0a04c7;

        public static int img_stage_liveness = 0x7f0a04c8;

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

        public static int italic = 0x7f0a04d7;

        public static int item_touch_helper_previous_elevation = 0x7f0a04ec;

        /**
         * ivEditor comes ahead of iv_clean_name because 'E' is lower than '_'. The camel-case iv
         * names and the underscore iv_ names therefore form two separate stretches.
         */
        public static int ivEditor = 0x7f0a04f4;

        public static int ivFsComDialogBg = 0x7f0a04f5;

        public static int ivImage = 0x7f0a04fa;

        public static int ivPicture = 0x7f0a0501;

        public static int ivPlay = 0x7f0a0502;

        public static int iv_clean_name = 0x7f0a051b;

        public static int iv_clean_no = 0x7f0a051c;

        public static int iv_custom_icon = 0x7f0a0523;

        public static int iv_img = 0x7f0a0538;

        public static int iv_liveness_guide = 0x7f0a0540;

        public static int iv_loading = 0x7f0a0541;

        public static int iv_notice_icon = 0x7f0a0547;

        public static int iv_photo = 0x7f0a0548;

        public static int iv_play_back = 0x7f0a054a;

        public static int iv_play_fast = 0x7f0a054b;

        public static int iv_play_video = 0x7f0a054c;

        public static int iv_toyger_audio_icon = 0x7f0a0560;

        public static int iv_upgrade_version_close = 0x7f0a0561;

        public static int jumpToEnd = 0x7f0a056a;

        public static int jumpToStart = 0x7f0a056b;

        public static int labeled = 0x7f0a056e;

        public static int layout = 0x7f0a056f;

        public static int layout_aspect_ratio = 0x7f0a0570;

        public static int layout_comm_loading_root_view = 0x7f0a0571;

        public static int layout_rotate_wheel = 0x7f0a0572;

        public static int layout_scale_wheel = 0x7f0a0573;

        public static int left = 0x7f0a0575;

        public static int leftToRight = 0x7f0a0576;

        public static int left_right = 0x7f0a0577;

        public static int light = 0x7f0a0579;

        /**
         * lin, lin2, line, line1 and line3 run consecutively from 0x057a to 0x057e. No line2 field
         * exists, so line3 sits directly after line1 and a skipped digit in the names leaves no
         * hole in the values.
         */
        public static int lin = 0x7f0a057a;

        public static int lin2 = 0x7f0a057b;

        public static int line = 0x7f0a057c;

        public static int line1 = 0x7f0a057d;

        public static int line3 = 0x7f0a057e;

        public static int line_graph = 0x7f0a057f;

        public static int linear = 0x7f0a0580;

        public static int listMode = 0x7f0a0582;

        public static int list_item = 0x7f0a0583;

        public static int llAccountProcessAppeal = 0x7f0a0586;

        public static int llResultAppeal = 0x7f0a0589;

        public static int ll_container = 0x7f0a0595;

        public static int ll_face_guide = 0x7f0a059a;

        public static int ll_identify_err = 0x7f0a05a1;

        public static int ll_notice = 0x7f0a05b1;

        public static int ll_notice_container = 0x7f0a05b2;

        public static int ll_ocr_guide = 0x7f0a05b3;

        public static int ll_play_menu = 0x7f0a05b7;

        public static int ll_select_cellphone_quick_register = 0x7f0a05c1;

        /**
         * The three load_more_ fields take 0x05cf to 0x05d1. loading comes right after at 0x05d2.
         */
        public static int load_more_load_end_view = 0x7f0a05cf;

        public static int load_more_load_fail_view = 0x7f0a05d0;

        public static int load_more_loading_view = 0x7f0a05d1;

        public static int loading = 0x7f0a05d2;

        public static int loading_container = 0x7f0a05d5;

        public static int loading_error_hint_tv = 0x7f0a05d6;

        public static int loading_error_iv = 0x7f0a05d7;

        public static int loading_error_reload_tv = 0x7f0a05d8;

        public static int loading_error_top_gl = 0x7f0a05d9;

        public static int loading_progress = 0x7f0a05db;

        public static int loading_title_bar = 0x7f0a05dd;

        public static int loading_view = 0x7f0a05de;

        public static int loginTip = 0x7f0a05df;

        public static int loginTipTextBg = 0x7f0a05e0;

        public static int ly_account_appeal_desc_tv = 0x7f0a05e2;

        public static int ly_account_appeal_edit = 0x7f0a05e3;

        public static int ly_account_appeal_edit_layout = 0x7f0a05e4;

        public static int ly_account_appeal_input_count_num_tv = 0x7f0a05e5;

        public static int ly_account_appeal_reason_title_tv = 0x7f0a05e6;

        public static int ly_account_appeal_submit_tv = 0x7f0a05e7;

        public static int ly_account_appeal_title_tv = 0x7f0a05e8;

        public static int ly_appeal_root_layout = 0x7f0a05e9;

        /**
         * mFlRightContainer (0x05f9), mLlTime (0x062f) and mViewClose (0x06f6) sort before magical
         * because 'F', 'L' and 'V' are all lower than 'a'. They are separated by jumps of 54, 199
         * and then 20 to magical at 0x070a.
         */
        public static int mFlRightContainer = 0x7f0a05f9;

        public static int mLlTime = 0x7f0a062f;

        public static int mViewClose = 0x7f0a06f6;

        public static int magical = 0x7f0a070a;

        public static int masked = 0x7f0a070c;

        public static int match_constraint = 0x7f0a070d;

        public static int match_parent = 0x7f0a070e;

        /**
         * The nineteen material_ fields fill 0x0711 through 0x0723 without a gap.
         */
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

        public static int messageCode = 0x7f0a072f;

        public static int message_box_overlay = 0x7f0a0730;

        /**
         * mini (0x074b) comes 25 after middle (0x0732).
         */
        public static int middle = 0x7f0a0732;

        public static int mini = 0x7f0a074b;

        public static int mirror = 0x7f0a074c;

        /**
         * month_grid (0x0787) is 59 past mirror (0x074c). The month_ fields then run consecutively
         * to 0x078c.
         */
        public static int month_grid = 0x7f0a0787;

        public static int month_navigation_bar = 0x7f0a0788;

        public static int month_navigation_fragment_toggle = 0x7f0a0789;

        public static int month_navigation_next = 0x7f0a078a;

        public static int month_navigation_previous = 0x7f0a078b;

        public static int month_title = 0x7f0a078c;

        public static int motion_base = 0x7f0a078d;

        /**
         * The 23 mtrl_ fields fill 0x07af through 0x07c5 consecutively, starting 34 after
         * motion_base at 0x078d.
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

        /**
         * The six navigation_bar_item_ fields take consecutive values 0x07c8 to 0x07cd.
         */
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

        public static int nick_name_random_tv = 0x7f0a07d2;

        public static int noState = 0x7f0a07d4;

        public static int none = 0x7f0a07d5;

        public static int normal = 0x7f0a07d6;

        public static int north = 0x7f0a07d7;

        public static int notification_background = 0x7f0a07d8;

        public static int notification_main_column = 0x7f0a07d9;

        public static int notification_main_column_container = 0x7f0a07da;

        public static int number = 0x7f0a07dd;

        /**
         * The ocr_ fields form an unbroken run of 36 values, 0x07de to 0x0801.
         */
        public static int ocr_alert_exit_identity = 0x7f0a07de;

        public static int ocr_alert_retry_identitiy = 0x7f0a07df;

        public static int ocr_close_icon = 0x7f0a07e0;

        public static int ocr_close_shark_img = 0x7f0a07e1;

        public static int ocr_comm_back_button = 0x7f0a07e2;

        public static int ocr_comm_back_icon = 0x7f0a07e3;

        public static int ocr_comm_next_button = 0x7f0a07e4;

        public static int ocr_container = 0x7f0a07e5;

        public static int ocr_do_take_picture = 0x7f0a07e6;

        public static int ocr_exit_alert_overlay = 0x7f0a07e7;

        public static int ocr_idcard_infos_page = 0x7f0a07e8;

        public static int ocr_identity_error_message = 0x7f0a07e9;

        public static int ocr_identity_error_page = 0x7f0a07ea;

        public static int ocr_identity_error_page_close = 0x7f0a07eb;

        public static int ocr_identity_error_retry = 0x7f0a07ec;

        public static int ocr_identity_error_title = 0x7f0a07ed;

        public static int ocr_identity_info_idcard = 0x7f0a07ee;

        public static int ocr_identity_info_name = 0x7f0a07ef;

        public static int ocr_loading_tips = 0x7f0a07f0;

        public static int ocr_photo_rect = 0x7f0a07f1;

        public static int ocr_stage_line_left = 0x7f0a07f2;

        public static int ocr_stage_line_right = 0x7f0a07f3;

        public static int ocr_take_photo_bottom_tips = 0x7f0a07f4;

        public static int ocr_take_photo_button_retry_confirm = 0x7f0a07f5;

        public static int ocr_take_photo_close = 0x7f0a07f6;

        public static int ocr_take_photo_confirm = 0x7f0a07f7;

        public static int ocr_take_photo_img_content = 0x7f0a07f8;

        public static int ocr_take_photo_rect_frame_tips = 0x7f0a07f9;

        public static int ocr_take_photo_rect_mask = 0x7f0a07fa;

        public static int ocr_take_photo_require_button = 0x7f0a07fb;

        public static int ocr_take_photo_require_page = 0x7f0a07fc;

        public static int ocr_take_photo_retry = 0x7f0a07fd;

        public static int ocr_take_photo_shark = 0x7f0a07fe;

        public static int ocr_take_photo_take_button = 0x7f0a07ff;

        public static int ocr_take_photo_top_tips = 0x7f0a0800;

        public static int ocr_taken_picture_img = 0x7f0a0801;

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

        public static int parentRelative = 0x7f0a0824;

        public static int parent_matrix = 0x7f0a0825;

        public static int password_toggle = 0x7f0a0827;

        public static int path = 0x7f0a0828;

        public static int pathRelative = 0x7f0a0829;

        public static int percent = 0x7f0a0830;

        public static int permission_desc_tv = 0x7f0a0832;

        public static int permission_root_layout = 0x7f0a0834;

        public static int permission_title_tv = 0x7f0a0835;

        public static int permission_toast_view = 0x7f0a0836;

        public static int phone_num_verify_code_fragment_container_layout = 0x7f0a0839;

        public static int pin = 0x7f0a0840;

        public static int position = 0x7f0a0845;

        public static int postLayout = 0x7f0a0846;

        public static int preview_container = 0x7f0a0848;

        public static int preview_image = 0x7f0a0849;

        public static int privacy_agree_btn_tv = 0x7f0a084a;

        public static int privacy_content_tv_two = 0x7f0a084b;

        public static int privacy_content_tv_two2 = 0x7f0a084c;

        public static int privacy_disagree_btn_tv = 0x7f0a084d;

        public static int privacy_title_tv = 0x7f0a084e;

        public static int process_loading_text = 0x7f0a084f;

        public static int progress = 0x7f0a0850;

        public static int progress_circular = 0x7f0a0852;

        public static int progress_horizontal = 0x7f0a0853;

        /**
         * The sixteen ps_ fields fill 0x0855 through 0x0864 consecutively.
         */
        public static int ps_complete_select = 0x7f0a0855;

        public static int ps_iv_arrow = 0x7f0a0856;

        public static int ps_iv_delete = 0x7f0a0857;

        public static int ps_iv_left_back = 0x7f0a0858;

        public static int ps_rl_album_bg = 0x7f0a0859;

        public static int ps_rl_album_click = 0x7f0a085a;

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

        public static int quick_operator_tv = 0x7f0a0866;

        public static int quick_phone_top_radius_view = 0x7f0a0867;

        /**
         * The qx_ names do not form one block. qx_appeal_root_layout (0x086f) to
         * qx_btn_login_user_disabled_qx_new_i_know (0x0897) is a jump of 40.
         */
        public static int qx_account_appeal_bottom_tip_tv = 0x7f0a0868;

        public static int qx_account_appeal_desc_tv = 0x7f0a0869;

        public static int qx_account_appeal_edit = 0x7f0a086a;

        public static int qx_account_appeal_edit_layout = 0x7f0a086b;

        public static int qx_account_appeal_reason_title_tv = 0x7f0a086c;

        public static int qx_account_appeal_submit_tv = 0x7f0a086d;

        public static int qx_account_appeal_title_tv = 0x7f0a086e;

        public static int qx_appeal_root_layout = 0x7f0a086f;

        public static int qx_btn_login_user_disabled_qx_new_i_know = 0x7f0a0897;

        public static int qx_btn_login_user_qx_new_disabled_to_appeal = 0x7f0a0898;

        public static int qx_btn_permission_no = 0x7f0a0899;

        public static int qx_btn_permission_sure = 0x7f0a089a;

        public static int qx_country_code_list_rv = 0x7f0a08a2;

        public static int qx_country_code_search_layout = 0x7f0a08a3;

        public static int qx_country_code_title_bar = 0x7f0a08a4;

        public static int qx_dialog_comm_alert_title_tv = 0x7f0a08a5;

        public static int qx_divider = 0x7f0a08a6;

        public static int qx_homeTabIcon = 0x7f0a08aa;

        public static int qx_homeTabText = 0x7f0a08ab;

        public static int qx_homeTabUnread = 0x7f0a08ac;

        public static int qx_login_or_register_protocal_disagree_tv = 0x7f0a08b3;

        public static int qx_login_or_register_protocal_sagree_tv = 0x7f0a08b4;

        public static int qx_login_or_register_protocal_title_tv = 0x7f0a08b5;

        public static int qx_quick_login_back_img = 0x7f0a08b8;

        public static int qx_quick_phone_protocol_layout = 0x7f0a08b9;

        public static int qx_search_area_code_hint_layout = 0x7f0a08bd;

        public static int qx_top_bar_container_fl = 0x7f0a08be;

        public static int qx_tv_login_user_disabled_qx_new_content = 0x7f0a08c1;

        public static int qx_unread_guide_view = 0x7f0a08c6;

        /**
         * qxagreeTvToSettings sorts after qx_unread_guide_view because '_' (0x5F) is lower than
         * 'a' (0x61).
         */
        public static int qxagreeTvToSettings = 0x7f0a08c8;

        public static int qxdisagreeTvRefuse = 0x7f0a08c9;

        public static int qxpermissionContentTvRefuse = 0x7f0a08ca;

        public static int qxpermissionTitleTvRefuse = 0x7f0a08cb;

        public static int radial = 0x7f0a08cc;

        public static int radio = 0x7f0a08cd;

        public static int range = 0x7f0a08ce;

        public static int read_code = 0x7f0a08d2;

        public static int read_text = 0x7f0a08d3;

        public static int recording_btn = 0x7f0a08e4;

        public static int recording_progress = 0x7f0a08e5;

        public static int rectangle = 0x7f0a08e6;

        public static int rectangles = 0x7f0a08e7;

        public static int recycler = 0x7f0a08e8;

        public static int recycler_gallery = 0x7f0a08e9;

        public static int recycleview_phone_demo = 0x7f0a08ea;

        /**
         * The nineteen register_ fields fill 0x08ed through 0x08ff. repeat follows directly at
         * 0x0900, and the four report_ fields continue at 0x0901 to 0x0904.
         */
        public static int register_avatar_center_tv = 0x7f0a08ed;

        public static int register_avatar_top_tv = 0x7f0a08ee;

        public static int register_avator_iv = 0x7f0a08ef;

        public static int register_back_title_layout = 0x7f0a08f0;

        public static int register_birthday_date_tv = 0x7f0a08f1;

        public static int register_camera_take_photo = 0x7f0a08f2;

        public static int register_commit_info_tv = 0x7f0a08f3;

        public static int register_dialog_invite_commit_btn_tv = 0x7f0a08f4;

        public static int register_divide_line = 0x7f0a08f5;

        public static int register_fragment_container_layout = 0x7f0a08f6;

        public static int register_invite_code_edittv = 0x7f0a08f7;

        public static int register_nick_layout = 0x7f0a08f8;

        public static int register_nick_name_edittv = 0x7f0a08f9;

        public static int register_phone_num_layout = 0x7f0a08fa;

        public static int register_root_layout = 0x7f0a08fb;

        public static int register_sex_agree_btn_tv = 0x7f0a08fc;

        public static int register_upload_cancel = 0x7f0a08fd;

        public static int register_upload_photo = 0x7f0a08fe;

        public static int register_verify_code_layout = 0x7f0a08ff;

        public static int repeat = 0x7f0a0900;

        public static int report_camera_take_photo = 0x7f0a0901;

        public static int report_drawn = 0x7f0a0902;

        public static int report_upload_cancel = 0x7f0a0903;

        public static int report_upload_photo = 0x7f0a0904;

        public static int reverseSawtooth = 0x7f0a0907;

        public static int right = 0x7f0a090d;

        public static int rightToLeft = 0x7f0a090e;

        public static int right_icon = 0x7f0a090f;

        public static int right_side = 0x7f0a0910;

        public static int ring = 0x7f0a0912;

        public static int riskConfirmBeforeTipIv = 0x7f0a0913;

        public static int riskConfirmTipContentIv = 0x7f0a0914;

        public static int riskIvLayout = 0x7f0a0915;

        /**
         * rl_eldly (0x094e) is 57 past riskIvLayout (0x0915).
         */
        public static int rl_eldly = 0x7f0a094e;

        public static int rl_permission_toast = 0x7f0a095a;

        public static int rl_title_bar = 0x7f0a0964;

        public static int rl_title_click = 0x7f0a0965;

        public static int rootView = 0x7f0a096c;

        public static int rootViewBg = 0x7f0a096d;

        public static int rotate_scroll_wheel = 0x7f0a0972;

        public static int round_group = 0x7f0a0973;

        public static int rounded = 0x7f0a0974;

        public static int row_index_key = 0x7f0a0976;

        /**
         * save_non_transition_alpha (0x098e) is 24 past row_index_key (0x0976).
         */
        public static int save_non_transition_alpha = 0x7f0a098e;

        public static int save_overlay_view = 0x7f0a098f;

        public static int sawtooth = 0x7f0a0990;

        public static int scale = 0x7f0a0993;

        public static int scale_scroll_wheel = 0x7f0a0994;

        public static int scan_progress = 0x7f0a0995;

        public static int screen = 0x7f0a0997;

        public static int screen_main_frame = 0x7f0a0998;

        public static int scrollIndicatorDown = 0x7f0a099a;

        public static int scrollIndicatorUp = 0x7f0a099b;

        public static int scrollView = 0x7f0a099c;

        public static int scroll_view = 0x7f0a099d;

        public static int scrollable = 0x7f0a099e;

        /**
         * The ten search_ fields take consecutive values 0x099f to 0x09a8.
         */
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

        public static int selected = 0x7f0a09ac;

        public static int selection_type = 0x7f0a09ad;

        public static int send = 0x7f0a09ae;

        public static int sh_top = 0x7f0a09b0;

        public static int sharedValueSet = 0x7f0a09b4;

        public static int sharedValueUnset = 0x7f0a09b5;

        public static int short_video_banner = 0x7f0a09b6;

        public static int shortcut = 0x7f0a09b7;

        public static int showCustom = 0x7f0a09b8;

        public static int showHome = 0x7f0a09b9;

        public static int showTitle = 0x7f0a09ba;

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

        public static int start = 0x7f0a09e9;

        public static int startHorizontal = 0x7f0a09ea;

        /**
         * startToEnd is 0x09ec and startHorizontal is 0x09ea, so 0x09eb holds no field.
         */
        public static int startToEnd = 0x7f0a09ec;

        public static int startVertical = 0x7f0a09ed;

        public static int state_aspect_ratio = 0x7f0a09ee;

        public static int state_rotate = 0x7f0a09ef;

        public static int state_scale = 0x7f0a09f0;

        public static int staticLayout = 0x7f0a09f1;

        public static int staticPostLayout = 0x7f0a09f2;

        public static int status_bar_latest_event_content = 0x7f0a09f3;

        public static int step_view = 0x7f0a09f4;

        public static int stop = 0x7f0a09f5;

        public static int stretch = 0x7f0a09f9;

        public static int stub_notice = 0x7f0a09fa;

        public static int submenuarrow = 0x7f0a09fc;

        public static int submit_area = 0x7f0a09fd;

        public static int support_container = 0x7f0a0a08;

        public static int surface_view = 0x7f0a0a09;

        public static int sweep = 0x7f0a0a0e;

        public static int tabMode = 0x7f0a0a0f;

        /**
         * The fourteen tag_ fields fill 0x0a10 through 0x0a1d consecutively.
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

        public static int take_photo_screen_frame = 0x7f0a0a1e;

        /**
         * test_checkbox_android_button_tint (0x0a36) is 24 past take_photo_screen_frame (0x0a1e).
         */
        public static int test_checkbox_android_button_tint = 0x7f0a0a36;

        public static int test_checkbox_app_button_tint = 0x7f0a0a37;

        public static int test_radiobutton_android_button_tint = 0x7f0a0a38;

        public static int test_radiobutton_app_button_tint = 0x7f0a0a39;

        /**
         * text (0x0a3a) and text2 (0x0a3b) are adjacent, and 0x0a3c is unused before
         * textSpacerNoButtons. The textSpacer names sort ahead of text_ because 'S' (0x53) is
         * lower than '_' (0x5F).
         */
        public static int text = 0x7f0a0a3a;

        public static int text2 = 0x7f0a0a3b;

        public static int textSpacerNoButtons = 0x7f0a0a3d;

        public static int textSpacerNoTitle = 0x7f0a0a3e;

        public static int text_input_end_icon = 0x7f0a0a43;

        public static int text_input_error_icon = 0x7f0a0a44;

        public static int text_input_start_icon = 0x7f0a0a45;

        public static int text_tip = 0x7f0a0a4b;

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

        public static int tipCancel = 0x7f0a0a60;

        public static int tipContent = 0x7f0a0a61;

        public static int tipSure = 0x7f0a0a62;

        public static int tipTitle = 0x7f0a0a63;

        public static int tip_dialog_rl = 0x7f0a0a64;

        public static int tips_code = 0x7f0a0a65;

        public static int title = 0x7f0a0a66;

        public static int titleDividerNoCustom = 0x7f0a0a68;

        public static int title_back = 0x7f0a0a69;

        public static int title_bar = 0x7f0a0a6a;

        public static int title_bar_line = 0x7f0a0a6b;

        public static int title_close = 0x7f0a0a6c;

        /**
         * title_container (0x0a6d) and title_qx_container (0x0a6f) leave 0x0a6e unused between
         * them.
         */
        public static int title_container = 0x7f0a0a6d;

        public static int title_qx_container = 0x7f0a0a6f;

        public static int title_template = 0x7f0a0a70;

        public static int titlecontainer = 0x7f0a0a73;

        public static int titlelayout_statusBarSpace = 0x7f0a0a74;

        public static int toast = 0x7f0a0a75;

        public static int toast_text = 0x7f0a0a76;

        public static int toger_main_scan_frame = 0x7f0a0a77;

        public static int toolbar = 0x7f0a0a79;

        public static int toolbar_title = 0x7f0a0a7a;

        public static int top = 0x7f0a0a7b;

        public static int topEndToBottomStart = 0x7f0a0a7c;

        public static int topLeftToBottomRight = 0x7f0a0a7d;

        public static int topPanel = 0x7f0a0a7e;

        public static int topRightToBottomLeft = 0x7f0a0a7f;

        public static int topStartToBottomEnd = 0x7f0a0a80;

        public static int topToBottom = 0x7f0a0a81;

        /**
         * top_bar_container_fl (0x0a82) and qx_top_bar_container_fl (0x08be) are separate fields.
         * A shared ending does not mean a shared value.
         */
        public static int top_bar_container_fl = 0x7f0a0a82;

        public static int top_bar_title = 0x7f0a0a83;

        public static int top_line = 0x7f0a0a84;

        public static int top_quick_log_pic = 0x7f0a0a85;

        public static int top_status_bar = 0x7f0a0a86;

        public static int touch_outside = 0x7f0a0a8f;

        /**
         * The six toyger_ fields run from 0x0a90 to 0x0a95. Names that only contain "toyger" in
         * the middle, such as close_toyger_btn at 0x01b2, sort by their own first characters and
         * sit far away.
         */
        public static int toyger_camera_container = 0x7f0a0a90;

        public static int toyger_container = 0x7f0a0a91;

        public static int toyger_face_circle_hole_view = 0x7f0a0a92;

        public static int toyger_face_eye_loading_page = 0x7f0a0a93;

        public static int toyger_main_page = 0x7f0a0a94;

        public static int toyger_photinus_container = 0x7f0a0a95;

        /**
         * The five transition_ fields fill 0x0a98 through 0x0a9c.
         */
        public static int transition_current_scene = 0x7f0a0a98;

        public static int transition_layout_save = 0x7f0a0a99;

        public static int transition_position = 0x7f0a0a9a;

        public static int transition_scene_layoutid_cache = 0x7f0a0a9b;

        public static int transition_transform = 0x7f0a0a9c;

        public static int triangle = 0x7f0a0a9d;

        /**
         * tvCamera starts at 0x0aa2, and the camel-case tv names up to tvTitle (0x0acc) come
         * before every tv_ name because capital letters are lower than '_'.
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

        public static int tv_name = 0x7f0a0b42;

        public static int tv_prompt = 0x7f0a0b4a;

        public static int tv_qxlogin_user_disabled_content = 0x7f0a0b4b;

        public static int tv_select_tag = 0x7f0a0b57;

        public static int tv_status = 0x7f0a0b5d;

        /**
         * tv_title (0x0b6d), tvTitle (0x0acc), txt_title (0x0ba1), title (0x0a66) and view_title
         * (0x0be4) are five distinct values.
         */
        public static int tv_title = 0x7f0a0b6d;

        public static int tv_total_duration = 0x7f0a0b70;

        public static int tv_upgrade_progress_num = 0x7f0a0b71;

        public static int tv_upgrade_progress_percent = 0x7f0a0b72;

        public static int tv_upgrade_version_content = 0x7f0a0b73;

        public static int tv_upgrade_version_name = 0x7f0a0b74;

        public static int txt_cancel = 0x7f0a0b89;

        public static int txt_choose_photo = 0x7f0a0b8a;

        public static int txt_content = 0x7f0a0b8b;

        public static int txt_exit = 0x7f0a0b8d;

        public static int txt_notice = 0x7f0a0b99;

        public static int txt_stage_idcard_back = 0x7f0a0b9b;

        public static int txt_stage_idcard_front = 0x7f0a0b9c;

        public static int txt_stage_liveness = 0x7f0a0b9d;

        public static int txt_take_photo = 0x7f0a0b9f;

        public static int txt_title = 0x7f0a0ba1;

        /**
         * The four ucrop fields take 0x0ba3 to 0x0ba6 consecutively.
         */
        public static int ucrop = 0x7f0a0ba3;

        public static int ucrop_frame = 0x7f0a0ba4;

        public static int ucrop_multiple = 0x7f0a0ba5;

        public static int ucrop_photobox = 0x7f0a0ba6;

        public static int ui_item_indicator_tv = 0x7f0a0ba7;

        public static int unchecked = 0x7f0a0ba8;

        public static int uniform = 0x7f0a0baa;

        public static int unlabeled = 0x7f0a0bab;

        public static int up = 0x7f0a0bad;

        public static int up_down = 0x7f0a0bae;

        public static int upb_upgrade = 0x7f0a0baf;

        public static int uploadContent = 0x7f0a0bb3;

        public static int uploadSureTV = 0x7f0a0bb4;

        public static int uploadTitle = 0x7f0a0bb5;

        public static int useLogo = 0x7f0a0bb6;

        /**
         * The five user_ban_ fields fill 0x0bb7 through 0x0bbb.
         */
        public static int user_ban_agree_btn_tv = 0x7f0a0bb7;

        public static int user_ban_disagree_btn_tv = 0x7f0a0bb8;

        public static int user_ban_info_tv = 0x7f0a0bb9;

        public static int user_ban_time = 0x7f0a0bba;

        public static int user_ban_title_tv = 0x7f0a0bbb;

        public static int vertical = 0x7f0a0bc5;

        public static int vertical_only = 0x7f0a0bc6;

        public static int videoCallRiskContentLayout = 0x7f0a0bc7;

        public static int video_decoder_gl_surface_view = 0x7f0a0bcb;

        public static int video_line = 0x7f0a0bcc;

        public static int viewBorder = 0x7f0a0bd2;

        public static int view_current_select = 0x7f0a0bd4;

        public static int view_divider = 0x7f0a0bd6;

        public static int view_liveness_guide = 0x7f0a0bd7;

        public static int view_loading = 0x7f0a0bd8;

        public static int view_ocr_bottom = 0x7f0a0bd9;

        public static int view_ocr_info = 0x7f0a0bda;

        public static int view_offset_helper = 0x7f0a0bdb;

        public static int view_overlay = 0x7f0a0bdd;

        public static int view_pager = 0x7f0a0bde;

        public static int view_photo = 0x7f0a0be0;

        public static int view_photo_source_choose = 0x7f0a0be1;

        public static int view_require_overlay = 0x7f0a0be2;

        public static int view_stage = 0x7f0a0be3;

        public static int view_title = 0x7f0a0be4;

        public static int view_transition = 0x7f0a0be5;

        /**
         * The four view_tree_ fields take consecutive values 0x0be6 to 0x0be9.
         */
        public static int view_tree_lifecycle_owner = 0x7f0a0be6;

        public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0be7;

        public static int view_tree_saved_state_registry_owner = 0x7f0a0be8;

        public static int view_tree_view_model_store_owner = 0x7f0a0be9;

        public static int visible = 0x7f0a0bed;

        public static int visible_removing_fragment_view_tag = 0x7f0a0bee;

        public static int voice_layout = 0x7f0a0bf0;

        public static int voice_register_layout = 0x7f0a0bf5;

        public static int voice_tips_view = 0x7f0a0bf6;

        public static int voice_view = 0x7f0a0bf7;

        public static int web_progress_bar = 0x7f0a0bfb;

        public static int web_view = 0x7f0a0bfc;

        public static int wechatLoginIcon = 0x7f0a0bfd;

        public static int west = 0x7f0a0bfe;

        public static int when_playing = 0x7f0a0bff;

        public static int wide = 0x7f0a0c00;

        public static int wish_tip_container = 0x7f0a0c01;

        public static int wish_tip_text_view = 0x7f0a0c02;

        public static int wish_tip_title = 0x7f0a0c03;

        public static int withText = 0x7f0a0c04;

        public static int withinBounds = 0x7f0a0c06;

        public static int wrap = 0x7f0a0c07;

        /**
         * wrap_content (0x0c08) and wrap_content_constrained (0x0c09) are adjacent.
         * wrapped_composition_tag skips 0x0c0a and lands at 0x0c0b.
         */
        public static int wrap_content = 0x7f0a0c08;

        public static int wrap_content_constrained = 0x7f0a0c09;

        public static int wrapped_composition_tag = 0x7f0a0c0b;

        public static int wrapper_controls = 0x7f0a0c0c;

        public static int wrapper_reset_rotate = 0x7f0a0c0d;

        public static int wrapper_rotate_by_angle = 0x7f0a0c0e;

        public static int wrapper_states = 0x7f0a0c0f;

        public static int x_left = 0x7f0a0c10;

        public static int x_right = 0x7f0a0c11;

        public static int zero_corner_chip = 0x7f0a0c12;

        /**
         * zoom holds the highest value in the table, 0x7f0a0c14. 0x0c13, between zero_corner_chip
         * and zoom, belongs to no field.
         */
        public static int zoom = 0x7f0a0c14;

        /**
         * The private constructor keeps callers from creating instances. Being the only
         * constructor, it also blocks subclassing outside this type, even apart from the final
         * modifier.
         */
        private R$id() {
        }
    }
