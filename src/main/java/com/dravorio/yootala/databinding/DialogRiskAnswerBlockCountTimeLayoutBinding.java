/*
 * Binds the dialog_risk_answer_block_count_time_layout layout. It exposes a ShapeConstraintLayout
 * container, title, content and time TextViews, an ImageView and a ShapeTextView from the hjq
 * shape library. Both inflate overloads produce the root view and hand it to bind. bind performs
 * six lookups in a fixed order and either returns a fully populated binding or throws
 * NullPointerException naming the first id it could not find.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

/**
 * Instances come only from bind, because the constructor is private; this is what guarantees no
 * field is null.
 */
public final class DialogRiskAnswerBlockCountTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout answerBlockCountDownLayout;

  @NonNull
  public final TextView dialogRiskBlockCountDownContentTv;

  @NonNull
  public final ImageView dialogRiskBlockCountDownIv;

  @NonNull
  public final TextView dialogRiskBlockCountDownTimeTv;

  @NonNull
  public final TextView dialogRiskBlockCountDownTitleTv;

  @NonNull
  public final ShapeTextView riskAnswerBlockCountDownIKnowTv;

  private DialogRiskAnswerBlockCountTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout answerBlockCountDownLayout,
      @NonNull TextView dialogRiskBlockCountDownContentTv,
      @NonNull ImageView dialogRiskBlockCountDownIv,
      @NonNull TextView dialogRiskBlockCountDownTimeTv,
      @NonNull TextView dialogRiskBlockCountDownTitleTv,
      @NonNull ShapeTextView riskAnswerBlockCountDownIKnowTv) {
    this.rootView = rootView;
    this.answerBlockCountDownLayout = answerBlockCountDownLayout;
    this.dialogRiskBlockCountDownContentTv = dialogRiskBlockCountDownContentTv;
    this.dialogRiskBlockCountDownIv = dialogRiskBlockCountDownIv;
    this.dialogRiskBlockCountDownTimeTv = dialogRiskBlockCountDownTimeTv;
    this.dialogRiskBlockCountDownTitleTv = dialogRiskBlockCountDownTitleTv;
    this.riskAnswerBlockCountDownIKnowTv = riskAnswerBlockCountDownIKnowTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskAnswerBlockCountTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskAnswerBlockCountTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than parent, which bind needs.
    // Attaching happens separately, below.
    View root = inflater.inflate(R.layout.dialog_risk_answer_block_count_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskAnswerBlockCountTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching. When a lookup fails and breaks out, id is exactly the
    // resource reported in the exception.
    missingId: {
      id = R.id.answer_block_count_down_layout;
      // findChildViewById returns null rather than throwing when no matching view exists, which is
      // why each result is tested before moving on.
      ShapeConstraintLayout answerBlockCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerBlockCountDownLayout == null) {
        break missingId;
      }

      id = R.id.dialog_risk_block_count_down_content_tv;
      TextView dialogRiskBlockCountDownContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRiskBlockCountDownContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_risk_block_count_down_iv;
      ImageView dialogRiskBlockCountDownIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRiskBlockCountDownIv == null) {
        break missingId;
      }

      id = R.id.dialog_risk_block_count_down_time_tv;
      TextView dialogRiskBlockCountDownTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRiskBlockCountDownTimeTv == null) {
        break missingId;
      }

      id = R.id.dialog_risk_block_count_down_title_tv;
      TextView dialogRiskBlockCountDownTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRiskBlockCountDownTitleTv == null) {
        break missingId;
      }

      id = R.id.risk_answer_block_count_down_i_know_tv;
      ShapeTextView riskAnswerBlockCountDownIKnowTv = ViewBindings.findChildViewById(rootView, id);
      if (riskAnswerBlockCountDownIKnowTv == null) {
        break missingId;
      }

      // All six checks passed. The arguments follow the constructor's parameter order, and the
      // cast needs the layout root to be a ConstraintLayout.
      return new DialogRiskAnswerBlockCountTimeLayoutBinding((ConstraintLayout) rootView,
          answerBlockCountDownLayout, dialogRiskBlockCountDownContentTv,
          dialogRiskBlockCountDownIv, dialogRiskBlockCountDownTimeTv,
          dialogRiskBlockCountDownTitleTv, riskAnswerBlockCountDownIKnowTv);
    }
    // Example: if only dialog_risk_block_count_down_time_tv is absent, the first three lookups
    // pass and the fourth breaks, so the message ends with that view's resource name.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
