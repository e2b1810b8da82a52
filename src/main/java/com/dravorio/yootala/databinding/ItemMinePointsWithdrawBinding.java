/*
 * Binds item_mine_points_withdraw, a ConstraintLayout root with one ShapeTextView, three
 * ImageViews and a TextView, to typed fields. Callers get a binding from inflate, which builds the
 * tree and calls bind, or from bind on a view built elsewhere. bind checks five ids in a fixed
 * order. On success it returns a binding whose fields are all set; on failure it throws a
 * NullPointerException naming the first id it could not resolve.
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

public final class ItemMinePointsWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView minePointsUnitTv;

  @NonNull
  public final ImageView minePointsWithdrawFirstTv;

  @NonNull
  public final ImageView minePointsWithdrawItemIv;

  @NonNull
  public final TextView minePointsWithdrawItemMoneyTv;

  @NonNull
  public final ImageView minePointsWithdrawSecondTv;

  /**
   * Arguments arrive sorted by field name, the same order in which bind looks them up.
   */
  private ItemMinePointsWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView minePointsUnitTv, @NonNull ImageView minePointsWithdrawFirstTv,
      @NonNull ImageView minePointsWithdrawItemIv,
      @NonNull TextView minePointsWithdrawItemMoneyTv,
      @NonNull ImageView minePointsWithdrawSecondTv) {
    this.rootView = rootView;
    this.minePointsUnitTv = minePointsUnitTv;
    this.minePointsWithdrawFirstTv = minePointsWithdrawFirstTv;
    this.minePointsWithdrawItemIv = minePointsWithdrawItemIv;
    this.minePointsWithdrawItemMoneyTv = minePointsWithdrawItemMoneyTv;
    this.minePointsWithdrawSecondTv = minePointsWithdrawSecondTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePointsWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching; the root then
    // has no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePointsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_ attributes become layout
    // params of parent's type; addView below then does the attaching.
    View root = inflater.inflate(R.layout.item_mine_points_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePointsWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Example: if mine_points_unit_tv through mine_points_withdraw_item_iv are present but
    // mine_points_withdraw_item_money_tv is missing, the block exits at the fourth check and the
    // message names that id.
    missingId: {
      id = R.id.mine_points_unit_tv;
      ShapeTextView minePointsUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (minePointsUnitTv == null) {
        break missingId;
      }

      id = R.id.mine_points_withdraw_first_tv;
      ImageView minePointsWithdrawFirstTv = ViewBindings.findChildViewById(rootView, id);
      if (minePointsWithdrawFirstTv == null) {
        break missingId;
      }

      id = R.id.mine_points_withdraw_item_iv;
      ImageView minePointsWithdrawItemIv = ViewBindings.findChildViewById(rootView, id);
      if (minePointsWithdrawItemIv == null) {
        break missingId;
      }

      id = R.id.mine_points_withdraw_item_money_tv;
      TextView minePointsWithdrawItemMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (minePointsWithdrawItemMoneyTv == null) {
        break missingId;
      }

      id = R.id.mine_points_withdraw_second_tv;
      ImageView minePointsWithdrawSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (minePointsWithdrawSecondTv == null) {
        break missingId;
      }

      return new ItemMinePointsWithdrawBinding((ConstraintLayout) rootView, minePointsUnitTv,
          minePointsWithdrawFirstTv, minePointsWithdrawItemIv, minePointsWithdrawItemMoneyTv,
          minePointsWithdrawSecondTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Concatenation puts the resource name of the missing id at the end of the exception message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
