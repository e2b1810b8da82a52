/*
 * Binds the item_tag_edit layout, a LinearLayout root with one ShapeTextView. Unlike the bindings
 * that also expose the root as itemLayout, this one holds only the root and mStvTypeName. Both
 * inflate overloads route through bind, which throws a NullPointerException naming mStvTypeName if
 * it is missing.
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

public final class ItemTagEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView mStvTypeName;

  @NonNull
  public static ItemTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root, so bind sees the same view whether or not
    // attachToParent is set.
    View root = inflater.inflate(R.layout.item_tag_edit, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemTagEditBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView mStvTypeName) {
    this.rootView = rootView;
    this.mStvTypeName = mStvTypeName;
  }

  @NonNull
  public static ItemTagEditBinding bind(@NonNull View rootView) {
    int id = R.id.mStvTypeName;
    ShapeTextView mStvTypeName = ViewBindings.findChildViewById(rootView, id);
    if (mStvTypeName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
    // Here the root cast comes after the lookup, so a missing child is reported before a wrong
    // root type.
    return new ItemTagEditBinding((LinearLayout) rootView, mStvTypeName);
  }
}
