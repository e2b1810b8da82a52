/*
 * Binds fs_launch_video_layout, whose whole content is a single media3 PlayerView at the root, so
 * no children are looked up. bind only checks for null and casts. rootView and fsLaunchPlayerView
 * always end up as the same object.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yologinbase.R;

public final class FsLaunchVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView fsLaunchPlayerView;

  private FsLaunchVideoLayoutBinding(@NonNull PlayerView rootView,
      @NonNull PlayerView fsLaunchPlayerView) {
    this.rootView = rootView;
    this.fsLaunchPlayerView = fsLaunchPlayerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FsLaunchVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsLaunchVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fs_launch_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsLaunchVideoLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, which accept null, and produce a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    PlayerView fsLaunchPlayerView = (PlayerView) rootView;

    return new FsLaunchVideoLayoutBinding((PlayerView) rootView, fsLaunchPlayerView);
  }
}
