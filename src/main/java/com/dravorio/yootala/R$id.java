/*
 * Maps several hundred symbolic names to int identifiers held in public static fields of one
 * class, with no methods or logic. Other code gets an identifier just by reading a field such as
 * cl_gold, so these static values are the only shared state. Most fields take their value from an
 * initializer on their own line. Four are declared bare and get their values from the static block
 * at the end, which runs once during class initialization, after the field initializers. Together
 * the values form one unbroken run of consecutive integers, from 2131362210 for the first field to
 * 2131362650 for the last.
 */
package com.dravorio.yootala;

/**
 * Declared final, so it cannot be subclassed, but it keeps the implicit public constructor; an
 * instance would carry no state because every field is static. No field is final, so none is a
 * compile-time constant: none can serve as a switch case label or an annotation element value, and
 * each use reads the field's current value at run time rather than a copy fixed into the calling
 * class.
 */
public final class R$id {
  /**
   * First entry of the sequence. Every later field equals 2131362210 plus the number of fields
   * declared before it; for example cl_three, the ninth field, holds 2131362210 + 8 = 2131362218.
   */
  public static int cl_gift_top_free_call_tips = 2131362210;

  public static int cl_gold = 2131362211;

  public static int cl_ji_fen = 2131362212;

  public static int cl_layout = 2131362213;

  public static int cl_one = 2131362214;

  public static int cl_root_view_common = 2131362215;

  public static int cl_rule_auth = 2131362216;

  public static int cl_task = 2131362217;

  public static int cl_three = 2131362218;

  public static int cl_video_auth = 2131362219;

  public static int cl_visitor_container = 2131362220;

  /**
   * Entries run in ascending order of the names' character codes, and the ids rise with them. The
   * cl_ names come before clamp because the underscore (code 95) sorts below the letter a (code
   * 97), so cl_visitor_container holds 2131362220 and clamp holds the next value, 2131362221.
   */
  public static int clamp = 2131362221;

  public static int clear_text = 2131362222;

  public static int clip_horizontal = 2131362223;

  public static int clip_vertical = 2131362224;

  public static int clockwise = 2131362225;

  public static int close_toyger_btn = 2131362226;

  public static int close_toyger_icon = 2131362227;

  public static int closest = 2131362228;

  public static int code_et = 2131362229;

  public static int coil_request_manager = 2131362230;

  /**
   * Mixed-case names follow the same character-code rule: collapseActionView comes before column
   * because the l in coll sorts below the u in colu, whatever the capital A further on.
   */
  public static int collapseActionView = 2131362231;

  public static int column = 2131362232;

  public static int column_reverse = 2131362233;

  public static int com_list_footer_tv = 2131362234;

  public static int comm_add_tv = 2131362235;

  public static int comm_alert_button_1 = 2131362236;

  public static int comm_alert_button_2 = 2131362237;

  public static int comm_alert_cancel = 2131362238;

  public static int comm_alert_confirm = 2131362239;

  public static int comm_alert_confirm1 = 2131362240;

  public static int comm_alert_message_text = 2131362241;

  public static int comm_alert_title_text = 2131362242;

  public static int comm_background_shadow = 2131362243;

  public static int comm_charge_user_close_iv = 2131362244;

  public static int comm_close_iv = 2131362245;

  public static int comm_scroll_top_iv = 2131362246;

  public static int comments_frag_cm_banner = 2131362247;

  public static int comments_frag_cm_ll = 2131362248;

  public static int comments_home_root_cl = 2131362249;

  public static int common_exoplayer_pv = 2131362250;

  public static int common_overlay = 2131362251;

  public static int common_recharge_diamond_list_rv = 2131362252;

  public static int common_rv = 2131362253;

  public static int compatible = 2131362254;

  public static int compose_view_saveable_id_tag = 2131362255;

  public static int compress = 2131362256;

  /**
   * confirmBottomBtnLayout and confirm_bottom_btn_layout are separate entries with separate
   * values, 2131362257 and 2131362258. They are not aliases, so a value read from one never equals
   * the other. The camel-case name comes first because capital B (code 66) sorts below the
   * underscore (code 95).
   */
  public static int confirmBottomBtnLayout = 2131362257;

