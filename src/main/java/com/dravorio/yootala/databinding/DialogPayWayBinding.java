/*
 * Holds typed references to the views of dialog_pay_way, whose root is a RelativeLayout. It
 * exposes a ShapeLinearLayout container, a submit ShapeTextView, a RadioGroup, two
 * ShapeRadioButtons named mRbGooglePay and mRbPaypal, and an agreement TextView. bind is the only
 * place instances are made; it checks all six children in declaration order and fails fast on the
 * first one absent. The inflate overloads only create the view tree and then defer to bind.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogPayWayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout llLayout;

  @NonNull
  public final ShapeTextView mBtnSubmit;

  @NonNull
  public final ShapeRadioButton mRbGooglePay;

  @NonNull
  public final ShapeRadioButton mRbPaypal;

  @NonNull
  public final RadioGroup mRg;

  @NonNull
  public final TextView mTvRechargeAgreement;

  /**
   * Private; reached only from bind, after every argument has passed its null check.
   */
  private DialogPayWayBinding(@NonNull RelativeLayout rootView, @NonNull ShapeLinearLayout llLayout,
      @NonNull ShapeTextView mBtnSubmit, @NonNull ShapeRadioButton mRbGooglePay,
      @NonNull ShapeRadioButton mRbPaypal, @NonNull RadioGroup mRg,
      @NonNull TextView mTvRechargeAgreement) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.mBtnSubmit = mBtnSubmit;
    this.mRbGooglePay = mRbGooglePay;
    this.mRbPaypal = mRbPaypal;
    this.mRg = mRg;
    this.mTvRechargeAgreement = mTvRechargeAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params suited to that
    // parent while the code below decides whether to add it.
    View root = inflater.inflate(R.layout.dialog_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayWayBinding bind(@NonNull View rootView) {
    // Lookups run in the order ll_layout, mBtnSubmit, mRbGooglePay, mRbPaypal, mRg,
    // mTvRechargeAgreement. If both mRbPaypal and mRg were missing, the error would name only
    // mRbPaypal, because the block exits on the first null.
    int id;
    missingId: {
      id = R.id.ll_layout;
      ShapeLinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.mBtnSubmit;
      ShapeTextView mBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSubmit == null) {
        break missingId;
      }

      id = R.id.mRbGooglePay;
      ShapeRadioButton mRbGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (mRbGooglePay == null) {
        break missingId;
      }

      id = R.id.mRbPaypal;
      ShapeRadioButton mRbPaypal = ViewBindings.findChildViewById(rootView, id);
      if (mRbPaypal == null) {
        break missingId;
      }

      id = R.id.mRg;
      RadioGroup mRg = ViewBindings.findChildViewById(rootView, id);
      if (mRg == null) {
        break missingId;
      }

      id = R.id.mTvRechargeAgreement;
      TextView mTvRechargeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mTvRechargeAgreement == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogPayWayBinding((RelativeLayout) rootView, llLayout, mBtnSubmit, mRbGooglePay,
          mRbPaypal, mRg, mTvRechargeAgreement);
    }
    // Reached only by a break, with id still set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
