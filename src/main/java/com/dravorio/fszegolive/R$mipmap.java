/*
 * Maps each mipmap image resource name to the integer ID that Android image lookups take, so code
 * can load an icon or background through a named field. Many entries form families that differ
 * only by suffix, such as open or close paired with checked or normal, or nor and sel with their
 * _open forms. Each member of a family has its own ID, and choosing among them is left to the
 * caller. The fields are public, static and not final, so they are read at run time, and every
 * caller shares one slot per name.
 */
package com.dravorio.fszegolive;

/**
 * The class is final and has only a private constructor, so it is neither subclassed nor
 * instantiated, and all access goes through the static fields by class name.
 */
public final class R$mipmap {
  /**
   * IDs use the same package, type and entry packing as other resource IDs. Here 0x7f0f0002 splits
   * into package 0x7f, type 0x0f and entry 2. Because the type byte 0x0f differs from the 0x0d
   * used for layouts, this value never equals abc_action_menu_item_layout at 0x7f0d0002, even
   * though both have entry 2.
   */
  public static int base_icon_coin = 0x7f0f0002;

  public static int base_icon_empty = 0x7f0f0004;

  public static int base_icon_first_recharge = 0x7f0f0005;

  public static int ceshi_icon_empty = 0x7f0f0017;

  public static int fragment_fs_common_empty_iv = 0x7f0f0069;

  public static int fs_black_back_icon = 0x7f0f006b;

  public static int fs_black_back_icon2 = 0x7f0f006c;

  public static int fs_white_back_icon = 0x7f0f00d6;

  /**
   * Every value is unique and nonzero, since the package byte 0x7f is always set. A caller that
   * uses 0 to mean no image cannot collide with any entry here.
   */
  public static int fusu_splash_bg = 0x7f0f00e7;

  public static int ic_launcher_splash_icon = 0x7f0f011b;

  public static int ic_new_launch_text = 0x7f0f0133;

  /**
   * The four bright_eyes entries cover every pairing of open or close with checked or normal, at
   * consecutive entries 0x0221 through 0x0224. Code that picks one by state should still name each
   * field explicitly, because arithmetic on these values would tie it to their current numbering.
   */
  public static int yo_beauty_skin_control_bright_eyes_close_checked = 0x7f0f0221;

  public static int yo_beauty_skin_control_bright_eyes_close_normal = 0x7f0f0222;

  public static int yo_beauty_skin_control_bright_eyes_open_checked = 0x7f0f0223;

  public static int yo_beauty_skin_control_bright_eyes_open_normal = 0x7f0f0224;

  public static int yo_beauty_skin_control_color_close_checked = 0x7f0f0225;

  public static int yo_beauty_skin_control_color_close_normal = 0x7f0f0226;

  public static int yo_beauty_skin_control_color_open_checked = 0x7f0f0227;

  public static int yo_beauty_skin_control_color_open_normal = 0x7f0f0228;

  public static int yo_beauty_skin_control_red_close_checked = 0x7f0f0229;

  public static int yo_beauty_skin_control_red_close_normal = 0x7f0f022a;

  public static int yo_beauty_skin_control_red_open_checked = 0x7f0f022b;

  public static int yo_beauty_skin_control_red_open_normal = 0x7f0f022c;

  public static int yo_beauty_skin_control_teeth_close_checked = 0x7f0f022d;

  public static int yo_beauty_skin_control_teeth_close_normal = 0x7f0f022e;

  public static int yo_beauty_skin_control_teeth_open_checked = 0x7f0f022f;

  public static int yo_beauty_skin_control_teeth_open_normal = 0x7f0f0230;

  /**
   * The type_control families follow the same four-way naming as the skin_control ones. Each takes
   * a block of four consecutive entries; for example, cheekthin_level runs from 0x0231 to 0x0234.
   */
  public static int yo_beauty_type_control_cheekthin_level_close_checked = 0x7f0f0231;

