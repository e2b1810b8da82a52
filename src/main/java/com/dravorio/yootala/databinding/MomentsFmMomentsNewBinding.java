/*
 * Gives typed access to the moments_fm_moments_new layout, a coordinator layout holding a banner,
 * a frame layout, an app bar and a shape frame layout. Both inflate overloads inflate the layout
 * and route the root through bind. bind looks up four children in a fixed order and then calls the
 * private constructor. The coordinator field commentsHomeRootCl is not looked up: it is the root
 * view itself, so it and getRoot() return the same object.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.youth.banner.Banner;

import crypto.StringDecoder;

public final class MomentsFmMomentsNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner commentsFragCmBanner;

  @NonNull
  public final FrameLayout commentsFragCmLl;

  /**
   * Same object as rootView, so anything done through either reference acts on the one root view.
   */
  @NonNull
  public final CoordinatorLayout commentsHomeRootCl;

  @NonNull
  public final AppBarLayout momentsFragListAbl;

  @NonNull
  public final ShapeFrameLayout momentsListFl;

  private MomentsFmMomentsNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Banner commentsFragCmBanner, @NonNull FrameLayout commentsFragCmLl,
      @NonNull CoordinatorLayout commentsHomeRootCl, @NonNull AppBarLayout momentsFragListAbl,
      @NonNull ShapeFrameLayout momentsListFl) {
    this.rootView = rootView;
    this.commentsFragCmBanner = commentsFragCmBanner;
    this.commentsFragCmLl = commentsFragCmLl;
    this.commentsHomeRootCl = commentsHomeRootCl;
    this.momentsFragListAbl = momentsFragListAbl;
    this.momentsListFl = momentsListFl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsFmMomentsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsFmMomentsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; the view is attached below, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.moments_fm_moments_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsFmMomentsNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.comments_frag_cm_banner;
      Banner commentsFragCmBanner = ViewBindings.findChildViewById(rootView, id);
      if (commentsFragCmBanner == null) {
        break missingId;
      }

      id = R.id.comments_frag_cm_ll;
      FrameLayout commentsFragCmLl = ViewBindings.findChildViewById(rootView, id);
      if (commentsFragCmLl == null) {
        break missingId;
      }

      // There is no lookup or null check here because this view is the root. A root that is not a
      // CoordinatorLayout throws ClassCastException on this cast, before the app bar and frame
      // lookups run.
      CoordinatorLayout commentsHomeRootCl = (CoordinatorLayout) rootView;

      id = R.id.moments_frag_list_abl;
      AppBarLayout momentsFragListAbl = ViewBindings.findChildViewById(rootView, id);
      if (momentsFragListAbl == null) {
        break missingId;
      }

      id = R.id.moments_list_fl;
      ShapeFrameLayout momentsListFl = ViewBindings.findChildViewById(rootView, id);
      if (momentsListFl == null) {
        break missingId;
      }

      return new MomentsFmMomentsNewBinding((CoordinatorLayout) rootView, commentsFragCmBanner,
          commentsFragCmLl, commentsHomeRootCl, momentsFragListAbl, momentsListFl);
    }
    // id names the first lookup that returned null, for example R.id.moments_frag_list_abl when
    // the app bar is absent, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
