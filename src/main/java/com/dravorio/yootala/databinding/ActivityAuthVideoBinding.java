/*
 * Gives typed access to the views of the activity_auth_video layout: a LinearLayoutCompat root
 * holding two surface views, a recording view, confirm and restart controls, and several text
 * views. Both inflate methods build the view tree and pass its root to bind. bind looks up fifteen
 * child ids in a fixed order and constructs the binding only when every lookup succeeds; otherwise
 * it throws. All sixteen view references are final and are set once in the private constructor, so
 * after binding, callers read the views through the public fields.
 */
package com.dravorio.yootala.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.mine.risk.RiskVideoRecordView;
import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

/**
 * The constructor is private, so instances can only come from bind. A binding keeps the whole
 * inflated hierarchy reachable for as long as it is held.
 */
public final class ActivityAuthVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object bind received, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SurfaceView chargeRiskVideoSurfaceView;

  @NonNull
  public final GLSurfaceView fuVideoRecordBaseGlSurface;

  @NonNull
  public final LinearLayout llConfirmLayout;

  @NonNull
  public final LinearLayout llRestartLayout;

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
  public final TextView tvBtnSetting;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final ShapeTextView tvHeadTag;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final ShapeConstraintLayout videoRootContainer;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the arguments is
   * null.
   */
  private ActivityAuthVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SurfaceView chargeRiskVideoSurfaceView,
      @NonNull GLSurfaceView fuVideoRecordBaseGlSurface, @NonNull LinearLayout llConfirmLayout,
      @NonNull LinearLayout llRestartLayout, @NonNull TextView riskRecordTimeTv,
      @NonNull ImageView riskVideoConfirmIv, @NonNull TextView riskVideoConfirmTv,
      @NonNull RiskVideoRecordView riskVideoRecordStartView, @NonNull ImageView riskVideoRestartIv,
      @NonNull TextView riskVideoRestartTv, @NonNull TextView tvBtnSetting,
      @NonNull TextView tvChange, @NonNull ShapeTextView tvHeadTag,
      @NonNull TextView tvTipContent, @NonNull ShapeConstraintLayout videoRootContainer) {
    this.rootView = rootView;
    this.chargeRiskVideoSurfaceView = chargeRiskVideoSurfaceView;
    this.fuVideoRecordBaseGlSurface = fuVideoRecordBaseGlSurface;
    this.llConfirmLayout = llConfirmLayout;
    this.llRestartLayout = llRestartLayout;
    this.riskRecordTimeTv = riskRecordTimeTv;
    this.riskVideoConfirmIv = riskVideoConfirmIv;
    this.riskVideoConfirmTv = riskVideoConfirmTv;
    this.riskVideoRecordStartView = riskVideoRecordStartView;
    this.riskVideoRestartIv = riskVideoRestartIv;
    this.riskVideoRestartTv = riskVideoRestartTv;
    this.tvBtnSetting = tvBtnSetting;
    this.tvChange = tvChange;
    this.tvHeadTag = tvHeadTag;
    this.tvTipContent = tvTipContent;
    this.videoRootContainer = videoRootContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout attributes into LayoutParams,
    // so the returned root carries no container-specific params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams generated by it, but attach is always
    // false. With attach true, LayoutInflater would return the parent instead of the inflated
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_auth_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to the parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityAuthVideoBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // Reaching the return inside the block means every view was found.
    missingId: {
      // The lookups run in this sequence, so when several views are absent only the earliest is
      // reported. For example, if both tv_change and tv_tip_content are missing, the message names
      // tv_change.
      id = R.id.charge_risk_video_surface_view;
      SurfaceView chargeRiskVideoSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (chargeRiskVideoSurfaceView == null) {
        break missingId;
      }

      id = R.id.fu_video_record_base_gl_surface;
      GLSurfaceView fuVideoRecordBaseGlSurface = ViewBindings.findChildViewById(rootView, id);
      if (fuVideoRecordBaseGlSurface == null) {
        break missingId;
      }

      id = R.id.ll_confirm_layout;
      LinearLayout llConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmLayout == null) {
        break missingId;
      }

      id = R.id.ll_restart_layout;
      LinearLayout llRestartLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRestartLayout == null) {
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

      id = R.id.tv_btn_setting;
      TextView tvBtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSetting == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_head_tag;
      ShapeTextView tvHeadTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTag == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.video_root_container;
      ShapeConstraintLayout videoRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoRootContainer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayoutCompat here. A layout whose root has another type fails
      // with ClassCastException rather than the missing-id exception.
      return new ActivityAuthVideoBinding((LinearLayoutCompat) rootView, chargeRiskVideoSurfaceView,
          fuVideoRecordBaseGlSurface, llConfirmLayout, llRestartLayout, riskRecordTimeTv,
          riskVideoConfirmIv, riskVideoConfirmTv, riskVideoRecordStartView, riskVideoRestartIv,
          riskVideoRestartTv, tvBtnSetting, tvChange, tvHeadTag, tvTipContent, videoRootContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws NullPointerException
    // with the StringDecoder result followed by the resource name.
    throw new NullPointerException(StringDecoder.decode("", "") + missingId);
  }
}
