/*
 * Wraps the inflated common_item_recharge_diamond layout, holding its ConstraintLayout root and
 * seven descendant views. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks the views up by id in a
 * fixed order. It builds the instance through the private constructor only when every one is
 * found, so all public fields are non-null once an instance exists; otherwise it throws
 * NullPointerException naming the first missing id.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class CommonItemRechargeDiamondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvFirstExtra;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final ShapeLinearLayout mLlExtraView;

  @NonNull
  public final TextView mTvDiamondGift;

  @NonNull
  public final ShapeTextView rechargeDiamondItemAmountTv;

  @NonNull
  public final ShapeLinearLayout rechargeDiamondItemLl;

  @NonNull
  public final ShapeTextView rechargeDiamondItemMoneyTv;

  @NonNull
  public static CommonItemRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, while a
    // given parent still supplies layout params. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.common_item_recharge_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CommonItemRechargeDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvFirstExtra, @NonNull ImageView mIvIcon,
      @NonNull ShapeLinearLayout mLlExtraView, @NonNull TextView mTvDiamondGift,
      @NonNull ShapeTextView rechargeDiamondItemAmountTv,
      @NonNull ShapeLinearLayout rechargeDiamondItemLl,
      @NonNull ShapeTextView rechargeDiamondItemMoneyTv) {
    this.rootView = rootView;
    this.mIvFirstExtra = mIvFirstExtra;
    this.mIvIcon = mIvIcon;
    this.mLlExtraView = mLlExtraView;
    this.mTvDiamondGift = mTvDiamondGift;
    this.rechargeDiamondItemAmountTv = rechargeDiamondItemAmountTv;
    this.rechargeDiamondItemLl = rechargeDiamondItemLl;
    this.rechargeDiamondItemMoneyTv = rechargeDiamondItemMoneyTv;
  }

  @NonNull
  public static CommonItemRechargeDiamondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, and id always
    // holds the id being looked up. For example, if mIvFirstExtra exists but mIvIcon does not, id
    // is R.id.mIvIcon at the break, the remaining five lookups never run, and the message names
    // mIvIcon.
    missingId: {
      id = R.id.mIvFirstExtra;
      ImageView mIvFirstExtra = ViewBindings.findChildViewById(rootView, id);
      if (mIvFirstExtra == null) {
        break missingId;
      }

      id = R.id.mIvIcon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mLlExtraView;
      ShapeLinearLayout mLlExtraView = ViewBindings.findChildViewById(rootView, id);
      if (mLlExtraView == null) {
        break missingId;
      }

      id = R.id.mTvDiamondGift;
      TextView mTvDiamondGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvDiamondGift == null) {
        break missingId;
      }

      id = R.id.recharge_diamond_item_amount_tv;
      ShapeTextView rechargeDiamondItemAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDiamondItemAmountTv == null) {
        break missingId;
      }

      id = R.id.recharge_diamond_item_ll;
      ShapeLinearLayout rechargeDiamondItemLl = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDiamondItemLl == null) {
        break missingId;
      }

      id = R.id.recharge_diamond_item_money_tv;
      ShapeTextView rechargeDiamondItemMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDiamondItemMoneyTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new CommonItemRechargeDiamondBinding((ConstraintLayout) rootView, mIvFirstExtra,
          mIvIcon, mLlExtraView, mTvDiamondGift, rechargeDiamondItemAmountTv, rechargeDiamondItemLl,
          rechargeDiamondItemMoneyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result with the missing id's resource name appended, in
    // package:type/entry form.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
