/*
 * Holds only a public, mutable responseCode string and no behaviour.
 */
package com.dravorio.yonetwork.util;

public class NetworkUtil {
  public String responseCode;
}
