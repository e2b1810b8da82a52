/*
 * Binds the register user info layout, whose FrameLayout root doubles as a fragment container.
 * inflate creates the layout and calls bind, which checks for null and stores the cast root in
 * both fields with no child lookups.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yologinbase.R;

public final class ActivityRegisterUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout registerFragmentContainerLayout;

  private ActivityRegisterUserInfoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout registerFragmentContainerLayout) {
    this.rootView = rootView;
    this.registerFragmentContainerLayout = registerFragmentContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterUserInfoLayoutBinding bind(@NonNull View rootView) {
    // Guards against a null root, which the casts alone would let through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout fails here with ClassCastException.
    FrameLayout registerFragmentContainerLayout = (FrameLayout) rootView;

    return new ActivityRegisterUserInfoLayoutBinding((FrameLayout) rootView,
        registerFragmentContainerLayout);
  }
}
