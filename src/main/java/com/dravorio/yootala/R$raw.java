/*
 * Holds integer ids for raw resources, such as audio files, in name order.
 */
package com.dravorio.yootala;

public final class R$raw {
  private R$raw() {}

  public static int audio_play_end_tip = 2131820544;
  public static int keep = 2131820545;
  public static int ps_click_music = 2131820546;
}
