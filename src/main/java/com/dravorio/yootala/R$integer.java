/*
 * Holds integer ids for integer resources such as durations, limits and view states, one public
 * static non-final field per entry, with a private constructor. Each field holds the lookup id,
 * not the integer it names. For example, abc_config_activityDefaultDur is 2131427328, and the
 * duration itself has to be read from resources with that id. Values run consecutively in name
 * order, from 2131427328 to 2131427384.
 */
package com.dravorio.yootala;

public final class R$integer {
  private R$integer() {}

  public static int abc_config_activityDefaultDur = 2131427328;
  public static int abc_config_activityShortDur = 2131427329;
  public static int app_bar_elevation_anim_duration = 2131427330;
  public static int bottom_sheet_slide_duration = 2131427331;
  public static int cancel_button_image_alpha = 2131427332;
  public static int config_tooltipAnimTime = 2131427333;
  public static int design_snackbar_text_max_lines = 2131427334;
  public static int design_tab_indicator_anim_duration_ms = 2131427335;
  public static int exo_media_button_opacity_percentage_disabled = 2131427336;
  public static int exo_media_button_opacity_percentage_enabled = 2131427337;
  public static int google_play_services_version = 2131427338;
  public static int hide_password_duration = 2131427339;
  public static int m3_btn_anim_delay_ms = 2131427340;
  public static int m3_btn_anim_duration_ms = 2131427341;
  public static int m3_card_anim_delay_ms = 2131427342;
  public static int m3_card_anim_duration_ms = 2131427343;
  public static int m3_chip_anim_duration = 2131427344;
  /**
   * Names sort as text, not as numbers. m3_sys_motion_duration_100 (2131427345) is followed by
   * _1000 (2131427346) and only then by _150, while _50 comes after _450. The number in a name
   * also has no relation to the field's value.
   */
  public static int m3_sys_motion_duration_100 = 2131427345;
  public static int m3_sys_motion_duration_1000 = 2131427346;
  public static int m3_sys_motion_duration_150 = 2131427347;
  public static int m3_sys_motion_duration_200 = 2131427348;
  public static int m3_sys_motion_duration_250 = 2131427349;
  public static int m3_sys_motion_duration_300 = 2131427350;
  public static int m3_sys_motion_duration_350 = 2131427351;
  public static int m3_sys_motion_duration_400 = 2131427352;
  public static int m3_sys_motion_duration_450 = 2131427353;
  public static int m3_sys_motion_duration_50 = 2131427354;
  public static int m3_sys_motion_duration_500 = 2131427355;
  public static int m3_sys_motion_duration_550 = 2131427356;
  public static int m3_sys_motion_duration_600 = 2131427357;
  public static int m3_sys_motion_duration_700 = 2131427358;
  public static int m3_sys_motion_duration_800 = 2131427359;
  public static int m3_sys_motion_duration_900 = 2131427360;
  public static int m3_sys_motion_path = 2131427361;
  public static int material_motion_duration_long_1 = 2131427362;
  public static int material_motion_duration_long_2 = 2131427363;
  public static int material_motion_duration_medium_1 = 2131427364;
  public static int material_motion_duration_medium_2 = 2131427365;
  public static int material_motion_duration_short_1 = 2131427366;
  public static int material_motion_duration_short_2 = 2131427367;
  public static int material_motion_path = 2131427368;
  public static int mtrl_badge_max_character_count = 2131427369;
  public static int mtrl_btn_anim_delay_ms = 2131427370;
  public static int mtrl_btn_anim_duration_ms = 2131427371;
  public static int mtrl_calendar_header_orientation = 2131427372;
  public static int mtrl_calendar_selection_text_lines = 2131427373;
  public static int mtrl_calendar_year_selector_span = 2131427374;
  public static int mtrl_card_anim_delay_ms = 2131427375;
  public static int mtrl_card_anim_duration_ms = 2131427376;
  public static int mtrl_chip_anim_duration = 2131427377;
  public static int mtrl_tab_indicator_anim_duration_ms = 2131427378;
  /**
   * The three mtrl_view_ entries take adjacent ids 2131427379 to 2131427381. As with all the
   * fields here, these values are resource ids, not the visibility codes that the resources hold.
   */
  public static int mtrl_view_gone = 2131427379;
  public static int mtrl_view_invisible = 2131427380;
  public static int mtrl_view_visible = 2131427381;
  public static int show_password_duration = 2131427382;
  public static int status_bar_notification_info_maxnum = 2131427383;
  public static int ucrop_progress_loading_anim_time = 2131427384;
}
