/*
 * Wraps the layout im_fs_item_msg_tips_type: inflate builds the views and hands the root to bind,
 * which looks up the one required ShapeTextView and returns an immutable holder, or throws naming
 * that view if it is absent.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ImFsItemMsgTipsTypeBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the given root to ConstraintLayout; another root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView chatFsItemMsgTipsTv;

  @NonNull
  public static ImFsItemMsgTipsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFsItemMsgTipsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the root's layout params; the addView below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.im_fs_item_msg_tips_type, parent, false);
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

  private ImFsItemMsgTipsTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView chatFsItemMsgTipsTv) {
    this.rootView = rootView;
    this.chatFsItemMsgTipsTv = chatFsItemMsgTipsTv;
  }

  @NonNull
  public static ImFsItemMsgTipsTypeBinding bind(@NonNull View rootView) {
    // On a missing child view, fall through and report its resource name.
    int id;
    missingId: {
      // Assigned before the lookup so the code after the block can report exactly this id if the
      // view is missing.
      id = R.id.chat_fs_item_msg_tips_tv;
      ShapeTextView chatFsItemMsgTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsItemMsgTipsTv == null) {
        break missingId;
      }

      return new ImFsItemMsgTipsTypeBinding((ConstraintLayout) rootView, chatFsItemMsgTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
