/*
 * Binds the twelve child views of the activity_mine_coin layout, whose root is a FrameLayout, into
 * typed public fields. Callers inflate through either overload, which creates the layout and
 * passes its root to bind; bind can also be called directly on a root inflated elsewhere. bind
 * looks up each child by id under the root in a fixed order and casts it to the type its field
 * declares. Only when all twelve are present does it run the private constructor; otherwise it
 * throws a NullPointerException carrying the first missing child's resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.youth.banner.Banner;

import crypto.StringDecoder;

public final class ActivityMineCoinBinding implements ViewBinding {
  /**
   * The root view itself is kept private and exposed through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivMineCoinBg;

  @NonNull
  public final ImageView ivNoRemind;

  @NonNull
  public final ShapeLinearLayout llGoogle;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final ShapeLinearLayout llPayerMax;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView mTvContactError;

  @NonNull
  public final TextView mTvRechargeAgreement;

  /**
   * This FrameLayout is a child found under the root by id, and is distinct from the root even
   * though both share the type.
   */
  @NonNull
  public final FrameLayout mineWalletRechargeFl;

  @NonNull
  public final ShapeTextView rechargeBtn;

  @NonNull
  public final YOBoldTextView tvDiamondNum;

  /**
   * Private so that instances come only from bind, which guarantees every argument is a found,
   * non-null view.
   */
  private ActivityMineCoinBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivMineCoinBg, @NonNull ImageView ivNoRemind,
      @NonNull ShapeLinearLayout llGoogle, @NonNull LinearLayout llKefu,
      @NonNull ShapeLinearLayout llPayerMax, @NonNull LinearLayout llProtocol,
      @NonNull TextView mTvContactError, @NonNull TextView mTvRechargeAgreement,
      @NonNull FrameLayout mineWalletRechargeFl, @NonNull ShapeTextView rechargeBtn,
      @NonNull YOBoldTextView tvDiamondNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivMineCoinBg = ivMineCoinBg;
    this.ivNoRemind = ivNoRemind;
    this.llGoogle = llGoogle;
    this.llKefu = llKefu;
    this.llPayerMax = llPayerMax;
    this.llProtocol = llProtocol;
    this.mTvContactError = mTvContactError;
    this.mTvRechargeAgreement = mTvRechargeAgreement;
    this.mineWalletRechargeFl = mineWalletRechargeFl;
    this.rechargeBtn = rechargeBtn;
    this.tvDiamondNum = tvDiamondNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is handled below instead. With
    // attachToParent true and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.activity_mine_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCoinBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.banner;
      // Each cast assumes the view with this id is of the declared type or a subclass. A layout
      // that declares a different type under the same id fails with ClassCastException rather than
      // the missing-view error.
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_mine_coin_bg;
      ImageView ivMineCoinBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMineCoinBg == null) {
        break missingId;
      }

      id = R.id.iv_no_remind;
      ImageView ivNoRemind = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoRemind == null) {
        break missingId;
      }

      id = R.id.ll_google;
      ShapeLinearLayout llGoogle = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_payer_max;
      ShapeLinearLayout llPayerMax = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPayerMax == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.mTvContactError;
      TextView mTvContactError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvContactError == null) {
        break missingId;
      }

      id = R.id.mTvRechargeAgreement;
      TextView mTvRechargeAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvRechargeAgreement == null) {
        break missingId;
      }

      id = R.id.mine_wallet_recharge_fl;
      FrameLayout mineWalletRechargeFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineWalletRechargeFl == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      ShapeTextView rechargeBtn = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      YOBoldTextView tvDiamondNum = (YOBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast requires the layout's top
      // element to be a FrameLayout.
      return new ActivityMineCoinBinding((FrameLayout) rootView, banner, ivMineCoinBg, ivNoRemind,
          llGoogle, llKefu, llPayerMax, llProtocol, mTvContactError, mTvRechargeAgreement,
          mineWalletRechargeFl, rechargeBtn, tvDiamondNum);
    }
    // Example: if banner through llKefu are found but ll_payer_max is absent, the block exits with
    // id set to R.id.ll_payer_max. The message then ends in that entry's full resource name, such
    // as package:id/ll_payer_max.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name. NullPointerException is
    // used as the error type even though no null reference is dereferenced here.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
