/*
 * Binds the chat_item_msg_toplist row layout: a ShapeLinearLayout root with an avatar draweeview,
 * a remove ShapeButton and a name TextView. inflate builds the tree and bind checks the three
 * children in a fixed order. A binding is returned only when all three are present; otherwise the
 * full resource name of the first absent id goes into a NullPointerException.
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
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

import crypto.StringDecoder;

public final class ChatItemMsgToplistBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView chatAvatarHiv;

  @NonNull
  public final ShapeButton mSbRemove;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public static ChatItemMsgToplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMsgToplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params while the attach flag stays false; the view joins parent only
    // in the branch below.
    View root = inflater.inflate(R.layout.chat_item_msg_toplist, parent, false);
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

  private ChatItemMsgToplistBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull YOSafetySimpleDraweeView chatAvatarHiv, @NonNull ShapeButton mSbRemove,
      @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.chatAvatarHiv = chatAvatarHiv;
    this.mSbRemove = mSbRemove;
    this.mTvName = mTvName;
  }

  @NonNull
  public static ChatItemMsgToplistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters for the error message. The avatar is checked first, so a layout missing both
      // the avatar and the name reports chat_avatar_hiv.
      id = R.id.chat_avatar_hiv;
      YOSafetySimpleDraweeView chatAvatarHiv = ViewBindings.findChildViewById(rootView, id);
      if (chatAvatarHiv == null) {
        break missingId;
      }

      // Reached only after the avatar lookup succeeded. If this fails, id holds R.id.mSbRemove
      // when the block exits.
      id = R.id.mSbRemove;
      ShapeButton mSbRemove = ViewBindings.findChildViewById(rootView, id);
      if (mSbRemove == null) {
        break missingId;
      }

      id = R.id.mTvName;
      // The last lookup. Once it passes, every field is non-null, which is what the @NonNull
      // fields promise.
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout makes this cast throw ClassCastException instead of
      // the missing-view exception.
      return new ChatItemMsgToplistBinding((ShapeLinearLayout) rootView, chatAvatarHiv, mSbRemove,
          mTvName);
    }
    // Reached only through a break. id is the failing lookup's resource id, which getResourceName
    // turns into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
