/*
 * Gives typed access to the activity_red_packet_start layout, which has no child views referenced
 * by id, so the binding holds only its root ConstraintLayout. inflate loads the layout and passes
 * the root to bind, which just wraps it.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ActivityRedPacketStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRedPacketStartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_red_packet_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketStartBinding bind(@NonNull View rootView) {
    // The only check on input: a null root is rejected here with a NullPointerException whose
    // message comes from StringDecoder.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // No child lookups are needed; the cast requires the layout's root to be a ConstraintLayout.
    return new ActivityRedPacketStartBinding((ConstraintLayout) rootView);
  }
}
