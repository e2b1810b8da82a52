/*
 * Holds a typed reference to btSure, the single ShapeTextView of the dialog_pickerview_city_bottom
 * layout, whose root is a LinearLayout; inflate builds the tree and bind finds the view by id.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogPickerviewCityBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btSure;

  private DialogPickerviewCityBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btSure) {
    this.rootView = rootView;
    this.btSure = btSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerviewCityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerviewCityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned; the root joins parent only
    // through the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_pickerview_city_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerviewCityBottomBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block: a failed lookup throws at once with the id's
    // resource name.
    int id = R.id.btSure;
    ShapeTextView btSure = ViewBindings.findChildViewById(rootView, id);
    if (btSure == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new DialogPickerviewCityBottomBinding((LinearLayout) rootView, btSure);
  }
}
