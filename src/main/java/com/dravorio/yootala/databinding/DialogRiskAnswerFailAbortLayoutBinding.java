/*
 * Binds the dialog_risk_answer_fail_abort_layout layout: a content TextView plus cancel and
 * confirm ShapeTextViews under a ConstraintLayout root. inflate creates the tree and delegates to
 * bind. bind resolves the three children in order and throws NullPointerException with the missing
 * view's resource name if any is absent.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogRiskAnswerFailAbortLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogRiskFailContentTv;

  @NonNull
  public final ShapeTextView riskStartAnswerAbortCancelBtnTv;

  @NonNull
  public final ShapeTextView riskStartAnswerAbortConfirmBtnTv;

  private DialogRiskAnswerFailAbortLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogRiskFailContentTv,
      @NonNull ShapeTextView riskStartAnswerAbortCancelBtnTv,
      @NonNull ShapeTextView riskStartAnswerAbortConfirmBtnTv) {
    this.rootView = rootView;
    this.dialogRiskFailContentTv = dialogRiskFailContentTv;
    this.riskStartAnswerAbortCancelBtnTv = riskStartAnswerAbortCancelBtnTv;
    this.riskStartAnswerAbortConfirmBtnTv = riskStartAnswerAbortConfirmBtnTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskAnswerFailAbortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskAnswerFailAbortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params, and attaching is done
    // afterwards. This keeps the returned view the layout root, never the parent.
    View root = inflater.inflate(R.layout.dialog_risk_answer_fail_abort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskAnswerFailAbortLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content text, cancel button, confirm button. A break on any one
    // keeps its id for the message below.
    missingId: {
      id = R.id.dialog_risk_fail_content_tv;
      TextView dialogRiskFailContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRiskFailContentTv == null) {
        break missingId;
      }

      id = R.id.risk_start_answer_abort_cancel_btn_tv;
      ShapeTextView riskStartAnswerAbortCancelBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (riskStartAnswerAbortCancelBtnTv == null) {
        break missingId;
      }

      id = R.id.risk_start_answer_abort_confirm_btn_tv;
      ShapeTextView riskStartAnswerAbortConfirmBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (riskStartAnswerAbortConfirmBtnTv == null) {
        break missingId;
      }

      // This line is reached only when none of the three lookups returned null, so the binding's
      // @NonNull fields hold real views.
      return new DialogRiskAnswerFailAbortLayoutBinding((ConstraintLayout) rootView,
          dialogRiskFailContentTv, riskStartAnswerAbortCancelBtnTv,
          riskStartAnswerAbortConfirmBtnTv);
    }
    // getResourceName gives the package-qualified name of the id, so the message identifies the
    // exact view that is missing.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
