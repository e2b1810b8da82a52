/*
 * Binds the dialog_fs_msg_contact_delete_or_sticktop_action layout, whose root is a
 * ShapeLinearLayout, to seven typed child references. These are an avatar drawee view, a bold name
 * label, a cancel TextView, and two DuplicateYOClickFrameLayout containers, each paired with its
 * own TextView. Both inflate overloads end in bind, which looks up each child by id and builds the
 * object only after every lookup has found a view. A missing id ends in a NullPointerException
 * carrying that id's resource name.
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
import com.dravorio.youicomponet.view.DuplicateYOClickFrameLayout;
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class DialogFsMsgContactDeleteOrSticktopActionBinding implements ViewBinding {
  /**
   * Private root reached through getRoot, which returns the ShapeLinearLayout type rather than
   * plain View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView dialogContactMenuAvatarIv;

  @NonNull
  public final YOBoldTextView dialogContactMenuUserNameTv;

  @NonNull
  public final TextView msgFsactionContactLongItemCancel;

  @NonNull
  public final DuplicateYOClickFrameLayout msgFsmenuContactDeleteLayout;

  @NonNull
  public final TextView msgFsmenuContactDeleteTv;

  @NonNull
  public final DuplicateYOClickFrameLayout msgFsmenuContactStickTopLayout;

  @NonNull
  public final TextView msgFsmenuContactStickTopTv;

  private DialogFsMsgContactDeleteOrSticktopActionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull YOSafetySimpleDraweeView dialogContactMenuAvatarIv,
      @NonNull YOBoldTextView dialogContactMenuUserNameTv,
      @NonNull TextView msgFsactionContactLongItemCancel,
      @NonNull DuplicateYOClickFrameLayout msgFsmenuContactDeleteLayout,
      @NonNull TextView msgFsmenuContactDeleteTv,
      @NonNull DuplicateYOClickFrameLayout msgFsmenuContactStickTopLayout,
      @NonNull TextView msgFsmenuContactStickTopTv) {
    this.rootView = rootView;
    this.dialogContactMenuAvatarIv = dialogContactMenuAvatarIv;
    this.dialogContactMenuUserNameTv = dialogContactMenuUserNameTv;
    this.msgFsactionContactLongItemCancel = msgFsactionContactLongItemCancel;
    this.msgFsmenuContactDeleteLayout = msgFsmenuContactDeleteLayout;
    this.msgFsmenuContactDeleteTv = msgFsmenuContactDeleteTv;
    this.msgFsmenuContactStickTopLayout = msgFsmenuContactStickTopLayout;
    this.msgFsmenuContactStickTopTv = msgFsmenuContactStickTopTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFsMsgContactDeleteOrSticktopActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsMsgContactDeleteOrSticktopActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose here. The parent, when given, only supplies layout params,
    // and attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_fs_msg_contact_delete_or_sticktop_action, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFsMsgContactDeleteOrSticktopActionBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // Each null result leaves the block through break with id naming the failed lookup. Reaching
    // the end of the block means all seven views were found.
    missingId: {
      id = R.id.dialog_contact_menu_avatar_iv;
      // The search covers the views below rootView, not rootView itself. The result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException.
      YOSafetySimpleDraweeView dialogContactMenuAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContactMenuAvatarIv == null) {
        break missingId;
      }

      id = R.id.dialog_contact_menu_user_name_tv;
      YOBoldTextView dialogContactMenuUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContactMenuUserNameTv == null) {
        break missingId;
      }

      id = R.id.msg_fsaction_contact_long_item_cancel;
      TextView msgFsactionContactLongItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (msgFsactionContactLongItemCancel == null) {
        break missingId;
      }

      id = R.id.msg_fsmenu_contact_delete_layout;
      // The delete container and the stick-top container share the DuplicateYOClickFrameLayout
      // type. Each is matched by its own id, so swapping the ids in the layout would swap the
      // fields.
      DuplicateYOClickFrameLayout msgFsmenuContactDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgFsmenuContactDeleteLayout == null) {
        break missingId;
      }

      id = R.id.msg_fsmenu_contact_delete_tv;
      TextView msgFsmenuContactDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (msgFsmenuContactDeleteTv == null) {
        break missingId;
      }

      id = R.id.msg_fsmenu_contact_stick_top_layout;
      DuplicateYOClickFrameLayout msgFsmenuContactStickTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgFsmenuContactStickTopLayout == null) {
        break missingId;
      }

      id = R.id.msg_fsmenu_contact_stick_top_tv;
      TextView msgFsmenuContactStickTopTv = ViewBindings.findChildViewById(rootView, id);
      if (msgFsmenuContactStickTopTv == null) {
        break missingId;
      }

      // rootView must really be a ShapeLinearLayout for this cast to succeed.
      return new DialogFsMsgContactDeleteOrSticktopActionBinding((ShapeLinearLayout) rootView,
          dialogContactMenuAvatarIv, dialogContactMenuUserNameTv, msgFsactionContactLongItemCancel,
          msgFsmenuContactDeleteLayout, msgFsmenuContactDeleteTv, msgFsmenuContactStickTopLayout,
          msgFsmenuContactStickTopTv);
    }
    // Lookup order decides what is reported. For example, if both msg_fsmenu_contact_delete_layout
    // and msg_fsmenu_contact_stick_top_tv are missing, the delete layout comes first, so id holds
    // it and only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
