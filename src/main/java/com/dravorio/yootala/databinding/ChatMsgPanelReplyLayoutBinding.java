/*
 * Binds the AI reply panel layout, holding its ConstraintLayout root, a ShapeLinearLayout "next"
 * container and a RecyclerView. Both inflate overloads delegate to bind, which returns a binding
 * only when both looked-up children exist. The imChatAiReplyLayout field and the root are the same
 * ConstraintLayout object, so getRoot and that field are interchangeable.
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
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class ChatMsgPanelReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout aiReplayNextLayout;

  @NonNull
  public final ConstraintLayout imChatAiReplyLayout;

  @NonNull
  public final RecyclerView imChatAiReplyRv;

  private ChatMsgPanelReplyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout aiReplayNextLayout,
      @NonNull ConstraintLayout imChatAiReplyLayout, @NonNull RecyclerView imChatAiReplyRv) {
    this.rootView = rootView;
    this.aiReplayNextLayout = aiReplayNextLayout;
    this.imChatAiReplyLayout = imChatAiReplyLayout;
    this.imChatAiReplyRv = imChatAiReplyRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgPanelReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgPanelReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the inflater uses parent only for
    // layout params and returns the layout's own root.
    View root = inflater.inflate(R.layout.chat_msg_panel_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgPanelReplyLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ai_replay_next_layout;
      ShapeLinearLayout aiReplayNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiReplayNextLayout == null) {
        break missingId;
      }

      // The reply layout is the root view itself, so it is cast rather than searched for, because
      // findChildViewById looks only below rootView and would not find it. A root that is not a
      // ConstraintLayout fails here with ClassCastException, after the next-layout lookup but
      // before the RecyclerView lookup.
      ConstraintLayout imChatAiReplyLayout = (ConstraintLayout) rootView;

      id = R.id.im_chat_ai_reply_rv;
      RecyclerView imChatAiReplyRv = ViewBindings.findChildViewById(rootView, id);
      if (imChatAiReplyRv == null) {
        break missingId;
      }

      return new ChatMsgPanelReplyLayoutBinding((ConstraintLayout) rootView, aiReplayNextLayout,
          imChatAiReplyLayout, imChatAiReplyRv);
    }
    // id still holds whichever lookup failed, either ai_replay_next_layout or im_chat_ai_reply_rv.
    // Its resource name is appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
