/*
 * Binds the register-sex dialog layout. inflate loads R.layout.dialog_register_sex, and bind finds
 * a content TextView, the agree ShapeTextView and the sh_top container under a LinearLayout root,
 * then builds the instance through the private constructor. The invite dialog binding also looks
 * up an ID named sh_top, but each bind searches only the rootView passed to it, so the two never
 * share a view.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogRegisterSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyContentTvTwo2;

  @NonNull
  public final ShapeTextView registerSexAgreeBtnTv;

  @NonNull
  public final ShapeConstraintLayout shTop;

  private DialogRegisterSexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyContentTvTwo2, @NonNull ShapeTextView registerSexAgreeBtnTv,
      @NonNull ShapeConstraintLayout shTop) {
    this.rootView = rootView;
    this.privacyContentTvTwo2 = privacyContentTvTwo2;
    this.registerSexAgreeBtnTv = registerSexAgreeBtnTv;
    this.shTop = shTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps the inflated root as the view passed to bind. addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_register_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterSexBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first absent view among
    // privacy_content_tv_two2, register_sex_agree_btn_tv and sh_top, checked in that order.
    missingId: {
      id = R.id.privacy_content_tv_two2;
      TextView privacyContentTvTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (privacyContentTvTwo2 == null) {
        break missingId;
      }

      id = R.id.register_sex_agree_btn_tv;
      ShapeTextView registerSexAgreeBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (registerSexAgreeBtnTv == null) {
        break missingId;
      }

      id = R.id.sh_top;
      ShapeConstraintLayout shTop = ViewBindings.findChildViewById(rootView, id);
      if (shTop == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a layout whose root is not a LinearLayout fails only
      // here, after all three children were found.
      return new DialogRegisterSexBinding((LinearLayout) rootView, privacyContentTvTwo2,
          registerSexAgreeBtnTv, shTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
