/*
 * Gives typed access to the views of the im_fs_item_video_type layout: a play icon, a progress bar
 * with its cover and text, and a thumbnail, all under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and pass the new root to bind. bind looks up each child by id and
 * builds an instance only when all five are found. The constructor is private, so every instance
 * comes from bind and all its fields are non-null.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.message.view.MsgThumbImageView;
import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ImFsItemVideoTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fsItemMsgPlayIv;

  @NonNull
  public final ProgressBar fsMsgItemFsThumbProgressBar;

  @NonNull
  public final LinearLayout fsMsgItemFsThumbProgressCover;

  @NonNull
  public final TextView fsMsgItemFsThumbProgressText;

  @NonNull
  public final MsgThumbImageView fsMsgItemFsThumbThumbnail;

  private ImFsItemVideoTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fsItemMsgPlayIv, @NonNull ProgressBar fsMsgItemFsThumbProgressBar,
      @NonNull LinearLayout fsMsgItemFsThumbProgressCover,
      @NonNull TextView fsMsgItemFsThumbProgressText,
      @NonNull MsgThumbImageView fsMsgItemFsThumbThumbnail) {
    this.rootView = rootView;
    this.fsItemMsgPlayIv = fsItemMsgPlayIv;
    this.fsMsgItemFsThumbProgressBar = fsMsgItemFsThumbProgressBar;
    this.fsMsgItemFsThumbProgressCover = fsMsgItemFsThumbProgressCover;
    this.fsMsgItemFsThumbProgressText = fsMsgItemFsThumbProgressText;
    this.fsMsgItemFsThumbThumbnail = fsMsgItemFsThumbThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which is the inflated layout itself even when inflate added
    // it to a parent.
    return rootView;
  }

  @NonNull
  public static ImFsItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFsItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself while parent, if any, still
    // supplies layout params; the root is attached afterwards. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.im_fs_item_video_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFsItemVideoTypeBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first id not found, so only the first
      // missing view is reported.
      id = R.id.fs_item_msg_play_iv;
      ImageView fsItemMsgPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (fsItemMsgPlayIv == null) {
        break missingId;
      }

      id = R.id.fs_msg_item_fs_thumb_progress_bar;
      ProgressBar fsMsgItemFsThumbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgItemFsThumbProgressBar == null) {
        break missingId;
      }

      id = R.id.fs_msg_item_fs_thumb_progress_cover;
      LinearLayout fsMsgItemFsThumbProgressCover = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgItemFsThumbProgressCover == null) {
        break missingId;
      }

      id = R.id.fs_msg_item_fs_thumb_progress_text;
      TextView fsMsgItemFsThumbProgressText = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgItemFsThumbProgressText == null) {
        break missingId;
      }

      id = R.id.fs_msg_item_fs_thumb_thumbnail;
      MsgThumbImageView fsMsgItemFsThumbThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgItemFsThumbThumbnail == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ImFsItemVideoTypeBinding((ConstraintLayout) rootView, fsItemMsgPlayIv,
          fsMsgItemFsThumbProgressBar, fsMsgItemFsThumbProgressCover, fsMsgItemFsThumbProgressText,
          fsMsgItemFsThumbThumbnail);
    }
    // id still holds the failed lookup; its full resource name, such as
    // com.dravorio.yootala:id/fs_item_msg_play_iv, ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
