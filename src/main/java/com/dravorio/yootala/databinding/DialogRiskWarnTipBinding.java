/*
 * Holds the dialog_risk_warn_tip layout: a ShapeLinearLayout root with one ShapeTextView and one
 * TextView below it. inflate creates the tree and passes it to bind, which checks both children by
 * id, in that order. bind then either builds the holder or throws with the first missing id's
 * resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogRiskWarnTipBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvFyWarnTipBtn;

  @NonNull
  public final TextView tvFyWarnTipText;

  private DialogRiskWarnTipBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvFyWarnTipBtn, @NonNull TextView tvFyWarnTipText) {
    this.rootView = rootView;
    this.tvFyWarnTipBtn = tvFyWarnTipBtn;
    this.tvFyWarnTipText = tvFyWarnTipText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskWarnTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskWarnTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the layout root, which bind must receive; when
    // attachToParent is true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.dialog_risk_warn_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskWarnTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_fy_warn_tip_btn;
      ShapeTextView tvFyWarnTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFyWarnTipBtn == null) {
        break missingId;
      }

      id = R.id.tv_fy_warn_tip_text;
      TextView tvFyWarnTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvFyWarnTipText == null) {
        break missingId;
      }

      // Casting to ShapeLinearLayout means bind fails with ClassCastException if called on a view
      // whose root is a different class, even when both child ids are found.
      return new DialogRiskWarnTipBinding((ShapeLinearLayout) rootView, tvFyWarnTipBtn,
          tvFyWarnTipText);
    }
    // Only reached by a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
