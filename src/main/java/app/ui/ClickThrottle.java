/*
 * Reports a click as ignorable when it comes under 600 ms after the last accepted one.
 */
package app.ui;

import android.os.SystemClock;

public final class ClickThrottle {
  public static final ClickThrottle INSTANCE = new ClickThrottle();

  public static long lastClickTime = 0L;

  public static final int bufferSize = 8;

  public static boolean shouldIgnoreClick() {
    long now = SystemClock.elapsedRealtime();
    // Ignored clicks leave lastClickTime alone: accepted at 1000, then 1500 is ignored and 1650 is
    // accepted.
    if (now - lastClickTime < 600L) {
      return true;
    }
    lastClickTime = now;
    return false;
  }
}
