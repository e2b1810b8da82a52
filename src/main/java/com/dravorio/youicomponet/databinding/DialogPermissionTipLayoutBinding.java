/*
 * Holds typed references to the dialog_permission_tip_layout views under a LinearLayout root: two
 * ShapeButtons for the no and sure choices and a title TextView. bind finds them by id and either
 * returns a binding with all three set or throws naming the first missing id; the inflate
 * overloads only build the tree and then call bind.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;
import com.hjq.shape.view.ShapeButton;

public final class DialogPermissionTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton qxBtnPermissionNo;

  @NonNull
  public final ShapeButton qxBtnPermissionSure;

  @NonNull
  public final TextView qxDialogCommAlertTitleTv;

  /**
   * Private and free of checks; bind has already made sure each argument is non-null.
   */
  private DialogPermissionTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton qxBtnPermissionNo, @NonNull ShapeButton qxBtnPermissionSure,
      @NonNull TextView qxDialogCommAlertTitleTv) {
    this.rootView = rootView;
    this.qxBtnPermissionNo = qxBtnPermissionNo;
    this.qxBtnPermissionSure = qxBtnPermissionSure;
    this.qxDialogCommAlertTitleTv = qxDialogCommAlertTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps this layout's root as the result while parent lends its LayoutParams;
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_permission_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionTipLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Resource ids are snake_case while fields are camelCase; qx_btn_permission_no fills
      // qxBtnPermissionNo, and likewise for the other two.
      id = R.id.qx_btn_permission_no;
      ShapeButton qxBtnPermissionNo = ViewBindings.findChildViewById(rootView, id);
      if (qxBtnPermissionNo == null) {
        break missingId;
      }

      id = R.id.qx_btn_permission_sure;
      ShapeButton qxBtnPermissionSure = ViewBindings.findChildViewById(rootView, id);
      if (qxBtnPermissionSure == null) {
        break missingId;
      }

      id = R.id.qx_dialog_comm_alert_title_tv;
      TextView qxDialogCommAlertTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (qxDialogCommAlertTitleTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, else the cast throws ClassCastException.
      return new DialogPermissionTipLayoutBinding((LinearLayout) rootView, qxBtnPermissionNo,
          qxBtnPermissionSure, qxDialogCommAlertTitleTv);
    }
    // Reached only by a break, so id is the first of the three ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
