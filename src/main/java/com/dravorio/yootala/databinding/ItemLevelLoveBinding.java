/*
 * Wraps the item_level_love layout, a ShapeLinearLayout with three TextViews, in a binding whose
 * fields are set once and then read by callers. Callers either inflate a new view, optionally
 * adding it to a parent, or pass an existing view to bind. Every path ends in bind, which resolves
 * tv_intimacy, tv_intimacy_label and tv_level in that order.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class ItemLevelLoveBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvIntimacyLabel;

  @NonNull
  public final TextView tvLevel;

  private ItemLevelLoveBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvIntimacy,
      @NonNull TextView tvIntimacyLabel, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.tvIntimacy = tvIntimacy;
    this.tvIntimacyLabel = tvIntimacyLabel;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // params, so the root has none until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_level_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelLoveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Lookup order decides which id the exception names when several are missing: with
      // tv_intimacy present and both others absent, the message names tv_intimacy_label.
      id = R.id.tv_intimacy;
      TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_label;
      TextView tvIntimacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyLabel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ItemLevelLoveBinding((ShapeLinearLayout) rootView, tvIntimacy, tvIntimacyLabel,
          tvLevel);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
