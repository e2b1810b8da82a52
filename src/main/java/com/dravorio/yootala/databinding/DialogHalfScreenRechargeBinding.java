/*
 * Binds the dialog_half_screen_recharge layout, exposing a FrameLayout container, a
 * ShapeLinearLayout and a ShapeTextView under a RelativeLayout root. inflate builds the tree
 * unattached and hands its root to bind. bind resolves the three ids in a fixed order and
 * constructs the binding only when all are found; otherwise it throws NullPointerException
 * carrying the first missing resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogHalfScreenRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHalfRechargeContainer;

  @NonNull
  public final ShapeLinearLayout llLayout;

  @NonNull
  public final ShapeTextView tvChargeImmediately;

  private DialogHalfScreenRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHalfRechargeContainer, @NonNull ShapeLinearLayout llLayout,
      @NonNull ShapeTextView tvChargeImmediately) {
    this.rootView = rootView;
    this.flHalfRechargeContainer = flHalfRechargeContainer;
    this.llLayout = llLayout;
    this.tvChargeImmediately = tvChargeImmediately;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHalfScreenRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHalfScreenRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's root rather than the parent; the parent,
    // if given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_half_screen_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If ll_layout is the only absent view, fl_half_recharge_container resolves, the second check
   * exits the block, and ll_layout is reported.
   */
  @NonNull
  public static DialogHalfScreenRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.fl_half_recharge_container;
      FrameLayout flHalfRechargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHalfRechargeContainer == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      ShapeLinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_charge_immediately;
      ShapeTextView tvChargeImmediately = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeImmediately == null) {
        break missingId;
      }

      // All three views were found; the cast requires the layout's top element to be a
      // RelativeLayout.
      return new DialogHalfScreenRechargeBinding((RelativeLayout) rootView, flHalfRechargeContainer,
          llLayout, tvChargeImmediately);
    }
    // id is still the value of the failed lookup, and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
