/*
 * Binds the dialog_teen_model_tip layout: a LinearLayout root with a ShapeTextView and a TextView
 * child. Both inflate overloads go through bind, which checks the children in order and creates
 * the binding only if both are present.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogTeenModelTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView teenModelKnowTv;

  @NonNull
  public final TextView teenModelTv;

  /**
   * Private, so every instance comes from bind with two views it has confirmed are non-null.
   */
  private DialogTeenModelTipBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView teenModelKnowTv, @NonNull TextView teenModelTv) {
    this.rootView = rootView;
    this.teenModelKnowTv = teenModelKnowTv;
    this.teenModelTv = teenModelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenModelTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenModelTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root, which is what bind expects. The
    // optional parent only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_teen_model_tip, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenModelTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.teen_model_know_tv;
      ShapeTextView teenModelKnowTv = ViewBindings.findChildViewById(rootView, id);
      if (teenModelKnowTv == null) {
        break missingId;
      }

      id = R.id.teen_model_tv;
      TextView teenModelTv = ViewBindings.findChildViewById(rootView, id);
      if (teenModelTv == null) {
        break missingId;
      }

      // Both children were found. The cast fails with ClassCastException unless the layout root is
      // a LinearLayout.
      return new DialogTeenModelTipBinding((LinearLayout) rootView, teenModelKnowTv, teenModelTv);
    }
    // The ShapeTextView is checked first, so if both views are missing, the reported name is
    // teen_model_know_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
