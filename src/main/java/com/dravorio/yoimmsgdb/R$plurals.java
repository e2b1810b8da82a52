/*
 * Holds the single plural-string resource ID, with type byte 0x10, read by name.
 */
package com.dravorio.yoimmsgdb;

public final class R$plurals {
  private R$plurals() {}

  public static int mtrl_badge_content_description = 0x7f100002;
}
