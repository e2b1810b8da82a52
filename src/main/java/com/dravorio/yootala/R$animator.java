/*
 * Holds integer ids for animator resources, such as state-list animators and motion specs, in the
 * same form as the other id classes. There is one public static non-final field per entry, and a
 * private constructor blocks instantiation. Values run consecutively in name order, from
 * 2130837504 for design_appbar_state_list_animator to 2130837536 for scale_with_alpha, 33 entries
 * in all.
 */
package com.dravorio.yootala;

public final class R$animator {
  private R$animator() {}

  public static int design_appbar_state_list_animator = 2130837504;
  public static int design_fab_hide_motion_spec = 2130837505;
  public static int design_fab_show_motion_spec = 2130837506;
  public static int fragment_close_enter = 2130837507;
  public static int fragment_close_exit = 2130837508;
  public static int fragment_fade_enter = 2130837509;
  public static int fragment_fade_exit = 2130837510;
  public static int fragment_open_enter = 2130837511;
  public static int fragment_open_exit = 2130837512;
  /**
   * The line1 and line2 head and tail entries take four adjacent ids, 2130837513 to 2130837516,
   * only because their names sort together.
   */
  public static int linear_indeterminate_line1_head_interpolator = 2130837513;
  public static int linear_indeterminate_line1_tail_interpolator = 2130837514;
  public static int linear_indeterminate_line2_head_interpolator = 2130837515;
  public static int linear_indeterminate_line2_tail_interpolator = 2130837516;
  public static int m3_btn_elevated_btn_state_list_anim = 2130837517;
  public static int m3_btn_state_list_anim = 2130837518;
  public static int m3_card_elevated_state_list_anim = 2130837519;
  public static int m3_card_state_list_anim = 2130837520;
  public static int m3_chip_state_list_anim = 2130837521;
  public static int m3_elevated_chip_state_list_anim = 2130837522;
  public static int mtrl_btn_state_list_anim = 2130837523;
  public static int mtrl_btn_unelevated_state_list_anim = 2130837524;
  public static int mtrl_card_state_list_anim = 2130837525;
  public static int mtrl_chip_state_list_anim = 2130837526;
  public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837527;
  public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837528;
  public static int mtrl_extended_fab_hide_motion_spec = 2130837529;
  public static int mtrl_extended_fab_show_motion_spec = 2130837530;
  public static int mtrl_extended_fab_state_list_animator = 2130837531;
  public static int mtrl_fab_hide_motion_spec = 2130837532;
  public static int mtrl_fab_show_motion_spec = 2130837533;
  public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837534;
  public static int mtrl_fab_transformation_sheet_expand_spec = 2130837535;
  public static int scale_with_alpha = 2130837536;
}
