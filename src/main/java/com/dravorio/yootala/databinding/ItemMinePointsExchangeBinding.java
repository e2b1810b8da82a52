/*
 * Binds the item_mine_points_exchange layout, a ConstraintLayout root with an ImageView, a
 * TextView and a ShapeTextView, to final public fields. The one-argument inflate forwards with no
 * parent, and the three-argument inflate creates the tree and optionally attaches it; both return
 * through bind. bind resolves the three ids in declaration order and throws, naming the first
 * absent id, rather than returning a partial binding.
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

public final class ItemMinePointsExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView minePointsExchangeItemIv;

  @NonNull
  public final TextView minePointsExchangeItemMoneyTv;

  @NonNull
  public final ShapeTextView minePointsExchangeTv;

  private ItemMinePointsExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView minePointsExchangeItemIv,
      @NonNull TextView minePointsExchangeItemMoneyTv,
      @NonNull ShapeTextView minePointsExchangeTv) {
    this.rootView = rootView;
    this.minePointsExchangeItemIv = minePointsExchangeItemIv;
    this.minePointsExchangeItemMoneyTv = minePointsExchangeItemMoneyTv;
    this.minePointsExchangeTv = minePointsExchangeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePointsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePointsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root of item_mine_points_exchange must be a ConstraintLayout for the cast in bind to
    // succeed.
    View root = inflater.inflate(R.layout.item_mine_points_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePointsExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.mine_points_exchange_item_iv;
      ImageView minePointsExchangeItemIv = ViewBindings.findChildViewById(rootView, id);
      if (minePointsExchangeItemIv == null) {
        break missingId;
      }

      id = R.id.mine_points_exchange_item_money_tv;
      TextView minePointsExchangeItemMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (minePointsExchangeItemMoneyTv == null) {
        break missingId;
      }

      id = R.id.mine_points_exchange_tv;
      // findChildViewById is generic, so the result is cast to ShapeTextView at this assignment; a
      // view of another class under this id throws ClassCastException here instead of reaching the
      // null check.
      ShapeTextView minePointsExchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (minePointsExchangeTv == null) {
        break missingId;
      }

      // All three lookups have passed by this point, so every field of the new binding is
      // non-null.
      return new ItemMinePointsExchangeBinding((ConstraintLayout) rootView,
          minePointsExchangeItemIv, minePointsExchangeItemMoneyTv, minePointsExchangeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
