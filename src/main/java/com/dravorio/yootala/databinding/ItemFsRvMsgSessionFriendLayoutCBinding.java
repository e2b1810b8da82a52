/*
 * Holds typed references to the views of one inflated row layout whose root is a ConstraintLayout.
 * Either inflate overload inflates the layout resource and hands its root to bind; bind can also
 * be called directly on a row view inflated elsewhere. bind looks up seven children by id and
 * either builds an instance holding them plus the root, or throws an exception naming the first id
 * it could not find. Because the constructor is private and is called only after every lookup
 * succeeds, a constructed binding holds no null view.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeView;

import crypto.StringDecoder;

/**
 * Every field is final and set once by the private constructor, so a binding's view references
 * never change after bind returns.
 */
public final class ItemFsRvMsgSessionFriendLayoutCBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView fsMsgSessionFriendAvatarImg;

  @NonNull
  public final YOSafetySimpleDraweeView fsMsgSessionFriendAvatarVipImg;

  /**
   * This is the same object as rootView, because bind takes it from the root with no child lookup.
   */
  @NonNull
  public final ConstraintLayout fsMsgSessionFriendContentLayout;

  @NonNull
  public final TextView fsMsgSessionFriendNicknameTv;

  @NonNull
  public final ShapeView fsSessionFriendOnlineViewStatus;

  @NonNull
  public final ImageView homeMsgFriendBtnToChat;

  @NonNull
  public final LinearLayout homeMsgFriendChatLayout;

  @NonNull
  public final TextView homeMsgFriendTvItemChatText;

  /**
   * The constructor only stores the references; all checking happens in bind, which is its only
   * caller.
   */
  private ItemFsRvMsgSessionFriendLayoutCBinding(@NonNull ConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView fsMsgSessionFriendAvatarImg,
      @NonNull YOSafetySimpleDraweeView fsMsgSessionFriendAvatarVipImg,
      @NonNull ConstraintLayout fsMsgSessionFriendContentLayout,
      @NonNull TextView fsMsgSessionFriendNicknameTv,
      @NonNull ShapeView fsSessionFriendOnlineViewStatus, @NonNull ImageView homeMsgFriendBtnToChat,
      @NonNull LinearLayout homeMsgFriendChatLayout,
      @NonNull TextView homeMsgFriendTvItemChatText) {
    this.rootView = rootView;
    this.fsMsgSessionFriendAvatarImg = fsMsgSessionFriendAvatarImg;
    this.fsMsgSessionFriendAvatarVipImg = fsMsgSessionFriendAvatarVipImg;
    this.fsMsgSessionFriendContentLayout = fsMsgSessionFriendContentLayout;
    this.fsMsgSessionFriendNicknameTv = fsMsgSessionFriendNicknameTv;
    this.fsSessionFriendOnlineViewStatus = fsSessionFriendOnlineViewStatus;
    this.homeMsgFriendBtnToChat = homeMsgFriendBtnToChat;
    this.homeMsgFriendChatLayout = homeMsgFriendChatLayout;
    this.homeMsgFriendTvItemChatText = homeMsgFriendTvItemChatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ItemFsRvMsgSessionFriendLayoutCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFsRvMsgSessionFriendLayoutCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params suited to the
    // parent without adding the view. Adding it here rather than through the inflater keeps root
    // as the layout's own top view, whereas an attaching inflate would return the parent.
    View root = inflater.inflate(R.layout.item_fs_rv_msg_session_friend_layout_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout: it is cast to ConstraintLayout, so a different
   * root type fails with ClassCastException, and each found child must match its local's declared
   * class.
   */
  @NonNull
  public static ItemFsRvMsgSessionFriendLayoutCBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding that view's id,
    // which skips the return and reaches the throw. The lookups run in a fixed order, so only the
    // first missing view is reported: if the nickname TextView is absent, both avatar lookups
    // succeed, id becomes the nickname id, and the break leads to the throw.
    missingId: {
      id = R.id.fs_msg_session_friend_avatar_img;
      YOSafetySimpleDraweeView fsMsgSessionFriendAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgSessionFriendAvatarImg == null) {
        break missingId;
      }

      id = R.id.fs_msg_session_friend_avatar_vip_img;
      YOSafetySimpleDraweeView fsMsgSessionFriendAvatarVipImg = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgSessionFriendAvatarVipImg == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup and no null check.
      ConstraintLayout fsMsgSessionFriendContentLayout = (ConstraintLayout) rootView;

      id = R.id.fs_msg_session_friend_nickname_tv;
      TextView fsMsgSessionFriendNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgSessionFriendNicknameTv == null) {
        break missingId;
      }

      id = R.id.fs_session_friend_online_view_status;
      ShapeView fsSessionFriendOnlineViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (fsSessionFriendOnlineViewStatus == null) {
        break missingId;
      }

      id = R.id.home_msg_friend_btn_to_chat;
      ImageView homeMsgFriendBtnToChat = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgFriendBtnToChat == null) {
        break missingId;
      }

      id = R.id.home_msg_friend_chat_layout;
      LinearLayout homeMsgFriendChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgFriendChatLayout == null) {
        break missingId;
      }

      id = R.id.home_msg_friend_tv_item_chat_text;
      TextView homeMsgFriendTvItemChatText = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgFriendTvItemChatText == null) {
        break missingId;
      }

      return new ItemFsRvMsgSessionFriendLayoutCBinding((ConstraintLayout) rootView,
          fsMsgSessionFriendAvatarImg, fsMsgSessionFriendAvatarVipImg,
          fsMsgSessionFriendContentLayout, fsMsgSessionFriendNicknameTv,
          fsSessionFriendOnlineViewStatus, homeMsgFriendBtnToChat, homeMsgFriendChatLayout,
          homeMsgFriendTvItemChatText);
    }
    // This line is reached only through a break. It turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
