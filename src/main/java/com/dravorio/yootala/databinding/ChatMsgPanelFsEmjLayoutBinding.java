/*
 * Wraps the emoji panel layout by inflating it or taking an already-inflated root. It finds the
 * delete icon, the MagicIndicator and the YOEmjScrollView once and keeps them in public final
 * fields, so callers skip repeated lookups. Both inflate overloads end in bind, which is where the
 * view tree gets checked. A binding exists only if all three children were found and the root
 * casts to ConstraintLayout.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.message.view.emoji.YOEmjScrollView;
import com.dravorio.yootala.R;
import com.dravorio.youicomponet.magicindicator.MagicIndicator;

import crypto.StringDecoder;

public final class ChatMsgPanelFsEmjLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatMsgPanelEmjDelIv;

  @NonNull
  public final MagicIndicator chatMsgPanelEmjIndicator;

  @NonNull
  public final YOEmjScrollView chatMsgPanelEmjVp;

  private ChatMsgPanelFsEmjLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatMsgPanelEmjDelIv, @NonNull MagicIndicator chatMsgPanelEmjIndicator,
      @NonNull YOEmjScrollView chatMsgPanelEmjVp) {
    this.rootView = rootView;
    this.chatMsgPanelEmjDelIv = chatMsgPanelEmjDelIv;
    this.chatMsgPanelEmjIndicator = chatMsgPanelEmjIndicator;
    this.chatMsgPanelEmjVp = chatMsgPanelEmjVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgPanelFsEmjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgPanelFsEmjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attachment is
    // false here and is done by the addView below, so root is the layout's own top view rather
    // than the parent.
    View root = inflater.inflate(R.layout.chat_msg_panel_fs_emj_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgPanelFsEmjLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path
    // while id still holds the id that failed. For example, if the indicator is absent, the delete
    // icon lookup has already succeeded, id is R.id.chat_msg_panel_emj_indicator when the break
    // lands, and the scroll view is never looked up.
    missingId: {
      id = R.id.chat_msg_panel_emj_del_iv;
      ImageView chatMsgPanelEmjDelIv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgPanelEmjDelIv == null) {
        break missingId;
      }

      id = R.id.chat_msg_panel_emj_indicator;
      MagicIndicator chatMsgPanelEmjIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgPanelEmjIndicator == null) {
        break missingId;
      }

      id = R.id.chat_msg_panel_emj_vp;
      YOEmjScrollView chatMsgPanelEmjVp = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgPanelEmjVp == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root of another type therefore
      // throws ClassCastException here rather than the NullPointerException below.
      return new ChatMsgPanelFsEmjLayoutBinding((ConstraintLayout) rootView, chatMsgPanelEmjDelIv,
          chatMsgPanelEmjIndicator, chatMsgPanelEmjVp);
    }
    // Turns the failing int id into its resource name, which is appended to a decoded prefix to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
