/*
 * Maps the names of integer resources to the int identifiers that Android lookups such as
 * Resources.getInteger take. The class has no logic, only public static int fields. Every value
 * shares the upper half 0x7f0b, and the lower half rises in declaration order. The fields are
 * therefore keys into the resource tables, not the durations, counts or opacities their names
 * describe.
 */
package com.callaro.fspayment;

/**
 * Each field is static but not final, so Java does not treat it as a constant expression. A field
 * cannot be a case label in a switch, and every read loads the field's current value.
 */
public final class R$integer {

    public static int abc_config_activityDefaultDur = 0x7f0b0000;

    public static int abc_config_activityShortDur = 0x7f0b0001;

    public static int app_bar_elevation_anim_duration = 0x7f0b0002;

    public static int bottom_sheet_slide_duration = 0x7f0b0003;

    public static int cancel_button_image_alpha = 0x7f0b0004;

    public static int config_tooltipAnimTime = 0x7f0b0005;

    public static int design_snackbar_text_max_lines = 0x7f0b0006;

    public static int design_tab_indicator_anim_duration_ms = 0x7f0b0007;

    public static int exo_media_button_opacity_percentage_disabled = 0x7f0b0008;

    public static int exo_media_button_opacity_percentage_enabled = 0x7f0b0009;

    /**
     * The private constructor stops the class from being instantiated. Its place between the
     * fields has no effect on any value around it.
     */
    private R$integer(){}

    public static int hide_password_duration = 0x7f0b000b;

    public static int m3_btn_anim_delay_ms = 0x7f0b000c;

    public static int m3_btn_anim_duration_ms = 0x7f0b000d;

    public static int m3_card_anim_delay_ms = 0x7f0b000e;

    public static int m3_card_anim_duration_ms = 0x7f0b000f;

    public static int m3_chip_anim_duration = 0x7f0b0010;

    /**
     * The number at the end of these names is not the stored value: m3_sys_motion_duration_100
     * holds 0x7f0b0011. The integer that a name refers to is obtained only by resolving the ID
     * through Resources.
     */
    public static int m3_sys_motion_duration_100 = 0x7f0b0011;

    public static int m3_sys_motion_duration_1000 = 0x7f0b0012;

    public static int m3_sys_motion_duration_150 = 0x7f0b0013;

    public static int m3_sys_motion_duration_200 = 0x7f0b0014;

    public static int m3_sys_motion_duration_250 = 0x7f0b0015;

    public static int m3_sys_motion_duration_300 = 0x7f0b0016;

    public static int m3_sys_motion_duration_350 = 0x7f0b0017;

    public static int m3_sys_motion_duration_400 = 0x7f0b0018;

    public static int m3_sys_motion_duration_450 = 0x7f0b0019;

    /**
     * Declaration order is alphabetical by name, not numeric. That is why
     * m3_sys_motion_duration_50 sits at 0x7f0b001a, after the 450 entry at 0x7f0b0019, rather than
     * first in the series.
     */
    public static int m3_sys_motion_duration_50 = 0x7f0b001a;

    public static int m3_sys_motion_duration_500 = 0x7f0b001b;

    public static int m3_sys_motion_duration_550 = 0x7f0b001c;

    public static int m3_sys_motion_duration_600 = 0x7f0b001d;

    public static int m3_sys_motion_duration_700 = 0x7f0b001e;

    public static int m3_sys_motion_duration_800 = 0x7f0b001f;

    public static int m3_sys_motion_duration_900 = 0x7f0b0020;

    /**
     * Names are compared character by character, so "path" sorts after "duration" and this field
     * takes the next ID after the whole duration series.
     */
    public static int m3_sys_motion_path = 0x7f0b0021;

    public static int material_motion_duration_long_1 = 0x7f0b0022;

    public static int material_motion_duration_long_2 = 0x7f0b0023;

    public static int material_motion_duration_medium_1 = 0x7f0b0024;

    public static int material_motion_duration_medium_2 = 0x7f0b0025;

    public static int material_motion_duration_short_1 = 0x7f0b0026;

    public static int material_motion_duration_short_2 = 0x7f0b0027;

    public static int material_motion_path = 0x7f0b0028;

    public static int mtrl_badge_max_character_count = 0x7f0b0029;

    public static int mtrl_btn_anim_delay_ms = 0x7f0b002a;

    public static int mtrl_btn_anim_duration_ms = 0x7f0b002b;

    public static int mtrl_calendar_header_orientation = 0x7f0b002c;

    public static int mtrl_calendar_selection_text_lines = 0x7f0b002d;

    public static int mtrl_calendar_year_selector_span = 0x7f0b002e;

    public static int mtrl_card_anim_delay_ms = 0x7f0b002f;

    public static int mtrl_card_anim_duration_ms = 0x7f0b0030;

    public static int mtrl_chip_anim_duration = 0x7f0b0031;

    public static int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0032;

    public static int mtrl_view_gone = 0x7f0b0033;

    public static int mtrl_view_invisible = 0x7f0b0034;

    public static int mtrl_view_visible = 0x7f0b0035;

    public static int show_password_duration = 0x7f0b0036;

    public static int status_bar_notification_info_maxnum = 0x7f0b0037;

    /**
     * This last ID is 0x7f0b0038, which is 2131427384 in decimal. Every value in the class stays
     * positive because the top byte 0x7f leaves the sign bit clear.
     */
    public static int ucrop_progress_loading_anim_time = 0x7f0b0038;
}