  public static int yo_beauty_type_control_cheekthin_level_close_normal = 0x7f0f0232;

  public static int yo_beauty_type_control_cheekthin_level_open_checked = 0x7f0f0233;

  public static int yo_beauty_type_control_cheekthin_level_open_normal = 0x7f0f0234;

  public static int yo_beauty_type_control_chin_level_close_checked = 0x7f0f0235;

  public static int yo_beauty_type_control_chin_level_close_normal = 0x7f0f0236;

  public static int yo_beauty_type_control_chin_level_open_checked = 0x7f0f0237;

  public static int yo_beauty_type_control_chin_level_open_normal = 0x7f0f0238;

  public static int yo_beauty_type_control_enlarge_eye_level_close_checked = 0x7f0f0239;

  public static int yo_beauty_type_control_enlarge_eye_level_close_normal = 0x7f0f023a;

  public static int yo_beauty_type_control_enlarge_eye_level_open_checked = 0x7f0f023b;

  public static int yo_beauty_type_control_enlarge_eye_level_open_normal = 0x7f0f023c;

  public static int yo_beauty_type_control_forehead_level_close_checked = 0x7f0f023d;

  public static int yo_beauty_type_control_forehead_level_close_normal = 0x7f0f023e;

  public static int yo_beauty_type_control_forehead_level_open_checked = 0x7f0f023f;

  public static int yo_beauty_type_control_forehead_level_open_normal = 0x7f0f0240;

  public static int yo_beauty_type_control_mouth_shape_close_checked = 0x7f0f0241;

  public static int yo_beauty_type_control_mouth_shape_close_normal = 0x7f0f0242;

  public static int yo_beauty_type_control_mouth_shape_open_checked = 0x7f0f0243;

  public static int yo_beauty_type_control_mouth_shape_open_normal = 0x7f0f0244;

  public static int yo_beauty_type_control_thin_nose_level_close_checked = 0x7f0f0245;

  public static int yo_beauty_type_control_thin_nose_level_close_normal = 0x7f0f0246;

  public static int yo_beauty_type_control_thin_nose_level_open_checked = 0x7f0f0247;

  public static int yo_beauty_type_control_thin_nose_level_open_normal = 0x7f0f0248;

  /**
   * Numbered series such as bailiang1 to bailiang7 are separate fields, and this class offers no
   * array or index lookup. Code that walks a series by number must list each field itself.
   */
  public static int yo_demo_icon_bailiang1 = 0x7f0f0249;

  public static int yo_demo_icon_bailiang2 = 0x7f0f024a;

  public static int yo_demo_icon_bailiang3 = 0x7f0f024b;

  public static int yo_demo_icon_bailiang4 = 0x7f0f024c;

  public static int yo_demo_icon_bailiang5 = 0x7f0f024d;

  public static int yo_demo_icon_bailiang6 = 0x7f0f024e;

  public static int yo_demo_icon_bailiang7 = 0x7f0f024f;

  /**
   * The buffing icon has four forms, nor, nor_open, sel and sel_open, at entries 0x0250 to 0x0253.
   * The same four suffixes repeat for dark_circles, eye_angle and the later body and face
   * families, and each family occupies its own block of four.
   */
  public static int yo_demo_icon_buffing_nor = 0x7f0f0250;

  public static int yo_demo_icon_buffing_nor_open = 0x7f0f0251;

  public static int yo_demo_icon_buffing_sel = 0x7f0f0252;

  public static int yo_demo_icon_buffing_sel_open = 0x7f0f0253;

  public static int yo_demo_icon_cancel = 0x7f0f0254;

  public static int yo_demo_icon_contrast = 0x7f0f0255;

  public static int yo_demo_icon_dark_circles_nor = 0x7f0f0256;

  public static int yo_demo_icon_dark_circles_nor_open = 0x7f0f0257;

  public static int yo_demo_icon_dark_circles_sel = 0x7f0f0258;

