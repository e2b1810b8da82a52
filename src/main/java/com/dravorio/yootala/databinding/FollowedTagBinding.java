/*
 * Binds a layout that is a single ShapeTextView with no looked-up children, so the binding only
 * wraps that root view.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class FollowedTagBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  private FollowedTagBinding(@NonNull ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowedTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attachment happens in the following check
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.followed_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowedTagBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard on the input. A non-null
    // view of another type fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    return new FollowedTagBinding((ShapeTextView) rootView);
  }
}
