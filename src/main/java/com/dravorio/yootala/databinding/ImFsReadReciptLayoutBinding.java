/*
 * Binds the im_fs_read_recipt_layout layout, whose root is itself the only bound view, a TextView.
 * There are no child lookups, so bind only checks for null and casts the root.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ImFsReadReciptLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView fsMsgReadStatusTv;

  private ImFsReadReciptLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView fsMsgReadStatusTv) {
    this.rootView = rootView;
    this.fsMsgReadStatusTv = fsMsgReadStatusTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFsReadReciptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFsReadReciptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_fs_read_recipt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFsReadReciptLayoutBinding bind(@NonNull View rootView) {
    // A null root fails at once with NullPointerException instead of later at the cast.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // The status field and the root are the same object, so changing one changes what getRoot
    // returns. A root that is not a TextView throws ClassCastException here.
    TextView fsMsgReadStatusTv = (TextView) rootView;

    return new ImFsReadReciptLayoutBinding((TextView) rootView, fsMsgReadStatusTv);
  }
}
