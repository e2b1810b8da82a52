/*
 * Gives typed access to the activity_set_account layout, a root LinearLayout with one required
 * child, llLogOff. inflate loads the layout and passes the root to bind. bind finds llLogOff by id
 * and either returns the binding or throws a NullPointerException naming the missing view.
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
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class ActivitySetAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ShapeLinearLayout comes from the hjq shape library; bind only locates it and attaches no
   * behaviour.
   */
  @NonNull
  public final ShapeLinearLayout llLogOff;

  private ActivitySetAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llLogOff) {
    this.rootView = rootView;
    this.llLogOff = llLogOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_set_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAccountBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_log_off;
      ShapeLinearLayout llLogOff = ViewBindings.findChildViewById(rootView, id);
      if (llLogOff == null) {
        break missingId;
      }

      // Unlike the red-packet bindings, the root here is cast to LinearLayout, so the layout
      // file's root must be a LinearLayout.
      return new ActivitySetAccountBinding((LinearLayout) rootView, llLogOff);
    }
    // The numeric id is turned into its resource name, such as com.dravorio.yootala:id/ll_log_off,
    // and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
