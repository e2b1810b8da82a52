/*
 * Binds the phone number verify code layout, whose root is a FrameLayout used as a fragment
 * container. inflate creates the layout and passes it to bind, which does no child lookups: it
 * casts the root and stores it in both fields, so the container and getRoot always return the same
 * object.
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

/***
 * View binding for verifying phone number.
 * */
public final class ActivityPhoneNumberVerifyCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind reuses the root as the fragment container.
   */
  @NonNull
  public final FrameLayout phoneNumVerifyCodeFragmentContainerLayout;

  private ActivityPhoneNumberVerifyCodeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout phoneNumVerifyCodeFragmentContainerLayout) {
    this.rootView = rootView;
    this.phoneNumVerifyCodeFragmentContainerLayout = phoneNumVerifyCodeFragmentContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberVerifyCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberVerifyCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_number_verify_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNumberVerifyCodeLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored, since no child lookup
    // dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout root is a FrameLayout.
    FrameLayout phoneNumVerifyCodeFragmentContainerLayout = (FrameLayout) rootView;

    return new ActivityPhoneNumberVerifyCodeLayoutBinding((FrameLayout) rootView,
        phoneNumVerifyCodeFragmentContainerLayout);
  }
}
