/*
 * Gives typed access to the views of the activity_red_packet_await layout. The inflate overloads
 * load the layout and pass its root to bind. bind looks up seven required children by id and
 * builds the binding only when every lookup succeeds. If any child is missing, no binding is
 * returned: bind throws a NullPointerException that names the missing view's resource. getRoot
 * exposes the top ConstraintLayout so callers can pass it to setContentView or add it to a
 * container.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.opensource.svgaplayer.SVGAImageView;

import crypto.StringDecoder;

public final class ActivityRedPacketAwaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fsClAwaitNext;

  @NonNull
  public final ImageView fsIvAwaitIcon1;

  @NonNull
  public final ImageView fsIvAwaitIcon2;

  @NonNull
  public final ImageView fsIvAwaitIcon3;

  /**
   * Animation view from the svgaplayer library; bind only locates it and does not start or load
   * any animation.
   */
  @NonNull
  public final SVGAImageView fsSvgAwaitNext;

  @NonNull
  public final TextView fsTvAwaitNext;

  /**
   * Guideline is a layout helper with no drawing of its own, yet bind still requires it, so
   * removing it from the XML makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Private so that instances come only from bind, after every argument has been found in the view
   * tree.
   */
  private ActivityRedPacketAwaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fsClAwaitNext, @NonNull ImageView fsIvAwaitIcon1,
      @NonNull ImageView fsIvAwaitIcon2, @NonNull ImageView fsIvAwaitIcon3,
      @NonNull SVGAImageView fsSvgAwaitNext, @NonNull TextView fsTvAwaitNext,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.fsClAwaitNext = fsClAwaitNext;
    this.fsIvAwaitIcon1 = fsIvAwaitIcon1;
    this.fsIvAwaitIcon2 = fsIvAwaitIcon2;
    this.fsIvAwaitIcon3 = fsIvAwaitIcon3;
    this.fsSvgAwaitNext = fsSvgAwaitNext;
    this.fsTvAwaitNext = fsTvAwaitNext;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketAwaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketAwaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; attaching happens on the next lines, which keeps bind receiving the inflated root.
    View root = inflater.inflate(R.layout.activity_red_packet_await, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketAwaitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // not found; reaching the return means all seven were present.
    missingId: {
      id = R.id.fs_cl_await_next;
      ConstraintLayout fsClAwaitNext = ViewBindings.findChildViewById(rootView, id);
      if (fsClAwaitNext == null) {
        break missingId;
      }

      id = R.id.fs_iv_await_icon1;
      ImageView fsIvAwaitIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (fsIvAwaitIcon1 == null) {
        break missingId;
      }

      id = R.id.fs_iv_await_icon2;
      ImageView fsIvAwaitIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (fsIvAwaitIcon2 == null) {
        break missingId;
      }

      id = R.id.fs_iv_await_icon3;
      ImageView fsIvAwaitIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (fsIvAwaitIcon3 == null) {
        break missingId;
      }

      id = R.id.fs_svg_await_next;
      SVGAImageView fsSvgAwaitNext = ViewBindings.findChildViewById(rootView, id);
      if (fsSvgAwaitNext == null) {
        break missingId;
      }

      id = R.id.fs_tv_await_next;
      TextView fsTvAwaitNext = ViewBindings.findChildViewById(rootView, id);
      if (fsTvAwaitNext == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is of another type fails here
      // with ClassCastException.
      return new ActivityRedPacketAwaitBinding((ConstraintLayout) rootView, fsClAwaitNext,
          fsIvAwaitIcon1, fsIvAwaitIcon2, fsIvAwaitIcon3, fsSvgAwaitNext, fsTvAwaitNext, guideline);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // com.dravorio.yootala:id/guideline, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