  public static int confirm_bottom_btn_layout = 2131362258;

  public static int confirm_button = 2131362259;

  public static int constraint = 2131362260;

  public static int consume_window_insets_tag = 2131362261;

  public static int container = 2131362262;

  public static int contala_inivte_input_edit = 2131362263;

  public static int contala_invite_code_input_root_layout = 2131362264;

  public static int contala_invite_code_submit_tv = 2131362265;

  public static int contala_invite_confirm_avatar_iv = 2131362266;

  public static int contala_invite_confirm_not_sure_tv = 2131362267;

  public static int contala_invite_confirm_sure_tv = 2131362268;

  public static int contala_login_or_register_protocal_disagree_tv = 2131362269;

  public static int contala_login_or_register_protocal_sagree_tv = 2131362270;

  public static int contala_login_or_register_protocal_title_tv = 2131362271;

  public static int contala_register_sex_confirm_btn = 2131362272;

  /**
   * content, contentCommon, contentPanel and content_view are four distinct ids, 2131362273
   * through 2131362276, one apart. Mixing up these similar names compiles without complaint, since
   * each is a valid field, but it yields a different identifier.
   */
  public static int content = 2131362273;

  public static int contentCommon = 2131362274;

  public static int contentPanel = 2131362275;

  public static int content_view = 2131362276;

  public static int contiguous = 2131362277;

  public static int continuousVelocity = 2131362278;

  public static int controls_shadow = 2131362279;

  public static int controls_wrapper = 2131362280;

  public static int coordinator = 2131362281;

  public static int cos = 2131362282;

  public static int counterclockwise = 2131362283;

  public static int createAssBtn = 2131362284;

  public static int createThreadBtn = 2131362285;

  public static int currentState = 2131362286;

  public static int custom = 2131362287;

  public static int customPanel = 2131362288;

  public static int cut = 2131362289;

  public static int cvMain = 2131362290;

  public static int dark = 2131362291;

  public static int dataBinding = 2131362292;

  public static int date_picker_actions = 2131362293;

  public static int decelerate = 2131362294;

  public static int decelerateAndComplete = 2131362295;

  public static int decor_content_parent = 2131362296;

  public static int default_activity_button = 2131362297;

  public static int deltaRelative = 2131362298;

  public static int dependency_ordering = 2131362299;

  public static int design_bottom_sheet = 2131362300;

  public static int design_menu_item_action_area = 2131362301;

  public static int design_menu_item_action_area_stub = 2131362302;

  public static int design_menu_item_text = 2131362303;

  public static int design_navigation_view = 2131362304;

  public static int detail_avatar_banner = 2131362305;

  /**
   * dialog_button is the ninety-seventh field, so its value is 2131362210 + 96 = 2131362306, which
   * matches the literal; the same check confirms the position of any entry in the list.
   */
  public static int dialog_button = 2131362306;

  public static int dialog_contact_menu_avatar_iv = 2131362307;

  public static int dialog_contact_menu_user_name_tv = 2131362308;

  public static int dialog_pay_charge_tip_content_tv = 2131362309;

  public static int dialog_pay_charge_tip_title_tv = 2131362310;

  public static int dialog_pick_view_title_tv = 2131362311;

  public static int dialog_register_invite = 2131362312;

  public static int dialog_risk_answer_close_iv = 2131362313;

  public static int dialog_risk_answer_progress_bar = 2131362314;

  public static int dialog_risk_answer_tip_close1_iv = 2131362315;

  public static int dialog_risk_answer_tip_close_iv = 2131362316;

  public static int dialog_risk_block_count_down_content_tv = 2131362317;

  public static int dialog_risk_block_count_down_iv = 2131362318;

  public static int dialog_risk_block_count_down_time_tv = 2131362319;

  public static int dialog_risk_block_count_down_title_tv = 2131362320;

  public static int dialog_risk_fail_content_tv = 2131362321;

  public static int dialog_risk_sms_close_iv = 2131362322;

  public static int dialog_risk_sms_title_tv = 2131362323;

  public static int dialog_risk_success_content_tv = 2131362324;

