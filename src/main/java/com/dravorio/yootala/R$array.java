/*
 * Holds integer ids for array resources, six consecutive values from 2130903040, one static field
 * per entry.
 */
package com.dravorio.yootala;

public final class R$array {
  private R$array() {}

  public static int exo_controls_playback_speeds = 2130903040;
  public static int fs_default_preview = 2130903041;
  public static int fs_devlight = 2130903042;
  public static int im_chat_more_action = 2130903043;
  public static int im_contact_list_filter = 2130903044;
  public static int type_list = 2130903045;
}
