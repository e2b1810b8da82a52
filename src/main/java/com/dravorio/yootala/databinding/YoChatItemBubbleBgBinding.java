/*
 * Provides typed access to the yo_chat_item_bubble_bg layout: three ImageViews inside a
 * FrameLayout root. Inflation goes through inflate, which defers to bind; bind checks each
 * ImageView by id in the order bg, end_bg, start_bg and builds the binding only when all three
 * exist, otherwise throwing an exception that carries the missing id's resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class YoChatItemBubbleBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivYoChatBubbleBg;

  @NonNull
  public final ImageView ivYoChatBubbleEndBg;

  @NonNull
  public final ImageView ivYoChatBubbleStartBg;

  /**
   * Fields are final and set only here, so a binding keeps pointing at the same three views for
   * its whole life.
   */
  private YoChatItemBubbleBgBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivYoChatBubbleBg, @NonNull ImageView ivYoChatBubbleEndBg,
      @NonNull ImageView ivYoChatBubbleStartBg) {
    this.rootView = rootView;
    this.ivYoChatBubbleBg = ivYoChatBubbleBg;
    this.ivYoChatBubbleEndBg = ivYoChatBubbleEndBg;
    this.ivYoChatBubbleStartBg = ivYoChatBubbleStartBg;
  }

  /**
   * Returns the FrameLayout passed to bind, the top of the inflated tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoChatItemBubbleBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoChatItemBubbleBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false even when the caller asked to attach, so the result
    // is the layout root and the add is done by addView below.
    View root = inflater.inflate(R.layout.yo_chat_item_bubble_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoChatItemBubbleBgBinding bind(@NonNull View rootView) {
    // A child view that is not found breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_yo_chat_bubble_bg;
      ImageView ivYoChatBubbleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivYoChatBubbleBg == null) {
        break missingId;
      }

      id = R.id.iv_yo_chat_bubble_end_bg;
      ImageView ivYoChatBubbleEndBg = ViewBindings.findChildViewById(rootView, id);
      if (ivYoChatBubbleEndBg == null) {
        break missingId;
      }

      id = R.id.iv_yo_chat_bubble_start_bg;
      ImageView ivYoChatBubbleStartBg = ViewBindings.findChildViewById(rootView, id);
      if (ivYoChatBubbleStartBg == null) {
        break missingId;
      }

      // The cast to FrameLayout assumes bind was given this layout's root.
      return new YoChatItemBubbleBgBinding((FrameLayout) rootView, ivYoChatBubbleBg,
          ivYoChatBubbleEndBg, ivYoChatBubbleStartBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
