/*
 * Holds integer ids for plurals resources; the quantity-dependent strings are looked up through
 * these ids.
 */
package com.dravorio.yootala;

public final class R$plurals {
  private R$plurals() {}

  public static int exo_controls_fastforward_by_amount_description = 2131755008;
  public static int exo_controls_rewind_by_amount_description = 2131755009;
  public static int mtrl_badge_content_description = 2131755010;
}
