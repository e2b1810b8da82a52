/*
 * Binds a dialog layout whose LinearLayout root holds one confirm button. With a single child to
 * resolve, bind skips the labeled block and throws directly when the button is absent. Both
 * inflate overloads finish through bind.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class FuIntimacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView fuBtnConfirm;

  private FuIntimacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView fuBtnConfirm) {
    this.rootView = rootView;
    this.fuBtnConfirm = fuBtnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuIntimacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuIntimacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent, if any, supply layout params while attachment stays
    // optional.
    View root = inflater.inflate(R.layout.fu_intimacy_dialog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuIntimacyDialogBinding bind(@NonNull View rootView) {
    // The only required child, so its id is the only one this method can report as missing.
    int id = R.id.fu_btn_confirm;
    ShapeTextView fuBtnConfirm = ViewBindings.findChildViewById(rootView, id);
    if (fuBtnConfirm == null) {
      throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new FuIntimacyDialogBinding((LinearLayout) rootView, fuBtnConfirm);
  }
}
