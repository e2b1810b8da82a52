/*
 * Wraps the dialog_im_list_alum_action layout: a LinearLayout root with two
 * DuplicateYOClickFrameLayout tabs, each paired with a TextView label, and a View named
 * actionVerticalLine1. bind looks up all five by id in a fixed order and builds the binding only
 * when every one is found. Otherwise it throws with the first missing id. Both inflate overloads
 * return through bind, so a binding always holds every view.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;
import com.dravorio.youicomponet.view.DuplicateYOClickFrameLayout;

public final class DialogImListAlumActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionItemCapture;

  @NonNull
  public final DuplicateYOClickFrameLayout actionItemCaptureTab;

  @NonNull
  public final TextView actionItemPhoto;

  @NonNull
  public final DuplicateYOClickFrameLayout actionItemPhotoTab;

  @NonNull
  public final View actionVerticalLine1;

  @NonNull
  public static DialogImListAlumActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImListAlumActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params. Attaching is separate and done below, which throws
    // for a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_im_list_alum_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so the only way in is bind, which has already checked every argument for null.
   */
  private DialogImListAlumActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionItemCapture,
      @NonNull DuplicateYOClickFrameLayout actionItemCaptureTab, @NonNull TextView actionItemPhoto,
      @NonNull DuplicateYOClickFrameLayout actionItemPhotoTab, @NonNull View actionVerticalLine1) {
    this.rootView = rootView;
    this.actionItemCapture = actionItemCapture;
    this.actionItemCaptureTab = actionItemCaptureTab;
    this.actionItemPhoto = actionItemPhoto;
    this.actionItemPhotoTab = actionItemPhotoTab;
    this.actionVerticalLine1 = actionVerticalLine1;
  }

  @NonNull
  public static DialogImListAlumActionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // The order is capture label, capture tab, photo label, photo tab, line. With both tabs
    // missing, the error names action_item_capture_tab, since it is checked first.
    missingId: {
      id = R.id.action_item_capture;
      TextView actionItemCapture = ViewBindings.findChildViewById(rootView, id);
      if (actionItemCapture == null) {
        break missingId;
      }

      id = R.id.action_item_capture_tab;
      // The result is cast to DuplicateYOClickFrameLayout at this assignment. A plain FrameLayout
      // with this id throws ClassCastException instead of the missing-view error.
      DuplicateYOClickFrameLayout actionItemCaptureTab = ViewBindings.findChildViewById(rootView, id);
      if (actionItemCaptureTab == null) {
        break missingId;
      }

      id = R.id.action_item_photo;
      TextView actionItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (actionItemPhoto == null) {
        break missingId;
      }

      id = R.id.action_item_photo_tab;
      DuplicateYOClickFrameLayout actionItemPhotoTab = ViewBindings.findChildViewById(rootView, id);
      if (actionItemPhotoTab == null) {
        break missingId;
      }

      id = R.id.action_vertical_line1;
      // Typed as View, so any view class with this id is accepted. Only its absence fails.
      View actionVerticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (actionVerticalLine1 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogImListAlumActionBinding((LinearLayout) rootView, actionItemCapture,
          actionItemCaptureTab, actionItemPhoto, actionItemPhotoTab, actionVerticalLine1);
    }
    // id keeps the failed lookup, so the message names exactly that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
