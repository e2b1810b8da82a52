/*
 * Binds the moments_act_release_moments layout to typed fields. inflate creates the view tree from
 * the layout and hands its root to bind. bind searches the root's descendants for nine required
 * views in a fixed order and stops at the first one it cannot find. When all nine are found, it
 * casts the root to ConstraintLayout and builds an immutable binding whose public fields give
 * direct access to each view. When one is missing, it throws a NullPointerException whose message
 * ends with that view's resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.YOTitleLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class MomentsActReleaseMomentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout llOpt;

  @NonNull
  public final ImageView mIvImgUpload;

  @NonNull
  public final ImageView mIvVideoUpload;

  @NonNull
  public final ShapeTextView mTvFlag;

  @NonNull
  public final RecyclerView momentsReleasePictureRv;

  @NonNull
  public final TextView momentsReleaseTextCountTv;

  @NonNull
  public final EditText momentsReleaseTextEt;

  @NonNull
  public final YOTitleLayout momentsReleaseTitleTb;

  @NonNull
  public final ShapeLinearLayout momentsReleaseTopicFl;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already found.
   */
  private MomentsActReleaseMomentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout llOpt, @NonNull ImageView mIvImgUpload,
      @NonNull ImageView mIvVideoUpload, @NonNull ShapeTextView mTvFlag,
      @NonNull RecyclerView momentsReleasePictureRv, @NonNull TextView momentsReleaseTextCountTv,
      @NonNull EditText momentsReleaseTextEt, @NonNull YOTitleLayout momentsReleaseTitleTb,
      @NonNull ShapeLinearLayout momentsReleaseTopicFl) {
    this.rootView = rootView;
    this.llOpt = llOpt;
    this.mIvImgUpload = mIvImgUpload;
    this.mIvVideoUpload = mIvVideoUpload;
    this.mTvFlag = mTvFlag;
    this.momentsReleasePictureRv = momentsReleasePictureRv;
    this.momentsReleaseTextCountTv = momentsReleaseTextCountTv;
    this.momentsReleaseTextEt = momentsReleaseTextEt;
    this.momentsReleaseTitleTb = momentsReleaseTitleTb;
    this.momentsReleaseTopicFl = momentsReleaseTopicFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsActReleaseMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsActReleaseMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to addView so that it
    // happens exactly when attachToParent is true.
    View root = inflater.inflate(R.layout.moments_act_release_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsActReleaseMomentsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break jumps past the return to the throw, with id still set to the
    // lookup that failed.
    missingId: {
      // Every lookup assigns id first, so for example a missing mTvFlag exits after four searches
      // with id equal to R.id.mTvFlag, and the remaining five are never searched.
      id = R.id.ll_opt;
      ShapeLinearLayout llOpt = ViewBindings.findChildViewById(rootView, id);
      if (llOpt == null) {
        break missingId;
      }

      id = R.id.mIvImgUpload;
      ImageView mIvImgUpload = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgUpload == null) {
        break missingId;
      }

      id = R.id.mIvVideoUpload;
      ImageView mIvVideoUpload = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoUpload == null) {
        break missingId;
      }

      id = R.id.mTvFlag;
      ShapeTextView mTvFlag = ViewBindings.findChildViewById(rootView, id);
      if (mTvFlag == null) {
        break missingId;
      }

      id = R.id.moments_release_picture_rv;
      RecyclerView momentsReleasePictureRv = ViewBindings.findChildViewById(rootView, id);
      if (momentsReleasePictureRv == null) {
        break missingId;
      }

      id = R.id.moments_release_text_count_tv;
      TextView momentsReleaseTextCountTv = ViewBindings.findChildViewById(rootView, id);
      if (momentsReleaseTextCountTv == null) {
        break missingId;
      }

      id = R.id.moments_release_text_et;
      EditText momentsReleaseTextEt = ViewBindings.findChildViewById(rootView, id);
      if (momentsReleaseTextEt == null) {
        break missingId;
      }

      id = R.id.moments_release_title_tb;
      YOTitleLayout momentsReleaseTitleTb = ViewBindings.findChildViewById(rootView, id);
      if (momentsReleaseTitleTb == null) {
        break missingId;
      }

      id = R.id.moments_release_topic_fl;
      ShapeLinearLayout momentsReleaseTopicFl = ViewBindings.findChildViewById(rootView, id);
      if (momentsReleaseTopicFl == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root of the wrong type throws
      // ClassCastException instead of the missing-view exception.
      return new MomentsActReleaseMomentsBinding((ConstraintLayout) rootView, llOpt, mIvImgUpload,
          mIvVideoUpload, mTvFlag, momentsReleasePictureRv, momentsReleaseTextCountTv,
          momentsReleaseTextEt, momentsReleaseTitleTb, momentsReleaseTopicFl);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
