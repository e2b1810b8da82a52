/*
 * Binds the item_feedback_pic layout: a ConstraintLayout root holding a delete ImageView, a
 * YOSafetySimpleDraweeView and a ShapeRelativeLayout. inflate creates the view and passes it to
 * bind. bind checks iv_delete_pic, then iv_image, then rl_add, and builds the binding only if all
 * three exist. Otherwise it reports the first missing one.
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
import com.hjq.shape.layout.ShapeRelativeLayout;

import crypto.StringDecoder;

public final class ItemFeedbackPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeletePic;

  @NonNull
  public final YOSafetySimpleDraweeView ivImage;

  @NonNull
  public final ShapeRelativeLayout rlAdd;

  private ItemFeedbackPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeletePic, @NonNull YOSafetySimpleDraweeView ivImage,
      @NonNull ShapeRelativeLayout rlAdd) {
    this.rootView = rootView;
    this.ivDeletePic = ivDeletePic;
    this.ivImage = ivImage;
    this.rlAdd = rlAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so layout params still come from parent. Attachment below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackPicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the missing view.
    int id;
    // Lookups stop at the first failure. If iv_image is missing, id holds R.id.iv_image on exit
    // and rl_add is never searched, even if it is also absent.
    missingId: {
      id = R.id.iv_delete_pic;
      ImageView ivDeletePic = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePic == null) {
        break missingId;
      }

      id = R.id.iv_image;
      YOSafetySimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_add;
      ShapeRelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only views whose root has that type.
      return new ItemFeedbackPicBinding((ConstraintLayout) rootView, ivDeletePic, ivImage, rlAdd);
    }
    // Converts the failed id into its package:type/entry name, so the message ends, for example,
    // with id/rl_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
