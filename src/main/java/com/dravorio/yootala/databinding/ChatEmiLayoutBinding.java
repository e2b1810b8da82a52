/*
 * Wraps the chat_emi_layout layout, whose root is itself a RecyclerView, so the binding needs no
 * child lookups. bind only checks for null and casts. getRoot() and chatEmiRv return the same
 * RecyclerView instance.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ChatEmiLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView chatEmiRv;

  private ChatEmiLayoutBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView chatEmiRv) {
    this.rootView = rootView;
    this.chatEmiRv = chatEmiRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so the returned root is the
    // RecyclerView rather than the parent.
    View root = inflater.inflate(R.layout.chat_emi_layout, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmiLayoutBinding bind(@NonNull View rootView) {
    // No child lookup exists here to fail, so this check is what rejects a null view. Its message
    // has no resource name appended.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // Throws ClassCastException when the view is not a RecyclerView. The same cast result is
    // stored as both rootView and chatEmiRv.
    RecyclerView chatEmiRv = (RecyclerView) rootView;
    return new ChatEmiLayoutBinding((RecyclerView) rootView, chatEmiRv);
  }
}
