/*
 * Gives typed access to the activity_red_packet layout. Its root ConstraintLayout is exposed both
 * through getRoot and as the clRedPacket field, along with two required children found by id.
 * inflate passes the new root to bind. bind either returns a binding with every field set or
 * throws a NullPointerException naming the first child it could not find.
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

public final class ActivityRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRedPacket;

  @NonNull
  public final ImageView ivRedPacketBack;

  @NonNull
  public final ConstraintLayout typeLayout;

  private ActivityRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRedPacket, @NonNull ImageView ivRedPacketBack,
      @NonNull ConstraintLayout typeLayout) {
    this.rootView = rootView;
    this.clRedPacket = clRedPacket;
    this.ivRedPacketBack = ivRedPacketBack;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind expects;
    // attaching to parent is done separately.
    View root = inflater.inflate(R.layout.activity_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketBinding bind(@NonNull View rootView) {
    // The root view itself is the clRedPacket layout.
    ConstraintLayout clRedPacket = (ConstraintLayout) rootView;

    int id;
    // Lookups run in a fixed order, ivRedPacketBack then typeLayout, and the first absent one
    // leaves its id in id and jumps to the throw.
    missingId: {
      id = R.id.ivRedPacketBack;
      ImageView ivRedPacketBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketBack == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      ConstraintLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // rootView and clRedPacket are the same object here, so getRoot and clRedPacket refer to one
      // view.
      return new ActivityRedPacketBinding((ConstraintLayout) rootView, clRedPacket, ivRedPacketBack,
          typeLayout);
    }
    // The resource name of the failing id, such as com.dravorio.yootala:id/typeLayout, is appended
    // to the StringDecoder result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
