/*
 * Exposes the views of the dialog_sign_success layout through one holder: a ConstraintLayout root
 * plus nine children, among them a YOSafetySimpleDraweeView, a ShapeTextView, three ImageViews and
 * four TextViews. inflate builds the tree and hands it to bind, which resolves the nine ids in a
 * fixed sequence. bind breaks out at the first lookup that returns null and converts that id into
 * the exception message. When all nine resolve, the private constructor stores them in final
 * fields, so code holding an instance can use any field without a null check.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogSignSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView successBtnClose;

  @NonNull
  public final ImageView successIvBg;

  /**
   * The view found under success_ivIcon must be a YOSafetySimpleDraweeView, since the generic
   * lookup's result is cast to this type when assigned.
   */
  @NonNull
  public final YOSafetySimpleDraweeView successIvIcon;

  @NonNull
  public final ImageView successIvTitle;

  @NonNull
  public final TextView successTvCoin;

  @NonNull
  public final TextView successTvCoinUnit;

  @NonNull
  public final TextView successTvGet;

  @NonNull
  public final ShapeTextView successTvNum;

  @NonNull
  public final TextView successTvTips;

  private DialogSignSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView successBtnClose, @NonNull ImageView successIvBg,
      @NonNull YOSafetySimpleDraweeView successIvIcon, @NonNull ImageView successIvTitle,
      @NonNull TextView successTvCoin, @NonNull TextView successTvCoinUnit,
      @NonNull TextView successTvGet, @NonNull ShapeTextView successTvNum,
      @NonNull TextView successTvTips) {
    this.rootView = rootView;
    this.successBtnClose = successBtnClose;
    this.successIvBg = successIvBg;
    this.successIvIcon = successIvIcon;
    this.successIvTitle = successIvTitle;
    this.successTvCoin = successTvCoin;
    this.successTvCoinUnit = successTvCoinUnit;
    this.successTvGet = successTvGet;
    this.successTvNum = successTvNum;
    this.successTvTips = successTvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root and bind gets that root. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Nine checks run in order from success_btnClose to success_tvTips. If success_tvGet is the
    // first absent view, the six earlier lookups succeed, the later two never run, and id holds
    // success_tvGet at the break.
    missingId: {
      id = R.id.success_btnClose;
      ImageView successBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (successBtnClose == null) {
        break missingId;
      }

      id = R.id.success_ivBg;
      ImageView successIvBg = ViewBindings.findChildViewById(rootView, id);
      if (successIvBg == null) {
        break missingId;
      }

      id = R.id.success_ivIcon;
      YOSafetySimpleDraweeView successIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIvIcon == null) {
        break missingId;
      }

      id = R.id.success_ivTitle;
      ImageView successIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (successIvTitle == null) {
        break missingId;
      }

      id = R.id.success_tvCoin;
      TextView successTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (successTvCoin == null) {
        break missingId;
      }

      id = R.id.success_tvCoinUnit;
      TextView successTvCoinUnit = ViewBindings.findChildViewById(rootView, id);
      if (successTvCoinUnit == null) {
        break missingId;
      }

      id = R.id.success_tvGet;
      TextView successTvGet = ViewBindings.findChildViewById(rootView, id);
      if (successTvGet == null) {
        break missingId;
      }

      id = R.id.success_tvNum;
      ShapeTextView successTvNum = ViewBindings.findChildViewById(rootView, id);
      if (successTvNum == null) {
        break missingId;
      }

      id = R.id.success_tvTips;
      TextView successTvTips = ViewBindings.findChildViewById(rootView, id);
      if (successTvTips == null) {
        break missingId;
      }

      // Reached only when all nine views are non-null; the root cast assumes a ConstraintLayout.
      return new DialogSignSuccessBinding((ConstraintLayout) rootView, successBtnClose,
          successIvBg, successIvIcon, successIvTitle, successTvCoin, successTvCoinUnit,
          successTvGet, successTvNum, successTvTips);
    }
    // The exception reports the first missing id by its resource name, taken from rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
