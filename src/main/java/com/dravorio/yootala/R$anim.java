/*
 * Holds integer ids for animation resources, one public static field per entry, for passing to
 * calls that load an animation by id. No state is shared beyond these fields and no call order
 * matters. Values rise by one per field in alphabetical order of the names, from abc_fade_in at
 * 2130771968 to umcsdk_anim_loading at 2130772050.
 */
package com.dravorio.yootala;

/**
 * Final and without instance members, so it cannot be subclassed and acts only as a namespace for
 * ids.
 */
public final class R$anim {
  /**
   * The empty private constructor keeps code outside the class from creating an instance, so every
   * use goes through the static fields.
   */
  private R$anim() {}

  /**
   * The fields are static but not final, so they are not compile-time constants: they cannot serve
   * as case labels in a switch, and an assignment anywhere in the program would change the id that
   * every later reader gets.
   */
  public static int abc_fade_in = 2130771968;
  public static int abc_fade_out = 2130771969;
  public static int abc_grow_fade_in_from_bottom = 2130771970;
  public static int abc_popup_enter = 2130771971;
  public static int abc_popup_exit = 2130771972;
  public static int abc_shrink_fade_out_from_bottom = 2130771973;
  public static int abc_slide_in_bottom = 2130771974;
  public static int abc_slide_in_top = 2130771975;
  public static int abc_slide_out_bottom = 2130771976;
  public static int abc_slide_out_top = 2130771977;
  public static int abc_tooltip_enter = 2130771978;
  public static int abc_tooltip_exit = 2130771979;
  /**
   * The order follows the names, not related pairs. bottom_to_current gets 2130771980, while
   * current_to_bottom lands thirteen ids later at 2130771993 because the btn_ entries sort between
   * them.
   */
  public static int bottom_to_current = 2130771980;
  public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771981;
  public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771982;
  public static int btn_checkbox_to_checked_icon_null_animation = 2130771983;
  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771984;
  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771985;
  public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771986;
  public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771987;
  public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771988;
  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771989;
  public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771990;
  public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771991;
  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771992;
  public static int current_to_bottom = 2130771993;
  public static int custom_toast_enter = 2130771994;
  public static int custom_toast_exit = 2130771995;
  public static int design_bottom_sheet_slide_in = 2130771996;
  public static int design_bottom_sheet_slide_out = 2130771997;
  public static int design_snackbar_in = 2130771998;
  public static int design_snackbar_out = 2130771999;
  public static int empyt_anim = 2130772000;
  public static int fragment_fast_out_extra_slow_in = 2130772001;
  public static int main_rotate_left = 2130772002;
  public static int main_rotate_right = 2130772003;
  public static int main_shoot_in = 2130772004;
  public static int main_shoot_out = 2130772005;
  public static int media_browser_anim_enter = 2130772006;
  public static int media_browser_anim_exit = 2130772007;
  public static int mtrl_bottom_sheet_slide_in = 2130772008;
  public static int mtrl_bottom_sheet_slide_out = 2130772009;
  /**
   * An interpolator entry can sit among the animations; its id comes only from its place in this
   * list.
   */
  public static int mtrl_card_lowers_interpolator = 2130772010;
  public static int navigation_fragment_enter = 2130772011;
  public static int navigation_fragment_exit = 2130772012;
  public static int no_anim = 2130772013;
  public static int pickerview_qx_slide_in_bottom = 2130772014;
  public static int pickerview_qx_slide_out_bottom = 2130772015;
  public static int picture_anim_exit = 2130772016;
  public static int picture_fs_anim_exit = 2130772017;
  public static int pop_center_enter_anim = 2130772018;
  public static int pop_center_exit_anim = 2130772019;
  public static int ps_anim_album_dismiss = 2130772020;
  public static int ps_anim_album_show = 2130772021;
  public static int ps_anim_alpha_enter = 2130772022;
  public static int ps_anim_alpha_exit = 2130772023;
  public static int ps_anim_anticipate_interpolator = 2130772024;
  public static int ps_anim_down_out = 2130772025;
  public static int ps_anim_enter = 2130772026;
  public static int ps_anim_exit = 2130772027;
  public static int ps_anim_fade_in = 2130772028;
  public static int ps_anim_fade_out = 2130772029;
  public static int ps_anim_fall_enter = 2130772030;
  public static int ps_anim_layout_fall_enter = 2130772031;
  public static int ps_anim_modal_in = 2130772032;
  public static int ps_anim_modal_out = 2130772033;
  public static int ps_anim_overshoot_interpolator = 2130772034;
  public static int ps_anim_up_in = 2130772035;
  public static int push_bottom_in = 2130772036;
  public static int push_bottom_out = 2130772037;
  public static int push_left_out = 2130772038;
  public static int push_right_out = 2130772039;
  public static int slide_right_in = 2130772040;
  public static int slide_right_out = 2130772041;
  public static int top_in = 2130772042;
  public static int top_out = 2130772043;
  public static int ucrop_item_animation_fall_down = 2130772044;
  public static int ucrop_layout_animation_fall_down = 2130772045;
  public static int ucrop_loader_circle_path = 2130772046;
  public static int ucrop_loader_circle_scale = 2130772047;
  public static int ui_anim_activity_bottom_enter = 2130772048;
  public static int ui_anim_activity_bottom_exit = 2130772049;
  /**
   * As the last entry, its value is the first value plus 82, which matches the 83 fields declared
   * here. If a field is added or removed before this one, the numbers after it shift, so callers
   * should use field names rather than copied numbers.
   */
  public static int umcsdk_anim_loading = 2130772050;
}