  public static int dialog_risk_tip_content_tv = 2131362325;

  public static int dialog_risk_tip_title_tv = 2131362326;

  public static int dimensions = 2131362327;

  public static int direct = 2131362328;

  public static int disableHome = 2131362329;

  public static int disableIntraAutoTransition = 2131362330;

  public static int disablePostScroll = 2131362331;

  public static int disableScroll = 2131362332;

  public static int disjoint = 2131362333;

  public static int divider = 2131362334;

  public static int domc_appeal_title_layout = 2131362335;

  /**
   * The eight drag entries run from 2131362336 to 2131362343 in name order (Anticlockwise,
   * Clockwise, Down, End, Left, Right, Start, Up), not grouped by axis or by opposite directions.
   */
  public static int dragAnticlockwise = 2131362336;

  public static int dragClockwise = 2131362337;

  public static int dragDown = 2131362338;

  public static int dragEnd = 2131362339;

  public static int dragLeft = 2131362340;

  public static int dragRight = 2131362341;

  public static int dragStart = 2131362342;

  public static int dragUp = 2131362343;

  /**
   * dropdown_editable (2131362344) and edittext_dropdown_editable (2131362362) are different
   * identifiers, as are their noneditable counterparts (2131362346 and 2131362363), despite the
   * shared suffixes.
   */
  public static int dropdown_editable = 2131362344;

  public static int dropdown_menu = 2131362345;

  public static int dropdown_noneditable = 2131362346;

  public static int dtf_ocr_goto_liveness_message = 2131362347;

  public static int dtf_ocr_goto_liveness_title = 2131362348;

  public static int dtf_ocr_idcard_name_title = 2131362349;

  public static int dtf_ocr_idcard_number_title = 2131362350;

  public static int dtf_ocr_identity_error_request_tips = 2131362351;

  public static int dtf_ocr_identity_error_request_title = 2131362352;

  public static int dtf_ocr_identity_error_title = 2131362353;

  public static int dtf_ocr_identity_recheck_tip = 2131362354;

  public static int easeIn = 2131362355;

  public static int easeInOut = 2131362356;

  public static int easeOut = 2131362357;

  public static int east = 2131362358;

  public static int editText = 2131362359;

  public static int edit_query = 2131362360;

  public static int edit_text_id = 2131362361;

  public static int edittext_dropdown_editable = 2131362362;

  public static int edittext_dropdown_noneditable = 2131362363;

  public static int elastic = 2131362364;

  public static int emojicon_delete = 2131362365;

  public static int emojicon_icon = 2131362366;

  public static int emojiconlayout = 2131362367;

  public static int emptyImg = 2131362368;

  public static int emptyText = 2131362369;

  public static int empty_view = 2131362370;

  public static int enable_service_text = 2131362371;

  public static int end = 2131362372;

  public static int endToStart = 2131362373;

  public static int end_padder = 2131362374;

  public static int enterAlways = 2131362375;

  public static int enterAlwaysCollapsed = 2131362376;

  /**
   * The three radio entries that follow hold 2131362379, 2131362380 and 2131362381. Because these
   * fields are not final, code that tells which one was chosen must compare against them with ==
   * in if-else tests; a switch statement that uses them as case labels will not compile.
   */
  public static int env_change_radiogroup = 2131362377;

  public static int env_layout = 2131362378;

  public static int env_release_radio = 2131362379;

  public static int env_test_radio = 2131362380;

  public static int env_uat_radio = 2131362381;

  public static int et_ai_call = 2131362382;

  public static int et_ai_nickname = 2131362383;

  public static int et_ai_open_remarks = 2131362384;

  public static int et_ai_story = 2131362385;

  public static int et_id_card = 2131362386;

  public static int et_introduction = 2131362387;

  public static int et_invite_code = 2131362388;

  public static int et_name = 2131362389;

  public static int et_point = 2131362390;

  public static int exitUntilCollapsed = 2131362391;

  /**
   * Start of the exo_ entries, which run without a break to exo_vr. This is the 183rd field, so
   * its value is 2131362210 + 182 = 2131362392. exo_vr at 2131362440 closes the run, giving
   * 2131362440 - 2131362392 + 1 = 49 entries.
   */
  public static int exo_ad_overlay = 2131362392;

