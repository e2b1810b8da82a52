/*
 * Binds a row whose root is a ConstraintLayout holding two avatar images, a nickname, an
 * online-status ShapeView, and a level area made of a LinearLayout and a text view. inflate
 * produces the row and hands it to bind. bind resolves each view by id in a fixed order and either
 * returns a binding with every field non-null or throws a NullPointerException naming the first
 * missing id. The content-layout field is not looked up: it is the root itself, so it and
 * getRoot() return the same object.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemFsRvMsgInteractionLayoutCBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; fsMsgSessionInteractionContentLayout refers
   * to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView fsMsgSessionInteractionAvatarImg;

  @NonNull
  public final YOSafetySimpleDraweeView fsMsgSessionInteractionAvatarVipImg;

  @NonNull
  public final ConstraintLayout fsMsgSessionInteractionContentLayout;

  @NonNull
  public final TextView fsMsgSessionInteractionNicknameTv;

  @NonNull
  public final ShapeView fsSessionInteractionOnlineViewStatus;

  @NonNull
  public final LinearLayout homeMsgInteractionLevelLayout;

  @NonNull
  public final TextView homeMsgInteractionLevelTv;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ItemFsRvMsgInteractionLayoutCBinding(@NonNull ConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView fsMsgSessionInteractionAvatarImg,
      @NonNull YOSafetySimpleDraweeView fsMsgSessionInteractionAvatarVipImg,
      @NonNull ConstraintLayout fsMsgSessionInteractionContentLayout,
      @NonNull TextView fsMsgSessionInteractionNicknameTv,
      @NonNull ShapeView fsSessionInteractionOnlineViewStatus,
      @NonNull LinearLayout homeMsgInteractionLevelLayout, @NonNull TextView homeMsgInteractionLevelTv) {
    this.rootView = rootView;
    this.fsMsgSessionInteractionAvatarImg = fsMsgSessionInteractionAvatarImg;
    this.fsMsgSessionInteractionAvatarVipImg = fsMsgSessionInteractionAvatarVipImg;
    this.fsMsgSessionInteractionContentLayout = fsMsgSessionInteractionContentLayout;
    this.fsMsgSessionInteractionNicknameTv = fsMsgSessionInteractionNicknameTv;
    this.fsSessionInteractionOnlineViewStatus = fsSessionInteractionOnlineViewStatus;
    this.homeMsgInteractionLevelLayout = homeMsgInteractionLevelLayout;
    this.homeMsgInteractionLevelTv = homeMsgInteractionLevelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFsRvMsgInteractionLayoutCBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and gets no layout params built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFsRvMsgInteractionLayoutCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; the addView below does the attaching and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_fs_rv_msg_interaction_layout_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFsRvMsgInteractionLayoutCBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    // If several views are absent, only the first in this order is reported; with both
    // home_msg_interaction_level_layout and home_msg_interaction_level_tv missing, for example, id
    // ends at the layout's id.
    missingId: {
      id = R.id.fs_msg_session_interaction_avatar_img;
      YOSafetySimpleDraweeView fsMsgSessionInteractionAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgSessionInteractionAvatarImg == null) {
        break missingId;
      }

      id = R.id.fs_msg_session_interaction_avatar_vip_img;
      YOSafetySimpleDraweeView fsMsgSessionInteractionAvatarVipImg = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgSessionInteractionAvatarVipImg == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException even if later views are also missing; this
      // assignment leaves id unchanged.
      ConstraintLayout fsMsgSessionInteractionContentLayout = (ConstraintLayout) rootView;

      id = R.id.fs_msg_session_interaction_nickname_tv;
      TextView fsMsgSessionInteractionNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgSessionInteractionNicknameTv == null) {
        break missingId;
      }

      id = R.id.fs_session_interaction_online_view_status;
      ShapeView fsSessionInteractionOnlineViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (fsSessionInteractionOnlineViewStatus == null) {
        break missingId;
      }

      id = R.id.home_msg_interaction_level_layout;
      LinearLayout homeMsgInteractionLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgInteractionLevelLayout == null) {
        break missingId;
      }

      id = R.id.home_msg_interaction_level_tv;
      TextView homeMsgInteractionLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgInteractionLevelTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ItemFsRvMsgInteractionLayoutCBinding((ConstraintLayout) rootView,
          fsMsgSessionInteractionAvatarImg, fsMsgSessionInteractionAvatarVipImg,
          fsMsgSessionInteractionContentLayout, fsMsgSessionInteractionNicknameTv,
          fsSessionInteractionOnlineViewStatus, homeMsgInteractionLevelLayout,
          homeMsgInteractionLevelTv);
    }
    // id is the value from the last assignment before the break; getResourceName expands it to
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
