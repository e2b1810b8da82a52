/*
 * Binds item_filter_find_tag: a FrameLayout root with two ImageViews, a ConstraintLayout container
 * and a TextView. bind resolves ic_check, ic_find_tag, item_container and txt_find_tag in that
 * order. It returns a binding only when every child is found. Otherwise it throws a
 * NullPointerException naming the first id that is absent. The inflate overloads differ only in
 * whether a parent is given and whether the view is added to it.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ItemFilterFindTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final ImageView icFindTag;

  /**
   * A nested ConstraintLayout found below the FrameLayout root. It is a separate view from
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView txtFindTag;

  private ItemFilterFindTagBinding(@NonNull FrameLayout rootView, @NonNull ImageView icCheck,
      @NonNull ImageView icFindTag, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView txtFindTag) {
    this.rootView = rootView;
    this.icCheck = icCheck;
    this.icFindTag = icFindTag;
    this.itemContainer = itemContainer;
    this.txtFindTag = txtFindTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterFindTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterFindTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params, but the view is not attached yet. The optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_find_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterFindTagBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the missing view.
    int id;
    // Each check overwrites id before its lookup. For example, when ic_find_tag is missing, the
    // block exits with id equal to R.id.ic_find_tag, after ic_check succeeded.
    missingId: {
      id = R.id.ic_check;
      ImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.ic_find_tag;
      ImageView icFindTag = ViewBindings.findChildViewById(rootView, id);
      if (icFindTag == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.txt_find_tag;
      TextView txtFindTag = ViewBindings.findChildViewById(rootView, id);
      if (txtFindTag == null) {
        break missingId;
      }

      // Requires a FrameLayout root. Any other root type throws a ClassCastException here rather
      // than reaching the named-id error.
      return new ItemFilterFindTagBinding((FrameLayout) rootView, icCheck, icFindTag, itemContainer,
          txtFindTag);
    }
    // Uses the resource name of the failed id, so a missing text view ends the message with
    // id/txt_find_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
