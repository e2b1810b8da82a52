/*
 * Binds the dialog_version_update_df layout, whose LinearLayout root holds five id'd children: two
 * ShapeTextViews, a TextView, a YOBoldTextView and an ImageView. Callers inflate the layout
 * through either inflate overload, or hand an existing tree to bind. bind searches for each child
 * in a fixed order and returns a binding only if all five are present, so every field is filled
 * once construction succeeds. A missing child ends binding with a NullPointerException whose
 * message ends with that child's resource name.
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
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogVersionUpdateDfBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind's cast makes it a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView versionNotUpdateTv;

  @NonNull
  public final TextView versionUpdateContentTv;

  @NonNull
  public final YOBoldTextView versionUpdateNotifyTv;

  @NonNull
  public final ShapeTextView versionUpdateNowTv;

  @NonNull
  public final ImageView versionUpdateTopIv;

  /**
   * Invoked only from bind, which has already null-checked all five views passed in.
   */
  private DialogVersionUpdateDfBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView versionNotUpdateTv, @NonNull TextView versionUpdateContentTv,
      @NonNull YOBoldTextView versionUpdateNotifyTv, @NonNull ShapeTextView versionUpdateNowTv,
      @NonNull ImageView versionUpdateTopIv) {
    this.rootView = rootView;
    this.versionNotUpdateTv = versionNotUpdateTv;
    this.versionUpdateContentTv = versionUpdateContentTv;
    this.versionUpdateNotifyTv = versionUpdateNotifyTv;
    this.versionUpdateNowTv = versionUpdateNowTv;
    this.versionUpdateTopIv = versionUpdateTopIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root. Attaching to a parent is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_version_update_df, parent, false);
    if (attachToParent) {
      // parent has to be non-null here; the single-argument inflate passes null but also false, so
      // it skips this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateDfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.version_not_update_tv;
      ShapeTextView versionNotUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNotUpdateTv == null) {
        break missingId;
      }

      id = R.id.version_update_content_tv;
      TextView versionUpdateContentTv = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateContentTv == null) {
        break missingId;
      }

      id = R.id.version_update_notify_tv;
      YOBoldTextView versionUpdateNotifyTv = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateNotifyTv == null) {
        break missingId;
      }

      id = R.id.version_update_now_tv;
      ShapeTextView versionUpdateNowTv = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateNowTv == null) {
        break missingId;
      }

      id = R.id.version_update_top_iv;
      ImageView versionUpdateTopIv = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateTopIv == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new DialogVersionUpdateDfBinding((LinearLayout) rootView, versionNotUpdateTv,
          versionUpdateContentTv, versionUpdateNotifyTv, versionUpdateNowTv, versionUpdateTopIv);
    }
    // id identifies the first child that was not found. If version_update_now_tv is missing, the
    // three earlier lookups passed, version_update_top_iv was never tried, and id equals
    // R.id.version_update_now_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only that first missing name appears in the message, so a layout missing several ids takes
    // repeated runs to reveal each one.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
