/*
 * Binds the views of chat_activity_watch_video: a ConstraintLayout root holding a SurfaceView, a
 * YOTitleLayout, a ProgressBar and a TextView. Inflating through either overload and binding an
 * existing view both end in bind. bind resolves the four child ids in a fixed order and calls the
 * private constructor only when every one is found. The root is reachable both through getRoot()
 * and through chatWVideoCl, which are the same object.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.YOTitleLayout;

import crypto.StringDecoder;

public final class ChatActivityWatchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatWVideoCl;

  @NonNull
  public final SurfaceView chatWVideoSv;

  @NonNull
  public final YOTitleLayout chatWVideoTb;

  @NonNull
  public final ProgressBar chatWatchVideoLoadingPb;

  @NonNull
  public final TextView chatWatchVideoLoadingTv;

  private ChatActivityWatchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatWVideoCl, @NonNull SurfaceView chatWVideoSv,
      @NonNull YOTitleLayout chatWVideoTb, @NonNull ProgressBar chatWatchVideoLoadingPb,
      @NonNull TextView chatWatchVideoLoadingTv) {
    this.rootView = rootView;
    this.chatWVideoCl = chatWVideoCl;
    this.chatWVideoSv = chatWVideoSv;
    this.chatWVideoTb = chatWVideoTb;
    this.chatWatchVideoLoadingPb = chatWatchVideoLoadingPb;
    this.chatWatchVideoLoadingTv = chatWatchVideoLoadingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when the caller asks to attach, so the returned view is the layout
    // root. Parent still supplies the layout params.
    View root = inflater.inflate(R.layout.chat_activity_watch_video, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityWatchVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    // Each id is assigned before its lookup, so after a break the code below can name exactly the
    // first view that was missing.
    missingId: {
      // The root doubles as this field, so no lookup is needed. A non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout chatWVideoCl = (ConstraintLayout) rootView;

      id = R.id.chat_w_video_sv;
      // findChildViewById returns null when no descendant of rootView has this id, and that null
      // triggers the break.
      SurfaceView chatWVideoSv = ViewBindings.findChildViewById(rootView, id);
      if (chatWVideoSv == null) {
        break missingId;
      }

      id = R.id.chat_w_video_tb;
      YOTitleLayout chatWVideoTb = ViewBindings.findChildViewById(rootView, id);
      if (chatWVideoTb == null) {
        break missingId;
      }

      id = R.id.chat_watch_video_loading_pb;
      ProgressBar chatWatchVideoLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (chatWatchVideoLoadingPb == null) {
        break missingId;
      }

      id = R.id.chat_watch_video_loading_tv;
      TextView chatWatchVideoLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (chatWatchVideoLoadingTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as chatWVideoCl.
      return new ChatActivityWatchVideoBinding((ConstraintLayout) rootView, chatWVideoCl,
          chatWVideoSv, chatWVideoTb, chatWatchVideoLoadingPb, chatWatchVideoLoadingTv);
    }
    // getResourceName converts the numeric id into its full resource name, which is appended to
    // the decoded text as the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