  public static int yo_demo_icon_dark_circles_sel_open = 0x7f0f0259;

  public static int yo_demo_icon_eye_angle_nor = 0x7f0f025a;

  public static int yo_demo_icon_eye_angle_nor_open = 0x7f0f025b;

  public static int yo_demo_icon_eye_angle_sel = 0x7f0f025c;

  public static int yo_demo_icon_eye_angle_sel_open = 0x7f0f025d;

  public static int yo_demo_icon_eye_distance_nor = 0x7f0f025e;

  public static int yo_demo_icon_eye_distance_nor_open = 0x7f0f025f;

  public static int yo_demo_icon_eye_distance_sel = 0x7f0f0260;

  public static int yo_demo_icon_eye_distance_sel_open = 0x7f0f0261;

  /**
   * The digit in a name is not the position in its series. Here fennen3 at 0x0264 is followed
   * directly by fennen5 at 0x0265, so a loop from 1 to 8 would reach fennen4, a name that has no
   * field.
   */
  public static int yo_demo_icon_fennen1 = 0x7f0f0262;

  public static int yo_demo_icon_fennen2 = 0x7f0f0263;

  public static int yo_demo_icon_fennen3 = 0x7f0f0264;

  public static int yo_demo_icon_fennen5 = 0x7f0f0265;

  public static int yo_demo_icon_fennen6 = 0x7f0f0266;

  public static int yo_demo_icon_fennen7 = 0x7f0f0267;

  public static int yo_demo_icon_fennen8 = 0x7f0f0268;

  /**
   * Names sort by character, not by number. As a result gexing10 and gexing11 sit between gexing1
   * and gexing2, taking entries 0x026a and 0x026b, while gexing2 is 0x026c.
   */
  public static int yo_demo_icon_gexing1 = 0x7f0f0269;

  public static int yo_demo_icon_gexing10 = 0x7f0f026a;

  public static int yo_demo_icon_gexing11 = 0x7f0f026b;

  public static int yo_demo_icon_gexing2 = 0x7f0f026c;

  public static int yo_demo_icon_gexing3 = 0x7f0f026d;

  public static int yo_demo_icon_gexing4 = 0x7f0f026e;

  public static int yo_demo_icon_gexing5 = 0x7f0f026f;

  public static int yo_demo_icon_gexing7 = 0x7f0f0270;

  public static int yo_demo_icon_heibai1 = 0x7f0f0271;

  public static int yo_demo_icon_heibai2 = 0x7f0f0272;

  public static int yo_demo_icon_heibai3 = 0x7f0f0273;

  public static int yo_demo_icon_heibai4 = 0x7f0f0274;

  public static int yo_demo_icon_hip_nor = 0x7f0f0275;

  public static int yo_demo_icon_hip_nor_open = 0x7f0f0276;

  public static int yo_demo_icon_hip_sel = 0x7f0f0277;

  public static int yo_demo_icon_hip_sel_open = 0x7f0f0278;

  public static int yo_demo_icon_lengsediao1 = 0x7f0f0279;

  public static int yo_demo_icon_lengsediao11 = 0x7f0f027a;

  public static int yo_demo_icon_lengsediao2 = 0x7f0f027b;

  public static int yo_demo_icon_lengsediao3 = 0x7f0f027c;

  public static int yo_demo_icon_lengsediao4 = 0x7f0f027d;

  public static int yo_demo_icon_lengsediao7 = 0x7f0f027e;

  public static int yo_demo_icon_lengsediao8 = 0x7f0f027f;

  public static int yo_demo_icon_little_face_nor = 0x7f0f0280;

  public static int yo_demo_icon_little_face_nor_open = 0x7f0f0281;

  public static int yo_demo_icon_little_face_sel = 0x7f0f0282;

  public static int yo_demo_icon_little_face_sel_open = 0x7f0f0283;

  public static int yo_demo_icon_little_head_nor = 0x7f0f0284;

