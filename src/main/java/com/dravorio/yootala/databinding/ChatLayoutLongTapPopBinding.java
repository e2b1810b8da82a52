/*
 * Binds the chat_layout_long_tap_pop layout, whose FrameLayout root holds a delete TextView and a
 * sticky-top TextView, to typed fields. inflate creates the tree and defers to bind. bind checks
 * both children in order and throws naming the first missing one, so a returned binding always has
 * both views.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ChatLayoutLongTapPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvStickyTop;

  @NonNull
  public static ChatLayoutLongTapPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutLongTapPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the parent only shapes the root's layout params. The conditional
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.chat_layout_long_tap_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ChatLayoutLongTapPopBinding(@NonNull FrameLayout rootView, @NonNull TextView mTvDelete,
      @NonNull TextView mTvStickyTop) {
    this.rootView = rootView;
    this.mTvDelete = mTvDelete;
    this.mTvStickyTop = mTvStickyTop;
  }

  @NonNull
  public static ChatLayoutLongTapPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mTvDelete;
      // If this lookup fails, the sticky-top view is never searched and the exception names
      // mTvDelete.
      TextView mTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mTvDelete == null) {
        break missingId;
      }

      id = R.id.mTvStickyTop;
      // Reached only when the delete view exists. A failure here leaves id as R.id.mTvStickyTop.
      TextView mTvStickyTop = ViewBindings.findChildViewById(rootView, id);
      if (mTvStickyTop == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout, even when both
      // children were found.
      return new ChatLayoutLongTapPopBinding((FrameLayout) rootView, mTvDelete, mTvStickyTop);
    }
    // id holds the failed lookup, and its full resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
