/*
 * Binds the dialog_invite_confirm layout, exposing two ShapeTextView buttons, a
 * YOSafetySimpleDraweeView and two text views under a LinearLayout root. inflate builds the tree
 * and passes its root to bind. bind resolves the five ids in a fixed order and calls the private
 * constructor only when all are present. Otherwise it throws NullPointerException naming the first
 * missing id, so no binding with a null field is ever returned.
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
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogInviteConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView fsBtnConfirm;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  private DialogInviteConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView fsBtnConfirm,
      @NonNull YOSafetySimpleDraweeView ivAvatar, @NonNull TextView tvName,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.fsBtnConfirm = fsBtnConfirm;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that the returned view is the inflated root; when attachToParent is true, the
    // caller must pass a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_invite_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btn_cancel, fs_btn_confirm, iv_avatar, tv_name, tv_tip; if iv_avatar and tv_tip
   * are both absent, only iv_avatar is reported.
   */
  @NonNull
  public static DialogInviteConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.fs_btn_confirm;
      ShapeTextView fsBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // A view with id iv_avatar of another class throws ClassCastException on this assignment
      // instead of reaching the missing-view path.
      YOSafetySimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout's top element to
      // be a LinearLayout.
      return new DialogInviteConfirmBinding((LinearLayout) rootView, btnCancel, fsBtnConfirm,
          ivAvatar, tvName, tvTip);
    }
    // id holds the value of the failed lookup, which getResourceName turns into a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
