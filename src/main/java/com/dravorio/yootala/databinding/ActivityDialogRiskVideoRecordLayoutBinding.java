/*
 * Binds the risk video recording dialog layout to typed view references. inflate builds the tree
 * from activity_dialog_risk_video_record_layout and hands it to bind, which finds each required
 * child by id and stores it in a final field. A caller can either inflate here or pass an already
 * inflated root straight to bind. On both paths the root must be a ConstraintLayout and every
 * listed id must exist, or bind throws before any binding object is created.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.mine.risk.RiskVideoRecordView;
import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ActivityDialogRiskVideoRecordLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as
   * videoBaseRootContainer, because bind puts the root into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires this preview view and the SurfaceView below to both exist in the layout.
   */
  @NonNull
  public final PreviewView chargeRiskVideoPreviewView;

  @NonNull
  public final SurfaceView chargeRiskVideoSurfaceView;

  @NonNull
  public final TextView riskRecordTimeTv;

  @NonNull
  public final ImageView riskVideoConfirmIv;

  @NonNull
  public final TextView riskVideoConfirmTv;

  @NonNull
  public final RiskVideoRecordView riskVideoRecordStartView;

  @NonNull
  public final ImageView riskVideoRestartIv;

  @NonNull
  public final TextView riskVideoRestartTv;

  @NonNull
  public final ShapeTextView riskVideoTopTipTv;

  /**
   * Not found by id: bind casts the root itself into this field, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout videoBaseRootContainer;

  @NonNull
  public final TextView videoChangeTv;

  /**
   * Unlike videoBaseRootContainer, this inner container is found by id beneath the root.
   */
  @NonNull
  public final ConstraintLayout videoRootContainer;

  private ActivityDialogRiskVideoRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView chargeRiskVideoPreviewView,
      @NonNull SurfaceView chargeRiskVideoSurfaceView, @NonNull TextView riskRecordTimeTv,
      @NonNull ImageView riskVideoConfirmIv, @NonNull TextView riskVideoConfirmTv,
      @NonNull RiskVideoRecordView riskVideoRecordStartView, @NonNull ImageView riskVideoRestartIv,
      @NonNull TextView riskVideoRestartTv, @NonNull ShapeTextView riskVideoTopTipTv,
      @NonNull ConstraintLayout videoBaseRootContainer, @NonNull TextView videoChangeTv,
      @NonNull ConstraintLayout videoRootContainer) {
    this.rootView = rootView;
    this.chargeRiskVideoPreviewView = chargeRiskVideoPreviewView;
    this.chargeRiskVideoSurfaceView = chargeRiskVideoSurfaceView;
    this.riskRecordTimeTv = riskRecordTimeTv;
    this.riskVideoConfirmIv = riskVideoConfirmIv;
    this.riskVideoConfirmTv = riskVideoConfirmTv;
    this.riskVideoRecordStartView = riskVideoRecordStartView;
    this.riskVideoRestartIv = riskVideoRestartIv;
    this.riskVideoRestartTv = riskVideoRestartTv;
    this.riskVideoTopTipTv = riskVideoTopTipTv;
    this.videoBaseRootContainer = videoBaseRootContainer;
    this.videoChangeTv = videoChangeTv;
    this.videoRootContainer = videoRootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root's layout attributes are
   * not resolved against a container, and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityDialogRiskVideoRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogRiskVideoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, even when the caller asks to attach. Passing parent still
    // lets the root get layout params for it. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_dialog_risk_video_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogRiskVideoRecordLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the id of the first missing view is
    // still known for the error message.
    int id;
    // Every null lookup breaks out of this labelled block, and the return inside runs only when
    // all ids resolve. The first missing view in this sequence is the one reported: if both the
    // surface view and the time text are absent, the surface view's id is named.
    missingId: {
      id = R.id.charge_risk_video_preview_view;
      PreviewView chargeRiskVideoPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (chargeRiskVideoPreviewView == null) {
        break missingId;
      }

      id = R.id.charge_risk_video_surface_view;
      SurfaceView chargeRiskVideoSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (chargeRiskVideoSurfaceView == null) {
        break missingId;
      }

      id = R.id.risk_record_time_tv;
      TextView riskRecordTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (riskRecordTimeTv == null) {
        break missingId;
      }

      id = R.id.risk_video_confirm_iv;
      ImageView riskVideoConfirmIv = ViewBindings.findChildViewById(rootView, id);
      if (riskVideoConfirmIv == null) {
        break missingId;
      }

      id = R.id.risk_video_confirm_tv;
      TextView riskVideoConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (riskVideoConfirmTv == null) {
        break missingId;
      }

      id = R.id.risk_video_record_start_view;
      RiskVideoRecordView riskVideoRecordStartView = ViewBindings.findChildViewById(rootView, id);
      if (riskVideoRecordStartView == null) {
        break missingId;
      }

      id = R.id.risk_video_restart_iv;
      ImageView riskVideoRestartIv = ViewBindings.findChildViewById(rootView, id);
      if (riskVideoRestartIv == null) {
        break missingId;
      }

      id = R.id.risk_video_restart_tv;
      TextView riskVideoRestartTv = ViewBindings.findChildViewById(rootView, id);
      if (riskVideoRestartTv == null) {
        break missingId;
      }

      id = R.id.risk_video_top_tip_tv;
      ShapeTextView riskVideoTopTipTv = ViewBindings.findChildViewById(rootView, id);
      if (riskVideoTopTipTv == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps the previous value. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout videoBaseRootContainer = (ConstraintLayout) rootView;

      id = R.id.video_change_tv;
      TextView videoChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (videoChangeTv == null) {
        break missingId;
      }

      id = R.id.video_root_container;
      ConstraintLayout videoRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoRootContainer == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, so rootView and videoBaseRootContainer end
      // up as one object.
      return new ActivityDialogRiskVideoRecordLayoutBinding((ConstraintLayout) rootView,
          chargeRiskVideoPreviewView, chargeRiskVideoSurfaceView, riskRecordTimeTv,
          riskVideoConfirmIv, riskVideoConfirmTv, riskVideoRecordStartView, riskVideoRestartIv,
          riskVideoRestartTv, riskVideoTopTipTv, videoBaseRootContainer, videoChangeTv,
          videoRootContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that resource name, after whatever StringDecoder returns.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
