/*
 * Ties the dialog_recharge_consume_hint layout to typed fields: the ShapeLinearLayout root, two
 * ShapeTextView buttons, a CheckBox, and a title and a content TextView. inflate creates the view
 * tree from the layout resource and passes it to bind. bind resolves the five children in a fixed
 * order, then either builds the binding through the private constructor or throws on the first
 * child that is missing.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogRechargeConsumeHintBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnRechargeConsumeHintNo;

  @NonNull
  public final ShapeTextView btnRechargeConsumeHintSure;

  @NonNull
  public final CheckBox cbRechargeConsumeHint;

  @NonNull
  public final TextView tvRechargeConsumeHintContent;

  @NonNull
  public final TextView tvRechargeConsumeHintTitle;

  private DialogRechargeConsumeHintBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnRechargeConsumeHintNo,
      @NonNull ShapeTextView btnRechargeConsumeHintSure, @NonNull CheckBox cbRechargeConsumeHint,
      @NonNull TextView tvRechargeConsumeHintContent,
      @NonNull TextView tvRechargeConsumeHintTitle) {
    this.rootView = rootView;
    this.btnRechargeConsumeHintNo = btnRechargeConsumeHintNo;
    this.btnRechargeConsumeHintSure = btnRechargeConsumeHintSure;
    this.cbRechargeConsumeHint = cbRechargeConsumeHint;
    this.tvRechargeConsumeHintContent = tvRechargeConsumeHintContent;
    this.tvRechargeConsumeHintTitle = tvRechargeConsumeHintTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeConsumeHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeConsumeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params suited to that
    // parent without adding it; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_recharge_consume_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeConsumeHintBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is assigned before each lookup so that, after any break, it names the child that was not
    // found; the two buttons are checked first, then the CheckBox, then the two TextViews.
    missingId: {
      id = R.id.btn_recharge_consume_hint_no;
      ShapeTextView btnRechargeConsumeHintNo = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeConsumeHintNo == null) {
        break missingId;
      }

      id = R.id.btn_recharge_consume_hint_sure;
      ShapeTextView btnRechargeConsumeHintSure = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeConsumeHintSure == null) {
        break missingId;
      }

      id = R.id.cb_recharge_consume_hint;
      CheckBox cbRechargeConsumeHint = ViewBindings.findChildViewById(rootView, id);
      if (cbRechargeConsumeHint == null) {
        break missingId;
      }

      id = R.id.tv_recharge_consume_hint_content;
      TextView tvRechargeConsumeHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeConsumeHintContent == null) {
        break missingId;
      }

      id = R.id.tv_recharge_consume_hint_title;
      TextView tvRechargeConsumeHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeConsumeHintTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ShapeLinearLayout.
      return new DialogRechargeConsumeHintBinding((ShapeLinearLayout) rootView,
          btnRechargeConsumeHintNo, btnRechargeConsumeHintSure, cbRechargeConsumeHint,
          tvRechargeConsumeHintContent, tvRechargeConsumeHintTitle);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // and that text ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
