/*
 * Wraps the views of one picture item layout: a ConstraintLayout root holding a drawee image, a
 * delete icon and an add container. Both inflate overloads end in bind, and callers may also pass
 * an already inflated root to bind directly. bind looks up each child by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The binding only
 * keeps references, so it lives exactly as long as the view hierarchy it wraps.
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

/**
 * Every public field is resolved once in bind and never reassigned, so code holding this binding
 * can use the views without null checks.
 */
public final class FsReportPicItemPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView fsReportItemPic;

  @NonNull
  public final ImageView ivDeletePic;

  @NonNull
  public final ShapeRelativeLayout rlAdd;

  private FsReportPicItemPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView fsReportItemPic, @NonNull ImageView ivDeletePic,
      @NonNull ShapeRelativeLayout rlAdd) {
    this.rootView = rootView;
    this.fsReportItemPic = fsReportItemPic;
    this.ivDeletePic = ivDeletePic;
    this.rlAdd = rlAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsReportPicItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsReportPicItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false so the parent only supplies layout
    // params. Attaching, if asked for, happens on the next step, after which bind still receives
    // the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fs_report_pic_item_picture, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsReportPicItemPictureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labeled block
    // leaves id holding the missing one. For example, if iv_delete_pic is absent, id stays
    // R.id.iv_delete_pic and rl_add is never looked up.
    missingId: {
      id = R.id.fs_report_item_pic;
      YOSafetySimpleDraweeView fsReportItemPic = ViewBindings.findChildViewById(rootView, id);
      if (fsReportItemPic == null) {
        break missingId;
      }

      id = R.id.iv_delete_pic;
      ImageView ivDeletePic = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePic == null) {
        break missingId;
      }

      id = R.id.rl_add;
      ShapeRelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException rather than the missing-id exception.
      return new FsReportPicItemPictureBinding((ConstraintLayout) rootView, fsReportItemPic,
          ivDeletePic, rlAdd);
    }
    // getResourceName turns the numeric id into its readable resource name, so the thrown message
    // identifies which child view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
