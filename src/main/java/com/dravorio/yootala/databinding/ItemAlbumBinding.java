/*
 * Binds an album grid cell holding a delete icon, an image view, a play-video icon and an
 * empty-state text. inflate resolves the layout and delegates to bind, which looks up the four
 * children in order and either builds the binding or throws, naming the first absent one.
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
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ItemAlbumBinding implements ViewBinding {
  /**
   * ConstraintLayout root returned by getRoot; bind casts the incoming view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeletePic;

  @NonNull
  public final YOSafetySimpleDraweeView ivImage;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ShapeTextView mTvEmpty;

  /**
   * Private; bind is the only path in, so all four views are known to be present.
   */
  private ItemAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDeletePic,
      @NonNull YOSafetySimpleDraweeView ivImage, @NonNull ImageView ivPlayVideo,
      @NonNull ShapeTextView mTvEmpty) {
    this.rootView = rootView;
    this.ivDeletePic = ivDeletePic;
    this.ivImage = ivImage;
    this.ivPlayVideo = ivPlayVideo;
    this.mTvEmpty = mTvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps whatever layout params the inflater can produce alone, none
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so layout params still come from parent; the manual addView below throws
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Lookups run in the order delete icon, image, play icon, empty text; if, for example, both
    // iv_image and mTvEmpty were absent, id would be left as iv_image and that name reported.
    missingId: {
      id = R.id.iv_delete_pic;
      ImageView ivDeletePic = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePic == null) {
        break missingId;
      }

      id = R.id.iv_image;
      YOSafetySimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.mTvEmpty;
      ShapeTextView mTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmpty == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a non-ConstraintLayout root is
      // reported as ClassCastException only when every child exists.
      return new ItemAlbumBinding((ConstraintLayout) rootView, ivDeletePic, ivImage, ivPlayVideo,
          mTvEmpty);
    }
    // Converts the failed id to its resource name for the message; an id unknown to these
    // resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
