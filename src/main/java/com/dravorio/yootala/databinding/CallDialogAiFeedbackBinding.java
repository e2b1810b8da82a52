/*
 * Wraps the inflated root of the call_dialog_ai_feedback layout, a ConstraintLayout, keeps no
 * child views, and returns the root from getRoot. Both inflate overloads end in bind, which checks
 * for null and casts the root.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class CallDialogAiFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CallDialogAiFeedbackBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDialogAiFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDialogAiFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, and the root is added by hand
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.call_dialog_ai_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDialogAiFeedbackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new CallDialogAiFeedbackBinding((ConstraintLayout) rootView);
  }
}
