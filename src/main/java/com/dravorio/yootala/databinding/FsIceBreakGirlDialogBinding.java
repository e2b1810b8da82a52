/*
 * Binds the fs_ice_break_girl_dialog layout to typed view fields. inflate builds the view tree and
 * hands its root to bind. bind first casts the root to YOForceMsgSlideLayout, which serves both as
 * the root and as fsClSlideContainer, and then looks up thirteen child views by id in field order.
 * Only when every lookup succeeds does bind call the private constructor, so a returned binding
 * has no null fields. The first id that is not found ends the lookups, and bind throws with that
 * id's resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.dravorio.youicomponet.view.YOForceMsgSlideLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class FsIceBreakGirlDialogBinding implements ViewBinding {
  /**
   * Same object as fsClSlideContainer, because bind passes the one root reference for both.
   * Anything done through either field acts on the same view.
   */
  @NonNull
  private final YOForceMsgSlideLayout rootView;

  /**
   * Not looked up by id, because it is the root itself. It can never cause the missing-id error,
   * only a ClassCastException when the layout root is of another type.
   */
  @NonNull
  public final YOForceMsgSlideLayout fsClSlideContainer;

  @NonNull
  public final ImageView fsIvIceBreakGirlBg;

  @NonNull
  public final ImageView fsIvIceBreakGirlCamera;

  @NonNull
  public final ImageView fsIvIceBreakGirlHeadBg;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout fsLlIceBreakGirlCameraOff;

  @NonNull
  public final YOSafetySimpleDraweeView fsSdvIceBreakGirlHead;

  @NonNull
  public final ShapeLinearLayout fsSllIceBreakGirlAge;

  @NonNull
  public final ShapeTextView fsStvIceBreakGirlNew;

  @NonNull
  public final TextView fsTvIceBreakAge;

  @NonNull
  public final TextView fsTvIceBreakGirlName;

  @NonNull
  public final TextView fsTvIceBreakGirlOffTime;

  @NonNull
  public final TextView fsTvIceBreakGirlSign;

  @NonNull
  public final TextView fsTvIceBreakGirlTop;

  @NonNull
  public final TextView fsTvIceBreakGirlTop2;

  /**
   * Called only from bind once all lookups have returned views. The first two arguments are the
   * same reference, and the rest are the thirteen children in field order.
   */
  private FsIceBreakGirlDialogBinding(@NonNull YOForceMsgSlideLayout rootView,
      @NonNull YOForceMsgSlideLayout fsClSlideContainer, @NonNull ImageView fsIvIceBreakGirlBg,
      @NonNull ImageView fsIvIceBreakGirlCamera, @NonNull ImageView fsIvIceBreakGirlHeadBg,
      @NonNull LinearLayout fsLlIceBreakGirlCameraOff,
      @NonNull YOSafetySimpleDraweeView fsSdvIceBreakGirlHead,
      @NonNull ShapeLinearLayout fsSllIceBreakGirlAge, @NonNull ShapeTextView fsStvIceBreakGirlNew,
      @NonNull TextView fsTvIceBreakAge, @NonNull TextView fsTvIceBreakGirlName,
      @NonNull TextView fsTvIceBreakGirlOffTime, @NonNull TextView fsTvIceBreakGirlSign,
      @NonNull TextView fsTvIceBreakGirlTop, @NonNull TextView fsTvIceBreakGirlTop2) {
    this.rootView = rootView;
    this.fsClSlideContainer = fsClSlideContainer;
    this.fsIvIceBreakGirlBg = fsIvIceBreakGirlBg;
    this.fsIvIceBreakGirlCamera = fsIvIceBreakGirlCamera;
    this.fsIvIceBreakGirlHeadBg = fsIvIceBreakGirlHeadBg;
    this.fsLlIceBreakGirlCameraOff = fsLlIceBreakGirlCameraOff;
    this.fsSdvIceBreakGirlHead = fsSdvIceBreakGirlHead;
    this.fsSllIceBreakGirlAge = fsSllIceBreakGirlAge;
    this.fsStvIceBreakGirlNew = fsStvIceBreakGirlNew;
    this.fsTvIceBreakAge = fsTvIceBreakAge;
    this.fsTvIceBreakGirlName = fsTvIceBreakGirlName;
    this.fsTvIceBreakGirlOffTime = fsTvIceBreakGirlOffTime;
    this.fsTvIceBreakGirlSign = fsTvIceBreakGirlSign;
    this.fsTvIceBreakGirlTop = fsTvIceBreakGirlTop;
    this.fsTvIceBreakGirlTop2 = fsTvIceBreakGirlTop2;
  }

  @Override
  @NonNull
  public YOForceMsgSlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsIceBreakGirlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsIceBreakGirlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fs_ice_break_girl_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsIceBreakGirlDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root of the wrong type therefore fails with
      // ClassCastException even when every child id exists.
      YOForceMsgSlideLayout fsClSlideContainer = (YOForceMsgSlideLayout) rootView;

      id = R.id.fs_iv_ice_break_girl_bg;
      ImageView fsIvIceBreakGirlBg = ViewBindings.findChildViewById(rootView, id);
      if (fsIvIceBreakGirlBg == null) {
        break missingId;
      }

      id = R.id.fs_iv_ice_break_girl_camera;
      ImageView fsIvIceBreakGirlCamera = ViewBindings.findChildViewById(rootView, id);
      if (fsIvIceBreakGirlCamera == null) {
        break missingId;
      }

      id = R.id.fs_iv_ice_break_girl_head_bg;
      ImageView fsIvIceBreakGirlHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (fsIvIceBreakGirlHeadBg == null) {
        break missingId;
      }

      id = R.id.fs_ll_ice_break_girl_camera_off;
      LinearLayout fsLlIceBreakGirlCameraOff = ViewBindings.findChildViewById(rootView, id);
      if (fsLlIceBreakGirlCameraOff == null) {
        break missingId;
      }

      id = R.id.fs_sdv_ice_break_girl_head;
      YOSafetySimpleDraweeView fsSdvIceBreakGirlHead = ViewBindings.findChildViewById(rootView, id);
      if (fsSdvIceBreakGirlHead == null) {
        break missingId;
      }

      id = R.id.fs_sll_ice_break_girl_age;
      ShapeLinearLayout fsSllIceBreakGirlAge = ViewBindings.findChildViewById(rootView, id);
      if (fsSllIceBreakGirlAge == null) {
        break missingId;
      }

      id = R.id.fs_stv_ice_break_girl_new;
      ShapeTextView fsStvIceBreakGirlNew = ViewBindings.findChildViewById(rootView, id);
      if (fsStvIceBreakGirlNew == null) {
        break missingId;
      }

      id = R.id.fs_tv_ice_break_age;
      TextView fsTvIceBreakAge = ViewBindings.findChildViewById(rootView, id);
      if (fsTvIceBreakAge == null) {
        break missingId;
      }

      id = R.id.fs_tv_ice_break_girl_name;
      TextView fsTvIceBreakGirlName = ViewBindings.findChildViewById(rootView, id);
      if (fsTvIceBreakGirlName == null) {
        break missingId;
      }

      id = R.id.fs_tv_ice_break_girl_off_time;
      TextView fsTvIceBreakGirlOffTime = ViewBindings.findChildViewById(rootView, id);
      if (fsTvIceBreakGirlOffTime == null) {
        break missingId;
      }

      id = R.id.fs_tv_ice_break_girl_sign;
      TextView fsTvIceBreakGirlSign = ViewBindings.findChildViewById(rootView, id);
      if (fsTvIceBreakGirlSign == null) {
        break missingId;
      }

      id = R.id.fs_tv_ice_break_girl_top;
      TextView fsTvIceBreakGirlTop = ViewBindings.findChildViewById(rootView, id);
      if (fsTvIceBreakGirlTop == null) {
        break missingId;
      }

      id = R.id.fs_tv_ice_break_girl_top2;
      TextView fsTvIceBreakGirlTop2 = ViewBindings.findChildViewById(rootView, id);
      if (fsTvIceBreakGirlTop2 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. It yields the same reference
      // already held in fsClSlideContainer.
      return new FsIceBreakGirlDialogBinding((YOForceMsgSlideLayout) rootView, fsClSlideContainer,
          fsIvIceBreakGirlBg, fsIvIceBreakGirlCamera, fsIvIceBreakGirlHeadBg,
          fsLlIceBreakGirlCameraOff, fsSdvIceBreakGirlHead, fsSllIceBreakGirlAge,
          fsStvIceBreakGirlNew, fsTvIceBreakAge, fsTvIceBreakGirlName, fsTvIceBreakGirlOffTime,
          fsTvIceBreakGirlSign, fsTvIceBreakGirlTop, fsTvIceBreakGirlTop2);
    }
    // Converts the failing id to its full resource name for the message. This lookup throws
    // NotFoundException if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with the resource name
    // above.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
