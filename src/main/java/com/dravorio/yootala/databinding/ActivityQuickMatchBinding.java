/*
 * Binds the quick match screen's views into final fields so an activity can update them directly.
 * These include two SVGA animation views and several text and button views. The inflate overloads
 * build the layout and pass its root to bind. bind looks up each child by id in a fixed order and
 * throws on the first one missing. The root appears twice in the resulting holder: once behind
 * getRoot and once as mClRootView.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;

import crypto.StringDecoder;

public final class ActivityQuickMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBg;

  @NonNull
  public final ConstraintLayout mClRootView;

  @NonNull
  public final SVGAImageView mSvgIv;

  @NonNull
  public final SVGAImageView mSvgPlanet;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final ShapeTextView mTvGoMatch;

  @NonNull
  public final TextView mTvPerson;

  @NonNull
  public final ShapeTextView mTvWaite;

  @NonNull
  public final RelativeLayout mViewClose;

  @NonNull
  public static ActivityQuickMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's own root, which bind expects;
    // parent is passed only for layout params. With attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_quick_match, parent, false);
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

  private ActivityQuickMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBg,
      @NonNull ConstraintLayout mClRootView, @NonNull SVGAImageView mSvgIv,
      @NonNull SVGAImageView mSvgPlanet, @NonNull TextView mTvCount,
      @NonNull ShapeTextView mTvGoMatch, @NonNull TextView mTvPerson,
      @NonNull ShapeTextView mTvWaite, @NonNull RelativeLayout mViewClose) {
    this.rootView = rootView;
    this.mBg = mBg;
    this.mClRootView = mClRootView;
    this.mSvgIv = mSvgIv;
    this.mSvgPlanet = mSvgPlanet;
    this.mTvCount = mTvCount;
    this.mTvGoMatch = mTvGoMatch;
    this.mTvPerson = mTvPerson;
    this.mTvWaite = mTvWaite;
    this.mViewClose = mViewClose;
  }

  @NonNull
  public static ActivityQuickMatchBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read only after a break, so it always names the view whose
    // search returned null.
    int id;
    missingId: {
      id = R.id.mBg;
      ImageView mBg = ViewBindings.findChildViewById(rootView, id);
      if (mBg == null) {
        break missingId;
      }

      // The root view itself is bound as mClRootView.
      ConstraintLayout mClRootView = (ConstraintLayout) rootView;

      // mClRootView is taken from the root with no search or null check, so it can never be the
      // reported missing view. A root that is not a ConstraintLayout already threw
      // ClassCastException at that cast, before this lookup.
      id = R.id.mSvgIv;
      SVGAImageView mSvgIv = ViewBindings.findChildViewById(rootView, id);
      if (mSvgIv == null) {
        break missingId;
      }

      id = R.id.mSvgPlanet;
      SVGAImageView mSvgPlanet = ViewBindings.findChildViewById(rootView, id);
      if (mSvgPlanet == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      TextView mTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvCount == null) {
        break missingId;
      }

      id = R.id.mTvGoMatch;
      ShapeTextView mTvGoMatch = ViewBindings.findChildViewById(rootView, id);
      if (mTvGoMatch == null) {
        break missingId;
      }

      id = R.id.mTvPerson;
      TextView mTvPerson = ViewBindings.findChildViewById(rootView, id);
      if (mTvPerson == null) {
        break missingId;
      }

      id = R.id.mTvWaite;
      ShapeTextView mTvWaite = ViewBindings.findChildViewById(rootView, id);
      if (mTvWaite == null) {
        break missingId;
      }

      id = R.id.mViewClose;
      RelativeLayout mViewClose = ViewBindings.findChildViewById(rootView, id);
      if (mViewClose == null) {
        break missingId;
      }

      // Both the root field and mClRootView get the same object, so code holding either one refers
      // to a single view.
      return new ActivityQuickMatchBinding((ConstraintLayout) rootView, mBg, mClRootView, mSvgIv,
          mSvgPlanet, mTvCount, mTvGoMatch, mTvPerson, mTvWaite, mViewClose);
    }
    // Only the eight looked-up children can reach this point. For example, a missing mTvWaite
    // leaves id at R.id.mTvWaite, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
