/*
 * Holds one public static int per name, all set by a single static initializer when the class is
 * first initialized. The 896 fields are declared in order of their names' character codes:
 * uppercase first, then '_', then lowercase. The values rise in that same order, from 2131361793
 * to 2131364884, and no two fields share a value, so any value maps back to exactly one name. The
 * fields aren't final, so they aren't compile-time constants: they can't serve as switch case
 * labels, and every read fetches the value at run time.
 */
package com.dravorio.yologinbase;

/**
 * Declared final and given only a private constructor, so it can't be subclassed and no other
 * class can create an instance. Every member is static and is reached through the class name;
 * R$id.title, for example, reads 2131364454 once the static block has run.
 */
public final class R$id {
  /**
   * First declared field and the lowest value, 2131361793. BOTTOM_START follows it in the name
   * order and gets 2131361794, exactly one higher.
   */
  public static int BOTTOM_END;

  public static int BOTTOM_START;

  /**
   * CENTER and the lowercase center further down are separate fields, because Java names are
   * case-sensitive. CENTER gets 2131361796 and center gets 2131362019, 223 apart, so a lookup by
   * spelling must match case exactly.
   */
  public static int CENTER;

  /**
   * Shares its spelling with a widget class name, but here it is only an int field. Its value
   * 2131361802 is 6 above CENTER's 2131361796, and no field in this class holds the five numbers
   * in between.
   */
  public static int ImageButton;

  /**
   * LEFT (2131361803) and left (2131363189) are 1386 apart, and RIGHT (2131361807) and right
   * (2131364109) are 2302 apart. Changing only the case of a name therefore picks a different
   * value instead of failing.
   */
  public static int LEFT;

  public static int NO_DEBUG;

  public static int RIGHT;

  public static int SHOW_ALL;

  public static int SHOW_PATH;

  public static int SHOW_PROGRESS;

  public static int TOP_END;

  public static int TOP_START;

  /**
   * Last of the uppercase-initial names. It follows TOP_START because 'O' (79) is below 'e' (101),
   * and its value 2131361816 still precedes the first lowercase field, above, at 2131361820.
   */
  public static int TextView;

  /**
   * Every name from here to the end starts with a lowercase letter, and all of them follow the
   * uppercase group because 'a' (97) is above 'Z' (90). That is why above's 2131361820 exceeds
   * every uppercase field's value.
   */
  public static int above;

  public static int accelerate;

  public static int accessibility_action_clickable_span;

  /**
   * The 32 accessibility_custom_action_ fields, suffixes 0 to 31, are ordered as text, not as
   * numbers, so _1 is followed by _10 through _19 before _2 appears. Their values run without a
   * gap from 2131361823 for _0 to 2131361854 for _9.
   */
  public static int accessibility_custom_action_0;

  public static int accessibility_custom_action_1;

  /**
   * _10 gets 2131361825, only two above _0. In text order "10" comes right after "1", so a suffix
   * never gives a field's offset from _0.
   */
  public static int accessibility_custom_action_10;

  public static int accessibility_custom_action_11;

  public static int accessibility_custom_action_12;

  public static int accessibility_custom_action_13;

  public static int accessibility_custom_action_14;

  public static int accessibility_custom_action_15;

  public static int accessibility_custom_action_16;

  public static int accessibility_custom_action_17;

  public static int accessibility_custom_action_18;

  public static int accessibility_custom_action_19;

  /**
   * Traced example of the text order: _2 comes after _19 and gets 2131361835. That is _0's
   * 2131361823 plus 12, not plus 2.
   */
  public static int accessibility_custom_action_2;

  public static int accessibility_custom_action_20;

  public static int accessibility_custom_action_21;

  public static int accessibility_custom_action_22;

  public static int accessibility_custom_action_23;

  public static int accessibility_custom_action_24;

  public static int accessibility_custom_action_25;

  public static int accessibility_custom_action_26;

  public static int accessibility_custom_action_27;

  public static int accessibility_custom_action_28;

  public static int accessibility_custom_action_29;

  public static int accessibility_custom_action_3;

  public static int accessibility_custom_action_30;

  public static int accessibility_custom_action_31;

  public static int accessibility_custom_action_4;

  public static int accessibility_custom_action_5;

  public static int accessibility_custom_action_6;

  public static int accessibility_custom_action_7;

  public static int accessibility_custom_action_8;

  /**
   * _9 ends the group at 2131361854, the highest of the 32, because "9" sorts after the first
   * digit of every other suffix. The next name, account_appeal_input_count_num_tv, continues at
   * 2131361855.
   */
  public static int accessibility_custom_action_9;

  public static int account_appeal_input_count_num_tv;

  /**
   * action0 sorts before actionDown because '0' (48) is below 'D' (68). Its value 2131361856 is
   * one below actionDown's.
   */
  public static int action0;

  /**
   * actionDown, actionDownUp and actionUp all come ahead of every action_ name because uppercase
   * letters are below '_' (95). So actionUp is 2131361860 and action_bar is 2131361861.
   */
  public static int actionDown;

  public static int actionDownUp;

  /**
   * actionUp is two above actionDownUp's 2131361858; no field here holds 2131361859.
   */
  public static int actionUp;

  public static int action_bar;

  public static int action_bar_activity_content;

  public static int action_bar_container;

  public static int action_bar_root;

  public static int action_bar_spinner;

  public static int action_bar_subtitle;

  public static int action_bar_title;

  public static int action_container;

  public static int action_context_bar;

  public static int action_divider;

  public static int action_image;

  public static int action_item_capture;

  public static int action_item_capture_tab;

  public static int action_item_photo;

  public static int action_item_photo_tab;

  public static int action_menu_divider;

  public static int action_menu_presenter;

  public static int action_mode_bar;

  public static int action_mode_bar_stub;

  public static int action_mode_close_button;

  public static int action_text;

  public static int action_vertical_line1;

  public static int actions;

  public static int activity_chooser_view_content;

  public static int add;

  public static int adjust_height;

  public static int adjust_width;

  /**
   * alertTitle jumps to 2131361897 from adjust_width's 2131361887. The nine numbers 2131361888 to
   * 2131361896 belong to no field in this class.
   */
  public static int alertTitle;

  public static int aligned;

  public static int all;

  public static int allStates;

  public static int always;

  public static int alwaysHide;

  public static int alwaysShow;

  public static int alwaysShowAfterTouch;

  /**
   * The long androidx_ name sorts after alwaysShowAfterTouch because 'n' follows 'l'. Its value
   * 2131361906 is one above that neighbour's 2131361905.
   */
  public static int androidx_compose_ui_view_composition_context;

  public static int animateToEnd;

  public static int animateToStart;

  public static int antiClockwise;

  public static int anticipate;

  public static int arc;

  public static int area_code_letter_index_view;

  public static int asConfigured;

  public static int async;

  public static int auto;

  public static int autoComplete;

  public static int autoCompleteToEnd;

  public static int autoCompleteToStart;

  public static int axisRelative;

  public static int banner_data_key;

  public static int banner_pos_key;

  public static int barrier;

  public static int baseline;

  public static int beginning;

  public static int below;

  public static int bestChoice;

  public static int binding_reference;

  public static int blocking;

  public static int bottom;

  public static int bottomEndToTopStart;

  public static int bottomLeftToTopRight;

  public static int bottomRightToTopLeft;

  public static int bottomStartToTopEnd;

  public static int bottomToTop;

  public static int bottom_line;

  public static int bottom_nar_bar;

  public static int bounce;

  public static int btSure;

  public static int btnCheck;

  public static int btnOk;

  public static int btn_cancel;

  public static int btn_commit;

  public static int btn_confirm;

  public static int btn_login_user_disabled_to_custom_service;

  public static int btn_qxlogin_user_disabled_i_know;

  public static int btn_upgrade_version_cancel;

  public static int btn_upgrade_version_sure;

  public static int buttonPanel;

  public static int callConfirmBtn;

  public static int callConfirmEditLayout;

  public static int callMeasure;

  public static int callQuickEdit;

  public static int callQuickInputTv;

  public static int cancel_action;

  public static int cancel_button;

  public static int cancel_tv;

  public static int carryVelocity;

  public static int cb_original;

  /**
   * center, centerCrop and centerInside hold 2131362019 to 2131362021 in a row. A name that is a
   * prefix of another always sorts first here, so the shorter name always has the smaller value.
   */
  public static int center;

  public static int centerCrop;

  public static int centerInside;

  public static int chain;

  public static int chain2;

  /**
   * chains has 2131362026 and the next field, checkbox, has 2131362194, a jump of 168. No field
   * here holds any number from 2131362027 to 2131362193.
   */
  public static int chains;

  public static int checkbox;

  public static int checked;

  /**
   * chip, chip1, chip2, chip3 and chip_group run from 2131362196 to 2131362200 with no gap.
   * chip_group follows chip3 because '_' (95) is above every digit.
   */
  public static int chip;

  public static int chip1;

  public static int chip2;

  public static int chip3;

  public static int chip_group;

  public static int chronometer;

  public static int circle;

  public static int circle_center;

  public static int clamp;

  public static int clear_text;

  public static int clockwise;

  public static int closest;

  public static int coil_request_manager;

  public static int collapseActionView;

  public static int com_list_footer_tv;

  public static int compose_view_saveable_id_tag;

  public static int compress;

  public static int confirmBottomBtnLayout;

  public static int confirm_button;

  public static int constraint;

  public static int consume_window_insets_tag;

  public static int container;

  /**
   * The contala_ names are used as spelled. The ten of them take 2131362263 to 2131362272 without
   * a gap, right after container at 2131362262.
   */
  public static int contala_inivte_input_edit;

  public static int contala_invite_code_input_root_layout;

  public static int contala_invite_code_submit_tv;

  public static int contala_invite_confirm_avatar_iv;

  public static int contala_invite_confirm_not_sure_tv;

  public static int contala_invite_confirm_sure_tv;

  public static int contala_login_or_register_protocal_disagree_tv;

  public static int contala_login_or_register_protocal_sagree_tv;

  public static int contala_login_or_register_protocal_title_tv;

  public static int contala_register_sex_confirm_btn;

  /**
   * content (2131362273) and contentPanel (2131362275) leave 2131362274 unassigned, and
   * content_view is 2131362276. contentPanel sorts before content_view because 'P' (80) is below
   * '_' (95).
   */
  public static int content;

  public static int contentPanel;

  public static int content_view;

  public static int contiguous;

  public static int continuousVelocity;

  public static int controls_shadow;

  public static int controls_wrapper;

  public static int coordinator;

  public static int cos;

  public static int counterclockwise;

  public static int currentState;

  public static int custom;

  public static int customPanel;

  public static int cut;

  public static int dark;

  public static int dataBinding;

  public static int date_picker_actions;

  public static int decelerate;

