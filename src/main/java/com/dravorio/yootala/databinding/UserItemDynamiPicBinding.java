/*
 * Binds the user_item_dynami_pic layout, a ConstraintLayout root with mIv (a
 * YOSafetySimpleDraweeView) and the ImageView mIvVideoIcon. These are the same two views the pic2
 * binding starts with, without its text views. inflate produces a detached or attached root and
 * hands it to bind, which resolves both children before the private constructor keeps them.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class UserItemDynamiPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView mIv;

  @NonNull
  public final ImageView mIvVideoIcon;

  @NonNull
  public static UserItemDynamiPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemDynamiPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_dynami_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemDynamiPicBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mIv;
      // If mIv is missing, the second lookup never runs, so the exception names mIv even when
      // mIvVideoIcon is absent too.
      YOSafetySimpleDraweeView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mIvVideoIcon;
      ImageView mIvVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoIcon == null) {
        break missingId;
      }

      // When the root is not a ConstraintLayout, this throws ClassCastException instead of the
      // NullPointerException that names a view.
      return new UserItemDynamiPicBinding((ConstraintLayout) rootView, mIv, mIvVideoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  private UserItemDynamiPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView mIv, @NonNull ImageView mIvVideoIcon) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mIvVideoIcon = mIvVideoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
