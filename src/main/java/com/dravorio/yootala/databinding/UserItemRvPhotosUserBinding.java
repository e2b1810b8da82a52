/*
 * Binds the views of the user_item_rv_photos_user layout by holding its FrameLayout root together
 * with one ImageView and one YOSafetySimpleDraweeView found by id. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor. An instance therefore exists only
 * when both children were found, and callers can use the public fields without null checks. A
 * missing child makes bind throw, and so does a root that is not a FrameLayout.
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

public final class UserItemRvPhotosUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final YOSafetySimpleDraweeView mIvPhoto;

  @NonNull
  public static UserItemRvPhotosUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemRvPhotosUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for that parent and
    // still return the inflated root rather than the parent. Attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_rv_photos_user, parent, false);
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

  private UserItemRvPhotosUserBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPlayVideo, 
      @NonNull YOSafetySimpleDraweeView mIvPhoto) {
    this.rootView = rootView;
    this.ivPlayVideo = ivPlayVideo;
    this.mIvPhoto = mIvPhoto;
  }

  @NonNull
  public static UserItemRvPhotosUserBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.mIvPhoto;
      YOSafetySimpleDraweeView mIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mIvPhoto == null) {
        break missingId;
      }

      return new UserItemRvPhotosUserBinding((FrameLayout) rootView, ivPlayVideo, mIvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
