/*
 * Maps the dialog_red_packet_exit layout onto four typed child views under a LinearLayout root: an
 * inner ShapeConstraintLayout, continue and leave ShapeTextView buttons, and a TextView. inflate
 * builds the tree and calls bind. bind verifies that each child exists and only then calls the
 * private constructor. The fields are final and assigned once, so the binding is fixed after bind
 * returns.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogRedPacketExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout fsRedPacketDialogCl;

  @NonNull
  public final ShapeTextView fsRedPacketDialogExitStvContinue;

  @NonNull
  public final ShapeTextView fsRedPacketDialogExitStvLeave;

  @NonNull
  public final TextView fsRedPacketDialogExitTv;

  private DialogRedPacketExitBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout fsRedPacketDialogCl,
      @NonNull ShapeTextView fsRedPacketDialogExitStvContinue,
      @NonNull ShapeTextView fsRedPacketDialogExitStvLeave,
      @NonNull TextView fsRedPacketDialogExitTv) {
    this.rootView = rootView;
    this.fsRedPacketDialogCl = fsRedPacketDialogCl;
    this.fsRedPacketDialogExitStvContinue = fsRedPacketDialogExitStvContinue;
    this.fsRedPacketDialogExitStvLeave = fsRedPacketDialogExitStvLeave;
    this.fsRedPacketDialogExitTv = fsRedPacketDialogExitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout root, which bind needs;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_red_packet_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketExitBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Four lookups run in order: fs_red_packet_dialog_cl, the continue button, the leave button,
    // then the TextView. The first null ends the block.
    missingId: {
      id = R.id.fs_red_packet_dialog_cl;
      ShapeConstraintLayout fsRedPacketDialogCl = ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogCl == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_exit_stv_continue;
      ShapeTextView fsRedPacketDialogExitStvContinue = ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogExitStvContinue == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_exit_stv_leave;
      ShapeTextView fsRedPacketDialogExitStvLeave = ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogExitStvLeave == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_exit_tv;
      TextView fsRedPacketDialogExitTv = ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogExitTv == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new DialogRedPacketExitBinding((LinearLayout) rootView, fsRedPacketDialogCl,
          fsRedPacketDialogExitStvContinue, fsRedPacketDialogExitStvLeave, fsRedPacketDialogExitTv);
    }
    // Reached only via break, so id is the child that was not found, and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
