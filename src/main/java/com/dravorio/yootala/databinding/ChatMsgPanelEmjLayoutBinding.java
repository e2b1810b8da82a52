/*
 * Holds direct references to the chat_msg_panel_emj_layout views: a LinearLayoutCompat root and
 * one EmojiconYOCustomView child. bind casts the root and finds the child, then either builds the
 * instance or throws a NullPointerException naming the missing id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.message.view.emoji.EmojiconYOCustomView;
import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ChatMsgPanelEmjLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat emojiconlayout;

  @NonNull
  public final EmojiconYOCustomView msgListEmojiView;

  @NonNull
  public static ChatMsgPanelEmjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgPanelEmjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.chat_msg_panel_emj_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private ChatMsgPanelEmjLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat emojiconlayout, @NonNull EmojiconYOCustomView msgListEmojiView) {
    this.rootView = rootView;
    this.emojiconlayout = emojiconlayout;
    this.msgListEmojiView = msgListEmojiView;
  }

  @NonNull
  public static ChatMsgPanelEmjLayoutBinding bind(@NonNull View rootView) {
    // The root doubles as the emojiconlayout field, and this cast runs before the lookup, so a
    // root of the wrong type throws ClassCastException even if the child exists.
    LinearLayoutCompat emojiconlayout = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      id = R.id.msg_list_emoji_view;
      EmojiconYOCustomView msgListEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (msgListEmojiView == null) {
        break missingId;
      }

      return new ChatMsgPanelEmjLayoutBinding((LinearLayoutCompat) rootView, emojiconlayout,
          msgListEmojiView);
    }
    // id holds the one lookup made, so the message names msg_list_emoji_view by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
