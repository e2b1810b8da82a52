/*
 * Gives typed access to the single list view in the moments_fm_moments_detail2 layout: both
 * inflate overloads build the layout and pass its root to bind, which looks up the list by id and
 * either wraps it with the root or throws.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class MomentsFmMomentsDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView momentsMomentsDetailRv;

  private MomentsFmMomentsDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView momentsMomentsDetailRv) {
    this.rootView = rootView;
    this.momentsMomentsDetailRv = momentsMomentsDetailRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsFmMomentsDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsFmMomentsDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens on the next line and
    // only works with a non-null parent.
    View root = inflater.inflate(R.layout.moments_fm_moments_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsFmMomentsDetail2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.moments_moments_detail_rv;
      RecyclerView momentsMomentsDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (momentsMomentsDetailRv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if bind gets a view of
      // another type.
      return new MomentsFmMomentsDetail2Binding((ConstraintLayout) rootView, momentsMomentsDetailRv);
    }
    // Reached only when the list lookup failed, so id is R.id.moments_moments_detail_rv and its
    // resource name becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
