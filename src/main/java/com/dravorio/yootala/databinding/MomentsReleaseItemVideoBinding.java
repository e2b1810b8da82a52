/*
 * Binds the moments_release_item_video layout: a FrameLayout root holding a delete ImageView and a
 * YOSafetySimpleDraweeView preview. inflate builds the tree from the layout resource and passes it
 * to bind. bind checks the delete view first and the preview second, and builds the binding only
 * when both exist; otherwise it throws with the resource name of the first missing id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class MomentsReleaseItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView momentsReleaseItemDeleteVideo;

  @NonNull
  public final YOSafetySimpleDraweeView momentsReleaseItemVideoPic;

  private MomentsReleaseItemVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView momentsReleaseItemDeleteVideo,
      @NonNull YOSafetySimpleDraweeView momentsReleaseItemVideoPic) {
    this.rootView = rootView;
    this.momentsReleaseItemDeleteVideo = momentsReleaseItemDeleteVideo;
    this.momentsReleaseItemVideoPic = momentsReleaseItemVideoPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsReleaseItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsReleaseItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; a non-null parent only supplies layout params,
    // and addView attaches it when attachToParent is true, throwing NullPointerException if parent
    // is then null.
    View root = inflater.inflate(R.layout.moments_release_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsReleaseItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the failing child; if only the
    // preview is missing, id ends as R.id.moments_release_item_video_pic.
    missingId: {
      id = R.id.moments_release_item_delete_video;
      ImageView momentsReleaseItemDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (momentsReleaseItemDeleteVideo == null) {
        break missingId;
      }

      id = R.id.moments_release_item_video_pic;
      YOSafetySimpleDraweeView momentsReleaseItemVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (momentsReleaseItemVideoPic == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a FrameLayout throws ClassCastException here
      // even though both children were found.
      return new MomentsReleaseItemVideoBinding((FrameLayout) rootView,
          momentsReleaseItemDeleteVideo, momentsReleaseItemVideoPic);
    }
    // Only the first missing id reaches the message, because the break skips the lookups after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
