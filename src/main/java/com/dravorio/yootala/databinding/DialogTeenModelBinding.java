/*
 * Binds the dialog_teen_model layout, whose LinearLayout root holds two id'd children: a TextView
 * and a ShapeTextView. Both inflate overloads inflate without attaching and then call bind. bind
 * finds the two children in order and returns a binding only when both exist.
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

public final class DialogTeenModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teenModelExitTv;

  @NonNull
  public final ShapeTextView teenModelKnowTv;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private DialogTeenModelBinding(@NonNull LinearLayout rootView, @NonNull TextView teenModelExitTv,
      @NonNull ShapeTextView teenModelKnowTv) {
    this.rootView = rootView;
    this.teenModelExitTv = teenModelExitTv;
    this.teenModelKnowTv = teenModelKnowTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of the parent. The parent
    // contributes layout params only.
    View root = inflater.inflate(R.layout.dialog_teen_model, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.teen_model_exit_tv;
      TextView teenModelExitTv = ViewBindings.findChildViewById(rootView, id);
      if (teenModelExitTv == null) {
        break missingId;
      }

      id = R.id.teen_model_know_tv;
      ShapeTextView teenModelKnowTv = ViewBindings.findChildViewById(rootView, id);
      if (teenModelKnowTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogTeenModelBinding((LinearLayout) rootView, teenModelExitTv, teenModelKnowTv);
    }
    // If teen_model_exit_tv is missing, id still equals it and teen_model_know_tv is never
    // searched. Otherwise id is teen_model_know_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
