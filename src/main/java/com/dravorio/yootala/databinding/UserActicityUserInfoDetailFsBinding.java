/*
 * Inflates the user_acticity_user_info_detail_fs layout and holds typed references to its
 * LinearLayout root and its one TextView. Both inflate overloads end in bind, which looks up the
 * child by id and either builds the binding or throws a NullPointerException that names the
 * missing id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class UserActicityUserInfoDetailFsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public static UserActicityUserInfoDetailFsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes on the layout's root tag, and
    // the new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActicityUserInfoDetailFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params only, and the view is
    // added afterwards. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_acticity_user_info_detail_fs, parent, false);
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

  private UserActicityUserInfoDetailFsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvUserName) {
    this.rootView = rootView;
    this.mTvUserName = mTvUserName;
  }

  @NonNull
  public static UserActicityUserInfoDetailFsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new UserActicityUserInfoDetailFsBinding((LinearLayout) rootView, mTvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringDecoder prefix followed by the full resource name that
    // getResourceName returns for the failed id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
