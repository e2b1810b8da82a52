/*
 * Ties the dialog_fs_intimacy_tip_layout resource to typed view references. inflate builds the
 * view tree and passes its root to bind, which finds three ImageViews and two TextViews below the
 * ConstraintLayout root and keeps them in final fields. If a child is missing, bind throws a
 * NullPointerException naming that child's resource, so a caller never gets a half-filled binding.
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

import crypto.StringDecoder;

public final class DialogFsIntimacyTipLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIntimacyDh;

  @NonNull
  public final ImageView ivIntimacyPd;

  @NonNull
  public final ImageView ivIntimacyTip;

  @NonNull
  public final TextView tvIntimacyLeve;

  @NonNull
  public final TextView tvIntimacyTip;

  private DialogFsIntimacyTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIntimacyDh, @NonNull ImageView ivIntimacyPd,
      @NonNull ImageView ivIntimacyTip, @NonNull TextView tvIntimacyLeve,
      @NonNull TextView tvIntimacyTip) {
    this.rootView = rootView;
    this.ivIntimacyDh = ivIntimacyDh;
    this.ivIntimacyPd = ivIntimacyPd;
    this.ivIntimacyTip = ivIntimacyTip;
    this.tvIntimacyLeve = tvIntimacyLeve;
    this.tvIntimacyTip = tvIntimacyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFsIntimacyTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsIntimacyTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the root's layout params
    // but leaves the adding to the next step. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_fs_intimacy_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFsIntimacyTipLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found,
    // which skips the constructor call.
    missingId: {
      id = R.id.iv_intimacy_dh;
      ImageView ivIntimacyDh = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimacyDh == null) {
        break missingId;
      }

      id = R.id.iv_intimacy_pd;
      ImageView ivIntimacyPd = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimacyPd == null) {
        break missingId;
      }

      id = R.id.iv_intimacy_tip;
      ImageView ivIntimacyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimacyTip == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_leve;
      TextView tvIntimacyLeve = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyLeve == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_tip;
      TextView tvIntimacyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyTip == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFsIntimacyTipLayoutBinding((ConstraintLayout) rootView, ivIntimacyDh,
          ivIntimacyPd, ivIntimacyTip, tvIntimacyLeve, tvIntimacyTip);
    }
    // For example, if only tv_intimacy_leve is absent, the three image lookups succeed, id is left
    // at R.id.tv_intimacy_leve, and the message ends with its full resource name, ending in
    // id/tv_intimacy_leve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
