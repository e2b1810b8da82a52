/*
 * Holds five xml resource ids, all sharing the upper half 0x7f15 and running contiguously from
 * 0x7f150006 to 0x7f15000a.
 */
package com.dravorio.yobasecomponet;

public final class R$xml {
  public static int standalone_badge = 0x7f150006;
  public static int standalone_badge_gravity_bottom_end = 0x7f150007;
  public static int standalone_badge_gravity_bottom_start = 0x7f150008;
  public static int standalone_badge_gravity_top_start = 0x7f150009;
  public static int standalone_badge_offset = 0x7f15000a;

  private R$xml() {
  }
}
