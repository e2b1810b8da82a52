/*
 * Holds the single integer id for a font resource.
 */
package com.dravorio.yootala;

public final class R$font {
  private R$font() {}

  public static int roboto_medium_numbers = 2131296256;
}
