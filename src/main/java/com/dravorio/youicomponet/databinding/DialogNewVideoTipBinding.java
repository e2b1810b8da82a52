/*
 * Holds typed references to the views of the dialog_new_video_tip layout, whose root is a
 * ConstraintLayout, so dialog code can reach the confirm button, the quick-input edit text and
 * label, the close image and the risk-tip images and containers without looking them up again.
 * Both inflate overloads build the view tree and pass it to bind, and bind can also be used on a
 * tree inflated elsewhere. bind looks up all ten child views by id and creates the binding only
 * when every one is found; otherwise it throws naming the first missing id.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * The constructor is private, so bind is the only source of instances and every public field is
 * non-null once one exists.
 */
public final class DialogNewVideoTipBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; typed as ConstraintLayout because bind casts the given root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView callConfirmBtn;

  @NonNull
  public final ShapeConstraintLayout callConfirmEditLayout;

  @NonNull
  public final AppCompatEditText callQuickEdit;

  @NonNull
  public final TextView callQuickInputTv;

  @NonNull
  public final LinearLayout confirmBottomBtnLayout;

  @NonNull
  public final ImageView mViewClose;

  @NonNull
  public final ImageView riskConfirmBeforeTipIv;

  @NonNull
  public final YOSafetySimpleDraweeView riskConfirmTipContentIv;

  @NonNull
  public final ConstraintLayout riskIvLayout;

  @NonNull
  public final ShapeConstraintLayout videoCallRiskContentLayout;

  /**
   * Only stores the views bind has already found; it performs no lookups or null checks itself.
   */
  private DialogNewVideoTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView callConfirmBtn, @NonNull ShapeConstraintLayout callConfirmEditLayout,
      @NonNull AppCompatEditText callQuickEdit, @NonNull TextView callQuickInputTv,
      @NonNull LinearLayout confirmBottomBtnLayout, @NonNull ImageView mViewClose,
      @NonNull ImageView riskConfirmBeforeTipIv,
      @NonNull YOSafetySimpleDraweeView riskConfirmTipContentIv,
      @NonNull ConstraintLayout riskIvLayout,
      @NonNull ShapeConstraintLayout videoCallRiskContentLayout) {
    this.rootView = rootView;
    this.callConfirmBtn = callConfirmBtn;
    this.callConfirmEditLayout = callConfirmEditLayout;
    this.callQuickEdit = callQuickEdit;
    this.callQuickInputTv = callQuickInputTv;
    this.confirmBottomBtnLayout = confirmBottomBtnLayout;
    this.mViewClose = mViewClose;
    this.riskConfirmBeforeTipIv = riskConfirmBeforeTipIv;
    this.riskConfirmTipContentIv = riskConfirmTipContentIv;
    this.riskIvLayout = riskIvLayout;
    this.videoCallRiskContentLayout = videoCallRiskContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root element are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the inflater uses parent only to build LayoutParams and
    // returns this layout's root rather than parent, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_new_video_tip, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewVideoTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so when callConfirmBtn and callConfirmEditLayout
    // are found but callQuickEdit is not, the block is left with id equal to R.id.callQuickEdit
    // and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.callConfirmBtn;
      ShapeTextView callConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (callConfirmBtn == null) {
        break missingId;
      }

      id = R.id.callConfirmEditLayout;
      ShapeConstraintLayout callConfirmEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (callConfirmEditLayout == null) {
        break missingId;
      }

      id = R.id.callQuickEdit;
      AppCompatEditText callQuickEdit = ViewBindings.findChildViewById(rootView, id);
      if (callQuickEdit == null) {
        break missingId;
      }

      id = R.id.callQuickInputTv;
      TextView callQuickInputTv = ViewBindings.findChildViewById(rootView, id);
      if (callQuickInputTv == null) {
        break missingId;
      }

      id = R.id.confirmBottomBtnLayout;
      LinearLayout confirmBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.mViewClose;
      ImageView mViewClose = ViewBindings.findChildViewById(rootView, id);
      if (mViewClose == null) {
        break missingId;
      }

      id = R.id.riskConfirmBeforeTipIv;
      ImageView riskConfirmBeforeTipIv = ViewBindings.findChildViewById(rootView, id);
      if (riskConfirmBeforeTipIv == null) {
        break missingId;
      }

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

      id = R.id.videoCallRiskContentLayout;
      ShapeConstraintLayout videoCallRiskContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCallRiskContentLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new DialogNewVideoTipBinding((ConstraintLayout) rootView, callConfirmBtn,
          callConfirmEditLayout, callQuickEdit, callQuickInputTv, confirmBottomBtnLayout, mViewClose,
          riskConfirmBeforeTipIv, riskConfirmTipContentIv, riskIvLayout, videoCallRiskContentLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, which ends in the id's entry name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
