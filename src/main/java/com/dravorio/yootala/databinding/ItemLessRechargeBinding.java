/*
 * Binds the item_less_recharge layout, a ShapeLinearLayout root holding two TextViews, to typed
 * fields. Both inflate overloads funnel into bind. bind looks up each child by id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find.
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
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class ItemLessRechargeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvDiamondAmount;

  @NonNull
  public final TextView tvDiamondPrice;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded, which keeps
   * each field non-null.
   */
  private ItemLessRechargeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvDiamondAmount, @NonNull TextView tvDiamondPrice) {
    this.rootView = rootView;
    this.tvDiamondAmount = tvDiamondAmount;
    this.tvDiamondPrice = tvDiamondPrice;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the inflater can still use parent to build layout
    // params while addView below does the attaching. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_less_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.tv_diamond_amount;
      TextView tvDiamondAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondAmount == null) {
        break missingId;
      }

      id = R.id.tv_diamond_price;
      TextView tvDiamondPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ShapeLinearLayout.
      return new ItemLessRechargeBinding((ShapeLinearLayout) rootView, tvDiamondAmount,
          tvDiamondPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
