/*
 * Holds typed references to the views of the VIP center layout so that callers reach them without
 * repeated lookups. Callers either use an inflate overload, which creates the view tree and passes
 * its root to bind, or pass an already inflated tree straight to bind. bind looks up all sixteen
 * child views by id. It builds the instance only when every one of them is found, and otherwise
 * throws with the name of the first missing id. getRoot returns the view that was given to bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.dravorio.youicomponet.view.YOTitleLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import crypto.StringDecoder;

public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the given view to ConstraintLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView fsSvItem1;

  @NonNull
  public final ShapeView fsSvItem2;

  @NonNull
  public final YOTitleLayout fsTitleLayoutBase;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final ShapeLinearLayout mLlDailyGift;

  @NonNull
  public final RecyclerView mRvInfo;

  @NonNull
  public final RecyclerView mRvVip;

  @NonNull
  public final TextView mTvDailyChatCard;

  @NonNull
  public final TextView mTvDailyCoin;

  @NonNull
  public final ShapeTextView mTvExtra;

  @NonNull
  public final TextView mTvPrivacyAgreement;

  @NonNull
  public final TextView mTvServiceAgreement;

  @NonNull
  public final ShapeTextView mTvUserAge;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * non-null; the constructor only stores them.
   */
  private ActivityVipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView fsSvItem1, @NonNull ShapeView fsSvItem2,
      @NonNull YOTitleLayout fsTitleLayoutBase, @NonNull YOSafetySimpleDraweeView ivAvatar,
      @NonNull ImageView mIvVip, @NonNull ShapeLinearLayout mLlDailyGift,
      @NonNull RecyclerView mRvInfo, @NonNull RecyclerView mRvVip,
      @NonNull TextView mTvDailyChatCard, @NonNull TextView mTvDailyCoin,
      @NonNull ShapeTextView mTvExtra, @NonNull TextView mTvPrivacyAgreement,
      @NonNull TextView mTvServiceAgreement, @NonNull ShapeTextView mTvUserAge,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.fsSvItem1 = fsSvItem1;
    this.fsSvItem2 = fsSvItem2;
    this.fsTitleLayoutBase = fsTitleLayoutBase;
    this.ivAvatar = ivAvatar;
    this.mIvVip = mIvVip;
    this.mLlDailyGift = mLlDailyGift;
    this.mRvInfo = mRvInfo;
    this.mRvVip = mRvVip;
    this.mTvDailyChatCard = mTvDailyChatCard;
    this.mTvDailyCoin = mTvDailyCoin;
    this.mTvExtra = mTvExtra;
    this.mTvPrivacyAgreement = mTvPrivacyAgreement;
    this.mTvServiceAgreement = mTvServiceAgreement;
    this.mTvUserAge = mTvUserAge;
    this.scrollView = scrollView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still give the root layout
    // params suited to that parent. Attaching is done separately below, which means bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs parent to be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each step sets id before searching, so at a break id still holds the missing view's id. The
    // lookups run in a fixed order: if both mRvInfo and mRvVip were absent, only R.id.mRvInfo
    // would be reported.
    missingId: {
      id = R.id.fs_sv_item1;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view carries the id.
      ShapeView fsSvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (fsSvItem1 == null) {
        break missingId;
      }

      id = R.id.fs_sv_item2;
      ShapeView fsSvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (fsSvItem2 == null) {
        break missingId;
      }

      id = R.id.fs_title_layout_base;
      YOTitleLayout fsTitleLayoutBase = ViewBindings.findChildViewById(rootView, id);
      if (fsTitleLayoutBase == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      YOSafetySimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLlDailyGift;
      ShapeLinearLayout mLlDailyGift = ViewBindings.findChildViewById(rootView, id);
      if (mLlDailyGift == null) {
        break missingId;
      }

      id = R.id.mRvInfo;
      RecyclerView mRvInfo = ViewBindings.findChildViewById(rootView, id);
      if (mRvInfo == null) {
        break missingId;
      }

      id = R.id.mRvVip;
      RecyclerView mRvVip = ViewBindings.findChildViewById(rootView, id);
      if (mRvVip == null) {
        break missingId;
      }

      id = R.id.mTvDailyChatCard;
      TextView mTvDailyChatCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvDailyChatCard == null) {
        break missingId;
      }

      id = R.id.mTvDailyCoin;
      TextView mTvDailyCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvDailyCoin == null) {
        break missingId;
      }

      id = R.id.mTvExtra;
      ShapeTextView mTvExtra = ViewBindings.findChildViewById(rootView, id);
      if (mTvExtra == null) {
        break missingId;
      }

      id = R.id.mTvPrivacyAgreement;
      TextView mTvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.mTvServiceAgreement;
      TextView mTvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mTvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.mTvUserAge;
      ShapeTextView mTvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserAge == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so no field of the new binding is null.
      return new ActivityVipCenterBinding((ConstraintLayout) rootView, fsSvItem1, fsSvItem2,
          fsTitleLayoutBase, ivAvatar, mIvVip, mLlDailyGift, mRvInfo, mRvVip, mTvDailyChatCard,
          mTvDailyCoin, mTvExtra, mTvPrivacyAgreement, mTvServiceAgreement, mTvUserAge, scrollView,
          tvUserName);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the view that the layout lacks instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name. Throwing here makes a
    // layout that does not match this class fail at bind time, before any field is read.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
