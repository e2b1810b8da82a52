/*
 * Binds the views of chat_activity_watch_msg_pic: a ConstraintLayout root with three ImageViews, a
 * ProgressBar and a ViewPager. The inflate overloads inflate that layout and hand its root to
 * bind, which can also be called directly on a view inflated elsewhere. bind checks the five child
 * ids in order and builds the binding only when all are found, so its fields are non-null. The
 * first missing id ends in a NullPointerException that names it.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ChatActivityWatchMsgPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatActWatchPicCl;

  @NonNull
  public final ImageView chatIvWatchPictureDownload;

  @NonNull
  public final ImageView chatSimpleImageView;

  @NonNull
  public final ImageView chatWatchMsgPicBackIv;

  @NonNull
  public final ProgressBar chatWatchMsgPicLoadingPb;

  @NonNull
  public final ViewPager viewPagerImage;

  private ChatActivityWatchMsgPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatActWatchPicCl, @NonNull ImageView chatIvWatchPictureDownload,
      @NonNull ImageView chatSimpleImageView, @NonNull ImageView chatWatchMsgPicBackIv,
      @NonNull ProgressBar chatWatchMsgPicLoadingPb, @NonNull ViewPager viewPagerImage) {
    this.rootView = rootView;
    this.chatActWatchPicCl = chatActWatchPicCl;
    this.chatIvWatchPictureDownload = chatIvWatchPictureDownload;
    this.chatSimpleImageView = chatSimpleImageView;
    this.chatWatchMsgPicBackIv = chatWatchMsgPicBackIv;
    this.chatWatchMsgPicLoadingPb = chatWatchMsgPicLoadingPb;
    this.viewPagerImage = viewPagerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityWatchMsgPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityWatchMsgPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never attaches there. root is therefore the
    // layout's own root view even when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_activity_watch_msg_pic, parent, false);
    // A true attachToParent needs a non-null parent. Adding the view after inflating keeps the
    // returned root independent of the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityWatchMsgPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    // id is written before each lookup, so on a break it holds the id that failed. If
    // chat_simple_image_view and view_pager_image are both missing, only chat_simple_image_view is
    // reported, because the search stops there.
    missingId: {
      // The root needs no lookup because it is the field itself. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before any child is searched.
      ConstraintLayout chatActWatchPicCl = (ConstraintLayout) rootView;

      id = R.id.chat_iv_watch_picture_download;
      // The lookup checks rootView's descendants only and yields null for an absent id. The
      // generic result is cast to ImageView, so a view of another type under this id throws
      // ClassCastException.
      ImageView chatIvWatchPictureDownload = ViewBindings.findChildViewById(rootView, id);
      if (chatIvWatchPictureDownload == null) {
        break missingId;
      }

      id = R.id.chat_simple_image_view;
      ImageView chatSimpleImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatSimpleImageView == null) {
        break missingId;
      }

      id = R.id.chat_watch_msg_pic_back_iv;
      ImageView chatWatchMsgPicBackIv = ViewBindings.findChildViewById(rootView, id);
      if (chatWatchMsgPicBackIv == null) {
        break missingId;
      }

      id = R.id.chat_watch_msg_pic_loading_pb;
      ProgressBar chatWatchMsgPicLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (chatWatchMsgPicLoadingPb == null) {
        break missingId;
      }

      id = R.id.view_pager_image;
      ViewPager viewPagerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImage == null) {
        break missingId;
      }

      // The first two arguments are the same root view, cast twice.
      return new ChatActivityWatchMsgPicBinding((ConstraintLayout) rootView, chatActWatchPicCl,
          chatIvWatchPictureDownload, chatSimpleImageView, chatWatchMsgPicBackIv,
          chatWatchMsgPicLoadingPb, viewPagerImage);
    }
    // Runs only after a break. The resource name of id is appended to the decoded prefix to build
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
