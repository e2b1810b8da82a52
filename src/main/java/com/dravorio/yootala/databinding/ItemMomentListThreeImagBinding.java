/*
 * Binds the three-image moment row: one plain ImageView and three drawee image views, all fetched
 * by id from the inflated root. inflate builds the row and hands it to bind, and bind calls the
 * private constructor only when every lookup succeeds, so no public field is ever null. A missing
 * view ends in a NullPointerException naming its resource.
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
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

/**
 * 多图 三张图片
 */
public final class ItemMomentListThreeImagBinding implements ViewBinding {
  /**
   * The inflated layout root itself, returned by getRoot so a caller can add the row to a list or
   * parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemMultiPicture;

  @NonNull
  public final YOSafetySimpleDraweeView momentsItemMultiPictureOneIv;

  @NonNull
  public final YOSafetySimpleDraweeView momentsItemMultiPictureThreeIv;

  @NonNull
  public final YOSafetySimpleDraweeView momentsItemMultiPictureTwoIv;

  @NonNull
  public static ItemMomentListThreeImagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentListThreeImagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself comes back; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_moment_list_three_imag, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemMomentListThreeImagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemMultiPicture,
      @NonNull YOSafetySimpleDraweeView momentsItemMultiPictureOneIv,
      @NonNull YOSafetySimpleDraweeView momentsItemMultiPictureThreeIv,
      @NonNull YOSafetySimpleDraweeView momentsItemMultiPictureTwoIv) {
    this.rootView = rootView;
    this.ivItemMultiPicture = ivItemMultiPicture;
    this.momentsItemMultiPictureOneIv = momentsItemMultiPictureOneIv;
    this.momentsItemMultiPictureThreeIv = momentsItemMultiPictureThreeIv;
    this.momentsItemMultiPictureTwoIv = momentsItemMultiPictureTwoIv;
  }

  @NonNull
  public static ItemMomentListThreeImagBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so on a break id names exactly the view that was
    // missing.
    missingId: {
      id = R.id.iv_item_multi_picture;
      ImageView ivItemMultiPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMultiPicture == null) {
        break missingId;
      }

      id = R.id.moments_item_multi_picture_one_iv;
      YOSafetySimpleDraweeView momentsItemMultiPictureOneIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemMultiPictureOneIv == null) {
        break missingId;
      }

      // Lookups run in the order plain image, one, three, two; if the two and three views are both
      // missing, the error names the three view's id because it is checked first.
      id = R.id.moments_item_multi_picture_three_iv;
      YOSafetySimpleDraweeView momentsItemMultiPictureThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemMultiPictureThreeIv == null) {
        break missingId;
      }

      id = R.id.moments_item_multi_picture_two_iv;
      YOSafetySimpleDraweeView momentsItemMultiPictureTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemMultiPictureTwoIv == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; another root type throws ClassCastException
      // rather than the missing-id error.
      return new ItemMomentListThreeImagBinding((ConstraintLayout) rootView, ivItemMultiPicture,
          momentsItemMultiPictureOneIv, momentsItemMultiPictureThreeIv, momentsItemMultiPictureTwoIv
          );
    }
    // The message is the string from StringDecoder.decode followed by the missing view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
