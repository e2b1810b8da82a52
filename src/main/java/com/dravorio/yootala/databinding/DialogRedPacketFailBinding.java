/*
 * Holds typed references to the red-packet failure dialog's views so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout resource and pass the new
 * root to bind. Bind looks up each of the nine required children by id, in a fixed order, and
 * builds an instance only once all of them are found. The root must be a LinearLayout because bind
 * casts it to one. The first id that cannot be found ends the lookup with a NullPointerException
 * carrying that id's resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

/**
 * Every field is final and is set once by the private constructor, which only bind calls.
 */
public final class DialogRedPacketFailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fsRedPacketDialogFailIvBtn;

  @NonNull
  public final LinearLayout fsRedPacketDialogFailLl;

  @NonNull
  public final LinearLayout fsRedPacketDialogFailLlTip;

  @NonNull
  public final TextView fsRedPacketDialogFailQuit;

  @NonNull
  public final ShapeConstraintLayout fsRedPacketDialogFailScl;

  @NonNull
  public final ShapeTextView fsRedPacketDialogFailTimeHour;

  @NonNull
  public final ShapeTextView fsRedPacketDialogFailTimeMinute;

  @NonNull
  public final ShapeTextView fsRedPacketDialogFailTimeSecond;

  @NonNull
  public final TextView fsRedPacketDialogFailTvHit;

  /**
   * Private, so every instance comes from bind and all fields refer to views under the same root.
   */
  private DialogRedPacketFailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fsRedPacketDialogFailIvBtn, @NonNull LinearLayout fsRedPacketDialogFailLl,
      @NonNull LinearLayout fsRedPacketDialogFailLlTip, @NonNull TextView fsRedPacketDialogFailQuit,
      @NonNull ShapeConstraintLayout fsRedPacketDialogFailScl,
      @NonNull ShapeTextView fsRedPacketDialogFailTimeHour,
      @NonNull ShapeTextView fsRedPacketDialogFailTimeMinute,
      @NonNull ShapeTextView fsRedPacketDialogFailTimeSecond,
      @NonNull TextView fsRedPacketDialogFailTvHit) {
    this.rootView = rootView;
    this.fsRedPacketDialogFailIvBtn = fsRedPacketDialogFailIvBtn;
    this.fsRedPacketDialogFailLl = fsRedPacketDialogFailLl;
    this.fsRedPacketDialogFailLlTip = fsRedPacketDialogFailLlTip;
    this.fsRedPacketDialogFailQuit = fsRedPacketDialogFailQuit;
    this.fsRedPacketDialogFailScl = fsRedPacketDialogFailScl;
    this.fsRedPacketDialogFailTimeHour = fsRedPacketDialogFailTimeHour;
    this.fsRedPacketDialogFailTimeMinute = fsRedPacketDialogFailTimeMinute;
    this.fsRedPacketDialogFailTimeSecond = fsRedPacketDialogFailTimeSecond;
    this.fsRedPacketDialogFailTvHit = fsRedPacketDialogFailTvHit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still lets it create layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_red_packet_fail, parent, false);
    // Attaching happens here through addView, so a true flag needs a non-null parent, which is
    // dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketFailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each lookup sets id and then breaks out on null, so reaching the return means all nine views
    // were found; if only the quit view is absent, three lookups pass and the fourth breaks with
    // id set to the quit id.
    missingId: {
      id = R.id.fs_red_packet_dialog_fail_iv_btn;
      // The cast assumes the layout declares this id on an ImageView; a different view type throws
      // ClassCastException instead of the missing-id error.
      ImageView fsRedPacketDialogFailIvBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogFailIvBtn == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_fail_ll;
      LinearLayout fsRedPacketDialogFailLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogFailLl == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_fail_ll_tip;
      LinearLayout fsRedPacketDialogFailLlTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogFailLlTip == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_fail_quit;
      TextView fsRedPacketDialogFailQuit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogFailQuit == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_fail_scl;
      ShapeConstraintLayout fsRedPacketDialogFailScl = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogFailScl == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_fail_time_hour;
      ShapeTextView fsRedPacketDialogFailTimeHour = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogFailTimeHour == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_fail_time_minute;
      ShapeTextView fsRedPacketDialogFailTimeMinute = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogFailTimeMinute == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_fail_time_second;
      ShapeTextView fsRedPacketDialogFailTimeSecond = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogFailTimeSecond == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_fail_tv_hit;
      TextView fsRedPacketDialogFailTvHit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogFailTvHit == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a LinearLayout.
      return new DialogRedPacketFailBinding((LinearLayout) rootView, fsRedPacketDialogFailIvBtn,
          fsRedPacketDialogFailLl, fsRedPacketDialogFailLlTip, fsRedPacketDialogFailQuit,
          fsRedPacketDialogFailScl, fsRedPacketDialogFailTimeHour, fsRedPacketDialogFailTimeMinute,
          fsRedPacketDialogFailTimeSecond, fsRedPacketDialogFailTvHit);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing resource name is appended to the StringDecoder.decode result to form the
    // exception message.
    throw new NullPointerException(StringDecoder.decode("", "")
                                       .concat(missingId));
  }
}
