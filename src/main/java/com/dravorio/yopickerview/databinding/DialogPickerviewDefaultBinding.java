/*
 * Binds the cancel button, divider, confirm button and title of the dialog_pickerview_default
 * layout. That layout uses different cancel and divider ids from the fs-prefixed default layout,
 * but the same confirm and title ids. Instances are created only through inflate or bind. bind
 * checks all four ids and throws naming the first one it does not find.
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

public final class DialogPickerviewDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fsBtnConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogPickerviewDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull View divider, @NonNull TextView fsBtnConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.divider = divider;
    this.fsBtnConfirm = fsBtnConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerviewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerviewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching here. attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pickerview_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerviewDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_cancel is found but divider is not, id still equals R.id.divider at the
    // break, and the exception below names divider.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fs_btn_confirm;
      TextView fsBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws a ClassCastException.
      return new DialogPickerviewDefaultBinding((LinearLayout) rootView, btnCancel, divider,
          fsBtnConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
