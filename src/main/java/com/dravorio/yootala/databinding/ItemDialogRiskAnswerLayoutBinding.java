/*
 * Binds one answer row of the item_dialog_risk_answer_layout layout: a status icon and an option
 * text inside a ConstraintLayout root. inflate creates the tree and hands it to bind. bind looks
 * up the two children by id, in declaration order, and reuses the root itself as
 * riskAnswerRootLayout. If either child is absent, it throws a NullPointerException naming the
 * missing id.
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

public final class ItemDialogRiskAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerStatusIv;

  @NonNull
  public final TextView riskAnswerOptionTv;

  /**
   * Holds the same object as rootView, because bind assigns the root to this field rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout riskAnswerRootLayout;

  private ItemDialogRiskAnswerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerStatusIv, @NonNull TextView riskAnswerOptionTv,
      @NonNull ConstraintLayout riskAnswerRootLayout) {
    this.rootView = rootView;
    this.answerStatusIv = answerStatusIv;
    this.riskAnswerOptionTv = riskAnswerOptionTv;
    this.riskAnswerRootLayout = riskAnswerRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRiskAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRiskAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_dialog_risk_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRiskAnswerLayoutBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // On a failed lookup, the break leaves id naming that view. For example, a row lacking
    // risk_answer_option_tv exits with id set to its id.
    missingId: {
      id = R.id.answer_status_iv;
      ImageView answerStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (answerStatusIv == null) {
        break missingId;
      }

      id = R.id.risk_answer_option_tv;
      TextView riskAnswerOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (riskAnswerOptionTv == null) {
        break missingId;
      }

      // This needs no lookup and cannot fail. findChildViewById searches only below the root, so
      // the root itself is reused and getRoot() returns the same instance.
      ConstraintLayout riskAnswerRootLayout = (ConstraintLayout) rootView;

      return new ItemDialogRiskAnswerLayoutBinding((ConstraintLayout) rootView, answerStatusIv,
          riskAnswerOptionTv, riskAnswerRootLayout);
    }
    // Runs only after a break. The message is the decoded prefix plus the full resource name of
    // the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
