/*
 * Gives typed access to the views of the layout_profile_top_pb layout, whose root is a
 * ConstraintLayout holding an ImageView, a plain View, two TextViews and a ProgressBar. Both
 * inflate overloads build the view tree from that resource and hand its root to bind, and bind is
 * the only caller of the private constructor. bind looks up each child by id in a fixed order and
 * throws at the first one not found, so every public field of a returned binding refers to a real
 * view.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class LayoutProfileTopPbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than
   * searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout mClPb;

  @NonNull
  public final ImageView mIvGive;

  @NonNull
  public final View mLineHelp;

  @NonNull
  public final TextView mTvGive;

  @NonNull
  public final TextView mTvPbValue;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutProfileTopPbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClPb, @NonNull ImageView mIvGive, @NonNull View mLineHelp,
      @NonNull TextView mTvGive, @NonNull TextView mTvPbValue, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.mClPb = mClPb;
    this.mIvGive = mIvGive;
    this.mLineHelp = mLineHelp;
    this.mTvGive = mTvGive;
    this.mTvPbValue = mTvPbValue;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileTopPbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileTopPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // done by the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_top_pb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileTopPbBinding bind(@NonNull View rootView) {
    ConstraintLayout clPb = (ConstraintLayout) rootView;

    // Holds the id being looked up, so after a break it names the first missing view; if mTvGive
    // is absent, for example, mIvGive and mLineHelp are found and the message ends with a name of
    // the form package:id/mTvGive.
    int id;
    missingId: {
      id = R.id.mIvGive;
      ImageView mIvGive = ViewBindings.findChildViewById(rootView, id);
      if (mIvGive == null) {
        break missingId;
      }

      id = R.id.mLineHelp;
      View mLineHelp = ViewBindings.findChildViewById(rootView, id);
      if (mLineHelp == null) {
        break missingId;
      }

      id = R.id.mTvGive;
      TextView mTvGive = ViewBindings.findChildViewById(rootView, id);
      if (mTvGive == null) {
        break missingId;
      }

      id = R.id.mTvPbValue;
      TextView mTvPbValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvPbValue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutProfileTopPbBinding((ConstraintLayout) rootView, clPb, mIvGive, mLineHelp,
          mTvGive, mTvPbValue, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
