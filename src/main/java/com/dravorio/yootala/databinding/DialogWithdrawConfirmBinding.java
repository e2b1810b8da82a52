/*
 * Binds the withdrawal confirmation dialog layout, rooted at a LinearLayout, to seven child views:
 * two ShapeTextView buttons, two LinearLayout containers and three TextViews. bind looks them up
 * in declaration order. It either returns a binding holding all seven or throws before any
 * instance exists, so callers never see a partly filled binding.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogWithdrawConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView fsBtnConfirm;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView withdrawServiceChargeTv;

  private DialogWithdrawConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView fsBtnConfirm,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llContent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView withdrawServiceChargeTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.fsBtnConfirm = fsBtnConfirm;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.withdrawServiceChargeTv = withdrawServiceChargeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, a combination that never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back. With true, LayoutInflater would
    // return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_withdraw_confirm, parent, false);
    // Attaching after inflation keeps the return value as the layout root, but this path needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawConfirmBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // The seven lookups run in a fixed order and stop at the first null. If, say, llBtn and
    // tvTitle are both absent, the break after llBtn leaves id as R.id.ll_btn, and tvTitle is
    // never checked.
    missingId: {
      id = R.id.btn_cancel;
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.fs_btn_confirm;
      ShapeTextView fsBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.withdraw_service_charge_tv;
      TextView withdrawServiceChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawServiceChargeTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // fails with ClassCastException here.
      return new DialogWithdrawConfirmBinding((LinearLayout) rootView, btnCancel, fsBtnConfirm,
          llBtn, llContent, tvContent, tvTitle, withdrawServiceChargeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's resource name is appended to the decoded text to form the exception
    // message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
