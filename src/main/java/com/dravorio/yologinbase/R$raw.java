/*
 * Holds two raw resource ids under 0x7f11, indexes 0 and 2.
 */
package com.dravorio.yologinbase;

public final class R$raw {
  public static int audio_play_end_tip = 0x7f110000;
  public static int ps_click_music = 0x7f110002;

  private R$raw() {}
}
