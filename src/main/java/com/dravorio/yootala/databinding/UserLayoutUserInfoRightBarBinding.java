/*
 * Gives typed access to the user_layout_user_info_right_bar layout, a LinearLayout root with two
 * ImageViews. inflate creates the view tree and hands it to bind, which finds both children, fails
 * with an exception naming the first absent id, and otherwise returns the binding.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class UserLayoutUserInfoRightBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCall;

  @NonNull
  public final ImageView mIvMore;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private UserLayoutUserInfoRightBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvCall, @NonNull ImageView mIvMore) {
    this.rootView = rootView;
    this.mIvCall = mIvCall;
    this.mIvMore = mIvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutUserInfoRightBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutUserInfoRightBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_layout_user_info_right_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutUserInfoRightBarBinding bind(@NonNull View rootView) {
    // A child view that is not found breaks out to the error below.
    int id;
    // Lookups run in field order, mIvCall then mIvMore, and stop at the first miss.
    missingId: {
      id = R.id.mIvCall;
      ImageView mIvCall = ViewBindings.findChildViewById(rootView, id);
      if (mIvCall == null) {
        break missingId;
      }

      id = R.id.mIvMore;
      ImageView mIvMore = ViewBindings.findChildViewById(rootView, id);
      if (mIvMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new UserLayoutUserInfoRightBarBinding((LinearLayout) rootView, mIvCall, mIvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
