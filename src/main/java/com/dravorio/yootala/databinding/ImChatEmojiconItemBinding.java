/*
 * Binds the layout for one emoji cell: a delete image and a text view for the emoji, inside a
 * RelativeLayout root. The inflate overloads create the view and pass it to bind. bind looks up
 * both children in order and throws, naming the first missing id, if either is absent.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ImChatEmojiconItemBinding implements ViewBinding {
  /**
   * The RelativeLayout root, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emojiconDelete;

  @NonNull
  public final TextView emojiconIcon;

  /**
   * Called only from bind once both views are found.
   */
  private ImChatEmojiconItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emojiconDelete, @NonNull TextView emojiconIcon) {
    this.rootView = rootView;
    this.emojiconDelete = emojiconDelete;
    this.emojiconIcon = emojiconIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatEmojiconItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatEmojiconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here and a manual addView below keep root as the cell's own top view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.im_chat_emojicon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatEmojiconItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared before the block, so the failed lookup's id survives the break.
    missingId: {
      id = R.id.emojicon_delete;
      // The delete image is looked up first. If it is null, the icon is not searched and the
      // delete image's id is reported.
      ImageView emojiconDelete = ViewBindings.findChildViewById(rootView, id);
      if (emojiconDelete == null) {
        break missingId;
      }

      id = R.id.emojicon_icon;
      TextView emojiconIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiconIcon == null) {
        break missingId;
      }

      // Reached only when both views exist. The root must be a RelativeLayout for the cast.
      return new ImChatEmojiconItemBinding((RelativeLayout) rootView, emojiconDelete, emojiconIcon);
    }
    // For example, a missing emojicon_icon gives a name ending in id/emojicon_icon, which is
    // appended to the decoded text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