  public static int exo_artwork = 2131362393;

  public static int exo_audio_track = 2131362394;

  public static int exo_basic_controls = 2131362395;

  public static int exo_bottom_bar = 2131362396;

  public static int exo_buffering = 2131362397;

  public static int exo_center_controls = 2131362398;

  public static int exo_check = 2131362399;

  public static int exo_content_frame = 2131362400;

  public static int exo_controller = 2131362401;

  public static int exo_controller_placeholder = 2131362402;

  public static int exo_controls_background = 2131362403;

  public static int exo_duration = 2131362404;

  public static int exo_error_message = 2131362405;

  public static int exo_extra_controls = 2131362406;

  public static int exo_extra_controls_scroll_view = 2131362407;

  public static int exo_ffwd = 2131362408;

  public static int exo_ffwd_with_amount = 2131362409;

  public static int exo_fullscreen = 2131362410;

  public static int exo_icon = 2131362411;

  public static int exo_main_text = 2131362412;

  public static int exo_minimal_controls = 2131362413;

  public static int exo_minimal_fullscreen = 2131362414;

  public static int exo_next = 2131362415;

  public static int exo_overflow_hide = 2131362416;

  public static int exo_overflow_show = 2131362417;

  public static int exo_overlay = 2131362418;

  /**
   * exo_pause, exo_play and exo_play_pause are three separate ids, 2131362419 to 2131362421, so
   * the combined entry shares no value with either single one.
   */
  public static int exo_pause = 2131362419;

  public static int exo_play = 2131362420;

  public static int exo_play_pause = 2131362421;

  public static int exo_playback_speed = 2131362422;

  public static int exo_position = 2131362423;

  public static int exo_prev = 2131362424;

  public static int exo_progress = 2131362425;

  public static int exo_progress_placeholder = 2131362426;

  public static int exo_repeat_toggle = 2131362427;

  public static int exo_rew = 2131362428;

  public static int exo_rew_with_amount = 2131362429;

  public static int exo_settings = 2131362430;

  public static int exo_settings_listview = 2131362431;

  public static int exo_shuffle = 2131362432;

  public static int exo_shutter = 2131362433;

  public static int exo_sub_text = 2131362434;

  public static int exo_subtitle = 2131362435;

  public static int exo_subtitles = 2131362436;

  public static int exo_text = 2131362437;

  public static int exo_time = 2131362438;

  public static int exo_track_selection_view = 2131362439;

  public static int exo_vr = 2131362440;

  public static int expand_activities_button = 2131362441;

  public static int expanded_menu = 2131362442;

  public static int extand_click_tv = 2131362443;

  public static int extand_content_tv = 2131362444;

  public static int faceAvatar = 2131362445;

  public static int face_common_tips = 2131362446;

  public static int face_indicator = 2131362447;

  public static int face_notice_view = 2131362448;

  public static int face_viewPager = 2131362449;

  public static int fade = 2131362450;

  public static int fast = 2131362451;

  public static int fastest = 2131362452;

  public static int fee_set_choose_no_cb = 2131362453;

  public static int fee_set_choose_no_tv = 2131362454;

  public static int fee_set_choose_yes_cb = 2131362455;

  public static int fee_set_choose_yes_tv = 2131362456;

  public static int fee_set_confirm_tv = 2131362457;

  public static int fee_set_no_ll = 2131362458;

  public static int fee_set_yes_ll = 2131362459;

  public static int ff_ll_sex_id = 2131362460;

  public static int fill = 2131362461;

  public static int fillCenter = 2131362462;

  public static int fillEnd = 2131362463;

  public static int fillStart = 2131362464;

  public static int fill_horizontal = 2131362465;

  public static int fill_vertical = 2131362466;

  public static int filled = 2131362467;

  public static int filter_btn1 = 2131362468;

  public static int filter_btn2 = 2131362469;

  public static int filter_btn3 = 2131362470;

  public static int filter_gender_all = 2131362471;

  public static int filter_gender_female = 2131362472;

  public static int filter_gender_male = 2131362473;

  public static int first_image = 2131362474;

