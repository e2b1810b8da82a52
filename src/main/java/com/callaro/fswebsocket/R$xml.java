/*
 * Lists five xml resource identifiers as non-final static int fields that callers read at run
 * time. The class cannot be instantiated.
 */
package com.callaro.fswebsocket;

public final class R$xml {
    private R$xml() {
    }

    public static int standalone_badge = 2132082694;
    public static int standalone_badge_gravity_bottom_end = 2132082695;
    public static int standalone_badge_gravity_bottom_start = 2132082696;
    public static int standalone_badge_gravity_top_start = 2132082697;
    public static int standalone_badge_offset = 2132082698;
}
