/*
 * Binds the dialog_report_avatar_select_layout layout to typed fields. inflate loads the layout
 * and hands its root to bind, which looks up three required children and builds the only instance
 * through the private constructor. The root must be a ShapeConstraintLayout and all three children
 * must be present, or bind throws before any object exists. Callers then read the public final
 * fields and show getRoot(), which returns the same view that bind received.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yologinbase.R;
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class DialogReportAvatarSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final YOBoldTextView reportCameraTakePhoto;

  @NonNull
  public final TextView reportUploadCancel;

  @NonNull
  public final YOBoldTextView reportUploadPhoto;

  /**
   * Private, so every instance comes from bind and every field has already been checked for null.
   */
  private DialogReportAvatarSelectLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull YOBoldTextView reportCameraTakePhoto, @NonNull TextView reportUploadCancel,
      @NonNull YOBoldTextView reportUploadPhoto) {
    this.rootView = rootView;
    this.reportCameraTakePhoto = reportCameraTakePhoto;
    this.reportUploadCancel = reportUploadCancel;
    this.reportUploadPhoto = reportUploadPhoto;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportAvatarSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout params from the XML are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportAvatarSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, not parent, which is what
    // bind casts. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.dialog_report_avatar_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportAvatarSelectLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.report_camera_take_photo;
      YOBoldTextView reportCameraTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (reportCameraTakePhoto == null) {
        break missingId;
      }

      id = R.id.report_upload_cancel;
      TextView reportUploadCancel = ViewBindings.findChildViewById(rootView, id);
      if (reportUploadCancel == null) {
        break missingId;
      }

      id = R.id.report_upload_photo;
      YOBoldTextView reportUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (reportUploadPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ShapeConstraintLayout.
      return new DialogReportAvatarSelectLayoutBinding((ShapeConstraintLayout) rootView,
          reportCameraTakePhoto, reportUploadCancel, reportUploadPhoto);
    }
    // Reached only through break, so id still holds the first missing view's id. If
    // report_upload_cancel is absent, the message ends with its full resource name in the form
    // package:id/report_upload_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
