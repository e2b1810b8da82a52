/*
 * Wraps the dialog_risk_tips_layout resource in a typed holder for its ConstraintLayout root and
 * six named child views. Both inflate overloads end in bind, which looks the children up by id in
 * a fixed order. It either throws on the first absent one or passes them all to the private
 * constructor. No instance exists until every lookup has succeeded, so the public fields stay
 * final and non-null for the holder's whole life.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogRiskTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogRiskAnswerTipClose1Iv;

  @NonNull
  public final TextView dialogRiskTipContentTv;

  @NonNull
  public final TextView dialogRiskTipTitleTv;

  @NonNull
  public final ShapeTextView riskLeftBtnTv;

  @NonNull
  public final ShapeTextView riskRightBtnTv;

  @NonNull
  public final TextView tvAc1SafeTip;

  private DialogRiskTipsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogRiskAnswerTipClose1Iv, @NonNull TextView dialogRiskTipContentTv,
      @NonNull TextView dialogRiskTipTitleTv, @NonNull ShapeTextView riskLeftBtnTv,
      @NonNull ShapeTextView riskRightBtnTv, @NonNull TextView tvAc1SafeTip) {
    this.rootView = rootView;
    this.dialogRiskAnswerTipClose1Iv = dialogRiskAnswerTipClose1Iv;
    this.dialogRiskTipContentTv = dialogRiskTipContentTv;
    this.dialogRiskTipTitleTv = dialogRiskTipTitleTv;
    this.riskLeftBtnTv = riskLeftBtnTv;
    this.riskRightBtnTv = riskRightBtnTv;
    this.tvAc1SafeTip = tvAc1SafeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent gives the root LayoutParams
    // from parent but returns the root itself, not parent. Any attaching is done by hand just
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_risk_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskTipsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it names the first missing view; if
    // the close image and the title text were both absent, only the close image's id would be
    // reported.
    missingId: {
      id = R.id.dialog_risk_answer_tip_close1_iv;
      ImageView dialogRiskAnswerTipClose1Iv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRiskAnswerTipClose1Iv == null) {
        break missingId;
      }

      id = R.id.dialog_risk_tip_content_tv;
      TextView dialogRiskTipContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRiskTipContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_risk_tip_title_tv;
      TextView dialogRiskTipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRiskTipTitleTv == null) {
        break missingId;
      }

      id = R.id.risk_left_btn_tv;
      ShapeTextView riskLeftBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (riskLeftBtnTv == null) {
        break missingId;
      }

      id = R.id.risk_right_btn_tv;
      ShapeTextView riskRightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (riskRightBtnTv == null) {
        break missingId;
      }

      id = R.id.tv_ac1_safe_tip;
      TextView tvAc1SafeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAc1SafeTip == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogRiskTipsLayoutBinding((ConstraintLayout) rootView,
          dialogRiskAnswerTipClose1Iv, dialogRiskTipContentTv, dialogRiskTipTitleTv,
          riskLeftBtnTv, riskRightBtnTv, tvAc1SafeTip);
    }
    // getResourceName expands the numeric id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
