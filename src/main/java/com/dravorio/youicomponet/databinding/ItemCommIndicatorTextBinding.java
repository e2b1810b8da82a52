/*
 * Binds the item_comm_indicator_text layout, whose root is itself a TextView, so getRoot returns
 * the text view with no child lookup. inflate builds the view and hands it to bind.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravorio.youicomponet.R;

public final class ItemCommIndicatorTextBinding implements ViewBinding {
  /**
   * Typed as TextView, so callers can set text through getRoot without a cast.
   */
  @NonNull
  private final TextView rootView;

  private ItemCommIndicatorTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommIndicatorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommIndicatorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comm_indicator_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommIndicatorTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view passes the null check above, but one that is not a TextView throws
    // ClassCastException at this cast.
    return new ItemCommIndicatorTextBinding((TextView) rootView);
  }
}