  public static int yo_demo_icon_little_head_nor_open = 0x7f0f0285;

  public static int yo_demo_icon_little_head_sel = 0x7f0f0286;

  public static int yo_demo_icon_little_head_sel_open = 0x7f0f0287;

  public static int yo_demo_icon_narrow_face_nor = 0x7f0f0288;

  public static int yo_demo_icon_narrow_face_nor_open = 0x7f0f0289;

  public static int yo_demo_icon_narrow_face_sel = 0x7f0f028a;

  public static int yo_demo_icon_narrow_face_sel_open = 0x7f0f028b;

  public static int yo_demo_icon_natural_1 = 0x7f0f028c;

  public static int yo_demo_icon_natural_2 = 0x7f0f028d;

  public static int yo_demo_icon_natural_3 = 0x7f0f028e;

  public static int yo_demo_icon_natural_4 = 0x7f0f028f;

  public static int yo_demo_icon_natural_5 = 0x7f0f0290;

  public static int yo_demo_icon_natural_6 = 0x7f0f0291;

  public static int yo_demo_icon_natural_7 = 0x7f0f0292;

  public static int yo_demo_icon_natural_8 = 0x7f0f0293;

  public static int yo_demo_icon_nuansediao1 = 0x7f0f0294;

  public static int yo_demo_icon_nuansediao2 = 0x7f0f0295;

  public static int yo_demo_icon_open_eyes_nor = 0x7f0f0296;

  public static int yo_demo_icon_open_eyes_nor_open = 0x7f0f0297;

  public static int yo_demo_icon_open_eyes_sel = 0x7f0f0298;

  public static int yo_demo_icon_open_eyes_sel_open = 0x7f0f0299;

  public static int yo_demo_icon_peach1 = 0x7f0f029a;

  public static int yo_demo_icon_peach2 = 0x7f0f029b;

  public static int yo_demo_icon_peach3 = 0x7f0f029c;

  public static int yo_demo_icon_peach4 = 0x7f0f029d;

  public static int yo_demo_icon_peach5 = 0x7f0f029e;

  public static int yo_demo_icon_peach6 = 0x7f0f029f;

  public static int yo_demo_icon_peach7 = 0x7f0f02a0;

  public static int yo_demo_icon_peach8 = 0x7f0f02a1;

  public static int yo_demo_icon_proboscis_nor = 0x7f0f02a2;

  public static int yo_demo_icon_proboscis_nor_open = 0x7f0f02a3;

  public static int yo_demo_icon_proboscis_sel = 0x7f0f02a4;

  public static int yo_demo_icon_proboscis_sel_open = 0x7f0f02a5;

  /**
   * Recover has only the _open form, unlike the neighbouring families with four forms each. Code
   * that builds a field choice from the four-suffix pattern needs a separate case for it.
   */
  public static int yo_demo_icon_recover_open = 0x7f0f02a6;

  public static int yo_demo_icon_shoulder_nor = 0x7f0f02a7;

  public static int yo_demo_icon_shoulder_nor_open = 0x7f0f02a8;

  public static int yo_demo_icon_shoulder_sel = 0x7f0f02a9;

  public static int yo_demo_icon_shoulder_sel_open = 0x7f0f02aa;

  public static int yo_demo_icon_shrinking_nor = 0x7f0f02ab;

  public static int yo_demo_icon_shrinking_nor_open = 0x7f0f02ac;

  public static int yo_demo_icon_shrinking_sel = 0x7f0f02ad;

  public static int yo_demo_icon_shrinking_sel_open = 0x7f0f02ae;

  public static int yo_demo_icon_slimming_nor = 0x7f0f02af;

  public static int yo_demo_icon_slimming_nor_open = 0x7f0f02b0;

  public static int yo_demo_icon_slimming_sel = 0x7f0f02b1;

  public static int yo_demo_icon_slimming_sel_open = 0x7f0f02b2;

  public static int yo_demo_icon_smile_mouth_nor = 0x7f0f02b3;

