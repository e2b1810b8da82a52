/*
 * Binds the avatar-selection dialog layout, whose root is a com.hjq.shape ShapeConstraintLayout.
 * inflate loads R.layout.dialog_login_avatar_select_layout and calls bind. bind finds seven child
 * views (a RecyclerView, three TextViews, two YOBoldTextViews and a ShapeView) and passes them,
 * with the cast root, to the private constructor. The returned object only holds references.
 * Filling the RecyclerView and handling clicks on the photo and cancel views are left to the
 * caller.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yologinbase.R;
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;

public final class DialogLoginAvatarSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleviewPhoneDemo;

  @NonNull
  public final TextView registerAvatarCenterTv;

  @NonNull
  public final TextView registerAvatarTopTv;

  @NonNull
  public final YOBoldTextView registerCameraTakePhoto;

  @NonNull
  public final ShapeView registerDivideLine;

  @NonNull
  public final TextView registerUploadCancel;

  @NonNull
  public final YOBoldTextView registerUploadPhoto;

  private DialogLoginAvatarSelectLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView recycleviewPhoneDemo, @NonNull TextView registerAvatarCenterTv,
      @NonNull TextView registerAvatarTopTv, @NonNull YOBoldTextView registerCameraTakePhoto,
      @NonNull ShapeView registerDivideLine, @NonNull TextView registerUploadCancel,
      @NonNull YOBoldTextView registerUploadPhoto) {
    this.rootView = rootView;
    this.recycleviewPhoneDemo = recycleviewPhoneDemo;
    this.registerAvatarCenterTv = registerAvatarCenterTv;
    this.registerAvatarTopTv = registerAvatarTopTv;
    this.registerCameraTakePhoto = registerCameraTakePhoto;
    this.registerDivideLine = registerDivideLine;
    this.registerUploadCancel = registerUploadCancel;
    this.registerUploadPhoto = registerUploadPhoto;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAvatarSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given LayoutParams from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAvatarSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent only supplies
    // LayoutParams, and addView attaches afterward, so bind always receives the new root rather
    // than the parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_login_avatar_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAvatarSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and checked right after it. Leaving the block by break keeps
    // the ID of the first view that was not found; returning from inside the block skips the
    // exception.
    missingId: {
      id = R.id.recycleview_phone_demo;
      RecyclerView recycleviewPhoneDemo = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewPhoneDemo == null) {
        break missingId;
      }

      id = R.id.register_avatar_center_tv;
      TextView registerAvatarCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (registerAvatarCenterTv == null) {
        break missingId;
      }

      id = R.id.register_avatar_top_tv;
      TextView registerAvatarTopTv = ViewBindings.findChildViewById(rootView, id);
      if (registerAvatarTopTv == null) {
        break missingId;
      }

      id = R.id.register_camera_take_photo;
      // Example: a layout that has the RecyclerView and both top TextViews but lacks
      // register_camera_take_photo breaks here. id stays on that ID, the three views already found
      // are dropped, and the thrown message names register_camera_take_photo.
      YOBoldTextView registerCameraTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (registerCameraTakePhoto == null) {
        break missingId;
      }

      id = R.id.register_divide_line;
      ShapeView registerDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (registerDivideLine == null) {
        break missingId;
      }

      id = R.id.register_upload_cancel;
      TextView registerUploadCancel = ViewBindings.findChildViewById(rootView, id);
      if (registerUploadCancel == null) {
        break missingId;
      }

      id = R.id.register_upload_photo;
      YOBoldTextView registerUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (registerUploadPhoto == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a
      // ShapeConstraintLayout fails here with ClassCastException, and only after all seven lookups
      // succeed.
      return new DialogLoginAvatarSelectLayoutBinding((ShapeConstraintLayout) rootView,
          recycleviewPhoneDemo, registerAvatarCenterTv, registerAvatarTopTv,
          registerCameraTakePhoto, registerDivideLine, registerUploadCancel, registerUploadPhoto);
    }
    // The ID becomes its resource name so the NullPointerException message points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
