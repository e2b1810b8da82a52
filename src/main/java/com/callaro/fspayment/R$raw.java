/*
 * Holds one raw resource ID, which can be read as a stream through Resources.openRawResource.
 */
package com.callaro.fspayment;

public final class R$raw {

    public static int ps_click_music = 0x7f110002;

    private R$raw(){}
}
