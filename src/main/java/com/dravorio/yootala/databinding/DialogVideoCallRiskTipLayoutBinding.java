/*
 * Binds the risk-tip dialog layout, whose root is a ShapeLinearLayout, to typed references for an
 * image view, the ConstraintLayout around it and two ShapeTextView buttons. Both inflate overloads
 * end in bind, which resolves every child by id before the private constructor stores them, so a
 * returned instance never holds a null view. A missing child stops binding with a
 * NullPointerException that carries that view's resource name.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogVideoCallRiskTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView riskConfirmTipContentIv;

  @NonNull
  public final ConstraintLayout riskIvLayout;

  @NonNull
  public final ShapeTextView tvBtnHas;

  @NonNull
  public final ShapeTextView tvBtnNo;

  private DialogVideoCallRiskTipLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull YOSafetySimpleDraweeView riskConfirmTipContentIv,
      @NonNull ConstraintLayout riskIvLayout, @NonNull ShapeTextView tvBtnHas,
      @NonNull ShapeTextView tvBtnNo) {
    this.rootView = rootView;
    this.riskConfirmTipContentIv = riskConfirmTipContentIv;
    this.riskIvLayout = riskIvLayout;
    this.tvBtnHas = tvBtnHas;
    this.tvBtnNo = tvBtnNo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCallRiskTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCallRiskTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs. The parent
    // is used only to build layout params, and attachment is done by hand below, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_call_risk_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCallRiskTipLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each null check breaks out of this block with id still holding the view that was not found,
    // so the code after the block runs only on failure. For example, if riskConfirmTipContentIv is
    // found but riskIvLayout is not, id equals R.id.riskIvLayout when the break fires.
    missingId: {
      id = R.id.riskConfirmTipContentIv;
      YOSafetySimpleDraweeView riskConfirmTipContentIv = ViewBindings.findChildViewById(rootView, id);
      if (riskConfirmTipContentIv == null) {
        break missingId;
      }

      id = R.id.riskIvLayout;
      ConstraintLayout riskIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskIvLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn_has;
      ShapeTextView tvBtnHas = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnHas == null) {
        break missingId;
      }

      id = R.id.tv_btn_no;
      ShapeTextView tvBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ShapeLinearLayout.
      return new DialogVideoCallRiskTipLayoutBinding((ShapeLinearLayout) rootView,
          riskConfirmTipContentIv, riskIvLayout, tvBtnHas, tvBtnNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
