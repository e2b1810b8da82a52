/*
 * Binds the wallet screen's layout to typed references to its views. inflate parses
 * R.layout.activity_mine_wallet, optionally adds the root to a parent, and hands it to bind. bind
 * looks up twenty-seven child views by id and passes them, with the root, to the private
 * constructor. The lookups run in a fixed order and stop at the first id that is not found,
 * throwing a NullPointerException whose message ends with that id's resource name. So a binding
 * object exists only when every view is present, and callers then read its final fields and
 * getRoot.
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
import com.dravorio.youicomponet.view.CustomTypefaceTextView;
import com.dravorio.youicomponet.view.ScrollControlViewPager;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

/**
 * Holds one final reference per bound view plus the root. Instances come only from bind, because
 * the constructor is private.
 */
public final class ActivityMineWalletBinding implements ViewBinding {
  /**
   * The root LinearLayout that bind cast from its argument. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ShapeEditText etPoint;

  @NonNull
  public final FrameLayout flPointsTransfer;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivGoldCoin;

  @NonNull
  public final ImageView ivPointsTransfer;

  @NonNull
  public final TextView mStvQuestion;

  @NonNull
  public final TextView mTvCountry;

  @NonNull
  public final CustomTypefaceTextView mTvMyPoint;

  @NonNull
  public final TextView mTvPointUse;

  @NonNull
  public final TextView mTvRedHit;

  @NonNull
  public final CustomTypefaceTextView mTvShowPointNon;

  @NonNull
  public final CustomTypefaceTextView mTvShowPointUse;

  @NonNull
  public final CustomTypefaceTextView mTvTodayEarn;

  @NonNull
  public final TextView mTvYestodayEarn;

  @NonNull
  public final LinearLayout mViewAlipay;

  @NonNull
  public final ShapeRelativeLayout mViewCountry;

  @NonNull
  public final ShapeLinearLayout mViewTab;

  @NonNull
  public final LinearLayout mViewWay;

  @NonNull
  public final TabLayout minePointsTl;

  @NonNull
  public final ScrollControlViewPager mineWihtdrawPointsViewpager;

  @NonNull
  public final ShapeConstraintLayout sclMyPoints;

  @NonNull
  public final ShapeLinearLayout sllPoints;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final CustomTypefaceTextView tvThisWeeksEarnings;

  @NonNull
  public final TextView tvThisWeeksEarningsName;

  @NonNull
  public final TextView tvTodaysEarnings;

  private ActivityMineWalletBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnSubmit,
      @NonNull ShapeEditText etPoint, @NonNull FrameLayout flPointsTransfer,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivGoldCoin,
      @NonNull ImageView ivPointsTransfer, @NonNull TextView mStvQuestion,
      @NonNull TextView mTvCountry, @NonNull CustomTypefaceTextView mTvMyPoint,
      @NonNull TextView mTvPointUse, @NonNull TextView mTvRedHit,
      @NonNull CustomTypefaceTextView mTvShowPointNon,
      @NonNull CustomTypefaceTextView mTvShowPointUse,
      @NonNull CustomTypefaceTextView mTvTodayEarn, @NonNull TextView mTvYestodayEarn,
      @NonNull LinearLayout mViewAlipay, @NonNull ShapeRelativeLayout mViewCountry,
      @NonNull ShapeLinearLayout mViewTab, @NonNull LinearLayout mViewWay,
      @NonNull TabLayout minePointsTl, @NonNull ScrollControlViewPager mineWihtdrawPointsViewpager,
      @NonNull ShapeConstraintLayout sclMyPoints, @NonNull ShapeLinearLayout sllPoints,
      @NonNull TextView tvMyPoints, @NonNull CustomTypefaceTextView tvThisWeeksEarnings,
      @NonNull TextView tvThisWeeksEarningsName, @NonNull TextView tvTodaysEarnings) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPoint = etPoint;
    this.flPointsTransfer = flPointsTransfer;
    this.flTitle = flTitle;
    this.ivGoldCoin = ivGoldCoin;
    this.ivPointsTransfer = ivPointsTransfer;
    this.mStvQuestion = mStvQuestion;
    this.mTvCountry = mTvCountry;
    this.mTvMyPoint = mTvMyPoint;
    this.mTvPointUse = mTvPointUse;
    this.mTvRedHit = mTvRedHit;
    this.mTvShowPointNon = mTvShowPointNon;
    this.mTvShowPointUse = mTvShowPointUse;
    this.mTvTodayEarn = mTvTodayEarn;
    this.mTvYestodayEarn = mTvYestodayEarn;
    this.mViewAlipay = mViewAlipay;
    this.mViewCountry = mViewCountry;
    this.mViewTab = mViewTab;
    this.mViewWay = mViewWay;
    this.minePointsTl = minePointsTl;
    this.mineWihtdrawPointsViewpager = mineWihtdrawPointsViewpager;
    this.sclMyPoints = sclMyPoints;
    this.sllPoints = sllPoints;
    this.tvMyPoints = tvMyPoints;
    this.tvThisWeeksEarnings = tvThisWeeksEarnings;
    this.tvThisWeeksEarningsName = tvThisWeeksEarningsName;
    this.tvTodaysEarnings = tvTodaysEarnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the XML root are not resolved against
   * any container and nothing is attached.
   */
  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // still return the inflated root rather than parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_mine_wallet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent. The root is
      // added as the parent's last child.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Does not inflate anything. rootView must be the root of this layout and a LinearLayout, or the
   * cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityMineWalletBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still holding that
    // view's id. Falling through to the return means all lookups succeeded.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_point;
      ShapeEditText etPoint = ViewBindings.findChildViewById(rootView, id);
      // Example: if btn_submit is found but et_point is not, this break leaves id equal to
      // R.id.et_point. The thrown message then names et_point, and btnSubmit is discarded.
      if (etPoint == null) {
        break missingId;
      }

