/*
 * Gives typed access to the views of one mine_adapter_ceshi_report_item layout: a
 * ShapeConstraintLayout root holding a YOSafetySimpleDraweeView, two TextViews and a
 * YOBoldTextView. Callers either inflate it, optionally attaching it to a parent, or bind a root
 * that is already inflated; both paths end in bind, which resolves the four children by id and
 * builds the binding. The binding stores the view references once, so callers read its fields
 * rather than searching the tree again.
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
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;

import crypto.StringDecoder;

public final class MineAdapterCeshiReportItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView ivProductImg;

  @NonNull
  public final TextView tvReadInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final YOBoldTextView tvTitle;

  private MineAdapterCeshiReportItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView ivProductImg, @NonNull TextView tvReadInfo,
      @NonNull TextView tvTime, @NonNull YOBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivProductImg = ivProductImg;
    this.tvReadInfo = tvReadInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdapterCeshiReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are ignored until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterCeshiReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_adapter_ceshi_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterCeshiReportItemBinding bind(@NonNull View rootView) {
    // Each assignment to id comes before its lookup so the exception after the block can name the
    // child that was missing; lookups stop at the first null.
    int id;
    missingId: {
      id = R.id.ivProductImg;
      YOSafetySimpleDraweeView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.tvReadInfo;
      TextView tvReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReadInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YOBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineAdapterCeshiReportItemBinding((ShapeConstraintLayout) rootView, ivProductImg,
          tvReadInfo, tvTime, tvTitle);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
