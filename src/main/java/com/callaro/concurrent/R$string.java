/*
 * Holds the generated integer resource ID for the app_name string.
 */
package com.callaro.concurrent;

public final class R$string {
    public static int app_name = 2131886288;

    private R$string() {
    }
}
