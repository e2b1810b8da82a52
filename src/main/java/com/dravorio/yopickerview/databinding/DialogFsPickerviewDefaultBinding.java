/*
 * Exposes the title, cancel, confirm and divider views of the default picker dialog layout as
 * final fields, after checking that each one exists. inflate builds the view tree and passes it to
 * bind. bind looks the children up in a fixed order and throws a NullPointerException naming the
 * first missing id, so a partly bound object is never returned. DefaultPickerYODialog inflates the
 * same layout by hand and looks up the cancel, confirm and title ids.
 */
package com.dravorio.yopickerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yopickerview.R;

public final class DialogFsPickerviewDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fsBtnCancel;

  @NonNull
  public final TextView fsBtnConfirm;

  @NonNull
  public final View qxDivider;

  @NonNull
  public final TextView tvTitle;

  private DialogFsPickerviewDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fsBtnCancel, @NonNull TextView fsBtnConfirm, @NonNull View qxDivider,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fsBtnCancel = fsBtnCancel;
    this.fsBtnConfirm = fsBtnConfirm;
    this.qxDivider = qxDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFsPickerviewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsPickerviewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root layout params from the parent.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fs_pickerview_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFsPickerviewDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break the message below names exactly
    // the view that was missing, and the remaining lookups are skipped.
    missingId: {
      id = R.id.fs_btn_cancel;
      TextView fsBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnCancel == null) {
        break missingId;
      }

      id = R.id.fs_btn_confirm;
      TextView fsBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnConfirm == null) {
        break missingId;
      }

      id = R.id.qx_divider;
      View qxDivider = ViewBindings.findChildViewById(rootView, id);
      if (qxDivider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogFsPickerviewDefaultBinding((LinearLayout) rootView, fsBtnCancel, fsBtnConfirm,
          qxDivider, tvTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