  public static int fit = 2131362475;

  public static int fitBottomStart = 2131362476;

  public static int fitCenter = 2131362477;

  public static int fitEnd = 2131362478;

  public static int fitStart = 2131362479;

  public static int fitToContents = 2131362480;

  public static int fitXY = 2131362481;

  public static int five_bg = 2131362482;

  public static int fixed = 2131362483;

  public static int fixed_height = 2131362484;

  public static int fixed_width = 2131362485;

  /**
   * flRecordContainer and flView come before fl_coin_bg because capital R and V (codes 82 and 86)
   * sort below the underscore; their values 2131362486 and 2131362487 sit just before 2131362488.
   */
  public static int flRecordContainer = 2131362486;

  public static int flView = 2131362487;

  public static int fl_coin_bg = 2131362488;

  public static int fl_gift_bg = 2131362489;

  public static int fl_half_recharge_container = 2131362490;

  public static int fl_layout = 2131362491;

  public static int fl_loading = 2131362492;

  public static int fl_moment_list = 2131362493;

  public static int fl_ocr_content_container = 2131362494;

  public static int fl_ocr_guide = 2131362495;

  public static int fl_ocr_take_photo_container = 2131362496;

  public static int fl_points_transfer = 2131362497;

  public static int fl_title = 2131362498;

  public static int fl_user_ai = 2131362499;

  public static int fl_video_container = 2131362500;

  public static int fl_webview_container = 2131362501;

  public static int flex_end = 2131362502;

  public static int flex_start = 2131362503;

  public static int flip = 2131362504;

  public static int floating = 2131362505;

  public static int fm_all_topic_content_rv = 2131362506;

  public static int focusCrop = 2131362507;

  public static int folder_list = 2131362508;

  public static int forever = 2131362509;

  public static int forget_pwd_tv = 2131362510;

  /**
   * The twelve four_ entries come in bg, desc and name groups. Name ordering puts four_four before
   * four_one, four_three and four_two, so the ids 2131362511 to 2131362522 do not follow the
   * counting order of those words.
   */
  public static int four_four_bg = 2131362511;

  public static int four_four_desc = 2131362512;

  public static int four_four_name = 2131362513;

  public static int four_one_bg = 2131362514;

  public static int four_one_desc = 2131362515;

  public static int four_one_name = 2131362516;

  public static int four_three_bg = 2131362517;

  public static int four_three_desc = 2131362518;

  public static int four_three_name = 2131362519;

  public static int four_two_bg = 2131362520;

  public static int four_two_desc = 2131362521;

  public static int four_two_name = 2131362522;

  public static int fragment_base_empty_container = 2131362523;

  public static int fragment_base_loading_container = 2131362524;

  public static int fragment_base_loading_error_container = 2131362525;

  public static int fragment_base_title_layout = 2131362526;

  public static int fragment_container = 2131362527;

  public static int fragment_container_fl = 2131362528;

  public static int fragment_container_view_tag = 2131362529;

  public static int fragment_content_container = 2131362530;

  public static int fragment_data_empty_container = 2131362531;

  public static int fragment_inflate_loading_container = 2131362532;

  public static int fragment_loading_error_container = 2131362533;

  /**
   * This field holds 2131362534, and fsUserInfoView two entries later holds 2131362536. The value
   * between them, 2131362535, is not written on the frost line in between; the static block
   * supplies it.
   */
  public static int fragment_qx_search_area_code_edit = 2131362534;

  /**
   * Declared without an initializer, so it holds the default 0 until the static block runs. Java
   * finishes initializing the class before another class can read the field, so readers elsewhere
   * see 2131362535.
   */
  public static int frost;

  public static int fsUserInfoView = 2131362536;

  public static int fsVoiceView = 2131362537;

  public static int fs_ai_container_layout = 2131362538;

  public static int fs_ai_create_top_iv = 2131362539;

  public static int fs_auth_standard_desc_title_layout_base = 2131362540;

  public static int fs_auth_standard_rule_iv = 2131362541;

  public static int fs_banner = 2131362542;

  public static int fs_banner_message = 2131362543;

  public static int fs_beauty_box_img = 2131362544;

