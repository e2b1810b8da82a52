/*
 * Wraps an inflated chat_fs_sub_gifts layout in typed fields: a FrameLayout root holding a
 * RecyclerView and an empty-state TextView. Both inflate overloads end in bind, which looks up
 * each child by id and either returns a binding with every field set or throws naming the id it
 * could not find.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ChatFsSubGiftsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fsChatSubGiftsRv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public static ChatFsSubGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFsSubGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false here; attaching is done by hand below so that bind receives the same root
    // either way.
    View root = inflater.inflate(R.layout.chat_fs_sub_gifts, parent, false);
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

  private ChatFsSubGiftsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fsChatSubGiftsRv, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.fsChatSubGiftsRv = fsChatSubGiftsRv;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ChatFsSubGiftsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and each one sets id before searching. If the RecyclerView is
    // found but tv_empty is not, the block exits with id equal to R.id.tv_empty.
    missingId: {
      id = R.id.fs_chat_sub_gifts_rv;
      RecyclerView fsChatSubGiftsRv = ViewBindings.findChildViewById(rootView, id);
      if (fsChatSubGiftsRv == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a FrameLayout.
      return new ChatFsSubGiftsBinding((FrameLayout) rootView, fsChatSubGiftsRv, tvEmpty);
    }
    // getResourceName returns the full package:type/entry name, so the exception message tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
