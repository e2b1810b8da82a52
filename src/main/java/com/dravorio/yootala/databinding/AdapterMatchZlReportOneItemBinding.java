/*
 * Binds the adapter_match_zl_report_one_item layout, whose root is a ShapeConstraintLayout, to
 * three fields: one YOSafetySimpleDraweeView, a title and a description. The inflate methods
 * produce the root and hand it to bind. bind finds the three children by id in order and builds
 * the holder, or throws naming the first id it could not find.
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
import com.hjq.shape.layout.ShapeConstraintLayout;

import crypto.StringDecoder;

/**
 * Instances are built only inside bind, so a holder always has all three views.
 */
public final class AdapterMatchZlReportOneItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView ivItemBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private AdapterMatchZlReportOneItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView ivItemBg, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItemBg = ivItemBg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchZlReportOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchZlReportOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached by hand below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_match_zl_report_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchZlReportOneItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // id records the lookup in progress so the error path after the block can name the view that
    // was missing.
    missingId: {
      id = R.id.ivItemBg;
      YOSafetySimpleDraweeView ivItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeConstraintLayout; any other root type
      // throws ClassCastException.
      return new AdapterMatchZlReportOneItemBinding((ShapeConstraintLayout) rootView, ivItemBg,
          tvDesc, tvTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is the decoded text with the missing view's resource name appended.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