  public static int fs_beauty_control_view = 2131362545;

  public static int fs_btCityCancel = 2131362546;

  public static int fs_btSure = 2131362547;

  public static int fs_btn_cancel = 2131362548;

  public static int fs_btn_confirm = 2131362549;

  public static int fs_cb_body_slim = 2131362550;

  public static int fs_cb_face_beauty = 2131362551;

  public static int fs_cb_makeup = 2131362552;

  public static int fs_cb_notice_tv = 2131362553;

  public static int fs_cb_sticker = 2131362554;

  public static int fs_certified_name_layout = 2131362555;

  public static int fs_cg_nav_bar = 2131362556;

  public static int fs_chat_custom_notification_avatar_iv = 2131362557;

  public static int fs_chat_custom_notification_content_tv = 2131362558;

  public static int fs_chat_custom_notification_hello_iv = 2131362559;

  public static int fs_chat_custom_notification_name_tv = 2131362560;

  public static int fs_chat_gift_free_bg_iv = 2131362561;

  public static int fs_chat_gift_free_call_end_iv = 2131362562;

  public static int fs_chat_gift_free_call_start_iv = 2131362563;

  public static int fs_chat_gifts_body_fl = 2131362564;

  public static int fs_chat_gifts_des_tv = 2131362565;

  public static int fs_chat_gifts_panel_add_tv = 2131362566;

  public static int fs_chat_gifts_panel_balance_tv = 2131362567;

  public static int fs_chat_gifts_panel_give_tv = 2131362568;

  public static int fs_chat_gifts_panel_nums_ll = 2131362569;

  public static int fs_chat_gifts_panel_nums_tv = 2131362570;

  public static int fs_chat_gifts_panel_reduce_tv = 2131362571;

  public static int fs_chat_gifts_title_tv = 2131362572;

  public static int fs_chat_host_msg_container = 2131362573;

  public static int fs_chat_item_msg_dress_up_content = 2131362574;

  public static int fs_chat_item_msg_dress_up_image = 2131362575;

  public static int fs_chat_msg_ext_bottom_fl = 2131362576;

  /**
   * The fs_chat_rc entries for friends, group and recommend each come as a cl, iv and tv triple
   * with consecutive values, for example 2131362577 to 2131362579 for friends. The recommend
   * triple is separated from the others by names that sort between them, such as header_banner and
   * recent_reply.
   */
  public static int fs_chat_rc_friends_cl = 2131362577;

  public static int fs_chat_rc_friends_iv = 2131362578;

  public static int fs_chat_rc_friends_tv = 2131362579;

  public static int fs_chat_rc_group_cl = 2131362580;

  public static int fs_chat_rc_group_iv = 2131362581;

  public static int fs_chat_rc_group_tv = 2131362582;

  public static int fs_chat_rc_header_banner = 2131362583;

  public static int fs_chat_rc_like_msg_flag = 2131362584;

  public static int fs_chat_rc_recent_reply_nsh = 2131362585;

  public static int fs_chat_rc_recent_reply_rv = 2131362586;

  public static int fs_chat_rc_recent_reply_tv = 2131362587;

  public static int fs_chat_rc_recommend_cl = 2131362588;

  public static int fs_chat_rc_recommend_iv = 2131362589;

  public static int fs_chat_rc_recommend_tv = 2131362590;

  public static int fs_chat_rc_unread_msg_flag = 2131362591;

  public static int fs_chat_sub_gifts_rv = 2131362592;

  public static int fs_cl_await_next = 2131362593;

  public static int fs_cl_bottom_view = 2131362594;

  public static int fs_cl_integral_next = 2131362595;

  public static int fs_cl_makeup = 2131362596;

  public static int fs_cl_msg_summon = 2131362597;

  public static int fs_cl_slide_container = 2131362598;

  public static int fs_cl_summon = 2131362599;

  public static int fs_cl_summon_no = 2131362600;

  public static int fs_control_recycler_img = 2131362601;

  public static int fs_control_recycler_text = 2131362602;

  public static int fs_count_down_layout = 2131362603;

  public static int fs_count_down_next_tv = 2131362604;

  public static int fs_dialog_content_layout = 2131362605;

