/*
 * Holds three plurals resource ids under the 0x7f10 prefix, indexes 0 to 2 with no gaps.
 */
package com.dravorio.yologinbase;

public final class R$plurals {
  public static int exo_controls_fastforward_by_amount_description = 0x7f100000;
  public static int exo_controls_rewind_by_amount_description = 0x7f100001;
  public static int mtrl_badge_content_description = 0x7f100002;

  private R$plurals() {}
}
