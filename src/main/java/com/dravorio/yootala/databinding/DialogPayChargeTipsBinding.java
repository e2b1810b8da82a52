/*
 * Holds the views of the dialog_pay_charge_tips layout: title and content text views and two shape
 * buttons, under a ShapeConstraintLayout root. Either inflate overload creates the views and then
 * runs bind, which looks up the four children by id and passes them to the private constructor.
 * The lookups run in a fixed order and stop at the first one that fails, which becomes the
 * resource named in the thrown exception.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogPayChargeTipsBinding implements ViewBinding {
  /**
   * Set only through bind's cast to ShapeConstraintLayout, and exposed through getRoot.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView dialogPayChargeTipContentTv;

  @NonNull
  public final TextView dialogPayChargeTipTitleTv;

  @NonNull
  public final ShapeTextView payChargeCustomerServiceBtnTv;

  @NonNull
  public final ShapeTextView payChargeSureBtnTv;

  private DialogPayChargeTipsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView dialogPayChargeTipContentTv, @NonNull TextView dialogPayChargeTipTitleTv,
      @NonNull ShapeTextView payChargeCustomerServiceBtnTv,
      @NonNull ShapeTextView payChargeSureBtnTv) {
    this.rootView = rootView;
    this.dialogPayChargeTipContentTv = dialogPayChargeTipContentTv;
    this.dialogPayChargeTipTitleTv = dialogPayChargeTipTitleTv;
    this.payChargeCustomerServiceBtnTv = payChargeCustomerServiceBtnTv;
    this.payChargeSureBtnTv = payChargeSureBtnTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayChargeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attach, as when the root becomes a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayChargeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true, the root is added
    // to it by hand right below.
    View root = inflater.inflate(R.layout.dialog_pay_charge_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayChargeTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Four lookups share the one id variable, so any break reports the id set just before it. If
    // the title view is missing, id is R.id.dialog_pay_charge_tip_title_tv and neither button is
    // searched for.
    missingId: {
      id = R.id.dialog_pay_charge_tip_content_tv;
      TextView dialogPayChargeTipContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayChargeTipContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_pay_charge_tip_title_tv;
      TextView dialogPayChargeTipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayChargeTipTitleTv == null) {
        break missingId;
      }

      id = R.id.pay_charge_customer_service_btn_tv;
      ShapeTextView payChargeCustomerServiceBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (payChargeCustomerServiceBtnTv == null) {
        break missingId;
      }

      id = R.id.pay_charge_sure_btn_tv;
      ShapeTextView payChargeSureBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (payChargeSureBtnTv == null) {
        break missingId;
      }

      // All four views were found; the order of the arguments must match the constructor's
      // parameter order, since three are subclasses of TextView and the wrong order would still
      // compile.
      return new DialogPayChargeTipsBinding((ShapeConstraintLayout) rootView,
          dialogPayChargeTipContentTv, dialogPayChargeTipTitleTv, payChargeCustomerServiceBtnTv,
          payChargeSureBtnTv);
    }
    // Message is the missing child's resource name appended to the string returned by
    // StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
