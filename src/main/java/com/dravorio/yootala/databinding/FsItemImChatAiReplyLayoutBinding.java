/*
 * Gives typed access to the views of layout fs_item_im_chat_ai_reply_layout. Both inflate
 * overloads end in bind, which looks up two child views by id and stores them with the root in
 * final fields. The one-argument inflate passes a null parent and no attach. A binding is only
 * built when both children are found; otherwise bind throws, so callers never get a partly filled
 * binding.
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
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class FsItemImChatAiReplyLayoutBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ShapeLinearLayout imChatItemAiReplyLayout;
  @NonNull
  public final TextView itemImChatReplyTv;

  private FsItemImChatAiReplyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout imChatItemAiReplyLayout, @NonNull TextView itemImChatReplyTv) {
    this.rootView = rootView;
    this.imChatItemAiReplyLayout = imChatItemAiReplyLayout;
    this.itemImChatReplyTv = itemImChatReplyTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsItemImChatAiReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsItemImChatAiReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params, while
    // inflate still returns the layout's own root, which bind needs; attaching here would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fs_item_im_chat_ai_reply_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsItemImChatAiReplyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first id not found,
    // and later ids are not checked.
    missingId: {
      id = R.id.im_chat_item_ai_reply_layout;
      ShapeLinearLayout imChatItemAiReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (imChatItemAiReplyLayout == null) {
        break missingId;
      }

      id = R.id.item_im_chat_reply_tv;
      TextView itemImChatReplyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemImChatReplyTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FsItemImChatAiReplyLayoutBinding((FrameLayout) rootView,
          imChatItemAiReplyLayout, itemImChatReplyTv);
    }
    // getResourceName returns the package:type/entry form; e.g. if item_im_chat_reply_tv is
    // absent, the message ends with ":id/item_im_chat_reply_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
