/*
 * Gives typed access to the user_pop_chat_remake layout: a FrameLayout root holding two
 * ShapeTextViews, an EditText, a ShapeLinearLayout, three TextViews and a RelativeLayout. bind
 * looks up all eight children in the order the fields are declared and returns a binding only when
 * every one is found; the inflate overloads create the tree first and then delegate to bind.
 * Instances hold only final fields, so a caller reads views like mEtName directly.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class UserPopChatRemakeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnNeg;

  @NonNull
  public final ShapeTextView btnPos;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final ShapeLinearLayout mLlNickName;

  @NonNull
  public final TextView mTvNickName;

  @NonNull
  public final TextView mTvNickNameTitle;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RelativeLayout mViewDelete;

  /**
   * Private and fed only from bind, so each of the eight arguments has already passed its null
   * check.
   */
  private UserPopChatRemakeBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView btnNeg,
      @NonNull ShapeTextView btnPos, @NonNull EditText mEtName,
      @NonNull ShapeLinearLayout mLlNickName, @NonNull TextView mTvNickName,
      @NonNull TextView mTvNickNameTitle, @NonNull TextView mTvTitle,
      @NonNull RelativeLayout mViewDelete) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.mEtName = mEtName;
    this.mLlNickName = mLlNickName;
    this.mTvNickName = mTvNickName;
    this.mTvNickNameTitle = mTvNickNameTitle;
    this.mTvTitle = mTvTitle;
    this.mViewDelete = mViewDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPopChatRemakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container, so the root is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPopChatRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that inflate returns the layout root; parent, if given, only
    // sets the root's layout params here.
    View root = inflater.inflate(R.layout.user_pop_chat_remake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPopChatRemakeBinding bind(@NonNull View rootView) {
    // A child view that is not found breaks out to the error below.
    int id;
    // The labelled block lets any failed lookup jump past the return; the ids btn_neg and btn_pos
    // differ from their camel-case field names, btnNeg and btnPos.
    missingId: {
      id = R.id.btn_neg;
      ShapeTextView btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      ShapeTextView btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.mEtName;
      EditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mLlNickName;
      ShapeLinearLayout mLlNickName = ViewBindings.findChildViewById(rootView, id);
      if (mLlNickName == null) {
        break missingId;
      }

      id = R.id.mTvNickName;
      TextView mTvNickName = ViewBindings.findChildViewById(rootView, id);
      if (mTvNickName == null) {
        break missingId;
      }

      id = R.id.mTvNickNameTitle;
      TextView mTvNickNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvNickNameTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewDelete;
      RelativeLayout mViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (mViewDelete == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root view to be a
      // FrameLayout.
      return new UserPopChatRemakeBinding((FrameLayout) rootView, btnNeg, btnPos, mEtName,
          mLlNickName, mTvNickName, mTvNickNameTitle, mTvTitle, mViewDelete);
    }
    // For example, if mLlNickName is missing, id equals R.id.mLlNickName and its resource name
    // ends the exception message; later children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
