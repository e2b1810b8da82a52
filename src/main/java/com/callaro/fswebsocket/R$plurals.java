/*
 * Holds the single plural resource identifier as a non-final static int field.
 */
package com.callaro.fswebsocket;

public final class R$plurals {
    private R$plurals() {
    }

    public static int mtrl_badge_content_description = 2131755010;
}
