/*
 * Gives typed access to layout fs_item_sign_large: two images, a Fresco SimpleDraweeView and a day
 * label. Either inflate overload inflates the layout and passes its root to bind, which checks the
 * four child ids in turn and keeps them in final fields with the root. The first child id not
 * found ends the search, and bind throws with that id's resource name instead of returning.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class FsItemSignLargeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final SimpleDraweeView ivLargeIcon;

  @NonNull
  public final TextView tvDay;

  private FsItemSignLargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGift, @NonNull SimpleDraweeView ivLargeIcon, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.ivLargeIcon = ivLargeIcon;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsItemSignLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsItemSignLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so that bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fs_item_sign_large, parent, false);
    // True requires a non-null parent; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsItemSignLargeBinding bind(@NonNull View rootView) {
    int id;
    // The order ivBg, ivGift, ivLargeIcon, tvDay decides which id is reported when more than one
    // is missing.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivLargeIcon;
      // ivLargeIcon is found as Fresco's SimpleDraweeView, not the app's YOSafetySimpleDraweeView
      // used for the icons in the other sign layouts.
      SimpleDraweeView ivLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeIcon == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new FsItemSignLargeBinding((ConstraintLayout) rootView, ivBg, ivGift, ivLargeIcon,
          tvDay);
    }
    // E.g. when both ivGift and tvDay are absent, the block stops at ivGift, so the message ends
    // with ":id/ivGift".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
