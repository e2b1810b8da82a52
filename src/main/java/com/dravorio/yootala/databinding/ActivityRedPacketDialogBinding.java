/*
 * Gives typed access to the activity_red_packet_dialog layout: a root ConstraintLayout with one
 * required child, ivRedPacketBack. inflate loads the layout and passes the root to bind. bind
 * finds the child by id and either returns the binding or throws a NullPointerException naming the
 * missing view.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ActivityRedPacketDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedPacketBack;

  private ActivityRedPacketDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRedPacketBack) {
    this.rootView = rootView;
    this.ivRedPacketBack = ivRedPacketBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_red_packet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketDialogBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be named in the exception.
    int id;
    // With a single lookup, leaving this block early can only mean ivRedPacketBack was not found.
    missingId: {
      id = R.id.ivRedPacketBack;
      ImageView ivRedPacketBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketBack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityRedPacketDialogBinding((ConstraintLayout) rootView, ivRedPacketBack);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
