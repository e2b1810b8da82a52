/*
 * Binds a row whose root is a ConstraintLayout holding an avatar image and a nickname text view,
 * and exposes both as non-null fields. inflate creates the row from its layout and passes it to
 * bind. bind looks up the two views by id and throws naming the first one that is absent, so a
 * returned binding always has both fields set.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class ItemFsRvMsgAiRoleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView fsMsgAiAvatarImg;

  @NonNull
  public final TextView fsMsgAiNicknameTv;

  private ItemFsRvMsgAiRoleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView fsMsgAiAvatarImg, @NonNull TextView fsMsgAiNicknameTv) {
    this.rootView = rootView;
    this.fsMsgAiAvatarImg = fsMsgAiAvatarImg;
    this.fsMsgAiNicknameTv = fsMsgAiNicknameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFsRvMsgAiRoleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFsRvMsgAiRoleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says; parent only supplies layout params, and
    // the addView below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_fs_rv_msg_ai_role_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFsRvMsgAiRoleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The avatar is checked first, so if both views are missing the reported id is
      // fs_msg_ai_avatar_img.
      id = R.id.fs_msg_ai_avatar_img;
      YOSafetySimpleDraweeView fsMsgAiAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgAiAvatarImg == null) {
        break missingId;
      }

      id = R.id.fs_msg_ai_nickname_tv;
      TextView fsMsgAiNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgAiNicknameTv == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a root of another type throws ClassCastException here
      // even though both children were found.
      return new ItemFsRvMsgAiRoleLayoutBinding((ConstraintLayout) rootView, fsMsgAiAvatarImg,
          fsMsgAiNicknameTv);
    }
    // id holds the view id that broke out of the block; the message is StringDecoder's text plus
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
