/*
 * Binds the empty-state container layout, a ConstraintLayout holding a top image and a bottom text
 * view. inflate builds the tree and passes it to bind, which finds both children by id and builds
 * the instance only if both exist. Otherwise it throws a NullPointerException naming the missing
 * view.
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

import crypto.StringDecoder;

public final class FragmentFsHomeMsgLayoutEmptyContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fsMsgEmptyBottomDesTv;

  @NonNull
  public final ImageView fsMsgEmptyTopIv;

  private FragmentFsHomeMsgLayoutEmptyContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fsMsgEmptyBottomDesTv, @NonNull ImageView fsMsgEmptyTopIv) {
    this.rootView = rootView;
    this.fsMsgEmptyBottomDesTv = fsMsgEmptyBottomDesTv;
    this.fsMsgEmptyTopIv = fsMsgEmptyTopIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFsHomeMsgLayoutEmptyContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The view is created without a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFsHomeMsgLayoutEmptyContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the container root itself. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_fs_home_msg_layout_empty_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFsHomeMsgLayoutEmptyContainerBinding bind(@NonNull View rootView) {
    int id;
    // The text view is checked before the image. If both are missing, only
    // fs_msg_empty_bottom_des_tv is reported, because id still holds that value at the break.
    missingId: {
      id = R.id.fs_msg_empty_bottom_des_tv;
      TextView fsMsgEmptyBottomDesTv = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgEmptyBottomDesTv == null) {
        break missingId;
      }

      id = R.id.fs_msg_empty_top_iv;
      ImageView fsMsgEmptyTopIv = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgEmptyTopIv == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new FragmentFsHomeMsgLayoutEmptyContainerBinding((ConstraintLayout) rootView,
          fsMsgEmptyBottomDesTv, fsMsgEmptyTopIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
