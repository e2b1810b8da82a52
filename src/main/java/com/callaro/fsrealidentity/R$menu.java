/*
 * Holds the single menu resource id, 0x7f0e0001: package byte 0x7f, menu type byte 0x0e, entry
 * 0x0001.
 */
package com.callaro.fsrealidentity;

public final class R$menu {
    public static int ucrop_menu_activity = 0x7f0e0001;

    private R$menu() {
    }
}
