/*
 * Wraps the fs_home_surveys_dialog layout, whose ConstraintLayout root holds a single
 * YOSafetySimpleDraweeView. inflate builds the tree, and bind looks up that one image view by id
 * and wraps it together with the root.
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

public final class FsHomeSurveysDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView ivImage;

  @NonNull
  public static FsHomeSurveysDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsHomeSurveysDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. Attaching by hand needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fs_home_surveys_dialog, parent, false);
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

  private FsHomeSurveysDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @NonNull
  public static FsHomeSurveysDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      // A missing iv_image breaks out to the error path below, which appends its resource name to
      // a NullPointerException message.
      YOSafetySimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Casting the root only after the lookup means a wrong root type fails with
      // ClassCastException.
      return new FsHomeSurveysDialogBinding((ConstraintLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
