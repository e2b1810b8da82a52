/*
 * Binds the chat_item_search_user row: a ShapeLinearLayout root with an avatar, a greet
 * ShapeTextView, a name TextView and an age ShapeTextView. Callers inflate, or pass an existing
 * root to bind. bind resolves the four children one after another and stops at the first absent
 * one. The result is either a binding with every field filled or a NullPointerException carrying
 * that id's resource name.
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
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ChatItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView chatAvatarHiv;

  @NonNull
  public final ShapeTextView mSayHi;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final ShapeTextView mTvUserAge;

  @NonNull
  public static ChatItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Whether the root is added to it
    // depends solely on attachToParent.
    View root = inflater.inflate(R.layout.chat_item_search_user, parent, false);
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

  private ChatItemSearchUserBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull YOSafetySimpleDraweeView chatAvatarHiv, @NonNull ShapeTextView mSayHi,
      @NonNull TextView mTvName, @NonNull ShapeTextView mTvUserAge) {
    this.rootView = rootView;
    this.chatAvatarHiv = chatAvatarHiv;
    this.mSayHi = mSayHi;
    this.mTvName = mTvName;
    this.mTvUserAge = mTvUserAge;
  }

  @NonNull
  public static ChatItemSearchUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // First of four lookups; each sets id before searching so the error path knows which one
      // failed.
      id = R.id.chat_avatar_hiv;
      YOSafetySimpleDraweeView chatAvatarHiv = ViewBindings.findChildViewById(rootView, id);
      if (chatAvatarHiv == null) {
        break missingId;
      }

      id = R.id.mSayHi;
      // Found by type ShapeTextView. A view with this id but a different class would make the
      // generic lookup's assignment fail with ClassCastException rather than return null.
      ShapeTextView mSayHi = ViewBindings.findChildViewById(rootView, id);
      if (mSayHi == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvUserAge;
      // Checked last. If the avatar, greeting and name are all present but the age view is not,
      // the exception names mTvUserAge.
      ShapeTextView mTvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserAge == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The root cast requires a ShapeLinearLayout.
      return new ChatItemSearchUserBinding((ShapeLinearLayout) rootView, chatAvatarHiv, mSayHi,
          mTvName, mTvUserAge);
    }
    // Any break lands here with id set to the failing lookup. getResourceName expands it to
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
