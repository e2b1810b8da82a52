/*
 * Wraps the dialog_less_recharge layout and holds direct references to its two close-or-action
 * images, the balance image, the recharge list and the confirm button. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and either builds the binding or
 * throws. The constructor is private, so bind is the only way to get an instance, and every public
 * field is set once and is non-null.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogLessRechargeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivBalanceClose;

  @NonNull
  public final ImageView ivRechargeMore;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final ShapeTextView tvConfirmPayment;

  private DialogLessRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBalance,
      @NonNull ImageView ivBalanceClose, @NonNull ImageView ivRechargeMore,
      @NonNull RecyclerView rvRecharge, @NonNull ShapeTextView tvConfirmPayment) {
    this.rootView = rootView;
    this.ivBalance = ivBalance;
    this.ivBalanceClose = ivBalanceClose;
    this.ivRechargeMore = ivRechargeMore;
    this.rvRecharge = rvRecharge;
    this.tvConfirmPayment = tvConfirmPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLessRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build the root's layout params
    // from, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLessRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params; attaching, if asked,
    // is done on the next line. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_less_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLessRechargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always holds the last id looked up, so after a break it names the child that was not
    // found. For example, with iv_balance present and iv_balance_close absent, the message ends
    // with the name of R.id.iv_balance_close, in package:id/entry form.
    missingId: {
      id = R.id.iv_balance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_balance_close;
      ImageView ivBalanceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceClose == null) {
        break missingId;
      }

      id = R.id.iv_recharge_more;
      ImageView ivRechargeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeMore == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_confirm_payment;
      ShapeTextView tvConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPayment == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new DialogLessRechargeBinding((ConstraintLayout) rootView, ivBalance, ivBalanceClose,
          ivRechargeMore, rvRecharge, tvConfirmPayment);
    }
    // Runs only after a break; the thrown message is this resource name appended to the string
    // StringDecoder.decode returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
