/*
 * Binds the chat_item_chat_phrases_layout layout, where the root view is itself the tip text view.
 * No child lookup is needed, so bind only checks for null and casts, and both fields refer to one
 * ShapeTextView.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ChatItemChatPhrasesLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvTip;

  @NonNull
  public static ChatItemChatPhrasesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemChatPhrasesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; the optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.chat_item_chat_phrases_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  private ChatItemChatPhrasesLayoutBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ChatItemChatPhrasesLayoutBinding bind(@NonNull View rootView) {
    // The check runs before the casts, so a null root gives a NullPointerException with the
    // decoded message rather than a failure inside the constructor.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // The same object is passed as both rootView and tvTip. If the root is not a ShapeTextView,
    // the cast throws ClassCastException.
    return new ChatItemChatPhrasesLayoutBinding((ShapeTextView) rootView, (ShapeTextView) rootView);
  }
}
