/*
 * Binds a layout whose root is itself a GridView, so no child lookup happens. The root doubles as
 * the one named field. inflate creates the view and passes it to bind, which only checks for null
 * before wrapping it.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ImChatEmojiPageGridBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView imChartFaceGv;

  /**
   * The constructor receives the same object twice, once as root and once as the grid field.
   */
  private ImChatEmojiPageGridBinding(@NonNull GridView rootView, @NonNull GridView imChartFaceGv) {
    this.rootView = rootView;
    this.imChartFaceGv = imChartFaceGv;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatEmojiPageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatEmojiPageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps root as the grid itself. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.im_chat_emoji_page_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatEmojiPageGridBinding bind(@NonNull View rootView) {
    // The only failure this bind can raise is a null argument, since nothing is looked up.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // Casting the root directly means rootView must be a GridView, or a ClassCastException
    // follows.
    GridView imChartFaceGv = (GridView) rootView;

    return new ImChatEmojiPageGridBinding((GridView) rootView, imChartFaceGv);
  }
}
