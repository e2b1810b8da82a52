/*
 * Binds the common loading layout, whose ConstraintLayout root is also its only exposed view.
 * inflate builds the tree and passes it to bind. bind performs no child lookups; it checks for
 * null, casts the root and stores it in both fields.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravorio.youicomponet.R;

public final class FragmentLoadingCommLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, so changes made through either field affect the one
   * loading layout.
   */
  @NonNull
  public final ConstraintLayout layoutCommLoadingRootView;

  private FragmentLoadingCommLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCommLoadingRootView) {
    this.rootView = rootView;
    this.layoutCommLoadingRootView = layoutCommLoadingRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingCommLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingCommLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ConstraintLayout itself is returned. Attaching through
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loading_comm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingCommLayoutBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds. Without this check a null root would reach the
    // constructor and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout layoutCommLoadingRootView = (ConstraintLayout) rootView;

    return new FragmentLoadingCommLayoutBinding((ConstraintLayout) rootView,
        layoutCommLoadingRootView);
  }
}
