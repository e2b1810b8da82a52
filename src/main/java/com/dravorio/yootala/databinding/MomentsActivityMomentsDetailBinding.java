/*
 * Binds the moments_activity_moments_detail layout to typed fields. inflate inflates the layout
 * and sends the root to bind. bind looks up ten required descendants one after another. The first
 * id it cannot find stops the search and becomes part of a NullPointerException message. Only when
 * all ten are found does bind cast the root to ConstraintLayout and return a binding whose public
 * final fields hold the views for the caller to use.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.YOTitleLayout;

import crypto.StringDecoder;

public final class MomentsActivityMomentsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final LinearLayout mLlCommentCount;

  @NonNull
  public final ConstraintLayout mLlViewDo;

  @NonNull
  public final RecyclerView mRvComment;

  @NonNull
  public final TextView mTvComment;

  @NonNull
  public final TextView mTvCommentCount;

  @NonNull
  public final TextView momentsItemListLikeTv;

  @NonNull
  public final TextView momentsItemListRewardTv;

  @NonNull
  public final FrameLayout momentsMomentsDetailFl;

  @NonNull
  public final YOTitleLayout momentsMomentsDetailTb;

  /**
   * Private, so a binding exists only once bind has found every view it needs.
   */
  private MomentsActivityMomentsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyView, @NonNull LinearLayout mLlCommentCount,
      @NonNull ConstraintLayout mLlViewDo, @NonNull RecyclerView mRvComment,
      @NonNull TextView mTvComment, @NonNull TextView mTvCommentCount,
      @NonNull TextView momentsItemListLikeTv, @NonNull TextView momentsItemListRewardTv,
      @NonNull FrameLayout momentsMomentsDetailFl, @NonNull YOTitleLayout momentsMomentsDetailTb) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mLlCommentCount = mLlCommentCount;
    this.mLlViewDo = mLlViewDo;
    this.mRvComment = mRvComment;
    this.mTvComment = mTvComment;
    this.mTvCommentCount = mTvCommentCount;
    this.momentsItemListLikeTv = momentsItemListLikeTv;
    this.momentsItemListRewardTv = momentsItemListRewardTv;
    this.momentsMomentsDetailFl = momentsMomentsDetailFl;
    this.momentsMomentsDetailTb = momentsMomentsDetailTb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsActivityMomentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsActivityMomentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false supplies layout params without attaching. Attaching
    // is done once, by addView, and only when attachToParent is true, so a null parent is allowed
    // only in that false case.
    View root = inflater.inflate(R.layout.moments_activity_moments_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsActivityMomentsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break goes straight to the throw with id unchanged.
    missingId: {
      // Each lookup writes id before searching. If mRvComment is absent, for example, bind leaves
      // after the fourth search with id equal to R.id.mRvComment, and the six later views are
      // never looked up.
      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mLlCommentCount;
      LinearLayout mLlCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (mLlCommentCount == null) {
        break missingId;
      }

      // mLlViewDo is a ConstraintLayout nested under the root, not the root itself, so it is found
      // by lookup like the other views.
      id = R.id.mLlViewDo;
      ConstraintLayout mLlViewDo = ViewBindings.findChildViewById(rootView, id);
      if (mLlViewDo == null) {
        break missingId;
      }

      id = R.id.mRvComment;
      RecyclerView mRvComment = ViewBindings.findChildViewById(rootView, id);
      if (mRvComment == null) {
        break missingId;
      }

      id = R.id.mTvComment;
      TextView mTvComment = ViewBindings.findChildViewById(rootView, id);
      if (mTvComment == null) {
        break missingId;
      }

      id = R.id.mTvCommentCount;
      TextView mTvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommentCount == null) {
        break missingId;
      }

      id = R.id.moments_item_list_like_tv;
      TextView momentsItemListLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListLikeTv == null) {
        break missingId;
      }

      id = R.id.moments_item_list_reward_tv;
      TextView momentsItemListRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListRewardTv == null) {
        break missingId;
      }

      id = R.id.moments_moments_detail_fl;
      FrameLayout momentsMomentsDetailFl = ViewBindings.findChildViewById(rootView, id);
      if (momentsMomentsDetailFl == null) {
        break missingId;
      }

      id = R.id.moments_moments_detail_tb;
      YOTitleLayout momentsMomentsDetailTb = ViewBindings.findChildViewById(rootView, id);
      if (momentsMomentsDetailTb == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root of another type fails with
      // ClassCastException here rather than with the missing-view message.
      return new MomentsActivityMomentsDetailBinding((ConstraintLayout) rootView, emptyView,
          mLlCommentCount, mLlViewDo, mRvComment, mTvComment, mTvCommentCount, momentsItemListLikeTv,
          momentsItemListRewardTv, momentsMomentsDetailFl, momentsMomentsDetailTb);
    }
    // getResourceName yields the full package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
