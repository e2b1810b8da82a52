/*
 * Binds the dialog_upload_head_layout layout, whose root is a LinearLayout holding two TextViews
 * and a ShapeTextView. All inflation routes through bind. bind checks the three children in the
 * order uploadContent, uploadSureTV, uploadTitle and fails on the first one that is absent.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yologinbase.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogUploadHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uploadContent;

  @NonNull
  public final ShapeTextView uploadSureTV;

  @NonNull
  public final TextView uploadTitle;

  /**
   * Private; bind is the only caller, after it has confirmed that all three views exist.
   */
  private DialogUploadHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uploadContent, @NonNull ShapeTextView uploadSureTV,
      @NonNull TextView uploadTitle) {
    this.rootView = rootView;
    this.uploadContent = uploadContent;
    this.uploadSureTV = uploadSureTV;
    this.uploadTitle = uploadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false. parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_upload_head_layout, parent, false);
    // If this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadHeadLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // The label lets any failed lookup skip the return and fall through to the throw below, with
    // id still set.
    missingId: {
      id = R.id.uploadContent;
      TextView uploadContent = ViewBindings.findChildViewById(rootView, id);
      if (uploadContent == null) {
        break missingId;
      }

      id = R.id.uploadSureTV;
      ShapeTextView uploadSureTV = ViewBindings.findChildViewById(rootView, id);
      if (uploadSureTV == null) {
        break missingId;
      }

      id = R.id.uploadTitle;
      TextView uploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogUploadHeadLayoutBinding((LinearLayout) rootView, uploadContent, uploadSureTV,
          uploadTitle);
    }
    // If both uploadSureTV and uploadTitle are missing, only uploadSureTV is named, since its
    // check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
