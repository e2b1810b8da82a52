/*
 * Binds the dialog_fist_recharge_new_welfare layout to twelve typed views: two ShapeFrameLayout
 * backgrounds, five ImageViews, one YOSafetySimpleDraweeView and four TextViews. inflate loads the
 * layout detached, attaches it on request and passes the root to bind. bind resolves the children
 * one at a time in constructor order and stops at the first absent id, so a binding exists only
 * when all twelve were found; a failure throws NullPointerException naming that id.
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
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeFrameLayout;

import crypto.StringDecoder;

public final class DialogFistRechargeNewWelfareBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot exposes it as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout flCoinBg;

  @NonNull
  public final ShapeFrameLayout flGiftBg;

  @NonNull
  public final ImageView ivRechargeBtn;

  /**
   * The only view here typed YOSafetySimpleDraweeView; if the iv_recharge_gift id belongs to
   * another view class, the assignment in bind throws ClassCastException instead of the missing-id
   * error.
   */
  @NonNull
  public final YOSafetySimpleDraweeView ivRechargeGift;

  @NonNull
  public final ImageView ivRechargeOne;

  @NonNull
  public final ImageView ivRechargeThree;

  @NonNull
  public final ImageView ivRechargeTwo;

  @NonNull
  public final ImageView ivTopTipText;

  @NonNull
  public final TextView tvMineCoinCount;

  @NonNull
  public final TextView tvMineGiftCount;

  @NonNull
  public final TextView tvMineGiftName;

  @NonNull
  public final TextView tvRechargeTitle;

  /**
   * Private, so the only route to an instance is bind, which passes each view after its null
   * check; parameter order matches the lookup order.
   */
  private DialogFistRechargeNewWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout flCoinBg, @NonNull ShapeFrameLayout flGiftBg,
      @NonNull ImageView ivRechargeBtn, @NonNull YOSafetySimpleDraweeView ivRechargeGift,
      @NonNull ImageView ivRechargeOne, @NonNull ImageView ivRechargeThree,
      @NonNull ImageView ivRechargeTwo, @NonNull ImageView ivTopTipText,
      @NonNull TextView tvMineCoinCount, @NonNull TextView tvMineGiftCount,
      @NonNull TextView tvMineGiftName, @NonNull TextView tvRechargeTitle) {
    this.rootView = rootView;
    this.flCoinBg = flCoinBg;
    this.flGiftBg = flGiftBg;
    this.ivRechargeBtn = ivRechargeBtn;
    this.ivRechargeGift = ivRechargeGift;
    this.ivRechargeOne = ivRechargeOne;
    this.ivRechargeThree = ivRechargeThree;
    this.ivRechargeTwo = ivRechargeTwo;
    this.ivTopTipText = ivTopTipText;
    this.tvMineCoinCount = tvMineCoinCount;
    this.tvMineGiftCount = tvMineGiftCount;
    this.tvMineGiftName = tvMineGiftName;
    this.tvRechargeTitle = tvRechargeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFistRechargeNewWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached view with no parent to size against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFistRechargeNewWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root even when a parent is given, and that
    // parent still provides the layout params.
    View root = inflater.inflate(R.layout.dialog_fist_recharge_new_welfare, parent, false);
    // Only valid with a non-null parent; a null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFistRechargeNewWelfareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first one in the
      // sequence is reported. For example, if both fl_gift_bg and tv_recharge_title are missing,
      // the message names fl_gift_bg.
      id = R.id.fl_coin_bg;
      ShapeFrameLayout flCoinBg = ViewBindings.findChildViewById(rootView, id);
      if (flCoinBg == null) {
        break missingId;
      }

      id = R.id.fl_gift_bg;
      ShapeFrameLayout flGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (flGiftBg == null) {
        break missingId;
      }

      id = R.id.iv_recharge_btn;
      ImageView ivRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeBtn == null) {
        break missingId;
      }

      id = R.id.iv_recharge_gift;
      YOSafetySimpleDraweeView ivRechargeGift = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeGift == null) {
        break missingId;
      }

      // iv_recharge_one, iv_recharge_three and iv_recharge_two are checked in that order, which is
      // also the order they take in the constructor.
      id = R.id.iv_recharge_one;
      ImageView ivRechargeOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeOne == null) {
        break missingId;
      }

      id = R.id.iv_recharge_three;
      ImageView ivRechargeThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeThree == null) {
        break missingId;
      }

      id = R.id.iv_recharge_two;
      ImageView ivRechargeTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeTwo == null) {
        break missingId;
      }

      id = R.id.iv_top_tip_text;
      ImageView ivTopTipText = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTipText == null) {
        break missingId;
      }

      id = R.id.tv_mine_coin_count;
      TextView tvMineCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_gift_count;
      TextView tvMineGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_gift_name;
      TextView tvMineGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGiftName == null) {
        break missingId;
      }

      // Last lookup; if it fails, the eleven views found before it are discarded and no binding is
      // built.
      id = R.id.tv_recharge_title;
      TextView tvRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise ClassCastException.
      return new DialogFistRechargeNewWelfareBinding((ConstraintLayout) rootView, flCoinBg,
          flGiftBg, ivRechargeBtn, ivRechargeGift, ivRechargeOne, ivRechargeThree, ivRechargeTwo,
          ivTopTipText, tvMineCoinCount, tvMineGiftCount, tvMineGiftName, tvRechargeTitle);
    }
    // id is the failed lookup; getResourceName turns it into a readable package:type/entry name
    // appended to the decoded prefix.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
