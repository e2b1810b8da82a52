/*
 * Binds the chat_image_layout_multi_touch layout, whose LinearLayout root contains one
 * MultiTouchZoomableImageView, to typed fields. inflate creates the view tree and hands it to
 * bind. bind does a single id lookup and fails with the missing resource name instead of returning
 * a binding with a null field.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.message.view.MultiTouchZoomableImageView;
import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ChatImageLayoutMultiTouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiTouchZoomableImageView watchImageView;

  @NonNull
  public static ChatImageLayoutMultiTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatImageLayoutMultiTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root the parent's layout
    // params. addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_image_layout_multi_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ChatImageLayoutMultiTouchBinding(@NonNull LinearLayout rootView,
      @NonNull MultiTouchZoomableImageView watchImageView) {
    this.rootView = rootView;
    this.watchImageView = watchImageView;
  }

  @NonNull
  public static ChatImageLayoutMultiTouchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.watch_image_view;
      // findChildViewById searches below rootView for the id. A null result means the layout has
      // no such view, and the code jumps to the error path.
      MultiTouchZoomableImageView watchImageView = ViewBindings.findChildViewById(rootView, id);
      if (watchImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the child
      // lookup has already succeeded.
      return new ChatImageLayoutMultiTouchBinding((LinearLayout) rootView, watchImageView);
    }
    // Only one id is checked, so any exception from here names watch_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
