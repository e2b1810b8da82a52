/*
 * Binds the blocked-user dialog layout. inflate loads R.layout.dialog_login_user_fsblocked_layout
 * and calls bind, which finds the content TextView and two buttons and returns them with the
 * ShapeLinearLayout root. btnQxloginUserDisabledIKnow is typed as ShapeButton, so callers get its
 * shape API directly, while btnLoginUserDisabledToCustomService is exposed only as a plain Button.
 * All references are final and set once in the private constructor, which is reached only through
 * bind.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yologinbase.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class DialogLoginUserFsblockedLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final Button btnLoginUserDisabledToCustomService;

  @NonNull
  public final ShapeButton btnQxloginUserDisabledIKnow;

  @NonNull
  public final TextView tvQxloginUserDisabledContent;

  private DialogLoginUserFsblockedLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull Button btnLoginUserDisabledToCustomService,
      @NonNull ShapeButton btnQxloginUserDisabledIKnow,
      @NonNull TextView tvQxloginUserDisabledContent) {
    this.rootView = rootView;
    this.btnLoginUserDisabledToCustomService = btnLoginUserDisabledToCustomService;
    this.btnQxloginUserDisabledIKnow = btnQxloginUserDisabledIKnow;
    this.tvQxloginUserDisabledContent = tvQxloginUserDisabledContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginUserFsblockedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginUserFsblockedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned tree is always the layout's own root, which bind
    // needs. If attachment is requested, addView does it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_user_fsblocked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginUserFsblockedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in order: the custom-service button, the i-know button, then the content
    // text. The first one to return null stops the chain with id pointing at it.
    missingId: {
      id = R.id.btn_login_user_disabled_to_custom_service;
      Button btnLoginUserDisabledToCustomService = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginUserDisabledToCustomService == null) {
        break missingId;
      }

      id = R.id.btn_qxlogin_user_disabled_i_know;
      ShapeButton btnQxloginUserDisabledIKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnQxloginUserDisabledIKnow == null) {
        break missingId;
      }

      id = R.id.tv_qxlogin_user_disabled_content;
      TextView tvQxloginUserDisabledContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQxloginUserDisabledContent == null) {
        break missingId;
      }

      // The root's cast to ShapeLinearLayout is not checked until here, after every child has been
      // found. A root of another type throws ClassCastException.
      return new DialogLoginUserFsblockedLayoutBinding((ShapeLinearLayout) rootView,
          btnLoginUserDisabledToCustomService, btnQxloginUserDisabledIKnow,
          tvQxloginUserDisabledContent);
    }
    // The message uses the resource name of the last ID assigned, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