  public static int yo_demo_icon_smile_mouth_nor_open = 0x7f0f02b4;

  public static int yo_demo_icon_smile_mouth_sel = 0x7f0f02b5;

  public static int yo_demo_icon_smile_mouth_sel_open = 0x7f0f02b6;

  public static int yo_demo_icon_stovepipe_nor = 0x7f0f02b7;

  public static int yo_demo_icon_stovepipe_nor_open = 0x7f0f02b8;

  public static int yo_demo_icon_stovepipe_sel = 0x7f0f02b9;

  public static int yo_demo_icon_stovepipe_sel_open = 0x7f0f02ba;

  /**
   * The texture_gray series is unbroken, with eight names from texture_gray1 to texture_gray8
   * taking the eight entries 0x02bb through 0x02c2.
   */
  public static int yo_demo_icon_texture_gray1 = 0x7f0f02bb;

  public static int yo_demo_icon_texture_gray2 = 0x7f0f02bc;

  public static int yo_demo_icon_texture_gray3 = 0x7f0f02bd;

  public static int yo_demo_icon_texture_gray4 = 0x7f0f02be;

  public static int yo_demo_icon_texture_gray5 = 0x7f0f02bf;

  public static int yo_demo_icon_texture_gray6 = 0x7f0f02c0;

  public static int yo_demo_icon_texture_gray7 = 0x7f0f02c1;

  public static int yo_demo_icon_texture_gray8 = 0x7f0f02c2;

  public static int yo_demo_icon_thin_leg_nor = 0x7f0f02c3;

  public static int yo_demo_icon_thin_leg_nor_open = 0x7f0f02c4;

  public static int yo_demo_icon_thin_leg_sel = 0x7f0f02c5;

  public static int yo_demo_icon_thin_leg_sel_open = 0x7f0f02c6;

  public static int yo_demo_icon_thin_waist_nor = 0x7f0f02c7;

  public static int yo_demo_icon_thin_waist_nor_open = 0x7f0f02c8;

  public static int yo_demo_icon_thin_waist_sel = 0x7f0f02c9;

  public static int yo_demo_icon_thin_waist_sel_open = 0x7f0f02ca;

  public static int yo_demo_icon_v_nor = 0x7f0f02cb;

  public static int yo_demo_icon_v_nor_open = 0x7f0f02cc;

  public static int yo_demo_icon_v_sel = 0x7f0f02cd;

  public static int yo_demo_icon_v_sel_open = 0x7f0f02ce;

  public static int yo_demo_icon_wrinkle_nor = 0x7f0f02cf;

  public static int yo_demo_icon_wrinkle_nor_open = 0x7f0f02d0;

  public static int yo_demo_icon_wrinkle_sel = 0x7f0f02d1;

  public static int yo_demo_icon_wrinkle_sel_open = 0x7f0f02d2;

  /**
   * Because these fields are not final, none of them can appear as a switch case label. Code that
   * branches on which icon it holds has to use if comparisons against the fields.
   */
  public static int yo_demo_icon_xiaoqingxin1 = 0x7f0f02d3;

  public static int yo_demo_icon_xiaoqingxin3 = 0x7f0f02d4;

  public static int yo_demo_icon_xiaoqingxin4 = 0x7f0f02d5;

  public static int yo_demo_icon_xiaoqingxin6 = 0x7f0f02d6;

  /**
   * The entries after the yo_demo_icon series are standalone icons with no alternate forms; each
   * has a single ID, and the last, yo_risk_head_bg_confirm, is entry 0x02d9.
   */
  public static int yo_icon_confirm = 0x7f0f02d7;

  public static int yo_risk_dialog_close = 0x7f0f02d8;

  public static int yo_risk_head_bg_confirm = 0x7f0f02d9;

  /**
   * The empty private constructor keeps other code from creating instances of a class that holds
   * only static fields.
   */
  private R$mipmap() {}
}
