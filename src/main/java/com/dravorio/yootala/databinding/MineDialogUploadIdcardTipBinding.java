/*
 * Gives typed access to the views of the mine_dialog_upload_idcard_tip layout: a ShapeLinearLayout
 * root with two ShapeTextViews and a TextView. inflate builds the tree from that resource and
 * hands its root to bind, which finds the three children by id and returns a binding only when all
 * of them are present.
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

public final class MineDialogUploadIdcardTipBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvFyCancel;

  @NonNull
  public final ShapeTextView tvFyGoUpload;

  @NonNull
  public final TextView tvFyTipContent;

  private MineDialogUploadIdcardTipBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvFyCancel, @NonNull ShapeTextView tvFyGoUpload,
      @NonNull TextView tvFyTipContent) {
    this.rootView = rootView;
    this.tvFyCancel = tvFyCancel;
    this.tvFyGoUpload = tvFyGoUpload;
    this.tvFyTipContent = tvFyTipContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogUploadIdcardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogUploadIdcardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false only picks layout params; attaching happens below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_dialog_upload_idcard_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogUploadIdcardTipBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first null ends them, leaving id set to that child; with
    // tv_fy_go_upload absent, for example, tv_fy_cancel is found and the message names
    // tv_fy_go_upload.
    int id;
    missingId: {
      id = R.id.tv_fy_cancel;
      ShapeTextView tvFyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFyCancel == null) {
        break missingId;
      }

      id = R.id.tv_fy_go_upload;
      ShapeTextView tvFyGoUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvFyGoUpload == null) {
        break missingId;
      }

      id = R.id.tv_fy_tip_content;
      TextView tvFyTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFyTipContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeLinearLayout.
      return new MineDialogUploadIdcardTipBinding((ShapeLinearLayout) rootView, tvFyCancel,
          tvFyGoUpload, tvFyTipContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
