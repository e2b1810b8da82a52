package com.dravorio.yootala;

/**
 * Holds integer ids for XML resources such as path, locale, network and badge configurations.
 * Values run from 2132082688 in name order. The four standalone_badge variants follow the base
 * standalone_badge entry only because their names share its prefix.
 */
public final class R$xml {
  private R$xml() {}

  public static int app_updater_paths = 2132082688;
  public static int file_paths = 2132082689;
  public static int locales_config = 2132082690;
  public static int network_security_config = 2132082691;
  public static int ps_file_paths = 2132082692;
  public static int recognition_service = 2132082693;
  public static int standalone_badge = 2132082694;
  public static int standalone_badge_gravity_bottom_end = 2132082695;
  public static int standalone_badge_gravity_bottom_start = 2132082696;
  public static int standalone_badge_gravity_top_start = 2132082697;
  public static int standalone_badge_offset = 2132082698;
}
