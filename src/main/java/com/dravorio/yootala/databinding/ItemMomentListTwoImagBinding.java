/*
 * Binds the two-image moment row, whose root is a ShapeConstraintLayout holding two drawee image
 * views. inflate creates the row and passes it to bind, which looks both images up and either
 * builds the binding or throws a NullPointerException naming the missing id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;

import crypto.StringDecoder;

/**
 * 多图 2张，momentsItemMultiPictureOneIv
 */
public final class ItemMomentListTwoImagBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, so getRoot returns that type rather than the plain
   * ConstraintLayout used by the one- and three-image rows.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView momentsItemMultiPictureOneIv;

  @NonNull
  public final YOSafetySimpleDraweeView momentsItemMultiPictureTwoIv;

  @NonNull
  public static ItemMomentListTwoImagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentListTwoImagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself; parent only lends layout params
    // here.
    View root = inflater.inflate(R.layout.item_moment_list_two_imag, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  private ItemMomentListTwoImagBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView momentsItemMultiPictureOneIv,
      @NonNull YOSafetySimpleDraweeView momentsItemMultiPictureTwoIv) {
    this.rootView = rootView;
    this.momentsItemMultiPictureOneIv = momentsItemMultiPictureOneIv;
    this.momentsItemMultiPictureTwoIv = momentsItemMultiPictureTwoIv;
  }

  @NonNull
  public static ItemMomentListTwoImagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first image is checked first; if both images are missing, only the first image's id is
      // reported.
      id = R.id.moments_item_multi_picture_one_iv;
      YOSafetySimpleDraweeView momentsItemMultiPictureOneIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemMultiPictureOneIv == null) {
        break missingId;
      }

      id = R.id.moments_item_multi_picture_two_iv;
      YOSafetySimpleDraweeView momentsItemMultiPictureTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemMultiPictureTwoIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeConstraintLayout, or a ClassCastException
      // is thrown.
      return new ItemMomentListTwoImagBinding((ShapeConstraintLayout) rootView,
          momentsItemMultiPictureOneIv, momentsItemMultiPictureTwoIv);
    }
    // Reached only by a break, with id holding the missing view's id; the message appends its
    // resource name to the string from StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
