/*
 * Holds the single menu resource id, under the 0x7f0e prefix.
 */
package com.dravorio.yologinbase;

public final class R$menu {
  public static int ucrop_menu_activity = 0x7f0e0001;

  private R$menu() {}
}