  public static int decelerateAndComplete;

  public static int decor_content_parent;

  public static int default_activity_button;

  public static int deltaRelative;

  public static int design_bottom_sheet;

  public static int design_menu_item_action_area;

  public static int design_menu_item_action_area_stub;

  public static int design_menu_item_text;

  public static int design_navigation_view;

  public static int dialog_button;

  public static int dialog_pick_view_title_tv;

  public static int dialog_register_invite;

  public static int disableHome;

  public static int disjoint;

  public static int divider;

  public static int domc_appeal_title_layout;

  /**
   * The eight drag names fill 2131362336 to 2131362343 one after another. Within them,
   * dragAnticlockwise precedes dragClockwise because 'A' is below 'C'.
   */
  public static int dragAnticlockwise;

  public static int dragClockwise;

  public static int dragDown;

  public static int dragEnd;

  public static int dragLeft;

  public static int dragRight;

  public static int dragStart;

  public static int dragUp;

  public static int dropdown_editable;

  public static int dropdown_menu;

  public static int dropdown_noneditable;

  public static int easeIn;

  public static int easeInOut;

  public static int easeOut;

  public static int east;

  public static int editText;

  public static int edit_query;

  public static int edit_text_id;

  public static int edittext_dropdown_editable;

  public static int edittext_dropdown_noneditable;

  public static int elastic;

  public static int emptyImg;

  public static int emptyText;

  public static int enable_service_text;

  public static int end;

  public static int endToStart;

  public static int end_padder;

  /**
   * The env_ fields occupy 2131362377 to 2131362381. env_change_radiogroup and env_layout come
   * before the three radio names because 'c' and 'l' are below 'r', 't' and 'u'.
   */
  public static int env_change_radiogroup;

  public static int env_layout;

  public static int env_release_radio;

  public static int env_test_radio;

  public static int env_uat_radio;

  /**
   * The 49 exo_ fields run from 2131362392 (exo_ad_overlay) to 2131362440 (exo_vr) with nothing
   * skipped. The unbroken run continues through expand_activities_button, expanded_menu and the
   * two extand_ names up to 2131362444, 53 consecutive values in all.
   */
  public static int exo_ad_overlay;

  public static int exo_artwork;

  public static int exo_audio_track;

  public static int exo_basic_controls;

  public static int exo_bottom_bar;

  public static int exo_buffering;

  public static int exo_center_controls;

  public static int exo_check;

  public static int exo_content_frame;

  public static int exo_controller;

  public static int exo_controller_placeholder;

  public static int exo_controls_background;

  public static int exo_duration;

  public static int exo_error_message;

  public static int exo_extra_controls;

  public static int exo_extra_controls_scroll_view;

  public static int exo_ffwd;

  public static int exo_ffwd_with_amount;

  public static int exo_fullscreen;

  public static int exo_icon;

  public static int exo_main_text;

  public static int exo_minimal_controls;

  public static int exo_minimal_fullscreen;

  public static int exo_next;

  public static int exo_overflow_hide;

  public static int exo_overflow_show;

  public static int exo_overlay;

  public static int exo_pause;

  public static int exo_play;

  public static int exo_play_pause;

  public static int exo_playback_speed;

  public static int exo_position;

  public static int exo_prev;

  public static int exo_progress;

  public static int exo_progress_placeholder;

  public static int exo_repeat_toggle;

  public static int exo_rew;

  public static int exo_rew_with_amount;

  public static int exo_settings;

  public static int exo_settings_listview;

  public static int exo_shuffle;

  public static int exo_shutter;

  public static int exo_sub_text;

  public static int exo_subtitle;

  public static int exo_subtitles;

  public static int exo_text;

  public static int exo_time;

  public static int exo_track_selection_view;

  public static int exo_vr;

  public static int expand_activities_button;

  public static int expanded_menu;

  /**
   * The extand_ names are used as spelled; they take 2131362443 and 2131362444. The next field,
   * fade, jumps to 2131362450.
   */
  public static int extand_click_tv;

  public static int extand_content_tv;

  public static int fade;

  public static int fast;

  public static int fastest;

  public static int fill;

  public static int filled;

  public static int first_image;

  public static int fit;

  public static int fitBottomStart;

  public static int fitCenter;

  public static int fitEnd;

  public static int fitStart;

  public static int fitXY;

  public static int fixed;

  public static int fixed_height;

  public static int fixed_width;

  public static int flip;

  public static int floating;

  public static int focusCrop;

  public static int folder_list;

  public static int forever;

  /**
   * The eleven fragment_ fields and frost run without a gap from 2131362523 to 2131362535.
   * fragment_base_ names come first because 'b' is below 'c', 'd', 'i', 'l' and 'q'.
   */
  public static int fragment_base_empty_container;

  public static int fragment_base_loading_container;

  public static int fragment_base_loading_error_container;

  public static int fragment_base_title_layout;

  public static int fragment_container;

  public static int fragment_container_fl;

  public static int fragment_container_view_tag;

  public static int fragment_content_container;

  public static int fragment_data_empty_container;

  public static int fragment_inflate_loading_container;

  public static int fragment_loading_error_container;

  public static int fragment_qx_search_area_code_edit;

  public static int frost;

  /**
   * fs_btCityCancel sorts before fs_btSure because 'C' is below 'S', and fs_btSure before
   * fs_btn_cancel because 'S' (83) is below 'n'. The four hold 2131362546 to 2131362549, and the
   * next fs_ field jumps to 2131362605.
   */
  public static int fs_btCityCancel;

  public static int fs_btSure;

  public static int fs_btn_cancel;

  public static int fs_btn_confirm;

  public static int fs_dialog_content_layout;

  public static int fs_dialog_sheet_action_item_cancel;

  public static int fs_dialog_sheet_action_item_container;

  public static int fs_dialog_sheet_action_item_layout;

  public static int fs_item_report_user_type_cb;

  public static int fs_iv_title;

  public static int fs_launch_player_view;

  /**
   * fs_rightlayout_content_tv has 2131362765, 115 above fs_launch_player_view's 2131362650. No
   * field here holds the 114 numbers between them.
   */
  public static int fs_rightlayout_content_tv;

  public static int fs_tipCancel;

  public static int fs_tipContent;

  public static int fs_tipSure;

  public static int fs_tipTitle;

  public static int fs_title_layout_base;

  public static int fs_title_layout_base2;

  public static int fs_titlelayout_content_tv;

  public static int fs_titlelayout_left_back_img;

  public static int fs_titlelayout_right_img;

  public static int fs_titlelayout_statusBarSpace;

  public static int fullscreen_header;

  public static int fusu_compose_loading_layout;

  public static int fusu_loading_layout;

  public static int gallery_indicator;

  public static int ghost_view;

  public static int ghost_view_holder;

  public static int glide_custom_view_target_tag;

  public static int gone;

  public static int group_divider;

  public static int guideline;

  public static int header_title;

  public static int hide_ime_id;

  public static int hide_in_inspector_tag;

  public static int home;

  public static int homeAsUp;

  /**
   * The four home_recommend_ fields hold 2131362946 to 2131362949. homeAsUp (2131362917) sorts
   * before them because 'A' is below '_'.
   */
  public static int home_recommend_tipCancel;

  public static int home_recommend_tipContent;

  public static int home_recommend_tipSure;

  public static int home_recommend_tipTitle;

  public static int honorRequest;

  public static int horizontal;

  public static int horizontal_only;

  public static int icon;

  public static int icon_group;

  public static int icon_only;

  public static int ifRoom;

  public static int ignore;

  public static int ignoreRequest;

  /**
   * image through img_btn_close take seven consecutive values, 2131363004 to 2131363010, with the
   * image_view_ names between them.
   */
  public static int image;

  public static int image_view_crop;

  public static int image_view_logo;

  public static int image_view_state_aspect_ratio;

  public static int image_view_state_rotate;

  public static int image_view_state_scale;

  public static int img_btn_close;

  public static int immediateStop;

  public static int immersion_fits_layout_overlap;

  public static int immersion_navigation_bar_view;

  public static int immersion_status_bar_view;

  public static int included;

  public static int indicator_container;

  public static int info;

  public static int inspection_slot_table_set;

  public static int invisible;

  public static int inward;

  public static int italic;

  public static int item_touch_helper_previous_elevation;

  /**
   * All camelCase iv names, from ivEditor to ivPlay, sort ahead of every iv_ name because
   * uppercase letters are below '_'. So ivPlay is 2131363074 while iv_img starts at 2131363128, 54
   * higher.
   */
  public static int ivEditor;

  public static int ivFsComDialogBg;

  public static int ivImage;

  public static int ivPicture;

  public static int ivPlay;

  public static int iv_img;

  public static int iv_loading;

  public static int iv_photo;

  public static int iv_play_back;

  public static int iv_play_fast;

  public static int iv_play_video;

  public static int iv_upgrade_version_close;

  public static int jumpToEnd;

  public static int jumpToStart;

  public static int labeled;

  public static int layout;

  public static int layout_aspect_ratio;

  public static int layout_comm_loading_root_view;

  public static int layout_rotate_wheel;

  public static int layout_scale_wheel;

  public static int left;

  public static int leftToRight;

  public static int light;

  public static int lin;

  public static int lin2;

  public static int line;

  public static int line1;

  public static int line3;

  public static int linear;

  public static int listMode;

  public static int list_item;

  /**
   * llAccountProcessAppeal (2131363206) and llResultAppeal (2131363209) precede ll_play_menu
   * (2131363255) for the same case rule as the iv names.
   */
  public static int llAccountProcessAppeal;

  public static int llResultAppeal;

  public static int ll_play_menu;

  public static int load_more_load_end_view;

  public static int load_more_load_fail_view;

  public static int load_more_loading_view;

  public static int loading;

  public static int loading_error_hint_tv;

  public static int loading_error_iv;

  public static int loading_error_reload_tv;

  public static int loading_error_top_gl;

  public static int loading_progress;

  /**
   * The seven ly_account_appeal_ fields and ly_appeal_root_layout take 2131363298 to 2131363305 in
   * a row. ly_account_ sorts first because 'c' is below 'p'.
   */
  public static int ly_account_appeal_desc_tv;

  public static int ly_account_appeal_edit;

  public static int ly_account_appeal_edit_layout;

  public static int ly_account_appeal_input_count_num_tv;

  public static int ly_account_appeal_reason_title_tv;

  public static int ly_account_appeal_submit_tv;

  public static int ly_account_appeal_title_tv;

  public static int ly_appeal_root_layout;

  /**
   * mFlRightContainer (2131363321), mLlTime (2131363375) and mViewClose (2131363574) are spread
   * 253 apart. magical follows at 2131363594 because 'V' (86) is below 'a'.
   */
  public static int mFlRightContainer;

  public static int mLlTime;

