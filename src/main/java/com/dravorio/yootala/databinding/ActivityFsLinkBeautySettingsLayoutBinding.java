/*
 * Holds typed references to three views of the beauty-settings layout, an ImageView, a
 * LinearLayout and a TextureView, under a ConstraintLayout root. Both inflate overloads inflate
 * R.layout.activity_fs_link_beauty_settings_layout and then call bind, which can also be called
 * directly on an existing view of that layout. bind resolves the children in declaration order and
 * throws on the first one missing, so every field of a constructed instance is non-null.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ActivityFsLinkBeautySettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fsLinkIvStartLiveClose;

  @NonNull
  public final LinearLayout fsLinkLlStartLiveOpenBeauty;

  @NonNull
  public final TextureView fsLinkLocalVideoView;

  @NonNull
  public static ActivityFsLinkBeautySettingsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFsLinkBeautySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; the optional addView below does it, so a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_fs_link_beauty_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private and assignment-only, so instances come only from bind after every lookup has
   * succeeded.
   */
  private ActivityFsLinkBeautySettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fsLinkIvStartLiveClose,
      @NonNull LinearLayout fsLinkLlStartLiveOpenBeauty,
      @NonNull TextureView fsLinkLocalVideoView) {
    this.rootView = rootView;
    this.fsLinkIvStartLiveClose = fsLinkIvStartLiveClose;
    this.fsLinkLlStartLiveOpenBeauty = fsLinkLlStartLiveOpenBeauty;
    this.fsLinkLocalVideoView = fsLinkLocalVideoView;
  }

  @NonNull
  public static ActivityFsLinkBeautySettingsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fs_link_iv_start_live_close;
      // findChildViewById searches below rootView, and a view with this id but a type other than
      // ImageView would fail with ClassCastException at this assignment.
      ImageView fsLinkIvStartLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (fsLinkIvStartLiveClose == null) {
        break missingId;
      }

      id = R.id.fs_link_ll_start_live_open_beauty;
      LinearLayout fsLinkLlStartLiveOpenBeauty = ViewBindings.findChildViewById(rootView, id);
      if (fsLinkLlStartLiveOpenBeauty == null) {
        break missingId;
      }

      id = R.id.fs_link_local_video_view;
      TextureView fsLinkLocalVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fsLinkLocalVideoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, which getRoot relies on to
      // return its narrowed type.
      return new ActivityFsLinkBeautySettingsLayoutBinding((ConstraintLayout) rootView,
          fsLinkIvStartLiveClose, fsLinkLlStartLiveOpenBeauty, fsLinkLocalVideoView);
    }
    // Only a break leads here; the resource name of the id last assigned, the first one missing,
    // is appended to the decoded prefix and thrown as a NullPointerException.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
