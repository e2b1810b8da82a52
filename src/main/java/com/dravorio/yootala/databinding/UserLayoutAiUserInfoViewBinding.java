/*
 * Binds the user_layout_ai_user_info_view layout by holding its ConstraintLayout root plus
 * twenty-one child views found by id, including an edit field, an avatar image, two
 * ShapeLinearLayout containers, a RecyclerView and many text views. Either inflate overload builds
 * the tree and passes it to bind, and bind is the only caller of the private constructor. An
 * instance therefore exists only when every lookup has succeeded. The lookups run in a fixed
 * order, and the first missing id aborts the whole bind with an exception naming that id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import crypto.StringDecoder;

public final class UserLayoutAiUserInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same object as rootView, because bind fills both from one cast of the root,
   * so the two are never different views.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ShapeEditText mEtNamedMe;

  @NonNull
  public final YOSafetySimpleDraweeView mIvAvatar;

  @NonNull
  public final ShapeLinearLayout mLlStory;

  @NonNull
  public final ShapeLinearLayout mLlTalk;

  /**
   * Only the RecyclerView reference is bound here; whoever uses this binding must set its adapter
   * and layout manager before it can show items.
   */
  @NonNull
  public final RecyclerView mRvTag;

  @NonNull
  public final YOBoldTextView mTvAiName;

  @NonNull
  public final TextView mTvHotNumb;

  @NonNull
  public final TextView mTvIdentity;

  @NonNull
  public final ShapeTextView mTvIdentityShow;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNoMoments;

  @NonNull
  public final YOBoldTextView mTvRoleInfo;

  @NonNull
  public final YOBoldTextView mTvRoleSetting;

  @NonNull
  public final YOBoldTextView mTvRoleStory;

  @NonNull
  public final TextView mTvRoleStoryShow;

  @NonNull
  public final TextView mTvTaAppellation;

  @NonNull
  public final YOBoldTextView mTvTalk;

  @NonNull
  public final ShapeTextView mTvToPost;

  @NonNull
  public final TextView mTvYouTa;

  @NonNull
  public final ShapeTextView mTvYouTaShow;

  @NonNull
  public final ShapeView mViewOnline;

  /**
   * Inflates without a parent, so the root gets no layout params derived from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static UserLayoutAiUserInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutAiUserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return the parent instead of this layout's root, and bind
    // could not cast that. Attaching is therefore left to addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_layout_ai_user_info_view, parent, false);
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

  /**
   * Arguments arrive in the same order that bind looks them up, after the root and clLayout. Many
   * parameters share the TextView or YOBoldTextView type, so swapping two of them at the call site
   * still compiles and silently binds the wrong view.
   */
  private UserLayoutAiUserInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ShapeEditText mEtNamedMe,
      @NonNull YOSafetySimpleDraweeView mIvAvatar, @NonNull ShapeLinearLayout mLlStory,
      @NonNull ShapeLinearLayout mLlTalk, @NonNull RecyclerView mRvTag,
      @NonNull YOBoldTextView mTvAiName, @NonNull TextView mTvHotNumb, @NonNull TextView mTvIdentity,
      @NonNull ShapeTextView mTvIdentityShow, @NonNull TextView mTvName,
      @NonNull TextView mTvNoMoments, @NonNull YOBoldTextView mTvRoleInfo,
      @NonNull YOBoldTextView mTvRoleSetting, @NonNull YOBoldTextView mTvRoleStory,
      @NonNull TextView mTvRoleStoryShow, @NonNull TextView mTvTaAppellation,
      @NonNull YOBoldTextView mTvTalk, @NonNull ShapeTextView mTvToPost, @NonNull TextView mTvYouTa,
      @NonNull ShapeTextView mTvYouTaShow, @NonNull ShapeView mViewOnline) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.mEtNamedMe = mEtNamedMe;
    this.mIvAvatar = mIvAvatar;
    this.mLlStory = mLlStory;
    this.mLlTalk = mLlTalk;
    this.mRvTag = mRvTag;
    this.mTvAiName = mTvAiName;
    this.mTvHotNumb = mTvHotNumb;
    this.mTvIdentity = mTvIdentity;
    this.mTvIdentityShow = mTvIdentityShow;
    this.mTvName = mTvName;
    this.mTvNoMoments = mTvNoMoments;
    this.mTvRoleInfo = mTvRoleInfo;
    this.mTvRoleSetting = mTvRoleSetting;
    this.mTvRoleStory = mTvRoleStory;
    this.mTvRoleStoryShow = mTvRoleStoryShow;
    this.mTvTaAppellation = mTvTaAppellation;
    this.mTvTalk = mTvTalk;
    this.mTvToPost = mTvToPost;
    this.mTvYouTa = mTvYouTa;
    this.mTvYouTaShow = mTvYouTaShow;
    this.mViewOnline = mViewOnline;
  }

  @NonNull
  public static UserLayoutAiUserInfoViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // clLayout needs no lookup because it is the root itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any child is searched.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // Each step sets id before searching, so when a lookup returns null and breaks out, id names
      // exactly that view. For example, if mRvTag is absent, the four earlier views are found and
      // discarded, id is R.id.mRvTag, and the remaining sixteen ids are never searched.
      id = R.id.mEtNamedMe;
      ShapeEditText mEtNamedMe = ViewBindings.findChildViewById(rootView, id);
      if (mEtNamedMe == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      YOSafetySimpleDraweeView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mLlStory;
      ShapeLinearLayout mLlStory = ViewBindings.findChildViewById(rootView, id);
      if (mLlStory == null) {
        break missingId;
      }

      id = R.id.mLlTalk;
      ShapeLinearLayout mLlTalk = ViewBindings.findChildViewById(rootView, id);
      if (mLlTalk == null) {
        break missingId;
      }

      id = R.id.mRvTag;
      // findChildViewById only casts its result to the declared type. An id that exists on a view
      // of another class therefore fails with ClassCastException here, not through the missing-id
      // path.
      RecyclerView mRvTag = ViewBindings.findChildViewById(rootView, id);
      if (mRvTag == null) {
        break missingId;
      }

      id = R.id.mTvAiName;
      YOBoldTextView mTvAiName = ViewBindings.findChildViewById(rootView, id);
      if (mTvAiName == null) {
        break missingId;
      }

      id = R.id.mTvHotNumb;
      TextView mTvHotNumb = ViewBindings.findChildViewById(rootView, id);
      if (mTvHotNumb == null) {
        break missingId;
      }

      id = R.id.mTvIdentity;
      TextView mTvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (mTvIdentity == null) {
        break missingId;
      }

      id = R.id.mTvIdentityShow;
      ShapeTextView mTvIdentityShow = ViewBindings.findChildViewById(rootView, id);
      if (mTvIdentityShow == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNoMoments;
      TextView mTvNoMoments = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoMoments == null) {
        break missingId;
      }

      id = R.id.mTvRoleInfo;
      YOBoldTextView mTvRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleInfo == null) {
        break missingId;
      }

      id = R.id.mTvRoleSetting;
      YOBoldTextView mTvRoleSetting = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleSetting == null) {
        break missingId;
      }

      id = R.id.mTvRoleStory;
      YOBoldTextView mTvRoleStory = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleStory == null) {
        break missingId;
      }

      id = R.id.mTvRoleStoryShow;
      TextView mTvRoleStoryShow = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleStoryShow == null) {
        break missingId;
      }

      id = R.id.mTvTaAppellation;
      TextView mTvTaAppellation = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaAppellation == null) {
        break missingId;
      }

      id = R.id.mTvTalk;
      YOBoldTextView mTvTalk = ViewBindings.findChildViewById(rootView, id);
      if (mTvTalk == null) {
        break missingId;
      }

      id = R.id.mTvToPost;
      ShapeTextView mTvToPost = ViewBindings.findChildViewById(rootView, id);
      if (mTvToPost == null) {
        break missingId;
      }

      id = R.id.mTvYouTa;
      TextView mTvYouTa = ViewBindings.findChildViewById(rootView, id);
      if (mTvYouTa == null) {
        break missingId;
      }

      id = R.id.mTvYouTaShow;
      ShapeTextView mTvYouTaShow = ViewBindings.findChildViewById(rootView, id);
      if (mTvYouTaShow == null) {
        break missingId;
      }

      id = R.id.mViewOnline;
      ShapeView mViewOnline = ViewBindings.findChildViewById(rootView, id);
      if (mViewOnline == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already cast into clLayout, so
      // the constructor receives it twice.
      return new UserLayoutAiUserInfoViewBinding((ConstraintLayout) rootView, clLayout, mEtNamedMe,
          mIvAvatar, mLlStory, mLlTalk, mRvTag, mTvAiName, mTvHotNumb, mTvIdentity, mTvIdentityShow,
          mTvName, mTvNoMoments, mTvRoleInfo, mTvRoleSetting, mTvRoleStory, mTvRoleStoryShow,
          mTvTaAppellation, mTvTalk, mTvToPost, mTvYouTa, mTvYouTaShow, mViewOnline);
    }
    // This is reached only through a break, so id holds the first looked-up id with no matching
    // view. getResourceName turns it into the package:type/name string that ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
