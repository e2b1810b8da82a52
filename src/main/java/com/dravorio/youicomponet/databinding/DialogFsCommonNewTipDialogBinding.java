/*
 * Wraps the dialog_fs_common_new_tip_dialog layout. A ShapeConstraintLayout root holds a
 * background ImageView, a title, a content text, and left and right ShapeTextView buttons. bind
 * resolves all five views in a set order and builds the binding only when each is found. Otherwise
 * it throws NullPointerException naming the first missing id. Both inflate paths go through bind,
 * so the public fields are never null on a returned instance.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * 新的公共提醒弹框
 */
public final class DialogFsCommonNewTipDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivFsComDialogBg;

  @NonNull
  public final TextView tvFsCContent;

  @NonNull
  public final ShapeTextView tvFsComLeftBtn;

  @NonNull
  public final ShapeTextView tvFsComRightBtn;

  @NonNull
  public final TextView tvFsTitle;

  @NonNull
  public static DialogFsCommonNewTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsCommonNewTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives layout params. The root is added to it after inflation, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fs_common_new_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which passes every argument only after its null
   * check.
   */
  private DialogFsCommonNewTipDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivFsComDialogBg, @NonNull TextView tvFsCContent,
      @NonNull ShapeTextView tvFsComLeftBtn, @NonNull ShapeTextView tvFsComRightBtn,
      @NonNull TextView tvFsTitle) {
    this.rootView = rootView;
    this.ivFsComDialogBg = ivFsComDialogBg;
    this.tvFsCContent = tvFsCContent;
    this.tvFsComLeftBtn = tvFsComLeftBtn;
    this.tvFsComRightBtn = tvFsComRightBtn;
    this.tvFsTitle = tvFsTitle;
  }

  @NonNull
  public static DialogFsCommonNewTipDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // The order is ivFsComDialogBg, tvFsCContent, tvFsComLeftBtn, tvFsComRightBtn, tvFsTitle. The
    // first null stops the search. For example, with both buttons missing, the error names
    // tvFsComLeftBtn.
    missingId: {
      id = R.id.ivFsComDialogBg;
      // The result is cast to ImageView at this assignment. A view with this id but another class
      // throws ClassCastException, not the missing-view error.
      ImageView ivFsComDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFsComDialogBg == null) {
        break missingId;
      }

      id = R.id.tvFsCContent;
      TextView tvFsCContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFsCContent == null) {
        break missingId;
      }

      id = R.id.tvFsComLeftBtn;
      ShapeTextView tvFsComLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFsComLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvFsComRightBtn;
      ShapeTextView tvFsComRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFsComRightBtn == null) {
        break missingId;
      }

      id = R.id.tvFsTitle;
      TextView tvFsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFsTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ShapeConstraintLayout, or ClassCastException is
      // thrown.
      return new DialogFsCommonNewTipDialogBinding((ShapeConstraintLayout) rootView,
          ivFsComDialogBg, tvFsCContent, tvFsComLeftBtn, tvFsComRightBtn, tvFsTitle);
    }
    // id still holds the lookup that failed, and getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
