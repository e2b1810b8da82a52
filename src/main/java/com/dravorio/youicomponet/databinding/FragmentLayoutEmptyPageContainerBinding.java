/*
 * Binds a layout whose root is its only exposed view, a FrameLayout used as a fragment container.
 * bind does no child lookup; it casts the given root and stores it as both rootView and
 * fragmentContainerFl.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravorio.youicomponet.R;

public final class FragmentLayoutEmptyPageContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerFl;

  private FragmentLayoutEmptyPageContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainerFl) {
    this.rootView = rootView;
    this.fragmentContainerFl = fragmentContainerFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutEmptyPageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutEmptyPageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the FrameLayout itself is returned. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_layout_empty_page_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutEmptyPageContainerBinding bind(@NonNull View rootView) {
    // With no ID lookups, nothing else here dereferences rootView, and casting null succeeds.
    // Without this check a null root would be stored in both fields instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so getRoot() and fragmentContainerFl are
    // interchangeable. A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout fragmentContainerFl = (FrameLayout) rootView;

    return new FragmentLayoutEmptyPageContainerBinding((FrameLayout) rootView, fragmentContainerFl);
  }
}
