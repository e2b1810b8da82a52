/*
 * Binds the dialog_give_recharge layout, exposing seven children, two of them ShapeTextView, plus
 * a LinearLayout root. inflate builds the tree without attaching it during inflation and delegates
 * to bind. bind checks each id in a fixed order and constructs the binding only when all seven are
 * present; otherwise it throws NullPointerException carrying the resource name of the first
 * missing view.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogGiveRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogImage;

  @NonNull
  public final ImageView ivNoRemind;

  @NonNull
  public final LinearLayout llNoRemind;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ShapeTextView tvOk;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private DialogGiveRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogImage, @NonNull ImageView ivNoRemind,
      @NonNull LinearLayout llNoRemind, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle,
      @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.ivDialogImage = ivDialogImage;
    this.ivNoRemind = ivNoRemind;
    this.llNoRemind = llNoRemind;
    this.tvCancel = tvCancel;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that inflate returns the layout's own root rather than the parent; attachment,
    // if requested, happens through addView below.
    View root = inflater.inflate(R.layout.dialog_give_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if ll_no_remind and tv_ok are both absent, the lookups of iv_dialog_image and
   * iv_no_remind succeed, the third check exits the block, and only ll_no_remind is reported.
   */
  @NonNull
  public static DialogGiveRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_dialog_image;
      ImageView ivDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogImage == null) {
        break missingId;
      }

      id = R.id.iv_no_remind;
      ImageView ivNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRemind == null) {
        break missingId;
      }

      id = R.id.ll_no_remind;
      LinearLayout llNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (llNoRemind == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // A view with id tv_cancel that is not a ShapeTextView fails the implicit cast on assignment
      // and throws ClassCastException, not the missing-view exception.
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // All seven views were found; the cast requires the layout's top element to be a
      // LinearLayout.
      return new DialogGiveRechargeBinding((LinearLayout) rootView, ivDialogImage, ivNoRemind,
          llNoRemind, tvCancel, tvDialogContent, tvDialogTitle, tvOk);
    }
    // Converts the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
