/*
 * Binds the moment list screen's layout, whose root must be a LinearLayout, to one container view
 * found under the id fl_moment_list. inflate parses the layout, optionally attaches it, and calls
 * bind. bind returns a binding only if the container is found, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ActivityMomentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMomentList;

  private ActivityMomentListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMomentList) {
    this.rootView = rootView;
    this.flMomentList = flMomentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentListBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // With a single lookup, the only way out of this block without returning is a missing
    // fl_moment_list.
    missingId: {
      id = R.id.fl_moment_list;
      // The match is searched among rootView's descendants, so the root itself can never be the
      // container.
      FrameLayout flMomentList = ViewBindings.findChildViewById(rootView, id);
      if (flMomentList == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityMomentListBinding((LinearLayout) rootView, flMomentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
