/*
 * Holds the dialog_real_name_answer_read view tree: its root ConstraintLayout plus five child
 * views, each resolved once by id. Both inflate methods build the tree and hand it to bind, and
 * bind is the only caller of the private constructor. A returned binding therefore never has a
 * null child field, because a missing child throws instead.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogRealNameAnswerReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSafeImg;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final NestedScrollView svImage;

  @NonNull
  public final ShapeTextView tvKnowSafeTip;

  @NonNull
  public final ShapeTextView tvWatchSafeTip;

  private DialogRealNameAnswerReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSafeImg, @NonNull LinearLayout llBtn, @NonNull NestedScrollView svImage,
      @NonNull ShapeTextView tvKnowSafeTip, @NonNull ShapeTextView tvWatchSafeTip) {
    this.rootView = rootView;
    this.ivSafeImg = ivSafeImg;
    this.llBtn = llBtn;
    this.svImage = svImage;
    this.tvKnowSafeTip = tvKnowSafeTip;
    this.tvWatchSafeTip = tvWatchSafeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealNameAnswerReadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealNameAnswerReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_real_name_answer_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealNameAnswerReadBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // After a break, id still holds the lookup that failed, which lets the throw name it; if
    // iv_safe_img is found but llBtn is not, id is R.id.llBtn.
    missingId: {
      id = R.id.iv_safe_img;
      ImageView ivSafeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeImg == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.sv_image;
      NestedScrollView svImage = ViewBindings.findChildViewById(rootView, id);
      if (svImage == null) {
        break missingId;
      }

      id = R.id.tv_know_safe_tip;
      ShapeTextView tvKnowSafeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowSafeTip == null) {
        break missingId;
      }

      id = R.id.tv_watch_safe_tip;
      ShapeTextView tvWatchSafeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchSafeTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException rather than the missing-view error.
      return new DialogRealNameAnswerReadBinding((ConstraintLayout) rootView, ivSafeImg, llBtn,
          svImage, tvKnowSafeTip, tvWatchSafeTip);
    }
    // Reached only by a break; the missing view's resource name is appended to the decoded prefix
    // to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
