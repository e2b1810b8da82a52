/*
 * Binds the moments_release_item_picture layout: a FrameLayout root holding a delete ImageView and
 * a YOSafetySimpleDraweeView picture. inflate builds the tree from the layout resource and passes
 * it to bind. bind looks up the delete view first and the picture second, and returns a binding
 * only when both are present; otherwise it throws naming the first missing id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class MomentsReleaseItemPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView momentsReleaseItemDeletePicture;

  @NonNull
  public final YOSafetySimpleDraweeView momentsReleaseItemPicturePic;

  private MomentsReleaseItemPictureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView momentsReleaseItemDeletePicture,
      @NonNull YOSafetySimpleDraweeView momentsReleaseItemPicturePic) {
    this.rootView = rootView;
    this.momentsReleaseItemDeletePicture = momentsReleaseItemDeletePicture;
    this.momentsReleaseItemPicturePic = momentsReleaseItemPicturePic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsReleaseItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsReleaseItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent gives only layout params; addView attaches the root when
    // attachToParent is true, which then needs a non-null parent or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.moments_release_item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsReleaseItemPictureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it on the failing child; if the delete view
    // is found but the picture is not, id ends as R.id.moments_release_item_picture_pic.
    missingId: {
      id = R.id.moments_release_item_delete_picture;
      ImageView momentsReleaseItemDeletePicture = ViewBindings.findChildViewById(rootView, id);
      if (momentsReleaseItemDeletePicture == null) {
        break missingId;
      }

      id = R.id.moments_release_item_picture_pic;
      YOSafetySimpleDraweeView momentsReleaseItemPicturePic = ViewBindings.findChildViewById(rootView, id);
      if (momentsReleaseItemPicturePic == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a root of another type fails with
      // ClassCastException after both lookups pass.
      return new MomentsReleaseItemPictureBinding((FrameLayout) rootView,
          momentsReleaseItemDeletePicture, momentsReleaseItemPicturePic);
    }
    // getResourceName gives the package:type/entry name of the failing id, appended to the decoded
    // prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
