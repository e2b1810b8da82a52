/*
 * Binds the fs_ice_break_boy_dialog layout to typed view fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up twelve child views by id, then passes them
 * and the root, cast to ConstraintLayout, to the private constructor. A binding is made only
 * through bind, so each field of a returned instance is non-null. If any id is not found, bind
 * throws instead of returning a partial binding, so the layout and this class must keep the same
 * ids and view types.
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
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class FsIceBreakBoyDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot. bind casts the root to ConstraintLayout,
   * so a layout whose root is another type fails with ClassCastException before the constructor
   * runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fsIvIceBreakBoyBg;

  @NonNull
  public final ImageView fsIvIceBreakBoyCamera;

  /**
   * Typed as TextView: bind assigns the view found for this id to a TextView variable, so the
   * layout element must be a TextView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView fsIvIceBreakBoyCameraOff;

  @NonNull
  public final ImageView fsIvIceBreakBoyHangUp;

  @NonNull
  public final ImageView fsIvIceBreakBoyHeadBg;

  @NonNull
  public final YOSafetySimpleDraweeView fsSdvIceBreakBoyHead;

  @NonNull
  public final ShapeLinearLayout fsSllIceBreakBoyAge;

  @NonNull
  public final ShapeTextView fsStvIceBreakBoyTime;

  @NonNull
  public final TextView fsTvIceBreakBoyAge;

  @NonNull
  public final TextView fsTvIceBreakBoyName;

  @NonNull
  public final TextView fsTvIceBreakBoySign;

  @NonNull
  public final TextView fsTvIceBreakBoyTop;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null. It
   * stores the references and does no further checks.
   */
  private FsIceBreakBoyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fsIvIceBreakBoyBg, @NonNull ImageView fsIvIceBreakBoyCamera,
      @NonNull TextView fsIvIceBreakBoyCameraOff, @NonNull ImageView fsIvIceBreakBoyHangUp,
      @NonNull ImageView fsIvIceBreakBoyHeadBg,
      @NonNull YOSafetySimpleDraweeView fsSdvIceBreakBoyHead,
      @NonNull ShapeLinearLayout fsSllIceBreakBoyAge, @NonNull ShapeTextView fsStvIceBreakBoyTime,
      @NonNull TextView fsTvIceBreakBoyAge, @NonNull TextView fsTvIceBreakBoyName,
      @NonNull TextView fsTvIceBreakBoySign, @NonNull TextView fsTvIceBreakBoyTop) {
    this.rootView = rootView;
    this.fsIvIceBreakBoyBg = fsIvIceBreakBoyBg;
    this.fsIvIceBreakBoyCamera = fsIvIceBreakBoyCamera;
    this.fsIvIceBreakBoyCameraOff = fsIvIceBreakBoyCameraOff;
    this.fsIvIceBreakBoyHangUp = fsIvIceBreakBoyHangUp;
    this.fsIvIceBreakBoyHeadBg = fsIvIceBreakBoyHeadBg;
    this.fsSdvIceBreakBoyHead = fsSdvIceBreakBoyHead;
    this.fsSllIceBreakBoyAge = fsSllIceBreakBoyAge;
    this.fsStvIceBreakBoyTime = fsStvIceBreakBoyTime;
    this.fsTvIceBreakBoyAge = fsTvIceBreakBoyAge;
    this.fsTvIceBreakBoyName = fsTvIceBreakBoyName;
    this.fsTvIceBreakBoySign = fsTvIceBreakBoySign;
    this.fsTvIceBreakBoyTop = fsTvIceBreakBoyTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsIceBreakBoyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsIceBreakBoyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fs_ice_break_boy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsIceBreakBoyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fs_iv_ice_break_boy_bg;
      ImageView fsIvIceBreakBoyBg = ViewBindings.findChildViewById(rootView, id);
      if (fsIvIceBreakBoyBg == null) {
        break missingId;
      }

      id = R.id.fs_iv_ice_break_boy_camera;
      ImageView fsIvIceBreakBoyCamera = ViewBindings.findChildViewById(rootView, id);
      if (fsIvIceBreakBoyCamera == null) {
        break missingId;
      }

      id = R.id.fs_iv_ice_break_boy_camera_off;
      TextView fsIvIceBreakBoyCameraOff = ViewBindings.findChildViewById(rootView, id);
      if (fsIvIceBreakBoyCameraOff == null) {
        break missingId;
      }

      id = R.id.fs_iv_ice_break_boy_hang_up;
      ImageView fsIvIceBreakBoyHangUp = ViewBindings.findChildViewById(rootView, id);
      if (fsIvIceBreakBoyHangUp == null) {
        break missingId;
      }

      id = R.id.fs_iv_ice_break_boy_head_bg;
      ImageView fsIvIceBreakBoyHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (fsIvIceBreakBoyHeadBg == null) {
        break missingId;
      }

      id = R.id.fs_sdv_ice_break_boy_head;
      YOSafetySimpleDraweeView fsSdvIceBreakBoyHead = ViewBindings.findChildViewById(rootView, id);
      if (fsSdvIceBreakBoyHead == null) {
        break missingId;
      }

      id = R.id.fs_sll_ice_break_boy_age;
      ShapeLinearLayout fsSllIceBreakBoyAge = ViewBindings.findChildViewById(rootView, id);
      if (fsSllIceBreakBoyAge == null) {
        break missingId;
      }

      id = R.id.fs_stv_ice_break_boy_time;
      ShapeTextView fsStvIceBreakBoyTime = ViewBindings.findChildViewById(rootView, id);
      if (fsStvIceBreakBoyTime == null) {
        break missingId;
      }

      id = R.id.fs_tv_ice_break_boy_age;
      TextView fsTvIceBreakBoyAge = ViewBindings.findChildViewById(rootView, id);
      if (fsTvIceBreakBoyAge == null) {
        break missingId;
      }

      id = R.id.fs_tv_ice_break_boy_name;
      TextView fsTvIceBreakBoyName = ViewBindings.findChildViewById(rootView, id);
      if (fsTvIceBreakBoyName == null) {
        break missingId;
      }

      id = R.id.fs_tv_ice_break_boy_sign;
      TextView fsTvIceBreakBoySign = ViewBindings.findChildViewById(rootView, id);
      if (fsTvIceBreakBoySign == null) {
        break missingId;
      }

      id = R.id.fs_tv_ice_break_boy_top;
      TextView fsTvIceBreakBoyTop = ViewBindings.findChildViewById(rootView, id);
      if (fsTvIceBreakBoyTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FsIceBreakBoyDialogBinding((ConstraintLayout) rootView, fsIvIceBreakBoyBg,
          fsIvIceBreakBoyCamera, fsIvIceBreakBoyCameraOff, fsIvIceBreakBoyHangUp,
          fsIvIceBreakBoyHeadBg, fsSdvIceBreakBoyHead, fsSllIceBreakBoyAge, fsStvIceBreakBoyTime,
          fsTvIceBreakBoyAge, fsTvIceBreakBoyName, fsTvIceBreakBoySign, fsTvIceBreakBoyTop);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the view that was not found. The resources throw NotFoundException if the id is not a valid
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with the resource name
    // from the line above.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
