/*
 * Binds the chat title bar. Nine child views are found under the root and held as public final
 * fields: the nickname and intimacy-value texts, the back, more, like-state and intimacy icons,
 * and three YOSafetySimpleDraweeView avatars. The chatFsMsgTitleBarCl field is the root itself.
 * inflate builds the layout unattached, optionally adds it to a parent, and always finishes in
 * bind, so every binding instance holds references to all ten views. Lookups run in field order
 * and stop at the first miss.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class ChatMsgTitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatFsFragMsgNicknameTv;

  @NonNull
  public final YOSafetySimpleDraweeView chatFsMsgAvatarCiv;

  @NonNull
  public final ImageView chatFsMsgBackIv;

  @NonNull
  public final ImageView chatFsMsgIntimacyIv;

  @NonNull
  public final TextView chatFsMsgIntimacyValTv;

  @NonNull
  public final ImageView chatFsMsgLikeStateIv;

  @NonNull
  public final YOSafetySimpleDraweeView chatFsMsgMeAvatarIv;

  @NonNull
  public final ImageView chatFsMsgMoreIv;

  @NonNull
  public final YOSafetySimpleDraweeView chatFsMsgOtherAvatarIv;

  @NonNull
  public final ConstraintLayout chatFsMsgTitleBarCl;

  /**
   * Only stores references; all checking happens in bind, and the constructor is private, so
   * instances come only from bind.
   */
  private ChatMsgTitleBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatFsFragMsgNicknameTv,
      @NonNull YOSafetySimpleDraweeView chatFsMsgAvatarCiv, @NonNull ImageView chatFsMsgBackIv,
      @NonNull ImageView chatFsMsgIntimacyIv, @NonNull TextView chatFsMsgIntimacyValTv,
      @NonNull ImageView chatFsMsgLikeStateIv,
      @NonNull YOSafetySimpleDraweeView chatFsMsgMeAvatarIv, @NonNull ImageView chatFsMsgMoreIv,
      @NonNull YOSafetySimpleDraweeView chatFsMsgOtherAvatarIv,
      @NonNull ConstraintLayout chatFsMsgTitleBarCl) {
    this.rootView = rootView;
    this.chatFsFragMsgNicknameTv = chatFsFragMsgNicknameTv;
    this.chatFsMsgAvatarCiv = chatFsMsgAvatarCiv;
    this.chatFsMsgBackIv = chatFsMsgBackIv;
    this.chatFsMsgIntimacyIv = chatFsMsgIntimacyIv;
    this.chatFsMsgIntimacyValTv = chatFsMsgIntimacyValTv;
    this.chatFsMsgLikeStateIv = chatFsMsgLikeStateIv;
    this.chatFsMsgMeAvatarIv = chatFsMsgMeAvatarIv;
    this.chatFsMsgMoreIv = chatFsMsgMoreIv;
    this.chatFsMsgOtherAvatarIv = chatFsMsgOtherAvatarIv;
    this.chatFsMsgTitleBarCl = chatFsMsgTitleBarCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent only supplies layout params and root is
    // the layout's own ConstraintLayout, which bind then casts.
    View root = inflater.inflate(R.layout.chat_msg_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgTitleBarLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break carries control to the throw with id set to the last id tried. For example, if the
    // back icon is missing, the nickname and first avatar lookups have succeeded and id is
    // R.id.chat_fs_msg_back_iv. Later views, such as the more icon, are then never looked up.
    missingId: {
      id = R.id.chat_fs_frag_msg_nickname_tv;
      TextView chatFsFragMsgNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgNicknameTv == null) {
        break missingId;
      }

      id = R.id.chat_fs_msg_avatar_civ;
      YOSafetySimpleDraweeView chatFsMsgAvatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsMsgAvatarCiv == null) {
        break missingId;
      }

      id = R.id.chat_fs_msg_back_iv;
      ImageView chatFsMsgBackIv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsMsgBackIv == null) {
        break missingId;
      }

      id = R.id.chat_fs_msg_intimacy_iv;
      ImageView chatFsMsgIntimacyIv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsMsgIntimacyIv == null) {
        break missingId;
      }

      id = R.id.chat_fs_msg_intimacy_val_tv;
      TextView chatFsMsgIntimacyValTv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsMsgIntimacyValTv == null) {
        break missingId;
      }

      id = R.id.chat_fs_msg_like_state_iv;
      ImageView chatFsMsgLikeStateIv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsMsgLikeStateIv == null) {
        break missingId;
      }

      id = R.id.chat_fs_msg_me_avatar_iv;
      YOSafetySimpleDraweeView chatFsMsgMeAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsMsgMeAvatarIv == null) {
        break missingId;
      }

      id = R.id.chat_fs_msg_more_iv;
      ImageView chatFsMsgMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsMsgMoreIv == null) {
        break missingId;
      }

      id = R.id.chat_fs_msg_other_avatar_iv;
      YOSafetySimpleDraweeView chatFsMsgOtherAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsMsgOtherAvatarIv == null) {
        break missingId;
      }

      // The title bar container is rootView itself, taken by cast because findChildViewById
      // searches only descendants. The cast runs after all nine lookups, so a wrong root type
      // shows up as ClassCastException only when every child exists. It also makes getRoot and
      // chatFsMsgTitleBarCl the same object.
      ConstraintLayout chatFsMsgTitleBarCl = (ConstraintLayout) rootView;

      return new ChatMsgTitleBarLayoutBinding((ConstraintLayout) rootView, chatFsFragMsgNicknameTv,
          chatFsMsgAvatarCiv, chatFsMsgBackIv, chatFsMsgIntimacyIv, chatFsMsgIntimacyValTv,
          chatFsMsgLikeStateIv, chatFsMsgMeAvatarIv, chatFsMsgMoreIv, chatFsMsgOtherAvatarIv,
          chatFsMsgTitleBarCl);
    }
    // getResourceName turns the failing int id into a readable name, which is appended to the
    // decoded prefix as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
