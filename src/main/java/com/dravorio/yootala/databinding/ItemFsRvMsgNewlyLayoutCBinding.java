/*
 * Binds a row whose root is a ConstraintLayout with an avatar image, a nickname text view and an
 * online-status ShapeView, and exposes each as a non-null field. inflate builds the row from its
 * layout and passes the root to bind. bind finds the three views by id in order and either returns
 * the binding or throws a NullPointerException naming the first missing id.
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
import com.hjq.shape.view.ShapeView;

import crypto.StringDecoder;

public final class ItemFsRvMsgNewlyLayoutCBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView fsMsgNewlyActiveAvatarImg;

  @NonNull
  public final TextView fsMsgNewlyActiveNicknameTv;

  @NonNull
  public final ShapeView fsRencentlyOnlineViewStatus;

  private ItemFsRvMsgNewlyLayoutCBinding(@NonNull ConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView fsMsgNewlyActiveAvatarImg,
      @NonNull TextView fsMsgNewlyActiveNicknameTv,
      @NonNull ShapeView fsRencentlyOnlineViewStatus) {
    this.rootView = rootView;
    this.fsMsgNewlyActiveAvatarImg = fsMsgNewlyActiveAvatarImg;
    this.fsMsgNewlyActiveNicknameTv = fsMsgNewlyActiveNicknameTv;
    this.fsRencentlyOnlineViewStatus = fsRencentlyOnlineViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFsRvMsgNewlyLayoutCBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFsRvMsgNewlyLayoutCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent only shapes layout params, and the attaching below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fs_rv_msg_newly_layout_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFsRvMsgNewlyLayoutCBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checked in the order avatar, nickname, status; with the nickname and status views both
      // missing, for example, the message names fs_msg_newly_active_nickname_tv.
      id = R.id.fs_msg_newly_active_avatar_img;
      YOSafetySimpleDraweeView fsMsgNewlyActiveAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgNewlyActiveAvatarImg == null) {
        break missingId;
      }

      id = R.id.fs_msg_newly_active_nickname_tv;
      TextView fsMsgNewlyActiveNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgNewlyActiveNicknameTv == null) {
        break missingId;
      }

      id = R.id.fs_rencently_online_view_status;
      ShapeView fsRencentlyOnlineViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (fsRencentlyOnlineViewStatus == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new ItemFsRvMsgNewlyLayoutCBinding((ConstraintLayout) rootView,
          fsMsgNewlyActiveAvatarImg, fsMsgNewlyActiveNicknameTv, fsRencentlyOnlineViewStatus);
    }
    // Converts the id left by the break into its full resource name and appends it to
    // StringDecoder's text to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