  public static int mViewClose;

  public static int magical;

  public static int masked;

  public static int match_constraint;

  public static int match_parent;

  /**
   * The nineteen material_ fields, then matrix and media_actions, hold 21 consecutive values from
   * 2131363601 to 2131363621. "mate" sorts before "matr" because 'e' is below 'r'.
   */
  public static int material_clock_display;

  public static int material_clock_face;

  public static int material_clock_hand;

  public static int material_clock_period_am_button;

  public static int material_clock_period_pm_button;

  public static int material_clock_period_toggle;

  public static int material_hour_text_input;

  public static int material_hour_tv;

  public static int material_label;

  public static int material_minute_text_input;

  public static int material_minute_tv;

  public static int material_textinput_timepicker;

  public static int material_timepicker_cancel_button;

  public static int material_timepicker_container;

  public static int material_timepicker_edit_text;

  public static int material_timepicker_mode_button;

  public static int material_timepicker_ok_button;

  public static int material_timepicker_view;

  public static int material_value_index;

  public static int matrix;

  public static int media_actions;

  public static int media_controller_compat_view_tag;

  public static int menu_crop;

  public static int menu_loader;

  public static int message;

  public static int middle;

  public static int mini;

  public static int mirror;

  public static int month_grid;

  public static int month_navigation_bar;

  public static int month_navigation_fragment_toggle;

  public static int month_navigation_next;

  public static int month_navigation_previous;

  public static int month_title;

  public static int motion_base;

  /**
   * The 23 mtrl_ fields run from 2131363759 to 2131363781. The run continues unbroken through
   * multiply, music_seek_bar, the navigation_ names, never and nick_name_random_tv up to
   * 2131363794.
   */
  public static int mtrl_anchor_parent;

  public static int mtrl_calendar_day_selector_frame;

  public static int mtrl_calendar_days_of_week;

  public static int mtrl_calendar_frame;

  public static int mtrl_calendar_main_pane;

  public static int mtrl_calendar_months;

  public static int mtrl_calendar_selection_frame;

  public static int mtrl_calendar_text_input_frame;

  public static int mtrl_calendar_year_selector_frame;

  public static int mtrl_card_checked_layer_id;

  public static int mtrl_child_content_container;

  public static int mtrl_internal_children_alpha_tag;

  public static int mtrl_motion_snapshot_view;

  public static int mtrl_picker_fullscreen;

  public static int mtrl_picker_header;

  public static int mtrl_picker_header_selection_text;

  public static int mtrl_picker_header_title_and_selection;

  public static int mtrl_picker_header_toggle;

  public static int mtrl_picker_text_input_date;

  public static int mtrl_picker_text_input_range_end;

  public static int mtrl_picker_text_input_range_start;

  public static int mtrl_picker_title_text;

  public static int mtrl_view_tag_bottom_padding;

  public static int multiply;

  public static int music_seek_bar;

  public static int navigation_bar_item_active_indicator_view;

  public static int navigation_bar_item_icon_container;

  public static int navigation_bar_item_icon_view;

  public static int navigation_bar_item_labels_group;

  public static int navigation_bar_item_large_label_view;

  public static int navigation_bar_item_small_label_view;

  public static int navigation_header_container;

  public static int never;

  public static int neverCompleteToEnd;

  public static int neverCompleteToStart;

  public static int nick_name_random_tv;

  /**
   * noState has 2131363796, leaving 2131363795 unassigned after nick_name_random_tv.
   */
  public static int noState;

  public static int none;

  public static int normal;

  public static int north;

  public static int notification_background;

  public static int notification_main_column;

  public static int notification_main_column_container;

  public static int number;

  /**
   * off is 2131363842 and on is 2131363844. Although "on" is the shorter name, 'f' is below 'n',
   * so off sorts and numbers first.
   */
  public static int off;

  public static int on;

  public static int other;

  public static int outline;

  public static int outward;

  public static int oval;

  public static int overshoot;

  public static int packed;

  public static int page_floating_manager_container_fl;

  public static int panel_container;

  public static int panel_switch_layout;

  public static int parallax;

  public static int parent;

  public static int parentPanel;

  public static int parentRelative;

  public static int parent_matrix;

  public static int password_toggle;

  public static int path;

  public static int pathRelative;

  public static int percent;

  public static int permission_desc_tv;

  public static int permission_root_layout;

  public static int permission_title_tv;

  public static int phone_num_verify_code_fragment_container_layout;

  public static int pin;

  public static int position;

  public static int postLayout;

  public static int preview_image;

  public static int privacy_agree_btn_tv;

  public static int privacy_content_tv_two;

  public static int privacy_content_tv_two2;

  public static int privacy_disagree_btn_tv;

  public static int privacy_title_tv;

  public static int progress;

  public static int progress_circular;

  public static int progress_horizontal;

  /**
   * The 16 ps_ fields hold 2131363925 to 2131363940 without a gap. ps_complete_select comes first
   * because 'c' is below 'i', 'r' and 't'.
   */
  public static int ps_complete_select;

  public static int ps_iv_arrow;

  public static int ps_iv_delete;

  public static int ps_iv_left_back;

  public static int ps_rl_album_bg;

  public static int ps_rl_album_click;

  public static int ps_tv_cancel;

  public static int ps_tv_complete;

  public static int ps_tv_editor;

  public static int ps_tv_photo;

  public static int ps_tv_preview;

  public static int ps_tv_select_num;

  public static int ps_tv_selected;

  public static int ps_tv_selected_word;

  public static int ps_tv_title;

  public static int ps_tv_video;

  /**
   * The eight qx_account_appeal_ and qx_appeal_ fields hold 2131363944 to 2131363951. The next qx_
   * field, qx_btn_login_user_disabled_qx_new_i_know, jumps to 2131363991, so 39 numbers lie
   * between.
   */
  public static int qx_account_appeal_bottom_tip_tv;

  public static int qx_account_appeal_desc_tv;

  public static int qx_account_appeal_edit;

  public static int qx_account_appeal_edit_layout;

  public static int qx_account_appeal_reason_title_tv;

  public static int qx_account_appeal_submit_tv;

  public static int qx_account_appeal_title_tv;

  public static int qx_appeal_root_layout;

  public static int qx_btn_login_user_disabled_qx_new_i_know;

  public static int qx_btn_login_user_qx_new_disabled_to_appeal;

  public static int qx_btn_permission_no;

  public static int qx_btn_permission_sure;

  public static int qx_country_code_list_rv;

  public static int qx_country_code_search_layout;

  public static int qx_country_code_title_bar;

  public static int qx_dialog_comm_alert_title_tv;

  public static int qx_divider;

  public static int qx_homeTabIcon;

  public static int qx_homeTabText;

  public static int qx_homeTabUnread;

  public static int qx_login_or_register_protocal_disagree_tv;

  public static int qx_login_or_register_protocal_sagree_tv;

  public static int qx_login_or_register_protocal_title_tv;

  public static int qx_search_area_code_hint_layout;

  public static int qx_top_bar_container_fl;

  public static int qx_tv_login_user_disabled_qx_new_content;

  public static int qx_unread_guide_view;

  /**
   * qxagreeTvToSettings has 2131364040 and follows qx_unread_guide_view (2131364038) because '_'
   * (95) is below 'a' (97).
   */
  public static int qxagreeTvToSettings;

  public static int qxdisagreeTvRefuse;

  public static int qxpermissionContentTvRefuse;

  public static int qxpermissionTitleTvRefuse;

  public static int radial;

  public static int radio;

  public static int range;

  /**
   * From rectangle to report_upload_photo, 31 fields hold the consecutive values 2131364070 to
   * 2131364100.
   */
  public static int rectangle;

  public static int rectangles;

  public static int recycler;

  public static int recycler_gallery;

  public static int recycleview_phone_demo;

  /**
   * The nineteen register_ fields are numbered 2131364077 to 2131364095. register_avatar_ names
   * come before register_avator_iv because 'e' is below 'o'; both spellings are separate fields.
   */
  public static int register_avatar_center_tv;

  public static int register_avatar_top_tv;

  public static int register_avator_iv;

  public static int register_back_title_layout;

  public static int register_birthday_date_tv;

  public static int register_camera_take_photo;

  public static int register_commit_info_tv;

  public static int register_dialog_invite_commit_btn_tv;

  public static int register_divide_line;

  public static int register_fragment_container_layout;

  public static int register_invite_code_edittv;

  public static int register_nick_layout;

  public static int register_nick_name_edittv;

  public static int register_phone_num_layout;

  public static int register_root_layout;

  public static int register_sex_agree_btn_tv;

  public static int register_upload_cancel;

  public static int register_upload_photo;

  public static int register_verify_code_layout;

  public static int repeat;

  public static int report_camera_take_photo;

  public static int report_drawn;

  public static int report_upload_cancel;

  public static int report_upload_photo;

  public static int reverseSawtooth;

  public static int right;

  public static int rightToLeft;

  public static int right_icon;

  public static int right_side;

  public static int ring;

  public static int riskConfirmBeforeTipIv;

  public static int riskConfirmTipContentIv;

  /**
   * riskIvLayout has 2131364117 and the next field, rl_title_bar, has 2131364196. The 78 numbers
   * between belong to no field here.
   */
  public static int riskIvLayout;

  public static int rl_title_bar;

  public static int rootView;

  public static int rootViewBg;

  public static int rotate_scroll_wheel;

  public static int round_group;

  public static int rounded;

  public static int row_index_key;

  public static int save_non_transition_alpha;

  public static int save_overlay_view;

  public static int sawtooth;

  public static int scale;

  public static int scale_scroll_wheel;

  public static int screen;

  public static int scrollIndicatorDown;

  public static int scrollIndicatorUp;

  /**
   * scrollView (2131364252) and scroll_view (2131364253) are distinct fields that differ only in
   * case and underscore. The camelCase one sorts first because 'V' is below '_'.
   */
  public static int scrollView;

  public static int scroll_view;

  public static int scrollable;

  /**
   * The ten search_ fields fill 2131364255 to 2131364264 one after another.
   */
  public static int search_badge;

  public static int search_bar;

  public static int search_button;

  public static int search_close_btn;

  public static int search_edit_frame;

  public static int search_go_btn;

  public static int search_mag_icon;

  public static int search_plate;

  public static int search_src_text;

  public static int search_voice_btn;

  public static int select_click_area;

  public static int select_dialog_listview;

  public static int selected;

  public static int selection_type;

  public static int send;

  public static int sh_top;

  public static int sharedValueSet;

  public static int sharedValueUnset;

  public static int short_video_banner;

  public static int shortcut;

  public static int showCustom;

  public static int showHome;

  public static int showTitle;

  public static int showWhenTouch;

  public static int sin;

  public static int single;

  public static int skipped;

  public static int slide;

