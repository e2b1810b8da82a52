/*
 * Holds direct references to the chat_msg_panel_add_ai_menu_layout views: a ConstraintLayout root
 * with four LinearLayout containers, two image views and two text views. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up the eight children in a fixed order,
 * stops at the first missing one and throws a NullPointerException naming it. The root is not
 * stored as a separate field and is cast only when the instance is built, after every lookup has
 * succeeded.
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

public final class ChatMsgPanelAddAiMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aiChatFsPanelRealManChatCl;

  @NonNull
  public final TextView aiChatFsPanelSendGiftTv;

  @NonNull
  public final LinearLayout aiChatFsPanelSendGiftsCl;

  @NonNull
  public final ImageView aiChatFsPanelSendGiftsIv;

  @NonNull
  public final LinearLayout aiChatFsPanelVideoCallCl;

  @NonNull
  public final LinearLayout aiChatFsPanelVoiceCallCl;

  @NonNull
  public final ImageView aiChatFsPanelVoiceCallIv;

  @NonNull
  public final TextView aiChatFsPanelVoiceCallTv;

  @NonNull
  public static ChatMsgPanelAddAiMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgPanelAddAiMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params, while attaching
    // waits for the check below. attachToParent true requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.chat_msg_panel_add_ai_menu_layout, parent, false);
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

  private ChatMsgPanelAddAiMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aiChatFsPanelRealManChatCl, @NonNull TextView aiChatFsPanelSendGiftTv,
      @NonNull LinearLayout aiChatFsPanelSendGiftsCl, @NonNull ImageView aiChatFsPanelSendGiftsIv,
      @NonNull LinearLayout aiChatFsPanelVideoCallCl,
      @NonNull LinearLayout aiChatFsPanelVoiceCallCl, @NonNull ImageView aiChatFsPanelVoiceCallIv,
      @NonNull TextView aiChatFsPanelVoiceCallTv) {
    this.rootView = rootView;
    this.aiChatFsPanelRealManChatCl = aiChatFsPanelRealManChatCl;
    this.aiChatFsPanelSendGiftTv = aiChatFsPanelSendGiftTv;
    this.aiChatFsPanelSendGiftsCl = aiChatFsPanelSendGiftsCl;
    this.aiChatFsPanelSendGiftsIv = aiChatFsPanelSendGiftsIv;
    this.aiChatFsPanelVideoCallCl = aiChatFsPanelVideoCallCl;
    this.aiChatFsPanelVoiceCallCl = aiChatFsPanelVoiceCallCl;
    this.aiChatFsPanelVoiceCallIv = aiChatFsPanelVoiceCallIv;
    this.aiChatFsPanelVoiceCallTv = aiChatFsPanelVoiceCallTv;
  }

  @NonNull
  public static ChatMsgPanelAddAiMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that, on a null result, the break carries the id of the
      // missing view out of the block; searches cover only the root's descendants.
      id = R.id.ai_chat_fs_panel_real_man_chat_cl;
      LinearLayout aiChatFsPanelRealManChatCl = ViewBindings.findChildViewById(rootView, id);
      if (aiChatFsPanelRealManChatCl == null) {
        break missingId;
      }

      id = R.id.ai_chat_fs_panel_send_gift_tv;
      TextView aiChatFsPanelSendGiftTv = ViewBindings.findChildViewById(rootView, id);
      if (aiChatFsPanelSendGiftTv == null) {
        break missingId;
      }

      id = R.id.ai_chat_fs_panel_send_gifts_cl;
      LinearLayout aiChatFsPanelSendGiftsCl = ViewBindings.findChildViewById(rootView, id);
      if (aiChatFsPanelSendGiftsCl == null) {
        break missingId;
      }

      id = R.id.ai_chat_fs_panel_send_gifts_iv;
      ImageView aiChatFsPanelSendGiftsIv = ViewBindings.findChildViewById(rootView, id);
      if (aiChatFsPanelSendGiftsIv == null) {
        break missingId;
      }

      id = R.id.ai_chat_fs_panel_video_call_cl;
      LinearLayout aiChatFsPanelVideoCallCl = ViewBindings.findChildViewById(rootView, id);
      if (aiChatFsPanelVideoCallCl == null) {
        break missingId;
      }

      id = R.id.ai_chat_fs_panel_voice_call_cl;
      LinearLayout aiChatFsPanelVoiceCallCl = ViewBindings.findChildViewById(rootView, id);
      if (aiChatFsPanelVoiceCallCl == null) {
        break missingId;
      }

      id = R.id.ai_chat_fs_panel_voice_call_iv;
      ImageView aiChatFsPanelVoiceCallIv = ViewBindings.findChildViewById(rootView, id);
      if (aiChatFsPanelVoiceCallIv == null) {
        break missingId;
      }

      id = R.id.ai_chat_fs_panel_voice_call_tv;
      TextView aiChatFsPanelVoiceCallTv = ViewBindings.findChildViewById(rootView, id);
      if (aiChatFsPanelVoiceCallTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type fails with
      // ClassCastException only after all eight children were found; every view passed in is
      // non-null here.
      return new ChatMsgPanelAddAiMenuLayoutBinding((ConstraintLayout) rootView,
          aiChatFsPanelRealManChatCl, aiChatFsPanelSendGiftTv, aiChatFsPanelSendGiftsCl,
          aiChatFsPanelSendGiftsIv, aiChatFsPanelVideoCallCl, aiChatFsPanelVoiceCallCl,
          aiChatFsPanelVoiceCallIv, aiChatFsPanelVoiceCallTv);
    }
    // Example: if only ai_chat_fs_panel_video_call_cl is absent, the first four lookups succeed
    // and the fifth breaks with id set to it. getResourceName then turns that id into the full
    // resource name appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
