/*
 * Binds the dialog_risk_answer_fail_conintue_layout layout: a close ImageView, a content TextView,
 * and cancel and continue ShapeTextViews on a ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up the four children in a fixed order. The binding is constructed only if all
 * four are found; otherwise a NullPointerException names the first missing id.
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
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

/**
 * Built only through bind, so each public field is non-null for the lifetime of the binding.
 */
public final class DialogRiskAnswerFailConintueLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogRiskAnswerTipCloseIv;

  @NonNull
  public final TextView dialogRiskFailContentTv;

  @NonNull
  public final ShapeTextView riskStartAnswerCancelBtnTv;

  @NonNull
  public final ShapeTextView riskStartAnswerContinueBtnTv;

  private DialogRiskAnswerFailConintueLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogRiskAnswerTipCloseIv, @NonNull TextView dialogRiskFailContentTv,
      @NonNull ShapeTextView riskStartAnswerCancelBtnTv,
      @NonNull ShapeTextView riskStartAnswerContinueBtnTv) {
    this.rootView = rootView;
    this.dialogRiskAnswerTipCloseIv = dialogRiskAnswerTipCloseIv;
    this.dialogRiskFailContentTv = dialogRiskFailContentTv;
    this.riskStartAnswerCancelBtnTv = riskStartAnswerCancelBtnTv;
    this.riskStartAnswerContinueBtnTv = riskStartAnswerContinueBtnTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskAnswerFailConintueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskAnswerFailConintueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself for bind. The
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_risk_answer_fail_conintue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskAnswerFailConintueLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With four checks in sequence, the reported id depends on their order. If both the close icon
    // and the continue button are missing, only dialog_risk_answer_tip_close_iv is named, because
    // it is checked first.
    missingId: {
      id = R.id.dialog_risk_answer_tip_close_iv;
      ImageView dialogRiskAnswerTipCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRiskAnswerTipCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_risk_fail_content_tv;
      TextView dialogRiskFailContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRiskFailContentTv == null) {
        break missingId;
      }

      id = R.id.risk_start_answer_cancel_btn_tv;
      ShapeTextView riskStartAnswerCancelBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (riskStartAnswerCancelBtnTv == null) {
        break missingId;
      }

      id = R.id.risk_start_answer_continue_btn_tv;
      ShapeTextView riskStartAnswerContinueBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (riskStartAnswerContinueBtnTv == null) {
        break missingId;
      }

      // All four views were found. The cast succeeds only if the layout root is a
      // ConstraintLayout.
      return new DialogRiskAnswerFailConintueLayoutBinding((ConstraintLayout) rootView,
          dialogRiskAnswerTipCloseIv, dialogRiskFailContentTv, riskStartAnswerCancelBtnTv,
          riskStartAnswerContinueBtnTv);
    }
    // The exception carries a decoded prefix followed by the resource name. Nothing here catches
    // it, so the caller of bind or inflate sees the failure directly.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
