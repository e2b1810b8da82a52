/*
 * Binds the five child views of the activity_mine_upload_id_card layout, whose root is a
 * LinearLayout, into typed public fields. Both inflate overloads end in bind, which finds each
 * child under the root in a fixed order and builds the instance only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing child's resource.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.dravorio.youicomponet.view.YOTitleLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ActivityMineUploadIdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YOTitleLayout fsTitleLayoutBase;

  @NonNull
  public final ImageView ivFsSmallWarnIc;

  /**
   * Two fields share the YOSafetySimpleDraweeView type and are told apart only by their ids:
   * iv_fs_upload_behind here and iv_fs_upload_front below.
   */
  @NonNull
  public final YOSafetySimpleDraweeView ivFsUploadBehind;

  @NonNull
  public final YOSafetySimpleDraweeView ivFsUploadFront;

  @NonNull
  public final ShapeTextView tvFsNextStep;

  /**
   * Callable only from bind, after all five lookups return non-null.
   */
  private ActivityMineUploadIdCardBinding(@NonNull LinearLayout rootView,
      @NonNull YOTitleLayout fsTitleLayoutBase, @NonNull ImageView ivFsSmallWarnIc,
      @NonNull YOSafetySimpleDraweeView ivFsUploadBehind,
      @NonNull YOSafetySimpleDraweeView ivFsUploadFront, @NonNull ShapeTextView tvFsNextStep) {
    this.rootView = rootView;
    this.fsTitleLayoutBase = fsTitleLayoutBase;
    this.ivFsSmallWarnIc = ivFsSmallWarnIc;
    this.ivFsUploadBehind = ivFsUploadBehind;
    this.ivFsUploadFront = ivFsUploadFront;
    this.tvFsNextStep = tvFsNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineUploadIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineUploadIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching waits for the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_upload_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere too, as long as it is a LinearLayout holding every id below
   * among its descendants.
   */
  @NonNull
  public static ActivityMineUploadIdCardBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.fs_title_layout_base;
      YOTitleLayout fsTitleLayoutBase = (YOTitleLayout) ViewBindings.findChildViewById(rootView, id);
      if (fsTitleLayoutBase == null) {
        break missingId;
      }

      id = R.id.iv_fs_small_warn_ic;
      ImageView ivFsSmallWarnIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFsSmallWarnIc == null) {
        break missingId;
      }

      id = R.id.iv_fs_upload_behind;
      YOSafetySimpleDraweeView ivFsUploadBehind =
          (YOSafetySimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivFsUploadBehind == null) {
        break missingId;
      }

      id = R.id.iv_fs_upload_front;
      YOSafetySimpleDraweeView ivFsUploadFront =
          (YOSafetySimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivFsUploadFront == null) {
        break missingId;
      }

      id = R.id.tv_fs_next_step;
      ShapeTextView tvFsNextStep = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFsNextStep == null) {
        break missingId;
      }

      // Example: a FrameLayout root holding all five children would pass every lookup yet fail
      // this cast with ClassCastException.
      return new ActivityMineUploadIdCardBinding((LinearLayout) rootView, fsTitleLayoutBase,
          ivFsSmallWarnIc, ivFsUploadBehind, ivFsUploadFront, tvFsNextStep);
    }
    // If iv_fs_upload_behind is the only absent view, id holds R.id.iv_fs_upload_behind here and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
