/*
 * Holds the user_item_report_type layout's LinearLayout root and its TextView tvReportType. bind
 * resolves that one view, and both inflate overloads route through bind, so an instance always has
 * a non-null tvReportType.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class UserItemReportTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public static UserItemReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent even when not attaching lets the inflater create layout params for the
    // root that match the parent's type.
    View root = inflater.inflate(R.layout.user_item_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemReportTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_report_type;
      // findChildViewById returns null instead of throwing, and the check below turns that null
      // into a NullPointerException carrying the resource name.
      TextView tvReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportType == null) {
        break missingId;
      }

      return new UserItemReportTypeBinding((LinearLayout) rootView, tvReportType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  private UserItemReportTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReportType) {
    this.rootView = rootView;
    this.tvReportType = tvReportType;
  }

  /**
   * Returns the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
