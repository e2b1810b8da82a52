/*
 * Wraps the inflated one-image moment row and keeps a direct reference to its single image view.
 * Both inflate overloads lead into bind, which looks the image up by id and either returns a
 * binding or throws, so a returned binding never holds a null field.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

/**
 * 单图 momentsItemMultiPictureOneIv
 */
public final class ItemMomentListOneImagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView momentsItemMultiPictureOneIv;

  @NonNull
  public static ItemMomentListOneImagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentListOneImagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself while parent, if given, still supplies
    // layout params; passing true would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_moment_list_one_imag, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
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

  private ItemMomentListOneImagBinding(@NonNull ConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView momentsItemMultiPictureOneIv) {
    this.rootView = rootView;
    this.momentsItemMultiPictureOneIv = momentsItemMultiPictureOneIv;
  }

  @NonNull
  public static ItemMomentListOneImagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.moments_item_multi_picture_one_iv;
      // findChildViewById searches only beneath rootView, so the root's own id never matches here.
      YOSafetySimpleDraweeView momentsItemMultiPictureOneIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemMultiPictureOneIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ItemMomentListOneImagBinding((ConstraintLayout) rootView,
          momentsItemMultiPictureOneIv);
    }
    // Reached only through the break, while id still holds the id of the view that was not found;
    // the exception message is the string from StringDecoder.decode followed by that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
