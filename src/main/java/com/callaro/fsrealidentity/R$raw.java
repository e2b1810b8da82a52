/*
 * Raw resource ids under type byte 0x11, with entries 0x0000 and 0x0002.
 */
package com.callaro.fsrealidentity;

public final class R$raw {
    public static int audio_play_end_tip = 0x7f110000;
    public static int ps_click_music = 0x7f110002;

    private R$raw() {
    }
}
