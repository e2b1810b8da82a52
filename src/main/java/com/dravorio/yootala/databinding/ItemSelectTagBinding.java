/*
 * Binds the item_select_tag layout, a FrameLayout root with one ShapeTextView. Both inflate
 * overloads delegate to bind. If filter_gender_all is missing, bind fails fast with a
 * NullPointerException naming it, so a built binding always holds that view.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ItemSelectTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView filterGenderAll;

  @NonNull
  public static ItemSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that bind is given the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_select_tag, parent, false);
    if (attachToParent) {
      // Requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemSelectTagBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView filterGenderAll) {
    this.rootView = rootView;
    this.filterGenderAll = filterGenderAll;
  }

  @NonNull
  public static ItemSelectTagBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block; the single check throws directly.
    int id = R.id.filter_gender_all;
    ShapeTextView filterGenderAll = ViewBindings.findChildViewById(rootView, id);
    if (filterGenderAll == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
    // Throws a ClassCastException if the root is not a FrameLayout.
    return new ItemSelectTagBinding((FrameLayout) rootView, filterGenderAll);
  }
}
