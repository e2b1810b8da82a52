/*
 * Binds the two buttons of the city picker's bottom layout to typed fields, so callers can reach
 * them without looking them up. Both inflate overloads lead into bind. bind finds each child by id
 * and throws with the resource name when one is absent. getRoot returns the LinearLayout root for
 * use as content.
 */
package com.dravorio.yopickerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yopickerview.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogFsPickerviewCityBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView fsBtCityCancel;

  @NonNull
  public final ShapeTextView fsBtSure;

  private DialogFsPickerviewCityBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView fsBtCityCancel, @NonNull ShapeTextView fsBtSure) {
    this.rootView = rootView;
    this.fsBtCityCancel = fsBtCityCancel;
    this.fsBtSure = fsBtSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFsPickerviewCityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsPickerviewCityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root layout params from
    // the parent, and attachment is done separately below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_fs_pickerview_city_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFsPickerviewCityBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump out while id still holds the id that was not
    // found, so one shared error path reports it.
    missingId: {
      id = R.id.fs_btCityCancel;
      ShapeTextView fsBtCityCancel = ViewBindings.findChildViewById(rootView, id);
      if (fsBtCityCancel == null) {
        break missingId;
      }

      id = R.id.fs_btSure;
      ShapeTextView fsBtSure = ViewBindings.findChildViewById(rootView, id);
      if (fsBtSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws a
      // ClassCastException here.
      return new DialogFsPickerviewCityBottomBinding((LinearLayout) rootView, fsBtCityCancel,
          fsBtSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