      id = R.id.fl_points_transfer;
      FrameLayout flPointsTransfer = ViewBindings.findChildViewById(rootView, id);
      if (flPointsTransfer == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_gold_coin;
      ImageView ivGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldCoin == null) {
        break missingId;
      }

      id = R.id.iv_points_transfer;
      ImageView ivPointsTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsTransfer == null) {
        break missingId;
      }

      id = R.id.mStvQuestion;
      TextView mStvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mStvQuestion == null) {
        break missingId;
      }

      id = R.id.mTvCountry;
      TextView mTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (mTvCountry == null) {
        break missingId;
      }

      id = R.id.mTvMyPoint;
      CustomTypefaceTextView mTvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (mTvMyPoint == null) {
        break missingId;
      }

      id = R.id.mTvPointUse;
      TextView mTvPointUse = ViewBindings.findChildViewById(rootView, id);
      if (mTvPointUse == null) {
        break missingId;
      }

      id = R.id.mTvRedHit;
      TextView mTvRedHit = ViewBindings.findChildViewById(rootView, id);
      if (mTvRedHit == null) {
        break missingId;
      }

      id = R.id.mTvShowPointNon;
      CustomTypefaceTextView mTvShowPointNon = ViewBindings.findChildViewById(rootView, id);
      if (mTvShowPointNon == null) {
        break missingId;
      }

      id = R.id.mTvShowPointUse;
      CustomTypefaceTextView mTvShowPointUse = ViewBindings.findChildViewById(rootView, id);
      if (mTvShowPointUse == null) {
        break missingId;
      }

      id = R.id.mTvTodayEarn;
      CustomTypefaceTextView mTvTodayEarn = ViewBindings.findChildViewById(rootView, id);
      if (mTvTodayEarn == null) {
        break missingId;
      }

      id = R.id.mTvYestodayEarn;
      TextView mTvYestodayEarn = ViewBindings.findChildViewById(rootView, id);
      if (mTvYestodayEarn == null) {
        break missingId;
      }

      id = R.id.mViewAlipay;
      LinearLayout mViewAlipay = ViewBindings.findChildViewById(rootView, id);
      if (mViewAlipay == null) {
        break missingId;
      }

      id = R.id.mViewCountry;
      ShapeRelativeLayout mViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (mViewCountry == null) {
        break missingId;
      }

      id = R.id.mViewTab;
      ShapeLinearLayout mViewTab = ViewBindings.findChildViewById(rootView, id);
      if (mViewTab == null) {
        break missingId;
      }

      id = R.id.mViewWay;
      LinearLayout mViewWay = ViewBindings.findChildViewById(rootView, id);
      if (mViewWay == null) {
        break missingId;
      }

      id = R.id.mine_points_tl;
      // The tab strip and the view pager below are looked up as two separate views. This method
      // does not link them to each other.
      TabLayout minePointsTl = ViewBindings.findChildViewById(rootView, id);
      if (minePointsTl == null) {
        break missingId;
      }

      id = R.id.mine_wihtdraw_points_viewpager;
      ScrollControlViewPager mineWihtdrawPointsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mineWihtdrawPointsViewpager == null) {
        break missingId;
      }

      id = R.id.scl_my_points;
      ShapeConstraintLayout sclMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (sclMyPoints == null) {
        break missingId;
      }

      id = R.id.sll_points;
      ShapeLinearLayout sllPoints = ViewBindings.findChildViewById(rootView, id);
      if (sllPoints == null) {
        break missingId;
      }

      id = R.id.tv_my_points;
      TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoints == null) {
        break missingId;
      }

      id = R.id.tv_this_weeks_earnings;
      CustomTypefaceTextView tvThisWeeksEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeeksEarnings == null) {
        break missingId;
      }

      id = R.id.tv_this_weeks_earnings_name;
      TextView tvThisWeeksEarningsName = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeeksEarningsName == null) {
        break missingId;
      }

      // Last lookup. Once it passes, all twenty-seven views are known to be non-null.
      id = R.id.tv_todays_earnings;
      TextView tvTodaysEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaysEarnings == null) {
        break missingId;
      }

      // The cast relies on the caller having passed the layout's LinearLayout root. Views are
      // found by id under that root, not by their position in the tree.
      return new ActivityMineWalletBinding((LinearLayout) rootView, btnSubmit, etPoint,
          flPointsTransfer, flTitle, ivGoldCoin, ivPointsTransfer, mStvQuestion, mTvCountry,
          mTvMyPoint, mTvPointUse, mTvRedHit, mTvShowPointNon, mTvShowPointUse, mTvTodayEarn,
          mTvYestodayEarn, mViewAlipay, mViewCountry, mViewTab, mViewWay, minePointsTl,
          mineWihtdrawPointsViewpager, sclMyPoints, sllPoints, tvMyPoints, tvThisWeeksEarnings,
          tvThisWeeksEarningsName, tvTodaysEarnings);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry form, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended last, so the message identifies which view the layout lacks.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
