/*
 * Inflates or wraps the item_user_detail_header_layout tree and holds its root plus three child
 * views as final fields. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and either calls the private constructor or throws when one is absent.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

/**
 * description 详情顶部的视频播放view
 */


@SuppressWarnings("ALL")
public final class ItemUserDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final YOSafetySimpleDraweeView ivItemVideoPreviewCover;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public static ItemUserDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that adding to the parent happens below, and only on request;
    // parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_user_detail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemUserDetailHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoContainer,
      @NonNull YOSafetySimpleDraweeView ivItemVideoPreviewCover, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.ivItemVideoPreviewCover = ivItemVideoPreviewCover;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static ItemUserDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first child not found; e.g. a
    // missing cover view leaves R.id.iv_item_video_preview_cover in id, and the progress bar is
    // never searched.
    missingId: {
      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_item_video_preview_cover;
      YOSafetySimpleDraweeView ivItemVideoPreviewCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoPreviewCover == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      return new ItemUserDetailHeaderLayoutBinding((FrameLayout) rootView, flVideoContainer,
          ivItemVideoPreviewCover, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoder's result followed by the missing id's full resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
