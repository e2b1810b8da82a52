/*
 * Holds direct references to the views of the chat_msg_ait layout so callers skip repeated
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind finds the one
 * required text view, casts the root to ShapeLinearLayout and builds the instance. If the text
 * view is absent, bind throws a NullPointerException naming its resource id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class ChatLayoutMsgAitBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView chatFsMsgAitContentTv;

  @NonNull
  public final ShapeLinearLayout chatFsMsgAitRootLl;

  @NonNull
  public static ChatLayoutMsgAitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMsgAitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if any, only supplies layout params, and attaching is left to the check
    // below; attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.chat_layout_msg_ait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  private ChatLayoutMsgAitBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView chatFsMsgAitContentTv, @NonNull ShapeLinearLayout chatFsMsgAitRootLl) {
    this.rootView = rootView;
    this.chatFsMsgAitContentTv = chatFsMsgAitContentTv;
    this.chatFsMsgAitRootLl = chatFsMsgAitRootLl;
  }

  @NonNull
  public static ChatLayoutMsgAitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_fs_msg_ait_content_tv;
      TextView chatFsMsgAitContentTv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsMsgAitContentTv == null) {
        break missingId;
      }

      // This is the same object as rootView, exposed a second time as a public field.
      ShapeLinearLayout chatFsMsgAitRootLl = (ShapeLinearLayout) rootView;

      return new ChatLayoutMsgAitBinding((ShapeLinearLayout) rootView, chatFsMsgAitContentTv,
          chatFsMsgAitRootLl);
    }
    // id still holds the failed lookup, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
