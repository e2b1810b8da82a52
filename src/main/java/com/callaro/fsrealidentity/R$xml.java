/*
 * XML resource ids under type byte 0x15. The entries are 0x0004, then 0x0006 through 0x000a, with
 * 0x0005 skipped.
 */
package com.callaro.fsrealidentity;

public final class R$xml {
    public static int ps_file_paths = 0x7f150004;
    public static int standalone_badge = 0x7f150006;
    public static int standalone_badge_gravity_bottom_end = 0x7f150007;
    public static int standalone_badge_gravity_bottom_start = 0x7f150008;
    public static int standalone_badge_gravity_top_start = 0x7f150009;
    public static int standalone_badge_offset = 0x7f15000a;

    private R$xml() {
    }
}
