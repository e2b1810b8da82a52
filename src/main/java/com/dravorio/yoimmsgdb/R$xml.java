/*
 * Maps each XML resource name to its integer ID, with type byte 0x15; the static, non-final fields
 * are read by name.
 */
package com.dravorio.yoimmsgdb;

public final class R$xml {
  private R$xml() {}

  public static int standalone_badge = 0x7f150006;

  public static int standalone_badge_gravity_bottom_end = 0x7f150007;

  public static int standalone_badge_gravity_bottom_start = 0x7f150008;

  public static int standalone_badge_gravity_top_start = 0x7f150009;

  public static int standalone_badge_offset = 0x7f15000a;
}