  public static int fs_dialog_sheet_action_item_cancel = 2131362606;

  public static int fs_dialog_sheet_action_item_container = 2131362607;

  public static int fs_dialog_sheet_action_item_layout = 2131362608;

  public static int fs_dialog_webView = 2131362609;

  public static int fs_friend_near_tv = 2131362610;

  public static int fs_friend_tv = 2131362611;

  public static int fs_home_indicator_shape_view = 2131362612;

  public static int fs_home_msg_custom_scroll_layout = 2131362613;

  public static int fs_home_msg_search_iv = 2131362614;

  public static int fs_home_msg_tab_layout = 2131362615;

  public static int fs_home_msg_top_layout = 2131362616;

  public static int fs_home_tab_msg_viewpage2 = 2131362617;

  public static int fs_host_real_people_container = 2131362618;

  public static int fs_im_chat_more_pop_menu_list_rv = 2131362619;

  public static int fs_im_contact_filter_more_pop_menu_list_rv = 2131362620;

  public static int fs_im_place_holder_view = 2131362621;

  public static int fs_indicator_tv = 2131362622;

  public static int fs_item_msg_play_iv = 2131362623;

  public static int fs_item_recent_msg_status_tv = 2131362624;

  public static int fs_item_report_user_type_cb = 2131362625;

  /**
   * fs_iv_await_icon1 to fs_iv_await_icon3 follow the same pattern as frost. They have no
   * initializer here and hold the default 0 until the static block assigns 2131362626, 2131362627
   * and 2131362628, the three values between fs_item_report_user_type_cb (2131362625) and
   * fs_iv_call_task (2131362629).
   */
  public static int fs_iv_await_icon1;

  public static int fs_iv_await_icon2;

  public static int fs_iv_await_icon3;

  public static int fs_iv_call_task = 2131362629;

  public static int fs_iv_ice_break_boy_bg = 2131362630;

  public static int fs_iv_ice_break_boy_camera = 2131362631;

  public static int fs_iv_ice_break_boy_camera_off = 2131362632;

  public static int fs_iv_ice_break_boy_hang_up = 2131362633;

  public static int fs_iv_ice_break_boy_head_bg = 2131362634;

  public static int fs_iv_ice_break_girl_bg = 2131362635;

  public static int fs_iv_ice_break_girl_camera = 2131362636;

  public static int fs_iv_ice_break_girl_head_bg = 2131362637;

  public static int fs_iv_mine_vip = 2131362638;

  public static int fs_iv_msg_home_notification_hint_close = 2131362639;

  public static int fs_iv_msg_home_notification_view_tv = 2131362640;

  public static int fs_iv_msg_summon = 2131362641;

  public static int fs_iv_msg_summon_tip = 2131362642;

  /**
   * Unlike the three await icons, fs_iv_prepare_icon1 gets its value, 2131362643, straight from
   * its initializer, and it has no numbered siblings in this list.
   */
  public static int fs_iv_prepare_icon1 = 2131362643;

  public static int fs_iv_real_person = 2131362644;

  public static int fs_iv_send_message = 2131362645;

  public static int fs_iv_sticker_icon = 2131362646;

  public static int fs_iv_summon_online = 2131362647;

  public static int fs_iv_title = 2131362648;

  public static int fs_iv_toast_icon = 2131362649;

  /**
   * Last entry. As the 441st field its value is 2131362210 + 440 = 2131362650, the top of the
   * range. Once initialization is done, and as long as nothing reassigns the fields, every value
   * lies between 2131362210 and 2131362650 and no two fields share one.
   */
  public static int fs_launch_player_view = 2131362650;

  static {
    // Runs once, after every field initializer above, because static initializers execute in
    // textual order. It supplies the four values missing from the inline sequence. Without it,
    // frost and the three await icons would stay 0, and 0 would be a value shared by four fields.
    frost = 2131362535;
    // The three await icons take consecutive values in the order of their suffix numbers, matching
    // where their declarations fall in the name ordering.
    fs_iv_await_icon1 = 2131362626;
    fs_iv_await_icon2 = 2131362627;
    fs_iv_await_icon3 = 2131362628;
  }
}
