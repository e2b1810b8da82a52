/*
 * Gives typed access to the three views of dialog_pay_record_video_tip_layout: a ShapeTextView
 * button plus title and content TextViews. Both inflate overloads funnel into bind. bind looks
 * each child up by id in a fixed order and constructs the binding only if all three exist, so no
 * field is null after construction.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogPayRecordVideoTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tbRechargeVideoContactBtn;

  @NonNull
  public final TextView tbRechargeVideoTipContentTv;

  @NonNull
  public final TextView tbRechargeVideoTipTitleTv;

  private DialogPayRecordVideoTipLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tbRechargeVideoContactBtn,
      @NonNull TextView tbRechargeVideoTipContentTv, @NonNull TextView tbRechargeVideoTipTitleTv) {
    this.rootView = rootView;
    this.tbRechargeVideoContactBtn = tbRechargeVideoContactBtn;
    this.tbRechargeVideoTipContentTv = tbRechargeVideoTipContentTv;
    this.tbRechargeVideoTipTitleTv = tbRechargeVideoTipTitleTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRecordVideoTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRecordVideoTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand afterwards and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_pay_record_video_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRecordVideoTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block to the throw and skips construction;
    // reaching the return means all three ids resolved.
    missingId: {
      id = R.id.tb_recharge_video_contact_btn;
      ShapeTextView tbRechargeVideoContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbRechargeVideoContactBtn == null) {
        break missingId;
      }

      id = R.id.tb_recharge_video_tip_content_tv;
      TextView tbRechargeVideoTipContentTv = ViewBindings.findChildViewById(rootView, id);
      if (tbRechargeVideoTipContentTv == null) {
        break missingId;
      }

      id = R.id.tb_recharge_video_tip_title_tv;
      TextView tbRechargeVideoTipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tbRechargeVideoTipTitleTv == null) {
        break missingId;
      }

      // rootView must be a ShapeLinearLayout, or this cast fails.
      return new DialogPayRecordVideoTipLayoutBinding((ShapeLinearLayout) rootView,
          tbRechargeVideoContactBtn, tbRechargeVideoTipContentTv, tbRechargeVideoTipTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a decoded prefix followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
