/*
 * Binds the activity_dialog_risk_pay_answer_querstion_layotu layout, whose only bound view is its
 * ConstraintLayout root. bind performs no child lookup; it checks the root for null and then
 * stores the root in both fields.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ActivityDialogRiskPayAnswerQuerstionLayotuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because the id it is bound to belongs to the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout riskAnswerQuestionRootLayout;

  private ActivityDialogRiskPayAnswerQuerstionLayotuBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout riskAnswerQuestionRootLayout) {
    this.rootView = rootView;
    this.riskAnswerQuestionRootLayout = riskAnswerQuestionRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogRiskPayAnswerQuerstionLayotuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogRiskPayAnswerQuerstionLayotuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind receives the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_dialog_risk_pay_answer_querstion_layotu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogRiskPayAnswerQuerstionLayotuBinding bind(@NonNull View rootView) {
    // The only check here, since there are no child lookups that could fail.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // The root itself is used directly, because findChildViewById would skip the root; a root of
    // another class throws ClassCastException.
    ConstraintLayout riskAnswerQuestionRootLayout = (ConstraintLayout) rootView;

    return new ActivityDialogRiskPayAnswerQuerstionLayotuBinding((ConstraintLayout) rootView,
        riskAnswerQuestionRootLayout);
  }
}
