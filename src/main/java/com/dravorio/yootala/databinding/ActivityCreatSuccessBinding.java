/*
 * Binds the activity_creat_success layout to five typed child fields under a FrameLayout root. The
 * inflate methods build the view tree and pass its root to bind. bind looks up each child id in
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

import net.center.blurview.ShapeBlurView;

/**
 * The fields are final and set only by the private constructor that bind calls.
 */
public final class ActivityCreatSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatar;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatarBg;

  @NonNull
  public final ShapeTextView tvBackHome;

  @NonNull
  public final ShapeTextView tvLookCreation;

  private ActivityCreatSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBlurView blurview, @NonNull YOSafetySimpleDraweeView ivAvatar,
      @NonNull YOSafetySimpleDraweeView ivAvatarBg, @NonNull ShapeTextView tvBackHome,
      @NonNull ShapeTextView tvLookCreation) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.tvBackHome = tvBackHome;
    this.tvLookCreation = tvLookCreation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when requested, so the returned view is the layout root, not
    // parent; a true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_creat_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a FrameLayout that contains all five ids; children are searched
   * below the root, not on it.
   */
  @NonNull
  public static ActivityCreatSuccessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // A break leaves id holding the first id not found, checked in the order blurview, iv_avatar,
    // iv_avatar_bg, tv_back_home, tv_look_creation.
    missingId: {
      id = R.id.blurview;
      ShapeBlurView blurview = ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      YOSafetySimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      YOSafetySimpleDraweeView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      ShapeTextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_look_creation;
      ShapeTextView tvLookCreation = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCreation == null) {
        break missingId;
      }

      // An unchecked cast: a root of any other class throws ClassCastException even when all
      // children are present.
      return new ActivityCreatSuccessBinding((FrameLayout) rootView, blurview, ivAvatar, ivAvatarBg,
          tvBackHome, tvLookCreation);
    }
    // Converts the failing id to its package:type/entry name, so the exception message identifies
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
