/*
 * Wraps the fs_clear_away_layout layout: a ConstraintLayout root with two ShapeTextView buttons
 * and two text views. bind looks up the four children by id in order and creates the binding only
 * when every lookup finds a view. inflate is a convenience that inflates the layout and delegates
 * to bind.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class FsClearAwayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView fsStvCancelBtn;

  @NonNull
  public final ShapeTextView fsStvClearAwayBtn;

  @NonNull
  public final TextView fsTvClearAway;

  @NonNull
  public final TextView fsTvClearAwayHit;

  @NonNull
  public static FsClearAwayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsClearAwayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater doesn't attach, and attaching by hand when asked means parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.fs_clear_away_layout, parent, false);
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

  private FsClearAwayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView fsStvCancelBtn, @NonNull ShapeTextView fsStvClearAwayBtn,
      @NonNull TextView fsTvClearAway, @NonNull TextView fsTvClearAwayHit) {
    this.rootView = rootView;
    this.fsStvCancelBtn = fsStvCancelBtn;
    this.fsStvClearAwayBtn = fsStvClearAwayBtn;
    this.fsTvClearAway = fsTvClearAway;
    this.fsTvClearAwayHit = fsTvClearAwayHit;
  }

  @NonNull
  public static FsClearAwayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id at the failing lookup and later
    // lookups are skipped. A layout missing both buttons reports only fs_stv_cancel_btn.
    missingId: {
      id = R.id.fs_stv_cancel_btn;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. A view with the id but a different class fails with ClassCastException at the
      // assignment instead.
      ShapeTextView fsStvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (fsStvCancelBtn == null) {
        break missingId;
      }

      id = R.id.fs_stv_clear_away_btn;
      ShapeTextView fsStvClearAwayBtn = ViewBindings.findChildViewById(rootView, id);
      if (fsStvClearAwayBtn == null) {
        break missingId;
      }

      id = R.id.fs_tv_clear_away;
      TextView fsTvClearAway = ViewBindings.findChildViewById(rootView, id);
      if (fsTvClearAway == null) {
        break missingId;
      }

      id = R.id.fs_tv_clear_away_hit;
      TextView fsTvClearAwayHit = ViewBindings.findChildViewById(rootView, id);
      if (fsTvClearAwayHit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four views were found.
      return new FsClearAwayLayoutBinding((ConstraintLayout) rootView, fsStvCancelBtn,
          fsStvClearAwayBtn, fsTvClearAway, fsTvClearAwayHit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
