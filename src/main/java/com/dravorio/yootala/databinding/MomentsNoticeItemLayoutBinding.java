/*
 * Binds the moments_notice_item_layout row: a ConstraintLayout root with sixteen child views,
 * among them image views, linear layouts, plain and shape text views, and two
 * YOSafetySimpleDraweeView images. inflate builds the tree from the layout resource and hands it
 * to bind. bind resolves each child by id in the same order as the fields and stops at the first
 * one not found. Only a complete set of sixteen views reaches the private constructor, so every
 * public field of a returned binding is non-null.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class MomentsNoticeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icVideo;

  @NonNull
  public final ImageView mIvSex;

  @NonNull
  public final LinearLayout mLlNoticeInfo;

  @NonNull
  public final LinearLayout mLlViewComment;

  @NonNull
  public final LinearLayout mLlViewGift;

  @NonNull
  public final TextView mTvComment;

  @NonNull
  public final ShapeTextView mTvCommentDeleteState;

  @NonNull
  public final ShapeTextView mTvCommentRecover;

  @NonNull
  public final TextView mTvCommentWho;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final YOSafetySimpleDraweeView momentsNoticeItemAvatarIv;

  @NonNull
  public final YOSafetySimpleDraweeView momentsNoticeItemImageIv;

  @NonNull
  public final TextView momentsNoticeItemLikeIv;

  @NonNull
  public final TextView momentsNoticeItemNameTv;

  @NonNull
  public final TextView momentsNoticeItemRewardTv;

  @NonNull
  public final ShapeTextView txtThanks;

  /**
   * Private, so bind is the only way to build an instance; the argument order here must match the
   * order of the argument list in bind's return, since several neighbouring parameters share a
   * type and a swap would still compile.
   */
  private MomentsNoticeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icVideo, @NonNull ImageView mIvSex, @NonNull LinearLayout mLlNoticeInfo,
      @NonNull LinearLayout mLlViewComment, @NonNull LinearLayout mLlViewGift,
      @NonNull TextView mTvComment, @NonNull ShapeTextView mTvCommentDeleteState,
      @NonNull ShapeTextView mTvCommentRecover, @NonNull TextView mTvCommentWho,
      @NonNull TextView mTvTime, @NonNull YOSafetySimpleDraweeView momentsNoticeItemAvatarIv,
      @NonNull YOSafetySimpleDraweeView momentsNoticeItemImageIv,
      @NonNull TextView momentsNoticeItemLikeIv, @NonNull TextView momentsNoticeItemNameTv,
      @NonNull TextView momentsNoticeItemRewardTv, @NonNull ShapeTextView txtThanks) {
    this.rootView = rootView;
    this.icVideo = icVideo;
    this.mIvSex = mIvSex;
    this.mLlNoticeInfo = mLlNoticeInfo;
    this.mLlViewComment = mLlViewComment;
    this.mLlViewGift = mLlViewGift;
    this.mTvComment = mTvComment;
    this.mTvCommentDeleteState = mTvCommentDeleteState;
    this.mTvCommentRecover = mTvCommentRecover;
    this.mTvCommentWho = mTvCommentWho;
    this.mTvTime = mTvTime;
    this.momentsNoticeItemAvatarIv = momentsNoticeItemAvatarIv;
    this.momentsNoticeItemImageIv = momentsNoticeItemImageIv;
    this.momentsNoticeItemLikeIv = momentsNoticeItemLikeIv;
    this.momentsNoticeItemNameTv = momentsNoticeItemNameTv;
    this.momentsNoticeItemRewardTv = momentsNoticeItemRewardTv;
    this.txtThanks = txtThanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsNoticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and is not attached
    // anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsNoticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root rather than the
    // parent; attaching is left to addView, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.moments_notice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsNoticeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the failing child. For example,
    // if the first fifteen views are found and txt_thanks is not, the block exits with id equal to
    // R.id.txt_thanks and that is the id reported.
    missingId: {
      // ic_video is checked first, so its absence is the one reported even when later children are
      // missing too.
      id = R.id.ic_video;
      ImageView icVideo = ViewBindings.findChildViewById(rootView, id);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.mIvSex;
      ImageView mIvSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.mLlNoticeInfo;
      LinearLayout mLlNoticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (mLlNoticeInfo == null) {
        break missingId;
      }

      id = R.id.mLlViewComment;
      LinearLayout mLlViewComment = ViewBindings.findChildViewById(rootView, id);
      if (mLlViewComment == null) {
        break missingId;
      }

      id = R.id.mLlViewGift;
      LinearLayout mLlViewGift = ViewBindings.findChildViewById(rootView, id);
      if (mLlViewGift == null) {
        break missingId;
      }

      id = R.id.mTvComment;
      TextView mTvComment = ViewBindings.findChildViewById(rootView, id);
      if (mTvComment == null) {
        break missingId;
      }

      // Both ShapeTextView children are looked up by their own ids; findChildViewById returns a
      // generic type, so a view declared in the layout with a type other than the field's fails
      // with ClassCastException at the assignment, not with the missing-id exception.
      id = R.id.mTvCommentDeleteState;
      ShapeTextView mTvCommentDeleteState = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommentDeleteState == null) {
        break missingId;
      }

      id = R.id.mTvCommentRecover;
      ShapeTextView mTvCommentRecover = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommentRecover == null) {
        break missingId;
      }

      id = R.id.mTvCommentWho;
      TextView mTvCommentWho = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommentWho == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The avatar and the image are both YOSafetySimpleDraweeView and are told apart only by
      // their ids, so swapping the two ids would still compile.
      id = R.id.moments_notice_item_avatar_iv;
      YOSafetySimpleDraweeView momentsNoticeItemAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsNoticeItemAvatarIv == null) {
        break missingId;
      }

      id = R.id.moments_notice_item_image_iv;
      YOSafetySimpleDraweeView momentsNoticeItemImageIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsNoticeItemImageIv == null) {
        break missingId;
      }

      // This child is stored as a TextView; the layout must declare a TextView or subclass under
      // this id for the assignment to succeed.
      id = R.id.moments_notice_item_like_iv;
      TextView momentsNoticeItemLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsNoticeItemLikeIv == null) {
        break missingId;
      }

      id = R.id.moments_notice_item_name_tv;
      TextView momentsNoticeItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (momentsNoticeItemNameTv == null) {
        break missingId;
      }

      id = R.id.moments_notice_item_reward_tv;
      TextView momentsNoticeItemRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (momentsNoticeItemRewardTv == null) {
        break missingId;
      }

      id = R.id.txt_thanks;
      ShapeTextView txtThanks = ViewBindings.findChildViewById(rootView, id);
      if (txtThanks == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; a root of another type fails here
      // with ClassCastException only after all sixteen lookups have passed.
      return new MomentsNoticeItemLayoutBinding((ConstraintLayout) rootView, icVideo, mIvSex,
          mLlNoticeInfo, mLlViewComment, mLlViewGift, mTvComment, mTvCommentDeleteState,
          mTvCommentRecover, mTvCommentWho, mTvTime, momentsNoticeItemAvatarIv, momentsNoticeItemImageIv,
          momentsNoticeItemLikeIv, momentsNoticeItemNameTv, momentsNoticeItemRewardTv, txtThanks);
    }
    // getResourceName turns the failing id into its package:type/entry name, which is appended to
    // the decoded prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
