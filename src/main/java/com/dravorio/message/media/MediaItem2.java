/*
 * Contract for a media entry that exposes a path, a duration and an identity comparison.
 */
package com.dravorio.message.media;

public interface MediaItem2 {
    String getPath();

    long getDuration();

    boolean isSameAs(MediaItem2 item);
}
