/*
 * Binds the new_video_play_tip_dialog layout, rooted in a ConstraintLayout, to nine typed child
 * views, among them a PlayerView, a ProgressBar, two ImageViews and a YOSafetySimpleDraweeView.
 * Callers either inflate through one of the two inflate overloads or call bind on a view they
 * already hold; both paths reach bind, which checks nine ids in a fixed order. Only a complete set
 * yields an instance, so no public field of a constructed binding is null. The first missing id
 * aborts with a NullPointerException naming it, and a root of another type fails the cast.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class NewVideoPlayTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView callConfirmBtn;

  @NonNull
  public final LinearLayout confirmBottomBtnLayout;

  @NonNull
  public final ShapeFrameLayout flLayout;

  @NonNull
  public final YOSafetySimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView riskConfirmBeforeTipIv;

  @NonNull
  public final ShapeConstraintLayout videoCallRiskContentLayout;

  /**
   * Private: bind is the only caller, and it passes views already checked for null.
   */
  private NewVideoPlayTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView callConfirmBtn, @NonNull LinearLayout confirmBottomBtnLayout,
      @NonNull ShapeFrameLayout flLayout, @NonNull YOSafetySimpleDraweeView ivCover,
      @NonNull ImageView ivStop, @NonNull ProgressBar loadingSpinner,
      @NonNull PlayerView playerView, @NonNull ImageView riskConfirmBeforeTipIv,
      @NonNull ShapeConstraintLayout videoCallRiskContentLayout) {
    this.rootView = rootView;
    this.callConfirmBtn = callConfirmBtn;
    this.confirmBottomBtnLayout = confirmBottomBtnLayout;
    this.flLayout = flLayout;
    this.ivCover = ivCover;
    this.ivStop = ivStop;
    this.loadingSpinner = loadingSpinner;
    this.playerView = playerView;
    this.riskConfirmBeforeTipIv = riskConfirmBeforeTipIv;
    this.videoCallRiskContentLayout = videoCallRiskContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVideoPlayTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from the inflater until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVideoPlayTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which is
    // what bind expects. The parent still lets it build fitting layout params.
    View root = inflater.inflate(R.layout.new_video_play_tip_dialog, parent, false);
    // True with a null parent is not usable, because addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVideoPlayTipDialogBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it identifies the first child not found.
    int id;
    missingId: {
      id = R.id.call_confirm_btn;
      // Each findChildViewById call walks the root's children afresh and never matches the root
      // itself.
      ShapeTextView callConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (callConfirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_bottom_btn_layout;
      LinearLayout confirmBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      ShapeFrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      YOSafetySimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.riskConfirmBeforeTipIv;
      ImageView riskConfirmBeforeTipIv = ViewBindings.findChildViewById(rootView, id);
      if (riskConfirmBeforeTipIv == null) {
        break missingId;
      }

      id = R.id.video_call_risk_content_layout;
      ShapeConstraintLayout videoCallRiskContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCallRiskContentLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new NewVideoPlayTipDialogBinding((ConstraintLayout) rootView, callConfirmBtn,
          confirmBottomBtnLayout, flLayout, ivCover, ivStop, loadingSpinner, playerView,
          riskConfirmBeforeTipIv, videoCallRiskContentLayout);
    }
    // Example: if player_view is the first id with no matching view, id is R.id.player_view here
    // and getResourceName yields its full "package:id/player_view" name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix joined with that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
