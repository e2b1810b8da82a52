/*
 * Gives typed access to the dialog_recharge_risk_confirm_layout views: the ShapeLinearLayout root,
 * cancel and yes ShapeTextView buttons, a CheckBox, an inner LinearLayout and a content TextView.
 * Callers either inflate the layout through an inflate overload or pass an existing tree to bind.
 * Both paths end in bind, which checks every child before constructing the binding. A layout
 * missing any of the five ids fails with NullPointerException at bind time rather than later, when
 * a field is used.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogRechargeRiskConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView riskBtnRechargeConsumeHintCancel;

  @NonNull
  public final ShapeTextView riskBtnRechargeConsumeHintYes;

  @NonNull
  public final CheckBox riskCbRechargeConsumeHint;

  @NonNull
  public final LinearLayout riskChargeConsumeHintLayout;

  @NonNull
  public final TextView riskTvRechargeConsumeHintContent;

  private DialogRechargeRiskConfirmLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView riskBtnRechargeConsumeHintCancel,
      @NonNull ShapeTextView riskBtnRechargeConsumeHintYes,
      @NonNull CheckBox riskCbRechargeConsumeHint, @NonNull LinearLayout riskChargeConsumeHintLayout,
      @NonNull TextView riskTvRechargeConsumeHintContent) {
    this.rootView = rootView;
    this.riskBtnRechargeConsumeHintCancel = riskBtnRechargeConsumeHintCancel;
    this.riskBtnRechargeConsumeHintYes = riskBtnRechargeConsumeHintYes;
    this.riskCbRechargeConsumeHint = riskCbRechargeConsumeHint;
    this.riskChargeConsumeHintLayout = riskChargeConsumeHintLayout;
    this.riskTvRechargeConsumeHintContent = riskTvRechargeConsumeHintContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeRiskConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeRiskConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the tree without attaching it, using parent only for layout params; a caller asking
    // to attach must supply a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.dialog_recharge_risk_confirm_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation means bind always receives the layout's own root, not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeRiskConfirmLayoutBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Five lookups share one id variable. A break skips the return and lands on the throw with id
    // still pointing at the child that failed, for example risk_cb_recharge_consume_hint when only
    // the CheckBox is absent.
    missingId: {
      id = R.id.risk_btn_recharge_consume_hint_cancel;
      ShapeTextView riskBtnRechargeConsumeHintCancel = ViewBindings.findChildViewById(rootView, id);
      if (riskBtnRechargeConsumeHintCancel == null) {
        break missingId;
      }

      id = R.id.risk_btn_recharge_consume_hint_yes;
      ShapeTextView riskBtnRechargeConsumeHintYes = ViewBindings.findChildViewById(rootView, id);
      if (riskBtnRechargeConsumeHintYes == null) {
        break missingId;
      }

      id = R.id.risk_cb_recharge_consume_hint;
      CheckBox riskCbRechargeConsumeHint = ViewBindings.findChildViewById(rootView, id);
      if (riskCbRechargeConsumeHint == null) {
        break missingId;
      }

      id = R.id.risk_charge_consume_hint_layout;
      LinearLayout riskChargeConsumeHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskChargeConsumeHintLayout == null) {
        break missingId;
      }

      id = R.id.risk_tv_recharge_consume_hint_content;
      TextView riskTvRechargeConsumeHintContent = ViewBindings.findChildViewById(rootView, id);
      if (riskTvRechargeConsumeHintContent == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ShapeLinearLayout; otherwise
      // ClassCastException results.
      return new DialogRechargeRiskConfirmLayoutBinding((ShapeLinearLayout) rootView,
          riskBtnRechargeConsumeHintCancel, riskBtnRechargeConsumeHintYes,
          riskCbRechargeConsumeHint, riskChargeConsumeHintLayout, riskTvRechargeConsumeHintContent);
    }
    // The exception message ends with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
