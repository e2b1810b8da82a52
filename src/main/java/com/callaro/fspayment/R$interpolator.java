/*
 * Holds the int identifiers of interpolator resources, the values passed to calls such as
 * AnimationUtils.loadInterpolator. They run from 0x7f0c0000 to 0x7f0c000a in declaration order.
 */
package com.callaro.fspayment;

public final class R$interpolator {

    public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0c0000;

    /**
     * Private, so the class is never instantiated and only its static fields are read.
     */
    private R$interpolator(){}

    public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0c0001;

    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0c0002;

    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0c0003;

    public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0c0004;

    public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0c0005;

    public static int fast_out_slow_in = 0x7f0c0006;

    public static int mtrl_fast_out_linear_in = 0x7f0c0007;

    public static int mtrl_fast_out_slow_in = 0x7f0c0008;

    public static int mtrl_linear = 0x7f0c0009;

    public static int mtrl_linear_out_slow_in = 0x7f0c000a;
}
