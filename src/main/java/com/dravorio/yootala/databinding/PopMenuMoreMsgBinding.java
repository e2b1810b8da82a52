/*
 * Binds pop_menu_more_msg, a layout with a ConstraintLayout root, to a RecyclerView and a
 * ShapeFrameLayout found by id. bind checks list first and list_parent second, so when both are
 * missing the error names list.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeFrameLayout;

import crypto.StringDecoder;

/**
 *消息菜单弹窗
 */
public final class PopMenuMoreMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShapeFrameLayout listParent;

  /**
   * Private, so only bind creates instances, once both children are found.
   */
  private PopMenuMoreMsgBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull ShapeFrameLayout listParent) {
    this.rootView = rootView;
    this.list = list;
    this.listParent = listParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuMoreMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuMoreMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below so that bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.pop_menu_more_msg, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuMoreMsgBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break reports the child that was missing.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_parent;
      ShapeFrameLayout listParent = ViewBindings.findChildViewById(rootView, id);
      if (listParent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PopMenuMoreMsgBinding((ConstraintLayout) rootView, list, listParent);
    }
    // Example: with list present but list_parent absent, id is R.id.list_parent and its full
    // resource name follows the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
