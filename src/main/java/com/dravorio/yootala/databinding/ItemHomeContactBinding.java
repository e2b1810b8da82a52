/*
 * Wraps a home contact item whose root is a FrameLayout and exposes its thirteen child views as
 * typed, non-null fields. Callers create it with either inflate overload, which inflates the
 * contact item layout and then calls bind, or with bind on a view inflated elsewhere. bind
 * resolves each child by id in a fixed order and constructs the binding only when all are present.
 * Otherwise it throws an exception naming the first missing id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

/**
 * Holds only final references set by the private constructor, which bind calls after every lookup
 * has succeeded, so no field is null and none changes later.
 */
public final class ItemHomeContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnToChat;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatar;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View onlineView;

  /**
   * The three photo ImageViews and the five flag TextViews are separate fields, not collections,
   * so each is looked up and checked on its own.
   */
  @NonNull
  public final ImageView photoItem1;

  @NonNull
  public final ImageView photoItem2;

  @NonNull
  public final ImageView photoItem3;

  @NonNull
  public final LinearLayout photoView;

  @NonNull
  public final TextView txtFlag1;

  @NonNull
  public final TextView txtFlag2;

  @NonNull
  public final TextView txtFlag3;

  @NonNull
  public final TextView txtFlag4;

  @NonNull
  public final TextView txtFlag5;

  @NonNull
  public final TextView txtNickname;

  /**
   * Private, so instances are created only by bind; it assigns each argument to its field without
   * any checks.
   */
  private ItemHomeContactBinding(@NonNull FrameLayout rootView, @NonNull TextView btnToChat,
      @NonNull YOSafetySimpleDraweeView ivAvatar, @NonNull View onlineView,
      @NonNull ImageView photoItem1, @NonNull ImageView photoItem2, @NonNull ImageView photoItem3,
      @NonNull LinearLayout photoView, @NonNull TextView txtFlag1, @NonNull TextView txtFlag2,
      @NonNull TextView txtFlag3, @NonNull TextView txtFlag4, @NonNull TextView txtFlag5,
      @NonNull TextView txtNickname) {
    this.rootView = rootView;
    this.btnToChat = btnToChat;
    this.ivAvatar = ivAvatar;
    this.onlineView = onlineView;
    this.photoItem1 = photoItem1;
    this.photoItem2 = photoItem2;
    this.photoItem3 = photoItem3;
    this.photoView = photoView;
    this.txtFlag1 = txtFlag1;
    this.txtFlag2 = txtFlag2;
    this.txtFlag3 = txtFlag3;
    this.txtFlag4 = txtFlag4;
    this.txtFlag5 = txtFlag5;
    this.txtNickname = txtNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the inflated root has no container layout params and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ItemHomeContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to produce matching layout params; attaching is left to
    // the explicit addView below. This keeps root as the item's own FrameLayout, which the cast in
    // bind requires.
    View root = inflater.inflate(R.layout.item_home_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this item's top view: the final cast requires a FrameLayout, and each child
   * found must match its local's declared type or the assignment throws ClassCastException.
   */
  @NonNull
  public static ItemHomeContactBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // When any lookup returns null, the break leaves this block with id still holding that view's
    // id, so the return is skipped and the throw below runs. Only the first missing child is
    // reported: if photo_item2 is absent, btn_to_chat, iv_avatar, online_view and photo_item1
    // resolve, id is set to R.id.photo_item2, and the exception names that view.
    missingId: {
      id = R.id.btn_to_chat;
      TextView btnToChat = ViewBindings.findChildViewById(rootView, id);
      if (btnToChat == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      YOSafetySimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.online_view;
      View onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.photo_item1;
      ImageView photoItem1 = ViewBindings.findChildViewById(rootView, id);
      if (photoItem1 == null) {
        break missingId;
      }

      id = R.id.photo_item2;
      ImageView photoItem2 = ViewBindings.findChildViewById(rootView, id);
      if (photoItem2 == null) {
        break missingId;
      }

      id = R.id.photo_item3;
      ImageView photoItem3 = ViewBindings.findChildViewById(rootView, id);
      if (photoItem3 == null) {
        break missingId;
      }

      id = R.id.photo_view;
      LinearLayout photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.txt_flag1;
      TextView txtFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag1 == null) {
        break missingId;
      }

      id = R.id.txt_flag2;
      TextView txtFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag2 == null) {
        break missingId;
      }

      id = R.id.txt_flag3;
      TextView txtFlag3 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag3 == null) {
        break missingId;
      }

      id = R.id.txt_flag4;
      TextView txtFlag4 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag4 == null) {
        break missingId;
      }

      id = R.id.txt_flag5;
      TextView txtFlag5 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag5 == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      // The cast of the root happens only here, after all thirteen children have been found.
      return new ItemHomeContactBinding((FrameLayout) rootView, btnToChat, ivAvatar, onlineView,
          photoItem1, photoItem2, photoItem3, photoView, txtFlag1, txtFlag2, txtFlag3, txtFlag4,
          txtFlag5, txtNickname);
    }
    // Reached only through a break. The stored numeric id is converted to its full resource name
    // so the exception message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
