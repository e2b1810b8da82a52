/*
 * Holds one plurals id, the kind Resources.getQuantityString accepts.
 */
package com.dravorio.yobasecomponet;

public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f100002;

  private R$plurals() {
  }
}
