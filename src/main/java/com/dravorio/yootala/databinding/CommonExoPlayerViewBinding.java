/*
 * Binds a layout whose only view is a media3 PlayerView, exposing it both as the root and as
 * commonExoplayerPv. There are no child lookups, so bind only checks for null and casts.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class CommonExoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView commonExoplayerPv;

  private CommonExoPlayerViewBinding(@NonNull PlayerView rootView,
      @NonNull PlayerView commonExoplayerPv) {
    this.rootView = rootView;
    this.commonExoplayerPv = commonExoplayerPv;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_exo_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonExoPlayerViewBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException carrying a decoded message. The
    // @NonNull annotation does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // A root of any type other than PlayerView throws ClassCastException here.
    PlayerView commonExoPlayerView = (PlayerView) rootView;

    // Both constructor arguments are the same object, so getRoot and commonExoplayerPv always
    // refer to one view.
    return new CommonExoPlayerViewBinding(commonExoPlayerView, commonExoPlayerView);
  }
}
