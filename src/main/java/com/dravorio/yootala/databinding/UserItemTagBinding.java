/*
 * Binds the user_item_tag layout, a LinearLayout root holding one ShapeTextView, mStvTypeName.
 * inflate creates the view tree and passes it to bind. bind finds the child by id and wraps both
 * views in a new instance through the private constructor. bind can also be called directly on a
 * view inflated elsewhere.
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

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class UserItemTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView mStvTypeName;

  @NonNull
  public static UserItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to get matching layout params. Attaching is done by addView below
    // so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.user_item_tag, parent, false);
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

  private UserItemTagBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView mStvTypeName) {
    this.rootView = rootView;
    this.mStvTypeName = mStvTypeName;
  }

  @NonNull
  public static UserItemTagBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mStvTypeName;
      ShapeTextView mStvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mStvTypeName == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of another type fails with ClassCastException
      // only once the child has been found.
      return new UserItemTagBinding((LinearLayout) rootView, mStvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
