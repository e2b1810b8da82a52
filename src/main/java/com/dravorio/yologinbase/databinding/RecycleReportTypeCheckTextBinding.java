/*
 * Binds recycle_report_type_check_text, a LinearLayout whose only required child is a
 * ShapeCheckBox. inflate loads the layout and passes its root to bind. bind looks up the checkbox
 * and throws if it is absent, so the returned binding's field is never null.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yologinbase.R;
import com.hjq.shape.view.ShapeCheckBox;

public final class RecycleReportTypeCheckTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeCheckBox fsItemReportUserTypeCb;

  /**
   * Private; the only caller is bind, after the checkbox lookup has succeeded.
   */
  private RecycleReportTypeCheckTextBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeCheckBox fsItemReportUserTypeCb) {
    this.rootView = rootView;
    this.fsItemReportUserTypeCb = fsItemReportUserTypeCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleReportTypeCheckTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root's XML layout params are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleReportTypeCheckTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned, rather than parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.recycle_report_type_check_text, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleReportTypeCheckTextBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, break out with its id.
    int id;
    // With a single lookup, the label still routes a failure to the shared throw, with id set to
    // the checkbox id.
    missingId: {
      id = R.id.fs_item_report_user_type_cb;
      ShapeCheckBox fsItemReportUserTypeCb = ViewBindings.findChildViewById(rootView, id);
      if (fsItemReportUserTypeCb == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RecycleReportTypeCheckTextBinding((LinearLayout) rootView, fsItemReportUserTypeCb);
    }
    // Converts the checkbox id to its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
