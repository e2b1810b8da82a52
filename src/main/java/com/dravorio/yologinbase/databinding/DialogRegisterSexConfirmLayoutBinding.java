/*
 * Binds the sex-confirm dialog layout. inflate loads R.layout.dialog_register_sex_confirm_layout,
 * and bind finds its single confirm ShapeTextView and returns it with the LinearLayout root. With
 * only one required child, bind does one lookup and has one failure path.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yologinbase.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogRegisterSexConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView contalaRegisterSexConfirmBtn;

  private DialogRegisterSexConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView contalaRegisterSexConfirmBtn) {
    this.rootView = rootView;
    this.contalaRegisterSexConfirmBtn = contalaRegisterSexConfirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterSexConfirmLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterSexConfirmLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in inflate so bind always receives the new root. addView performs the
    // attachment and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_register_sex_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterSexConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is kept even for one lookup: break skips the return, so control falls
    // through to the exception naming contala_register_sex_confirm_btn.
    missingId: {
      id = R.id.contala_register_sex_confirm_btn;
      ShapeTextView contalaRegisterSexConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (contalaRegisterSexConfirmBtn == null) {
        break missingId;
      }

      // Because the root is cast last, a root that is not a LinearLayout throws ClassCastException
      // only after the button has been found.
      return new DialogRegisterSexConfirmLayoutBinding((LinearLayout) rootView,
          contalaRegisterSexConfirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
