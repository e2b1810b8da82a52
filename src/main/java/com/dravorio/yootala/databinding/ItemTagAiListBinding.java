/*
 * Binds the item_tag_ai_list layout: a LinearLayout root, also exposed as itemLayout, and one
 * ShapeTextView found by the tv_tag id. Inflation always ends in bind. bind builds the binding
 * only if tv_tag is present; otherwise it throws a NullPointerException whose message ends with
 * that id's resource name.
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

public final class ItemTagAiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ShapeTextView tvTag;

  @NonNull
  public static ItemTagAiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagAiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root, not the parent, as the view bind receives.
    View root = inflater.inflate(R.layout.item_tag_ai_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemTagAiListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull ShapeTextView tvTag) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemTagAiListBinding bind(@NonNull View rootView) {
    // The root view itself serves as the item layout
    LinearLayout itemLayout = (LinearLayout) rootView;

    // Only one child is searched; the root cast above has already thrown a ClassCastException for
    // a root that is not a LinearLayout.
    int id = R.id.tv_tag;
    ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
    if (tvTag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
    // The same root object fills both rootView and itemLayout.
    return new ItemTagAiListBinding((LinearLayout) rootView, itemLayout, tvTag);
  }
}
