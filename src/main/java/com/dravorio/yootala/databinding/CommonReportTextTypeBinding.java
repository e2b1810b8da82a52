/*
 * Holds the LinearLayout root of common_report_text_type and its single ShapeTextView child,
 * mStvTypeName. Both inflate overloads end in bind, which returns an instance only if that child
 * is found by id; otherwise it throws NullPointerException carrying the child's resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class CommonReportTextTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView mStvTypeName;

  @NonNull
  public static CommonReportTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonReportTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added with parent.addView, so parent must then be
    // non-null; passing false leaves attaching to the caller.
    View root = inflater.inflate(R.layout.common_report_text_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CommonReportTextTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView mStvTypeName) {
    this.rootView = rootView;
    this.mStvTypeName = mStvTypeName;
  }

  @NonNull
  public static CommonReportTextTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mStvTypeName;
      ShapeTextView mStvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mStvTypeName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CommonReportTextTypeBinding((LinearLayout) rootView, mStvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
