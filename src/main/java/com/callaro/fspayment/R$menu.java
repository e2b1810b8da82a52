/*
 * Holds the single menu resource ID, 0x7f0e0001, used for menu inflation.
 */
package com.callaro.fspayment;

public final class R$menu {

    public static int ucrop_menu_activity = 0x7f0e0001;

    private R$menu(){}
}
