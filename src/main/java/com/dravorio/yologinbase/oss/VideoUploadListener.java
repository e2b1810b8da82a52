/*
 * Callback contract for a video upload flow: a loaded list of strings, an optional per-item ready
 * notification that does nothing by default, and an error message.
 */
package com.dravorio.yologinbase.oss;

import com.dravorio.yologinbase.bean.VideoInfoBean;

import java.util.List;

public interface VideoUploadListener {
  void onListLoaded(List<String> list);
  default void onVideoReady(VideoInfoBean updateItem) {}
  void onError(String message);
  public static abstract class VideoListenerHelper {
    public static void dispatchVideo(VideoUploadListener listener, VideoInfoBean target) {
    }
  }
}
