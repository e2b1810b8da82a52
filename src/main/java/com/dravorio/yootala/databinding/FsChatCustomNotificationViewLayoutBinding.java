/*
 * Wraps the fs_chat_custom_notification_view_layout layout, a RelativeLayout root holding two
 * image views and two text views. inflate builds the tree and passes the root to bind. bind finds
 * each child by id in a fixed order and builds the binding only if all four exist; the first one
 * that is absent aborts with an exception naming that id. The container layout field is the root
 * itself.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class FsChatCustomNotificationViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatCustomNotificationContainerLayout;

  @NonNull
  public final ImageView fsChatCustomNotificationAvatarIv;

  @NonNull
  public final TextView fsChatCustomNotificationContentTv;

  @NonNull
  public final ImageView fsChatCustomNotificationHelloIv;

  @NonNull
  public final TextView fsChatCustomNotificationNameTv;

  @NonNull
  public static FsChatCustomNotificationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsChatCustomNotificationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. When attachToParent is true the view is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fs_chat_custom_notification_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FsChatCustomNotificationViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatCustomNotificationContainerLayout,
      @NonNull ImageView fsChatCustomNotificationAvatarIv,
      @NonNull TextView fsChatCustomNotificationContentTv,
      @NonNull ImageView fsChatCustomNotificationHelloIv,
      @NonNull TextView fsChatCustomNotificationNameTv) {
    this.rootView = rootView;
    this.chatCustomNotificationContainerLayout = chatCustomNotificationContainerLayout;
    this.fsChatCustomNotificationAvatarIv = fsChatCustomNotificationAvatarIv;
    this.fsChatCustomNotificationContentTv = fsChatCustomNotificationContentTv;
    this.fsChatCustomNotificationHelloIv = fsChatCustomNotificationHelloIv;
    this.fsChatCustomNotificationNameTv = fsChatCustomNotificationNameTv;
  }

  @NonNull
  public static FsChatCustomNotificationViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root cast to RelativeLayout, not a looked-up child. This cast runs
      // first, so a wrong root type throws ClassCastException before any lookup.
      RelativeLayout chatCustomNotificationContainerLayout = (RelativeLayout) rootView;

      // Lookups go in this order, and id is reassigned before each one so that after a break it
      // holds the id of the first view not found. For example, if the avatar is present but the
      // content text view is missing, the error names fs_chat_custom_notification_content_tv.
      id = R.id.fs_chat_custom_notification_avatar_iv;
      ImageView fsChatCustomNotificationAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (fsChatCustomNotificationAvatarIv == null) {
        break missingId;
      }

      id = R.id.fs_chat_custom_notification_content_tv;
      TextView fsChatCustomNotificationContentTv = ViewBindings.findChildViewById(rootView, id);
      if (fsChatCustomNotificationContentTv == null) {
        break missingId;
      }

      id = R.id.fs_chat_custom_notification_hello_iv;
      ImageView fsChatCustomNotificationHelloIv = ViewBindings.findChildViewById(rootView, id);
      if (fsChatCustomNotificationHelloIv == null) {
        break missingId;
      }

      id = R.id.fs_chat_custom_notification_name_tv;
      TextView fsChatCustomNotificationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fsChatCustomNotificationNameTv == null) {
        break missingId;
      }

      return new FsChatCustomNotificationViewLayoutBinding((RelativeLayout) rootView,
          chatCustomNotificationContainerLayout, fsChatCustomNotificationAvatarIv,
          fsChatCustomNotificationContentTv, fsChatCustomNotificationHelloIv,
          fsChatCustomNotificationNameTv);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. This
    // line is reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
