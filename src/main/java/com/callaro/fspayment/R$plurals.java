/*
 * Holds the IDs of plural string resources. Resources.getQuantityString resolves each one with a
 * count that selects the plural form.
 */
package com.callaro.fspayment;

public final class R$plurals {

    public static int exo_controls_fastforward_by_amount_description = 0x7f100000;

    public static int exo_controls_rewind_by_amount_description = 0x7f100001;

    public static int mtrl_badge_content_description = 0x7f100002;

    private R$plurals(){}
}
