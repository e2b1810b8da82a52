/*
 * Binds the dialog_home_activity_tip_layout layout, exposing an ImageView and a
 * YOSafetySimpleDraweeView under a ConstraintLayout root. inflate builds the tree without
 * attaching it during inflation and delegates to bind. bind looks up both ids in order and builds
 * the binding only when both exist; otherwise it throws NullPointerException with the first
 * missing view's resource name.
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

public final class DialogHomeActivityTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeTipClose;

  @NonNull
  public final YOSafetySimpleDraweeView ivImage;

  private DialogHomeActivityTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeTipClose, @NonNull YOSafetySimpleDraweeView ivImage) {
    this.rootView = rootView;
    this.ivHomeTipClose = ivHomeTipClose;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeActivityTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeActivityTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because a true value would make inflate return the parent, not the
    // root that bind needs.
    View root = inflater.inflate(R.layout.dialog_home_activity_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both views are absent, only iv_home_tip_close is reported, because its check runs first and
   * exits the block.
   */
  @NonNull
  public static DialogHomeActivityTipLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_home_tip_close;
      ImageView ivHomeTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTipClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      YOSafetySimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the layout's top element to be a
      // ConstraintLayout.
      return new DialogHomeActivityTipLayoutBinding((ConstraintLayout) rootView, ivHomeTipClose,
          ivImage);
    }
    // Expands the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
