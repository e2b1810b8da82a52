/*
 * Gives typed access to the im_fs_system_risk_tip_item_type layout: a thumbnail view and a tip
 * text inside a ConstraintLayout root. Each inflate overload inflates the layout and calls bind on
 * the new root. bind finds both children by id and builds the binding only if both exist,
 * otherwise throwing with the missing view's name. Every instance has both fields non-null, since
 * only bind calls the private constructor.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ImFsSystemRiskTipItemTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView fsMsgSystemRiskItemFsThumbThumbnail;

  @NonNull
  public final ShapeTextView riskSystemVideoTipTv;

  private ImFsSystemRiskTipItemTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView fsMsgSystemRiskItemFsThumbThumbnail,
      @NonNull ShapeTextView riskSystemVideoTipTv) {
    this.rootView = rootView;
    this.fsMsgSystemRiskItemFsThumbThumbnail = fsMsgSystemRiskItemFsThumbThumbnail;
    this.riskSystemVideoTipTv = riskSystemVideoTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFsSystemRiskTipItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFsSystemRiskTipItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root and not the parent; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.im_fs_system_risk_tip_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFsSystemRiskTipItemTypeBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so the error can name the missing view.
    int id;
    missingId: {
      // The thumbnail is looked up first, so if both views are absent the error names the
      // thumbnail id.
      id = R.id.fs_msg_system_risk_item_fs_thumb_thumbnail;
      YOSafetySimpleDraweeView fsMsgSystemRiskItemFsThumbThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgSystemRiskItemFsThumbThumbnail == null) {
        break missingId;
      }

      id = R.id.risk_system_video_tip_tv;
      ShapeTextView riskSystemVideoTipTv = ViewBindings.findChildViewById(rootView, id);
      if (riskSystemVideoTipTv == null) {
        break missingId;
      }

      // Both children were found; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ImFsSystemRiskTipItemTypeBinding((ConstraintLayout) rootView,
          fsMsgSystemRiskItemFsThumbThumbnail, riskSystemVideoTipTv);
    }
    // id is the lookup that returned null; its resource name, such as
    // com.dravorio.yootala:id/risk_system_video_tip_tv, is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
