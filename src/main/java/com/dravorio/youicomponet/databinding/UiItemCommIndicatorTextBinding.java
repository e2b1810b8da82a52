/*
 * Binds the indicator text item, a ConstraintLayout holding one YOBoldTextView exposed as
 * uiItemIndicatorTv. Both inflate overloads build the view detached, add it to parent only when
 * attachToParent is true, and hand it to bind. bind throws, naming the missing id's resource, when
 * that text view cannot be found.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;
import com.dravorio.youicomponet.view.YOBoldTextView;

public final class UiItemCommIndicatorTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOBoldTextView uiItemIndicatorTv;

  private UiItemCommIndicatorTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull YOBoldTextView uiItemIndicatorTv) {
    this.rootView = rootView;
    this.uiItemIndicatorTv = uiItemIndicatorTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemCommIndicatorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemCommIndicatorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_item_comm_indicator_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemCommIndicatorTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ui_item_indicator_tv;
      // The generic lookup casts to the declared type on assignment, so a different view class at
      // this id throws ClassCastException instead of reaching the null check.
      YOBoldTextView uiItemIndicatorTv = ViewBindings.findChildViewById(rootView, id);
      if (uiItemIndicatorTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot's return type; any other root type
      // throws ClassCastException here.
      return new UiItemCommIndicatorTextBinding((ConstraintLayout) rootView, uiItemIndicatorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