  public static int slow;

  public static int slowest;

  public static int snackbar_action;

  public static int snackbar_text;

  public static int south;

  public static int spacer;

  public static int special_effects_controller_view_tag;

  public static int spherical_gl_surface_view;

  public static int spline;

  public static int split_action_bar;

  public static int spread;

  public static int spread_inside;

  public static int spring;

  public static int square;

  public static int src_atop;

  public static int src_in;

  public static int src_over;

  public static int standard;

  public static int start;

  public static int startHorizontal;

  public static int startToEnd;

  public static int startVertical;

  public static int state_aspect_ratio;

  public static int state_rotate;

  public static int state_scale;

  public static int staticLayout;

  public static int staticPostLayout;

  public static int status_bar_latest_event_content;

  public static int stop;

  public static int stretch;

  public static int submenuarrow;

  public static int submit_area;

  public static int support_container;

  public static int surface_view;

  public static int sweep;

  public static int tabMode;

  /**
   * The 14 tag_ fields follow tabMode (2131364367) directly, running from 2131364368 to 2131364381
   * with no gap.
   */
  public static int tag_accessibility_actions;

  public static int tag_accessibility_clickable_spans;

  public static int tag_accessibility_heading;

  public static int tag_accessibility_pane_title;

  public static int tag_bind_bubble_bg_id;

  public static int tag_on_apply_window_listener;

  public static int tag_on_receive_content_listener;

  public static int tag_on_receive_content_mime_types;

  public static int tag_screen_reader_focusable;

  public static int tag_state_description;

  public static int tag_transition_group;

  public static int tag_unhandled_key_event_manager;

  public static int tag_unhandled_key_listeners;

  public static int tag_window_insets_animation_callback;

  /**
   * The four test_ fields start at 2131364406, leaving the 24 numbers from 2131364382 to
   * 2131364405 unassigned after the tag_ group.
   */
  public static int test_checkbox_android_button_tint;

  public static int test_checkbox_app_button_tint;

  public static int test_radiobutton_android_button_tint;

  public static int test_radiobutton_app_button_tint;

  public static int text;

  public static int text2;

  public static int textSpacerNoButtons;

  public static int textSpacerNoTitle;

  public static int text_input_end_icon;

  public static int text_input_error_icon;

  public static int text_input_start_icon;

  public static int text_view_crop;

  public static int text_view_rotate;

  public static int text_view_scale;

  public static int textinput_counter;

  public static int textinput_error;

  public static int textinput_helper_text;

  public static int textinput_placeholder;

  public static int textinput_prefix_text;

  public static int textinput_suffix_text;

  public static int texture_view;

  public static int time;

  public static int tipCancel;

  public static int tipContent;

  public static int tipSure;

  public static int tipTitle;

  public static int tip_dialog_rl;

  /**
   * title (2131364454), title_container (2131364461) and titlecontainer (2131364467) are three
   * separate fields. title_container sorts before titlecontainer because '_' (95) is below 'c'
   * (99).
   */
  public static int title;

  public static int titleDividerNoCustom;

  public static int title_bar;

  public static int title_bar_line;

  public static int title_container;

  public static int title_template;

  public static int titlecontainer;

  public static int titlelayout_statusBarSpace;

  public static int toast;

  public static int toast_text;

  /**
   * toolbar, toolbar_title and top hold 2131364473 to 2131364475. The top-prefixed names that
   * follow continue in a row to 2131364481.
   */
  public static int toolbar;

  public static int toolbar_title;

  public static int top;

  public static int topEndToBottomStart;

  public static int topLeftToBottomRight;

  public static int topPanel;

  public static int topRightToBottomLeft;

  public static int topStartToBottomEnd;

  public static int topToBottom;

  public static int top_line;

  public static int top_status_bar;

  public static int touch_outside;

  public static int transition_current_scene;

  public static int transition_layout_save;

  public static int transition_position;

  public static int transition_scene_layoutid_cache;

  public static int transition_transform;

  public static int triangle;

  /**
   * The camelCase tv names, from tvCamera to tvTitle (2131364556), all precede tv_audio_name
   * (2131364571) because uppercase letters are below '_'.
   */
  public static int tvCamera;

  public static int tvCheck;

  public static int tvFsCContent;

  public static int tvFsComLeftBtn;

  public static int tvFsComRightBtn;

  public static int tvFsTitle;

  public static int tvTitle;

  public static int tv_audio_name;

  public static int tv_cancel;

  public static int tv_confirm;

  public static int tv_content;

  public static int tv_current_data_time;

  public static int tv_current_time;

  public static int tv_data_empty;

  public static int tv_dialog_content;

  public static int tv_dialog_title;

  public static int tv_duration;

  public static int tv_empty;

  public static int tv_folder_name;

  public static int tv_media_tag;

  public static int tv_name;

  public static int tv_prompt;

  public static int tv_qxlogin_user_disabled_content;

  public static int tv_select_tag;

  public static int tv_status;

  public static int tv_title;

  public static int tv_total_duration;

  public static int tv_upgrade_version_content;

  public static int tv_upgrade_version_name;

  /**
   * ucrop to ui_item_indicator_tv take 2131364771 to 2131364775. unchecked is 2131364776 and
   * uniform skips to 2131364778.
   */
  public static int ucrop;

  public static int ucrop_frame;

  public static int ucrop_multiple;

  public static int ucrop_photobox;

  public static int ui_item_indicator_tv;

  public static int unchecked;

  public static int uniform;

  public static int unlabeled;

  public static int up;

  public static int uploadContent;

  public static int uploadSureTV;

  public static int uploadTitle;

  public static int useLogo;

  /**
   * The five user_ban_ fields hold 2131364791 to 2131364795 in a row, right after useLogo at
   * 2131364790.
   */
  public static int user_ban_agree_btn_tv;

  public static int user_ban_disagree_btn_tv;

  public static int user_ban_info_tv;

  public static int user_ban_time;

  public static int user_ban_title_tv;

  public static int vertical;

  public static int vertical_only;

  public static int videoCallRiskContentLayout;

  public static int video_decoder_gl_surface_view;

  public static int video_line;

  public static int viewBorder;

  public static int view_current_select;

  public static int view_offset_helper;

  public static int view_overlay;

  public static int view_pager;

  public static int view_transition;

  /**
   * The four view_tree_ fields hold 2131364838 to 2131364841 consecutively.
   */
  public static int view_tree_lifecycle_owner;

  public static int view_tree_on_back_pressed_dispatcher_owner;

  public static int view_tree_saved_state_registry_owner;

  public static int view_tree_view_model_store_owner;

  public static int visible;

  public static int visible_removing_fragment_view_tag;

  public static int web_view;

  public static int west;

  public static int when_playing;

  public static int wide;

  public static int withText;

  public static int withinBounds;

  public static int wrap;

  public static int wrap_content;

  public static int wrap_content_constrained;

  public static int wrapped_composition_tag;

  public static int wrapper_controls;

  public static int wrapper_reset_rotate;

  public static int wrapper_rotate_by_angle;

  public static int wrapper_states;

  /**
   * x_left (2131364880) and x_right (2131364881) are adjacent. 'l' sorts below 'r', so x_left has
   * the smaller value.
   */
  public static int x_left;

  public static int x_right;

  public static int zero_corner_chip;

  /**
   * Last field, with the highest value, 2131364884. zero_corner_chip has 2131364882, and
   * 2131364883 is unassigned.
   */
  public static int zoom;

