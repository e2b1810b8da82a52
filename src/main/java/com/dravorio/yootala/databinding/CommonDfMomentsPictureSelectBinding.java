/*
 * Binds the picture-source dialog layout, which has album, take-photo and cancel text views under
 * a ShapeLinearLayout root. The inflate overloads only create the tree and optionally attach it;
 * bind does all the checking. The root is exposed twice, through getRoot and through mViewRoot, as
 * one object. The three text views are looked up in album, cancel, take-photo order, and the first
 * one missing aborts the bind.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class CommonDfMomentsPictureSelectBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout mViewRoot;

  @NonNull
  public final TextView momentsPictureSelectAlbumDfTv;

  @NonNull
  public final TextView momentsPictureSelectCancelDfTv;

  @NonNull
  public final TextView momentsPictureSelectTakePhotoDfTv;

  private CommonDfMomentsPictureSelectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout mViewRoot, @NonNull TextView momentsPictureSelectAlbumDfTv,
      @NonNull TextView momentsPictureSelectCancelDfTv,
      @NonNull TextView momentsPictureSelectTakePhotoDfTv) {
    this.rootView = rootView;
    this.mViewRoot = mViewRoot;
    this.momentsPictureSelectAlbumDfTv = momentsPictureSelectAlbumDfTv;
    this.momentsPictureSelectCancelDfTv = momentsPictureSelectCancelDfTv;
    this.momentsPictureSelectTakePhotoDfTv = momentsPictureSelectTakePhotoDfTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDfMomentsPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDfMomentsPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout's own root comes back and can be cast in bind. parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.common_df_moments_picture_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDfMomentsPictureSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ShapeLinearLayout throws ClassCastException
      // before any child lookup. mViewRoot is never searched for, because findChildViewById only
      // looks below rootView.
      ShapeLinearLayout mViewRoot = (ShapeLinearLayout) rootView;

      id = R.id.moments_picture_select_album_df_tv;
      TextView momentsPictureSelectAlbumDfTv = ViewBindings.findChildViewById(rootView, id);
      if (momentsPictureSelectAlbumDfTv == null) {
        break missingId;
      }

      id = R.id.moments_picture_select_cancel_df_tv;
      TextView momentsPictureSelectCancelDfTv = ViewBindings.findChildViewById(rootView, id);
      if (momentsPictureSelectCancelDfTv == null) {
        break missingId;
      }

      id = R.id.moments_picture_select_take_photo_df_tv;
      TextView momentsPictureSelectTakePhotoDfTv = ViewBindings.findChildViewById(rootView, id);
      if (momentsPictureSelectTakePhotoDfTv == null) {
        break missingId;
      }

      // rootView is cast a second time here, but it yields the same object as mViewRoot, so both
      // constructor arguments refer to one view.
      return new CommonDfMomentsPictureSelectBinding((ShapeLinearLayout) rootView, mViewRoot,
          momentsPictureSelectAlbumDfTv, momentsPictureSelectCancelDfTv,
          momentsPictureSelectTakePhotoDfTv);
    }
    // If the cancel text is missing, for instance, id is R.id.moments_picture_select_cancel_df_tv
    // here and the take-photo view was never looked up. The resource name is appended to the
    // decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
