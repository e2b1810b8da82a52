/*
 * Binds the layout_dialog_zl_order_pay layout to four typed child views under a ConstraintLayout
 * root: an image view, two text views and a ShapeTextView. inflate builds the tree and passes the
 * unattached root to bind. bind finds each child by id in the order declared and builds the holder
 * only when all four exist; otherwise it throws, naming the first absent one.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class LayoutDialogZlOrderPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDialogBg;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final YOBoldTextView tvPayStatus;

  @NonNull
  public final ShapeTextView tvSure;

  private LayoutDialogZlOrderPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDialogBg, @NonNull TextView tvPayDesc,
      @NonNull YOBoldTextView tvPayStatus, @NonNull ShapeTextView tvSure) {
    this.rootView = rootView;
    this.ivDialogBg = ivDialogBg;
    this.tvPayDesc = tvPayDesc;
    this.tvPayStatus = tvPayStatus;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogZlOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogZlOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, not parent. Adding it afterwards when attachToParent
    // is true gives the same tree as inflating attached.
    View root = inflater.inflate(R.layout.layout_dialog_zl_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogZlOrderPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivDialogBg is missing, the checks stop here, and the exception reports its name even
      // when later views are also missing.
      id = R.id.ivDialogBg;
      AppCompatImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.tvPayDesc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      YOBoldTextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvSure;
      ShapeTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException rather than the missing-view exception below.
      return new LayoutDialogZlOrderPayBinding((ConstraintLayout) rootView, ivDialogBg, tvPayDesc,
          tvPayStatus, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