  static {
    // The static block assigns every field exactly once, in declaration order, and nothing else in
    // this class writes them. It runs once, at class initialization, and the JVM makes any other
    // thread that touches the class wait until it finishes. No assigned value is 0, so a field's
    // default of 0 never matches any value set here.
    R$id.BOTTOM_END = 2131361793;
    R$id.BOTTOM_START = 2131361794;
    R$id.CENTER = 2131361796;
    R$id.ImageButton = 2131361802;
    R$id.LEFT = 2131361803;
    R$id.NO_DEBUG = 2131361806;
    R$id.RIGHT = 2131361807;
    R$id.SHOW_ALL = 2131361809;
    R$id.SHOW_PATH = 2131361810;
    R$id.SHOW_PROGRESS = 2131361811;
    R$id.TOP_END = 2131361814;
    R$id.TOP_START = 2131361815;
    R$id.TextView = 2131361816;
    // First lowercase assignment. above's 2131361820 is four above TextView's 2131361816, with
    // 2131361817 to 2131361819 unassigned.
    R$id.above = 2131361820;
    R$id.accelerate = 2131361821;
    R$id.accessibility_action_clickable_span = 2131361822;
    R$id.accessibility_custom_action_0 = 2131361823;
    R$id.accessibility_custom_action_1 = 2131361824;
    // _10 is set third among the accessibility fields because of the text order, giving
    // 2131361825.
    R$id.accessibility_custom_action_10 = 2131361825;
    R$id.accessibility_custom_action_11 = 2131361826;
    R$id.accessibility_custom_action_12 = 2131361827;
    R$id.accessibility_custom_action_13 = 2131361828;
    R$id.accessibility_custom_action_14 = 2131361829;
    R$id.accessibility_custom_action_15 = 2131361830;
    R$id.accessibility_custom_action_16 = 2131361831;
    R$id.accessibility_custom_action_17 = 2131361832;
    R$id.accessibility_custom_action_18 = 2131361833;
    R$id.accessibility_custom_action_19 = 2131361834;
    R$id.accessibility_custom_action_2 = 2131361835;
    R$id.accessibility_custom_action_20 = 2131361836;
    R$id.accessibility_custom_action_21 = 2131361837;
    R$id.accessibility_custom_action_22 = 2131361838;
    R$id.accessibility_custom_action_23 = 2131361839;
    R$id.accessibility_custom_action_24 = 2131361840;
    R$id.accessibility_custom_action_25 = 2131361841;
    R$id.accessibility_custom_action_26 = 2131361842;
    R$id.accessibility_custom_action_27 = 2131361843;
    R$id.accessibility_custom_action_28 = 2131361844;
    R$id.accessibility_custom_action_29 = 2131361845;
    R$id.accessibility_custom_action_3 = 2131361846;
    R$id.accessibility_custom_action_30 = 2131361847;
    R$id.accessibility_custom_action_31 = 2131361848;
    R$id.accessibility_custom_action_4 = 2131361849;
    R$id.accessibility_custom_action_5 = 2131361850;
    R$id.accessibility_custom_action_6 = 2131361851;
    R$id.accessibility_custom_action_7 = 2131361852;
    R$id.accessibility_custom_action_8 = 2131361853;
    R$id.accessibility_custom_action_9 = 2131361854;
    R$id.account_appeal_input_count_num_tv = 2131361855;
    R$id.action0 = 2131361856;
    R$id.actionDown = 2131361857;
    R$id.actionDownUp = 2131361858;
    R$id.actionUp = 2131361860;
    R$id.action_bar = 2131361861;
    R$id.action_bar_activity_content = 2131361862;
    R$id.action_bar_container = 2131361863;
    R$id.action_bar_root = 2131361864;
    R$id.action_bar_spinner = 2131361865;
    R$id.action_bar_subtitle = 2131361866;
    R$id.action_bar_title = 2131361867;
    R$id.action_container = 2131361868;
    R$id.action_context_bar = 2131361869;
    R$id.action_divider = 2131361870;
    R$id.action_image = 2131361871;
    R$id.action_item_capture = 2131361872;
    R$id.action_item_capture_tab = 2131361873;
    R$id.action_item_photo = 2131361874;
    R$id.action_item_photo_tab = 2131361875;
    R$id.action_menu_divider = 2131361876;
    R$id.action_menu_presenter = 2131361877;
    R$id.action_mode_bar = 2131361878;
    R$id.action_mode_bar_stub = 2131361879;
    R$id.action_mode_close_button = 2131361880;
    R$id.action_text = 2131361881;
    R$id.action_vertical_line1 = 2131361882;
    R$id.actions = 2131361883;
    R$id.activity_chooser_view_content = 2131361884;
    R$id.add = 2131361885;
    R$id.adjust_height = 2131361886;
    R$id.adjust_width = 2131361887;
    R$id.alertTitle = 2131361897;
    R$id.aligned = 2131361898;
    R$id.all = 2131361899;
    R$id.allStates = 2131361900;
    R$id.always = 2131361902;
    R$id.alwaysHide = 2131361903;
    R$id.alwaysShow = 2131361904;
    R$id.alwaysShowAfterTouch = 2131361905;
    R$id.androidx_compose_ui_view_composition_context = 2131361906;
    R$id.animateToEnd = 2131361907;
    R$id.animateToStart = 2131361908;
    R$id.antiClockwise = 2131361912;
    R$id.anticipate = 2131361913;
    R$id.arc = 2131361919;
    R$id.area_code_letter_index_view = 2131361920;
    R$id.asConfigured = 2131361921;
    R$id.async = 2131361922;
    R$id.auto = 2131361926;
    R$id.autoComplete = 2131361927;
    R$id.autoCompleteToEnd = 2131361928;
    R$id.autoCompleteToStart = 2131361929;
    R$id.axisRelative = 2131361931;
    R$id.banner_data_key = 2131361935;
    R$id.banner_pos_key = 2131361937;
    R$id.barrier = 2131361940;
    R$id.baseline = 2131361942;
    R$id.beginning = 2131361949;
    R$id.below = 2131361950;
    R$id.bestChoice = 2131361951;
    R$id.binding_reference = 2131361952;
    R$id.blocking = 2131361953;
    R$id.bottom = 2131361956;
    R$id.bottomEndToTopStart = 2131361957;
    R$id.bottomLeftToTopRight = 2131361958;
    R$id.bottomRightToTopLeft = 2131361959;
    R$id.bottomStartToTopEnd = 2131361960;
    R$id.bottomToTop = 2131361961;
    R$id.bottom_line = 2131361962;
    R$id.bottom_nar_bar = 2131361963;
    R$id.bounce = 2131361964;
    R$id.btSure = 2131361969;
    R$id.btnCheck = 2131361970;
    R$id.btnOk = 2131361973;
    R$id.btn_cancel = 2131361975;
    R$id.btn_commit = 2131361977;
    R$id.btn_confirm = 2131361978;
    R$id.btn_login_user_disabled_to_custom_service = 2131361981;
    R$id.btn_qxlogin_user_disabled_i_know = 2131361989;
    R$id.btn_upgrade_version_cancel = 2131362000;
    R$id.btn_upgrade_version_sure = 2131362001;
    R$id.buttonPanel = 2131362004;
    R$id.callConfirmBtn = 2131362006;
    R$id.callConfirmEditLayout = 2131362007;
    R$id.callMeasure = 2131362008;
    R$id.callQuickEdit = 2131362009;
    R$id.callQuickInputTv = 2131362010;
    R$id.cancel_action = 2131362012;
    R$id.cancel_button = 2131362013;
    R$id.cancel_tv = 2131362014;
    R$id.carryVelocity = 2131362016;
    R$id.cb_original = 2131362017;
    R$id.center = 2131362019;
    R$id.centerCrop = 2131362020;
    R$id.centerInside = 2131362021;
    R$id.chain = 2131362024;
    R$id.chain2 = 2131362025;
    R$id.chains = 2131362026;
    // Here the values jump from chains' 2131362026 to 2131362194, the 168-number skip noted at the
    // declarations.
    R$id.checkbox = 2131362194;
    R$id.checked = 2131362195;
    R$id.chip = 2131362196;
    R$id.chip1 = 2131362197;
    R$id.chip2 = 2131362198;
    R$id.chip3 = 2131362199;
    R$id.chip_group = 2131362200;
    R$id.chronometer = 2131362201;
    R$id.circle = 2131362203;
    R$id.circle_center = 2131362204;
    R$id.clamp = 2131362221;
    R$id.clear_text = 2131362222;
    R$id.clockwise = 2131362225;
    R$id.closest = 2131362228;
    R$id.coil_request_manager = 2131362230;
    R$id.collapseActionView = 2131362231;
    R$id.com_list_footer_tv = 2131362234;
    R$id.compose_view_saveable_id_tag = 2131362255;
    R$id.compress = 2131362256;
    R$id.confirmBottomBtnLayout = 2131362257;
    R$id.confirm_button = 2131362259;
    R$id.constraint = 2131362260;
    R$id.consume_window_insets_tag = 2131362261;
    R$id.container = 2131362262;
    R$id.contala_inivte_input_edit = 2131362263;
    R$id.contala_invite_code_input_root_layout = 2131362264;
    R$id.contala_invite_code_submit_tv = 2131362265;
    R$id.contala_invite_confirm_avatar_iv = 2131362266;
    R$id.contala_invite_confirm_not_sure_tv = 2131362267;
    R$id.contala_invite_confirm_sure_tv = 2131362268;
    R$id.contala_login_or_register_protocal_disagree_tv = 2131362269;
    R$id.contala_login_or_register_protocal_sagree_tv = 2131362270;
    R$id.contala_login_or_register_protocal_title_tv = 2131362271;
    R$id.contala_register_sex_confirm_btn = 2131362272;
    R$id.content = 2131362273;
    R$id.contentPanel = 2131362275;
    R$id.content_view = 2131362276;
    R$id.contiguous = 2131362277;
    R$id.continuousVelocity = 2131362278;
    R$id.controls_shadow = 2131362279;
    R$id.controls_wrapper = 2131362280;
    R$id.coordinator = 2131362281;
    R$id.cos = 2131362282;
    R$id.counterclockwise = 2131362283;
    R$id.currentState = 2131362286;
    R$id.custom = 2131362287;
    R$id.customPanel = 2131362288;
    R$id.cut = 2131362289;
    R$id.dark = 2131362291;
    R$id.dataBinding = 2131362292;
    R$id.date_picker_actions = 2131362293;
    R$id.decelerate = 2131362294;
    R$id.decelerateAndComplete = 2131362295;
    R$id.decor_content_parent = 2131362296;
    R$id.default_activity_button = 2131362297;
    R$id.deltaRelative = 2131362298;
    R$id.design_bottom_sheet = 2131362300;
    R$id.design_menu_item_action_area = 2131362301;
    R$id.design_menu_item_action_area_stub = 2131362302;
    R$id.design_menu_item_text = 2131362303;
    R$id.design_navigation_view = 2131362304;
    R$id.dialog_button = 2131362306;
    R$id.dialog_pick_view_title_tv = 2131362311;
    R$id.dialog_register_invite = 2131362312;
    R$id.disableHome = 2131362329;
    R$id.disjoint = 2131362333;
    R$id.divider = 2131362334;
    R$id.domc_appeal_title_layout = 2131362335;
    R$id.dragAnticlockwise = 2131362336;
    R$id.dragClockwise = 2131362337;
    R$id.dragDown = 2131362338;
    R$id.dragEnd = 2131362339;
    R$id.dragLeft = 2131362340;
    R$id.dragRight = 2131362341;
    R$id.dragStart = 2131362342;
    R$id.dragUp = 2131362343;
    R$id.dropdown_editable = 2131362344;
    R$id.dropdown_menu = 2131362345;
    R$id.dropdown_noneditable = 2131362346;
    R$id.easeIn = 2131362355;
    R$id.easeInOut = 2131362356;
    R$id.easeOut = 2131362357;
    R$id.east = 2131362358;
    R$id.editText = 2131362359;
    R$id.edit_query = 2131362360;
    R$id.edit_text_id = 2131362361;
    R$id.edittext_dropdown_editable = 2131362362;
    R$id.edittext_dropdown_noneditable = 2131362363;
    R$id.elastic = 2131362364;
    R$id.emptyImg = 2131362368;
    R$id.emptyText = 2131362369;
    R$id.enable_service_text = 2131362371;
    R$id.end = 2131362372;
    R$id.endToStart = 2131362373;
    R$id.end_padder = 2131362374;
    R$id.env_change_radiogroup = 2131362377;
    R$id.env_layout = 2131362378;
    R$id.env_release_radio = 2131362379;
    R$id.env_test_radio = 2131362380;
    R$id.env_uat_radio = 2131362381;
    // Start of the 53-value unbroken run that ends with extand_content_tv at 2131362444.
    R$id.exo_ad_overlay = 2131362392;
    R$id.exo_artwork = 2131362393;
    R$id.exo_audio_track = 2131362394;
    R$id.exo_basic_controls = 2131362395;
    R$id.exo_bottom_bar = 2131362396;
    R$id.exo_buffering = 2131362397;
    R$id.exo_center_controls = 2131362398;
    R$id.exo_check = 2131362399;
    R$id.exo_content_frame = 2131362400;
    R$id.exo_controller = 2131362401;
    R$id.exo_controller_placeholder = 2131362402;
    R$id.exo_controls_background = 2131362403;
    R$id.exo_duration = 2131362404;
    R$id.exo_error_message = 2131362405;
    R$id.exo_extra_controls = 2131362406;
    R$id.exo_extra_controls_scroll_view = 2131362407;
    R$id.exo_ffwd = 2131362408;
    R$id.exo_ffwd_with_amount = 2131362409;
    R$id.exo_fullscreen = 2131362410;
    R$id.exo_icon = 2131362411;
    R$id.exo_main_text = 2131362412;
    R$id.exo_minimal_controls = 2131362413;
    R$id.exo_minimal_fullscreen = 2131362414;
    R$id.exo_next = 2131362415;
    R$id.exo_overflow_hide = 2131362416;
    R$id.exo_overflow_show = 2131362417;
    R$id.exo_overlay = 2131362418;
    R$id.exo_pause = 2131362419;
    R$id.exo_play = 2131362420;
    R$id.exo_play_pause = 2131362421;
    R$id.exo_playback_speed = 2131362422;
    R$id.exo_position = 2131362423;
    R$id.exo_prev = 2131362424;
    R$id.exo_progress = 2131362425;
    R$id.exo_progress_placeholder = 2131362426;
    R$id.exo_repeat_toggle = 2131362427;
    R$id.exo_rew = 2131362428;
    R$id.exo_rew_with_amount = 2131362429;
    R$id.exo_settings = 2131362430;
    R$id.exo_settings_listview = 2131362431;
    R$id.exo_shuffle = 2131362432;
    R$id.exo_shutter = 2131362433;
    R$id.exo_sub_text = 2131362434;
    R$id.exo_subtitle = 2131362435;
    R$id.exo_subtitles = 2131362436;
    R$id.exo_text = 2131362437;
    R$id.exo_time = 2131362438;
    R$id.exo_track_selection_view = 2131362439;
    R$id.exo_vr = 2131362440;
    R$id.expand_activities_button = 2131362441;
    R$id.expanded_menu = 2131362442;
    R$id.extand_click_tv = 2131362443;
    R$id.extand_content_tv = 2131362444;
    R$id.fade = 2131362450;
    R$id.fast = 2131362451;
    R$id.fastest = 2131362452;
    R$id.fill = 2131362461;
    R$id.filled = 2131362467;
    R$id.first_image = 2131362474;
    R$id.fit = 2131362475;
    R$id.fitBottomStart = 2131362476;
    R$id.fitCenter = 2131362477;
    R$id.fitEnd = 2131362478;
    R$id.fitStart = 2131362479;
    R$id.fitXY = 2131362481;
    R$id.fixed = 2131362483;
    R$id.fixed_height = 2131362484;
    R$id.fixed_width = 2131362485;
    R$id.flip = 2131362504;
    R$id.floating = 2131362505;
    R$id.focusCrop = 2131362507;
    R$id.folder_list = 2131362508;
    R$id.forever = 2131362509;
    R$id.fragment_base_empty_container = 2131362523;
    R$id.fragment_base_loading_container = 2131362524;
    R$id.fragment_base_loading_error_container = 2131362525;
    R$id.fragment_base_title_layout = 2131362526;
    R$id.fragment_container = 2131362527;
    R$id.fragment_container_fl = 2131362528;
    R$id.fragment_container_view_tag = 2131362529;
    R$id.fragment_content_container = 2131362530;
    R$id.fragment_data_empty_container = 2131362531;
    R$id.fragment_inflate_loading_container = 2131362532;
    R$id.fragment_loading_error_container = 2131362533;
    R$id.fragment_qx_search_area_code_edit = 2131362534;
    R$id.frost = 2131362535;
    R$id.fs_btCityCancel = 2131362546;
    R$id.fs_btSure = 2131362547;
    R$id.fs_btn_cancel = 2131362548;
    R$id.fs_btn_confirm = 2131362549;
    // The fs_ values jump here from 2131362549 to 2131362605. The 55 numbers between belong to no
    // field in this class.
    R$id.fs_dialog_content_layout = 2131362605;
    R$id.fs_dialog_sheet_action_item_cancel = 2131362606;
    R$id.fs_dialog_sheet_action_item_container = 2131362607;
    R$id.fs_dialog_sheet_action_item_layout = 2131362608;
    R$id.fs_item_report_user_type_cb = 2131362625;
    R$id.fs_iv_title = 2131362648;
    R$id.fs_launch_player_view = 2131362650;
    R$id.fs_rightlayout_content_tv = 2131362765;
    R$id.fs_tipCancel = 2131362792;
    R$id.fs_tipContent = 2131362793;
    R$id.fs_tipSure = 2131362794;
    R$id.fs_tipTitle = 2131362795;
    R$id.fs_title_layout_base = 2131362798;
    R$id.fs_title_layout_base2 = 2131362799;
    R$id.fs_titlelayout_content_tv = 2131362800;
    R$id.fs_titlelayout_left_back_img = 2131362801;
    R$id.fs_titlelayout_right_img = 2131362802;
    R$id.fs_titlelayout_statusBarSpace = 2131362803;
    R$id.fullscreen_header = 2131362839;
    R$id.fusu_compose_loading_layout = 2131362843;
    R$id.fusu_loading_layout = 2131362855;
    R$id.gallery_indicator = 2131362895;
    R$id.ghost_view = 2131362897;
    R$id.ghost_view_holder = 2131362898;
    R$id.glide_custom_view_target_tag = 2131362900;
    R$id.gone = 2131362901;
    R$id.group_divider = 2131362904;
    R$id.guideline = 2131362907;
    R$id.header_title = 2131362912;
    R$id.hide_ime_id = 2131362913;
    R$id.hide_in_inspector_tag = 2131362914;
    R$id.home = 2131362916;
    R$id.homeAsUp = 2131362917;
    R$id.home_recommend_tipCancel = 2131362946;
    R$id.home_recommend_tipContent = 2131362947;
    R$id.home_recommend_tipSure = 2131362948;
    R$id.home_recommend_tipTitle = 2131362949;
    R$id.honorRequest = 2131362959;
    R$id.horizontal = 2131362960;
    R$id.horizontal_only = 2131362961;
    R$id.icon = 2131362973;
    R$id.icon_group = 2131362974;
    R$id.icon_only = 2131362975;
    R$id.ifRoom = 2131362976;
    R$id.ignore = 2131362977;
    R$id.ignoreRequest = 2131362978;
    R$id.image = 2131363004;
    R$id.image_view_crop = 2131363005;
    R$id.image_view_logo = 2131363006;
    R$id.image_view_state_aspect_ratio = 2131363007;
    R$id.image_view_state_rotate = 2131363008;
    R$id.image_view_state_scale = 2131363009;
    R$id.img_btn_close = 2131363010;
    R$id.immediateStop = 2131363017;
    R$id.immersion_fits_layout_overlap = 2131363018;
    R$id.immersion_navigation_bar_view = 2131363019;
    R$id.immersion_status_bar_view = 2131363020;
    R$id.included = 2131363021;
    R$id.indicator_container = 2131363024;
    R$id.info = 2131363025;
    R$id.inspection_slot_table_set = 2131363026;
    R$id.invisible = 2131363028;
    R$id.inward = 2131363029;
    R$id.italic = 2131363031;
    R$id.item_touch_helper_previous_elevation = 2131363052;
    R$id.ivEditor = 2131363060;
    R$id.ivFsComDialogBg = 2131363061;
    R$id.ivImage = 2131363066;
    R$id.ivPicture = 2131363073;
    R$id.ivPlay = 2131363074;
    R$id.iv_img = 2131363128;
    R$id.iv_loading = 2131363137;
    R$id.iv_photo = 2131363144;
    R$id.iv_play_back = 2131363146;
    R$id.iv_play_fast = 2131363147;
    R$id.iv_play_video = 2131363148;
    R$id.iv_upgrade_version_close = 2131363169;
    R$id.jumpToEnd = 2131363178;
    R$id.jumpToStart = 2131363179;
    R$id.labeled = 2131363182;
    R$id.layout = 2131363183;
    R$id.layout_aspect_ratio = 2131363184;
    R$id.layout_comm_loading_root_view = 2131363185;
    R$id.layout_rotate_wheel = 2131363186;
    R$id.layout_scale_wheel = 2131363187;
    R$id.left = 2131363189;
    R$id.leftToRight = 2131363190;
    R$id.light = 2131363193;
    R$id.lin = 2131363194;
    R$id.lin2 = 2131363195;
    R$id.line = 2131363196;
    R$id.line1 = 2131363197;
    R$id.line3 = 2131363198;
    R$id.linear = 2131363200;
    R$id.listMode = 2131363202;
    R$id.list_item = 2131363203;
    R$id.llAccountProcessAppeal = 2131363206;
    R$id.llResultAppeal = 2131363209;
    R$id.ll_play_menu = 2131363255;
    R$id.load_more_load_end_view = 2131363279;
    R$id.load_more_load_fail_view = 2131363280;
    R$id.load_more_loading_view = 2131363281;
    R$id.loading = 2131363282;
    R$id.loading_error_hint_tv = 2131363286;
    R$id.loading_error_iv = 2131363287;
    R$id.loading_error_reload_tv = 2131363288;
    R$id.loading_error_top_gl = 2131363289;
    R$id.loading_progress = 2131363291;
    R$id.ly_account_appeal_desc_tv = 2131363298;
    R$id.ly_account_appeal_edit = 2131363299;
    R$id.ly_account_appeal_edit_layout = 2131363300;
    R$id.ly_account_appeal_input_count_num_tv = 2131363301;
    R$id.ly_account_appeal_reason_title_tv = 2131363302;
    R$id.ly_account_appeal_submit_tv = 2131363303;
    R$id.ly_account_appeal_title_tv = 2131363304;
    R$id.ly_appeal_root_layout = 2131363305;
    // mFlRightContainer, mLlTime and mViewClose are set to widely spaced values: 2131363321, then
    // 54 more, then 199 more.
    R$id.mFlRightContainer = 2131363321;
    R$id.mLlTime = 2131363375;
    R$id.mViewClose = 2131363574;
    R$id.magical = 2131363594;
    R$id.masked = 2131363596;
    R$id.match_constraint = 2131363597;
    R$id.match_parent = 2131363598;
    R$id.material_clock_display = 2131363601;
    R$id.material_clock_face = 2131363602;
    R$id.material_clock_hand = 2131363603;
    R$id.material_clock_period_am_button = 2131363604;
    R$id.material_clock_period_pm_button = 2131363605;
    R$id.material_clock_period_toggle = 2131363606;
    R$id.material_hour_text_input = 2131363607;
    R$id.material_hour_tv = 2131363608;
    R$id.material_label = 2131363609;
    R$id.material_minute_text_input = 2131363610;
    R$id.material_minute_tv = 2131363611;
    R$id.material_textinput_timepicker = 2131363612;
    R$id.material_timepicker_cancel_button = 2131363613;
    R$id.material_timepicker_container = 2131363614;
    R$id.material_timepicker_edit_text = 2131363615;
    R$id.material_timepicker_mode_button = 2131363616;
    R$id.material_timepicker_ok_button = 2131363617;
    R$id.material_timepicker_view = 2131363618;
    R$id.material_value_index = 2131363619;
    R$id.matrix = 2131363620;
    R$id.media_actions = 2131363621;
    R$id.media_controller_compat_view_tag = 2131363626;
    R$id.menu_crop = 2131363628;
    R$id.menu_loader = 2131363629;
    R$id.message = 2131363630;
    R$id.middle = 2131363634;
    R$id.mini = 2131363659;
    R$id.mirror = 2131363660;
    R$id.month_grid = 2131363719;
    R$id.month_navigation_bar = 2131363720;
    R$id.month_navigation_fragment_toggle = 2131363721;
    R$id.month_navigation_next = 2131363722;
    R$id.month_navigation_previous = 2131363723;
    R$id.month_title = 2131363724;
    R$id.motion_base = 2131363725;
    R$id.mtrl_anchor_parent = 2131363759;
    R$id.mtrl_calendar_day_selector_frame = 2131363760;
    R$id.mtrl_calendar_days_of_week = 2131363761;
    R$id.mtrl_calendar_frame = 2131363762;
    R$id.mtrl_calendar_main_pane = 2131363763;
    R$id.mtrl_calendar_months = 2131363764;
    R$id.mtrl_calendar_selection_frame = 2131363765;
    R$id.mtrl_calendar_text_input_frame = 2131363766;
    R$id.mtrl_calendar_year_selector_frame = 2131363767;
    R$id.mtrl_card_checked_layer_id = 2131363768;
    R$id.mtrl_child_content_container = 2131363769;
    R$id.mtrl_internal_children_alpha_tag = 2131363770;
    R$id.mtrl_motion_snapshot_view = 2131363771;
    R$id.mtrl_picker_fullscreen = 2131363772;
    R$id.mtrl_picker_header = 2131363773;
    R$id.mtrl_picker_header_selection_text = 2131363774;
    R$id.mtrl_picker_header_title_and_selection = 2131363775;
    R$id.mtrl_picker_header_toggle = 2131363776;
    R$id.mtrl_picker_text_input_date = 2131363777;
    R$id.mtrl_picker_text_input_range_end = 2131363778;
    R$id.mtrl_picker_text_input_range_start = 2131363779;
    R$id.mtrl_picker_title_text = 2131363780;
    R$id.mtrl_view_tag_bottom_padding = 2131363781;
    R$id.multiply = 2131363782;
    R$id.music_seek_bar = 2131363783;
    R$id.navigation_bar_item_active_indicator_view = 2131363784;
    R$id.navigation_bar_item_icon_container = 2131363785;
    R$id.navigation_bar_item_icon_view = 2131363786;
    R$id.navigation_bar_item_labels_group = 2131363787;
    R$id.navigation_bar_item_large_label_view = 2131363788;
    R$id.navigation_bar_item_small_label_view = 2131363789;
    R$id.navigation_header_container = 2131363790;
    R$id.never = 2131363791;
    R$id.neverCompleteToEnd = 2131363792;
    R$id.neverCompleteToStart = 2131363793;
    R$id.nick_name_random_tv = 2131363794;
    R$id.noState = 2131363796;
    R$id.none = 2131363797;
    R$id.normal = 2131363798;
    R$id.north = 2131363799;
    R$id.notification_background = 2131363800;
    R$id.notification_main_column = 2131363801;
    R$id.notification_main_column_container = 2131363802;
    R$id.number = 2131363805;
    R$id.off = 2131363842;
    R$id.on = 2131363844;
    R$id.other = 2131363860;
    R$id.outline = 2131363863;
    R$id.outward = 2131363864;
    R$id.oval = 2131363865;
    R$id.overshoot = 2131363866;
    R$id.packed = 2131363867;
    R$id.page_floating_manager_container_fl = 2131363869;
    R$id.panel_container = 2131363871;
    R$id.panel_switch_layout = 2131363872;
    R$id.parallax = 2131363873;
    R$id.parent = 2131363874;
    R$id.parentPanel = 2131363875;
    R$id.parentRelative = 2131363876;
    R$id.parent_matrix = 2131363877;
    R$id.password_toggle = 2131363879;
    R$id.path = 2131363880;
    R$id.pathRelative = 2131363881;
    R$id.percent = 2131363888;
    R$id.permission_desc_tv = 2131363890;
    R$id.permission_root_layout = 2131363892;
    R$id.permission_title_tv = 2131363893;
    R$id.phone_num_verify_code_fragment_container_layout = 2131363897;
    R$id.pin = 2131363904;
    R$id.position = 2131363909;
    R$id.postLayout = 2131363910;
    R$id.preview_image = 2131363913;
    R$id.privacy_agree_btn_tv = 2131363914;
    R$id.privacy_content_tv_two = 2131363915;
    R$id.privacy_content_tv_two2 = 2131363916;
    R$id.privacy_disagree_btn_tv = 2131363917;
    R$id.privacy_title_tv = 2131363918;
    R$id.progress = 2131363920;
    R$id.progress_circular = 2131363922;
    R$id.progress_horizontal = 2131363923;
    R$id.ps_complete_select = 2131363925;
    R$id.ps_iv_arrow = 2131363926;
    R$id.ps_iv_delete = 2131363927;
    R$id.ps_iv_left_back = 2131363928;
    R$id.ps_rl_album_bg = 2131363929;
    R$id.ps_rl_album_click = 2131363930;
    R$id.ps_tv_cancel = 2131363931;
    R$id.ps_tv_complete = 2131363932;
    R$id.ps_tv_editor = 2131363933;
    R$id.ps_tv_photo = 2131363934;
    R$id.ps_tv_preview = 2131363935;
    R$id.ps_tv_select_num = 2131363936;
    R$id.ps_tv_selected = 2131363937;
    R$id.ps_tv_selected_word = 2131363938;
    R$id.ps_tv_title = 2131363939;
    R$id.ps_tv_video = 2131363940;
    R$id.qx_account_appeal_bottom_tip_tv = 2131363944;
    R$id.qx_account_appeal_desc_tv = 2131363945;
    R$id.qx_account_appeal_edit = 2131363946;
    R$id.qx_account_appeal_edit_layout = 2131363947;
    R$id.qx_account_appeal_reason_title_tv = 2131363948;
    R$id.qx_account_appeal_submit_tv = 2131363949;
    R$id.qx_account_appeal_title_tv = 2131363950;
    R$id.qx_appeal_root_layout = 2131363951;
    // qx_btn_login_user_disabled_qx_new_i_know gets 2131363991, 40 above the 2131363951 set on the
    // line before.
    R$id.qx_btn_login_user_disabled_qx_new_i_know = 2131363991;
    R$id.qx_btn_login_user_qx_new_disabled_to_appeal = 2131363992;
    R$id.qx_btn_permission_no = 2131363993;
    R$id.qx_btn_permission_sure = 2131363994;
    R$id.qx_country_code_list_rv = 2131364002;
    R$id.qx_country_code_search_layout = 2131364003;
    R$id.qx_country_code_title_bar = 2131364004;
    R$id.qx_dialog_comm_alert_title_tv = 2131364005;
    R$id.qx_divider = 2131364006;
    R$id.qx_homeTabIcon = 2131364010;
    R$id.qx_homeTabText = 2131364011;
    R$id.qx_homeTabUnread = 2131364012;
    R$id.qx_login_or_register_protocal_disagree_tv = 2131364019;
    R$id.qx_login_or_register_protocal_sagree_tv = 2131364020;
    R$id.qx_login_or_register_protocal_title_tv = 2131364021;
    R$id.qx_search_area_code_hint_layout = 2131364029;
    R$id.qx_top_bar_container_fl = 2131364030;
    R$id.qx_tv_login_user_disabled_qx_new_content = 2131364033;
    R$id.qx_unread_guide_view = 2131364038;
    R$id.qxagreeTvToSettings = 2131364040;
    R$id.qxdisagreeTvRefuse = 2131364041;
    R$id.qxpermissionContentTvRefuse = 2131364042;
    R$id.qxpermissionTitleTvRefuse = 2131364043;
    R$id.radial = 2131364044;
    R$id.radio = 2131364045;
    R$id.range = 2131364046;
    R$id.rectangle = 2131364070;
    R$id.rectangles = 2131364071;
    R$id.recycler = 2131364072;
    R$id.recycler_gallery = 2131364073;
    R$id.recycleview_phone_demo = 2131364074;
    R$id.register_avatar_center_tv = 2131364077;
    R$id.register_avatar_top_tv = 2131364078;
    R$id.register_avator_iv = 2131364079;
    R$id.register_back_title_layout = 2131364080;
    R$id.register_birthday_date_tv = 2131364081;
    R$id.register_camera_take_photo = 2131364082;
    R$id.register_commit_info_tv = 2131364083;
    R$id.register_dialog_invite_commit_btn_tv = 2131364084;
    R$id.register_divide_line = 2131364085;
    R$id.register_fragment_container_layout = 2131364086;
    R$id.register_invite_code_edittv = 2131364087;
    R$id.register_nick_layout = 2131364088;
    R$id.register_nick_name_edittv = 2131364089;
    R$id.register_phone_num_layout = 2131364090;
    R$id.register_root_layout = 2131364091;
    R$id.register_sex_agree_btn_tv = 2131364092;
    R$id.register_upload_cancel = 2131364093;
    R$id.register_upload_photo = 2131364094;
    R$id.register_verify_code_layout = 2131364095;
    R$id.repeat = 2131364096;
    R$id.report_camera_take_photo = 2131364097;
    R$id.report_drawn = 2131364098;
    R$id.report_upload_cancel = 2131364099;
    R$id.report_upload_photo = 2131364100;
    R$id.reverseSawtooth = 2131364103;
    R$id.right = 2131364109;
    R$id.rightToLeft = 2131364110;
    R$id.right_icon = 2131364111;
    R$id.right_side = 2131364112;
    R$id.ring = 2131364114;
    R$id.riskConfirmBeforeTipIv = 2131364115;
    R$id.riskConfirmTipContentIv = 2131364116;
    R$id.riskIvLayout = 2131364117;
    // rl_title_bar gets 2131364196, 79 above riskIvLayout's 2131364117 on the line before.
    R$id.rl_title_bar = 2131364196;
    R$id.rootView = 2131364204;
    R$id.rootViewBg = 2131364205;
    R$id.rotate_scroll_wheel = 2131364210;
    R$id.round_group = 2131364211;
    R$id.rounded = 2131364212;
    R$id.row_index_key = 2131364214;
    R$id.save_non_transition_alpha = 2131364238;
    R$id.save_overlay_view = 2131364239;
    R$id.sawtooth = 2131364240;
    R$id.scale = 2131364243;
    R$id.scale_scroll_wheel = 2131364244;
    R$id.screen = 2131364247;
    R$id.scrollIndicatorDown = 2131364250;
    R$id.scrollIndicatorUp = 2131364251;
    R$id.scrollView = 2131364252;
    R$id.scroll_view = 2131364253;
    R$id.scrollable = 2131364254;
    R$id.search_badge = 2131364255;
    R$id.search_bar = 2131364256;
    R$id.search_button = 2131364257;
    R$id.search_close_btn = 2131364258;
    R$id.search_edit_frame = 2131364259;
    R$id.search_go_btn = 2131364260;
    R$id.search_mag_icon = 2131364261;
    R$id.search_plate = 2131364262;
    R$id.search_src_text = 2131364263;
    R$id.search_voice_btn = 2131364264;
    R$id.select_click_area = 2131364266;
    R$id.select_dialog_listview = 2131364267;
    R$id.selected = 2131364268;
    R$id.selection_type = 2131364269;
    R$id.send = 2131364270;
    R$id.sh_top = 2131364272;
    R$id.sharedValueSet = 2131364276;
    R$id.sharedValueUnset = 2131364277;
    R$id.short_video_banner = 2131364278;
    R$id.shortcut = 2131364279;
    R$id.showCustom = 2131364280;
    R$id.showHome = 2131364281;
    R$id.showTitle = 2131364282;
    R$id.showWhenTouch = 2131364283;
    R$id.sin = 2131364284;
    R$id.single = 2131364285;
    R$id.skipped = 2131364288;
    R$id.slide = 2131364293;
    R$id.slow = 2131364297;
    R$id.slowest = 2131364298;
    R$id.snackbar_action = 2131364299;
    R$id.snackbar_text = 2131364300;
    R$id.south = 2131364304;
    R$id.spacer = 2131364309;
    R$id.special_effects_controller_view_tag = 2131364310;
    R$id.spherical_gl_surface_view = 2131364312;
    R$id.spline = 2131364313;
    R$id.split_action_bar = 2131364314;
    R$id.spread = 2131364315;
    R$id.spread_inside = 2131364316;
    R$id.spring = 2131364317;
    R$id.square = 2131364318;
    R$id.src_atop = 2131364319;
    R$id.src_in = 2131364320;
    R$id.src_over = 2131364321;
    R$id.standard = 2131364328;
    R$id.start = 2131364329;
    R$id.startHorizontal = 2131364330;
    R$id.startToEnd = 2131364332;
    R$id.startVertical = 2131364333;
    R$id.state_aspect_ratio = 2131364334;
    R$id.state_rotate = 2131364335;
    R$id.state_scale = 2131364336;
    R$id.staticLayout = 2131364337;
    R$id.staticPostLayout = 2131364338;
    R$id.status_bar_latest_event_content = 2131364339;
    R$id.stop = 2131364341;
    R$id.stretch = 2131364345;
    R$id.submenuarrow = 2131364348;
    R$id.submit_area = 2131364349;
    R$id.support_container = 2131364360;
    R$id.surface_view = 2131364361;
    R$id.sweep = 2131364366;
    R$id.tabMode = 2131364367;
    // The tag_ assignments continue tabMode's 2131364367 one by one until 2131364381.
    R$id.tag_accessibility_actions = 2131364368;
    R$id.tag_accessibility_clickable_spans = 2131364369;
    R$id.tag_accessibility_heading = 2131364370;
    R$id.tag_accessibility_pane_title = 2131364371;
    R$id.tag_bind_bubble_bg_id = 2131364372;
    R$id.tag_on_apply_window_listener = 2131364373;
    R$id.tag_on_receive_content_listener = 2131364374;
    R$id.tag_on_receive_content_mime_types = 2131364375;
    R$id.tag_screen_reader_focusable = 2131364376;
    R$id.tag_state_description = 2131364377;
    R$id.tag_transition_group = 2131364378;
    R$id.tag_unhandled_key_event_manager = 2131364379;
    R$id.tag_unhandled_key_listeners = 2131364380;
    R$id.tag_window_insets_animation_callback = 2131364381;
    R$id.test_checkbox_android_button_tint = 2131364406;
    R$id.test_checkbox_app_button_tint = 2131364407;
    R$id.test_radiobutton_android_button_tint = 2131364408;
    R$id.test_radiobutton_app_button_tint = 2131364409;
    R$id.text = 2131364410;
    R$id.text2 = 2131364411;
    R$id.textSpacerNoButtons = 2131364413;
    R$id.textSpacerNoTitle = 2131364414;
    R$id.text_input_end_icon = 2131364419;
    R$id.text_input_error_icon = 2131364420;
    R$id.text_input_start_icon = 2131364421;
    R$id.text_view_crop = 2131364428;
    R$id.text_view_rotate = 2131364429;
    R$id.text_view_scale = 2131364430;
    R$id.textinput_counter = 2131364431;
    R$id.textinput_error = 2131364432;
    R$id.textinput_helper_text = 2131364433;
    R$id.textinput_placeholder = 2131364434;
    R$id.textinput_prefix_text = 2131364435;
    R$id.textinput_suffix_text = 2131364436;
    R$id.texture_view = 2131364437;
    R$id.time = 2131364447;
    R$id.tipCancel = 2131364448;
    R$id.tipContent = 2131364449;
    R$id.tipSure = 2131364450;
    R$id.tipTitle = 2131364451;
    R$id.tip_dialog_rl = 2131364452;
    R$id.title = 2131364454;
    R$id.titleDividerNoCustom = 2131364456;
    R$id.title_bar = 2131364458;
    R$id.title_bar_line = 2131364459;
    R$id.title_container = 2131364461;
    R$id.title_template = 2131364464;
    R$id.titlecontainer = 2131364467;
    R$id.titlelayout_statusBarSpace = 2131364468;
    R$id.toast = 2131364469;
    R$id.toast_text = 2131364470;
    R$id.toolbar = 2131364473;
    R$id.toolbar_title = 2131364474;
    R$id.top = 2131364475;
    R$id.topEndToBottomStart = 2131364476;
    R$id.topLeftToBottomRight = 2131364477;
    R$id.topPanel = 2131364478;
    R$id.topRightToBottomLeft = 2131364479;
    R$id.topStartToBottomEnd = 2131364480;
    R$id.topToBottom = 2131364481;
    R$id.top_line = 2131364484;
    R$id.top_status_bar = 2131364486;
    R$id.touch_outside = 2131364495;
    R$id.transition_current_scene = 2131364504;
    R$id.transition_layout_save = 2131364505;
    R$id.transition_position = 2131364506;
    R$id.transition_scene_layoutid_cache = 2131364507;
    R$id.transition_transform = 2131364508;
    R$id.triangle = 2131364509;
    R$id.tvCamera = 2131364514;
    R$id.tvCheck = 2131364515;
    R$id.tvFsCContent = 2131364529;
    R$id.tvFsComLeftBtn = 2131364530;
    R$id.tvFsComRightBtn = 2131364531;
    R$id.tvFsTitle = 2131364533;
    // tvTitle gets 2131364556, and tv_audio_name on the next line gets 2131364571, 15 higher.
    R$id.tvTitle = 2131364556;
    R$id.tv_audio_name = 2131364571;
    R$id.tv_cancel = 2131364584;
    R$id.tv_confirm = 2131364597;
    R$id.tv_content = 2131364603;
    R$id.tv_current_data_time = 2131364607;
    R$id.tv_current_time = 2131364608;
    R$id.tv_data_empty = 2131364609;
    R$id.tv_dialog_content = 2131364615;
    R$id.tv_dialog_title = 2131364616;
    R$id.tv_duration = 2131364620;
    R$id.tv_empty = 2131364623;
    R$id.tv_folder_name = 2131364626;
    R$id.tv_media_tag = 2131364667;
    R$id.tv_name = 2131364674;
    R$id.tv_prompt = 2131364682;
    R$id.tv_qxlogin_user_disabled_content = 2131364683;
    R$id.tv_select_tag = 2131364695;
    R$id.tv_status = 2131364701;
    R$id.tv_title = 2131364717;
    R$id.tv_total_duration = 2131364720;
    R$id.tv_upgrade_version_content = 2131364723;
    R$id.tv_upgrade_version_name = 2131364724;
    R$id.ucrop = 2131364771;
    R$id.ucrop_frame = 2131364772;
    R$id.ucrop_multiple = 2131364773;
    R$id.ucrop_photobox = 2131364774;
    R$id.ui_item_indicator_tv = 2131364775;
    R$id.unchecked = 2131364776;
    R$id.uniform = 2131364778;
    R$id.unlabeled = 2131364779;
    R$id.up = 2131364781;
    R$id.uploadContent = 2131364787;
    R$id.uploadSureTV = 2131364788;
    R$id.uploadTitle = 2131364789;
    R$id.useLogo = 2131364790;
    R$id.user_ban_agree_btn_tv = 2131364791;
    R$id.user_ban_disagree_btn_tv = 2131364792;
    R$id.user_ban_info_tv = 2131364793;
    R$id.user_ban_time = 2131364794;
    R$id.user_ban_title_tv = 2131364795;
    R$id.vertical = 2131364805;
    R$id.vertical_only = 2131364806;
    R$id.videoCallRiskContentLayout = 2131364807;
    R$id.video_decoder_gl_surface_view = 2131364811;
    R$id.video_line = 2131364812;
    R$id.viewBorder = 2131364818;
    R$id.view_current_select = 2131364820;
    R$id.view_offset_helper = 2131364827;
    R$id.view_overlay = 2131364829;
    R$id.view_pager = 2131364830;
    R$id.view_transition = 2131364837;
    R$id.view_tree_lifecycle_owner = 2131364838;
    R$id.view_tree_on_back_pressed_dispatcher_owner = 2131364839;
    R$id.view_tree_saved_state_registry_owner = 2131364840;
    R$id.view_tree_view_model_store_owner = 2131364841;
    R$id.visible = 2131364845;
    R$id.visible_removing_fragment_view_tag = 2131364846;
    R$id.web_view = 2131364860;
    R$id.west = 2131364862;
    R$id.when_playing = 2131364863;
    R$id.wide = 2131364864;
    R$id.withText = 2131364868;
    R$id.withinBounds = 2131364870;
    R$id.wrap = 2131364871;
    R$id.wrap_content = 2131364872;
    R$id.wrap_content_constrained = 2131364873;
    R$id.wrapped_composition_tag = 2131364875;
    R$id.wrapper_controls = 2131364876;
    R$id.wrapper_reset_rotate = 2131364877;
    R$id.wrapper_rotate_by_angle = 2131364878;
    R$id.wrapper_states = 2131364879;
    R$id.x_left = 2131364880;
    R$id.x_right = 2131364881;
    R$id.zero_corner_chip = 2131364882;
    // Final assignment and highest value. The range from 2131361793 to 2131364884 spans 3092
    // numbers, of which these 896 fields use 896, leaving 2196 unassigned. Every value is positive
    // and well below Integer.MAX_VALUE.
    R$id.zoom = 2131364884;
  }

  /**
   * Declaring the constructor private replaces the public one Java would otherwise supply. Only
   * code inside this class could create an instance.
   */
  private R$id() {}
}
