/*
 * Holds xml resource ids under the 0x7f15 prefix.
 */
package com.dravorio.yologinbase;

public final class R$xml {
  public static int ps_file_paths = 0x7f150004;
  /**
   * From here the indexes run 6 to 10 without gaps, after ps_file_paths at 4.
   */
  public static int standalone_badge = 0x7f150006;
  public static int standalone_badge_gravity_bottom_end = 0x7f150007;
  public static int standalone_badge_gravity_bottom_start = 0x7f150008;
  public static int standalone_badge_gravity_top_start = 0x7f150009;
  public static int standalone_badge_offset = 0x7f15000a;

  private R$xml() {}
}
