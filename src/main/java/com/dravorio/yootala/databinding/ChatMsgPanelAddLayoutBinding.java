/*
 * Holds direct references to the chat_msg_panel_add_layout views: a ConstraintLayout root with
 * three LinearLayout containers, two image views and two text views. bind looks up the seven
 * children in a fixed order and builds the instance only if all are found, casting the root last.
 * Otherwise it throws a NullPointerException whose message ends with the missing view's resource
 * name. Both inflate overloads end in bind.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ChatMsgPanelAddLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatFsPanelSendGiftTv;

  @NonNull
  public final LinearLayout chatFsPanelSendGiftsCl;

  @NonNull
  public final ImageView chatFsPanelSendGiftsIv;

  @NonNull
  public final LinearLayout chatFsPanelVideoCallCl;

  @NonNull
  public final LinearLayout chatFsPanelVoiceCallCl;

  @NonNull
  public final ImageView chatFsPanelVoiceCallIv;

  @NonNull
  public final TextView chatFsPanelVoiceCallTv;

  @NonNull
  public static ChatMsgPanelAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgPanelAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_msg_panel_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ChatMsgPanelAddLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatFsPanelSendGiftTv, @NonNull LinearLayout chatFsPanelSendGiftsCl,
      @NonNull ImageView chatFsPanelSendGiftsIv, @NonNull LinearLayout chatFsPanelVideoCallCl,
      @NonNull LinearLayout chatFsPanelVoiceCallCl, @NonNull ImageView chatFsPanelVoiceCallIv,
      @NonNull TextView chatFsPanelVoiceCallTv) {
    this.rootView = rootView;
    this.chatFsPanelSendGiftTv = chatFsPanelSendGiftTv;
    this.chatFsPanelSendGiftsCl = chatFsPanelSendGiftsCl;
    this.chatFsPanelSendGiftsIv = chatFsPanelSendGiftsIv;
    this.chatFsPanelVideoCallCl = chatFsPanelVideoCallCl;
    this.chatFsPanelVoiceCallCl = chatFsPanelVoiceCallCl;
    this.chatFsPanelVoiceCallIv = chatFsPanelVoiceCallIv;
    this.chatFsPanelVoiceCallTv = chatFsPanelVoiceCallTv;
  }

  @NonNull
  public static ChatMsgPanelAddLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording id before each search lets the break report exactly which view was not found;
      // the search looks below the root, never at the root itself.
      id = R.id.chat_fs_panel_send_gift_tv;
      TextView chatFsPanelSendGiftTv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsPanelSendGiftTv == null) {
        break missingId;
      }

      id = R.id.chat_fs_panel_send_gifts_cl;
      LinearLayout chatFsPanelSendGiftsCl = ViewBindings.findChildViewById(rootView, id);
      if (chatFsPanelSendGiftsCl == null) {
        break missingId;
      }

      id = R.id.chat_fs_panel_send_gifts_iv;
      ImageView chatFsPanelSendGiftsIv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsPanelSendGiftsIv == null) {
        break missingId;
      }

      id = R.id.chat_fs_panel_video_call_cl;
      LinearLayout chatFsPanelVideoCallCl = ViewBindings.findChildViewById(rootView, id);
      if (chatFsPanelVideoCallCl == null) {
        break missingId;
      }

      id = R.id.chat_fs_panel_voice_call_cl;
      LinearLayout chatFsPanelVoiceCallCl = ViewBindings.findChildViewById(rootView, id);
      if (chatFsPanelVoiceCallCl == null) {
        break missingId;
      }

      id = R.id.chat_fs_panel_voice_call_iv;
      ImageView chatFsPanelVoiceCallIv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsPanelVoiceCallIv == null) {
        break missingId;
      }

      id = R.id.chat_fs_panel_voice_call_tv;
      TextView chatFsPanelVoiceCallTv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsPanelVoiceCallTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-id error.
      return new ChatMsgPanelAddLayoutBinding((ConstraintLayout) rootView, chatFsPanelSendGiftTv,
          chatFsPanelSendGiftsCl, chatFsPanelSendGiftsIv, chatFsPanelVideoCallCl,
          chatFsPanelVoiceCallCl, chatFsPanelVoiceCallIv, chatFsPanelVoiceCallTv);
    }
    // Example: if chat_fs_panel_send_gift_tv, the first lookup, is absent, id still holds it and
    // no other lookup has run, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
