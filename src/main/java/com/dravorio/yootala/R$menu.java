/*
 * Holds integer ids for menu resources, two consecutive values in name order.
 */
package com.dravorio.yootala;

public final class R$menu {
  private R$menu() {}

  public static int fs_main_bottom_menu = 2131623936;
  public static int ucrop_menu_activity = 2131623937;
}
