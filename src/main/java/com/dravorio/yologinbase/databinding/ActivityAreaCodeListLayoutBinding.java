/*
 * Wraps the area code list layout in typed references to its letter index bar, search edit, list,
 * search layout, title bar and hint layout, so callers avoid repeated lookups. Both inflate
 * overloads inflate the layout and hand the root to bind. bind resolves each child by id in a
 * fixed order and builds a binding only when every view is found. The root must be a
 * ConstraintLayout, and getRoot returns it.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yologinbase.R;
import com.dravorio.youicomponet.view.YOTitleLayout;
import com.dravorio.youicomponet.view.letterview.LetterSideBarView;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * Area Code View Binding;
 * */
public final class ActivityAreaCodeListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LetterSideBarView areaCodeLetterIndexView;

  @NonNull
  public final AppCompatEditText fragmentQxSearchAreaCodeEdit;

  @NonNull
  public final RecyclerView qxCountryCodeListRv;

  @NonNull
  public final ShapeConstraintLayout qxCountryCodeSearchLayout;

  @NonNull
  public final YOTitleLayout qxCountryCodeTitleBar;

  @NonNull
  public final LinearLayout qxSearchAreaCodeHintLayout;

  private ActivityAreaCodeListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LetterSideBarView areaCodeLetterIndexView,
      @NonNull AppCompatEditText fragmentQxSearchAreaCodeEdit,
      @NonNull RecyclerView qxCountryCodeListRv,
      @NonNull ShapeConstraintLayout qxCountryCodeSearchLayout,
      @NonNull YOTitleLayout qxCountryCodeTitleBar, @NonNull LinearLayout qxSearchAreaCodeHintLayout) {
    this.rootView = rootView;
    this.areaCodeLetterIndexView = areaCodeLetterIndexView;
    this.fragmentQxSearchAreaCodeEdit = fragmentQxSearchAreaCodeEdit;
    this.qxCountryCodeListRv = qxCountryCodeListRv;
    this.qxCountryCodeSearchLayout = qxCountryCodeSearchLayout;
    this.qxCountryCodeTitleBar = qxCountryCodeTitleBar;
    this.qxSearchAreaCodeHintLayout = qxSearchAreaCodeHintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaCodeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaCodeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root (true would make inflate
    // return parent), while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_area_code_list_layout, parent, false);
    // A caller passing true must also pass a non-null parent; the one-argument overload always
    // passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaCodeListLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a failure it names the missing view.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw.
    missingId: {
      id = R.id.area_code_letter_index_view;
      LetterSideBarView areaCodeLetterIndexView = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeLetterIndexView == null) {
        break missingId;
      }

      id = R.id.fragment_qx_search_area_code_edit;
      AppCompatEditText fragmentQxSearchAreaCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQxSearchAreaCodeEdit == null) {
        break missingId;
      }

      id = R.id.qx_country_code_list_rv;
      RecyclerView qxCountryCodeListRv = ViewBindings.findChildViewById(rootView, id);
      if (qxCountryCodeListRv == null) {
        break missingId;
      }

      id = R.id.qx_country_code_search_layout;
      ShapeConstraintLayout qxCountryCodeSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (qxCountryCodeSearchLayout == null) {
        break missingId;
      }

      id = R.id.qx_country_code_title_bar;
      YOTitleLayout qxCountryCodeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (qxCountryCodeTitleBar == null) {
        break missingId;
      }

      id = R.id.qx_search_area_code_hint_layout;
      LinearLayout qxSearchAreaCodeHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (qxSearchAreaCodeHintLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityAreaCodeListLayoutBinding((ConstraintLayout) rootView,
          areaCodeLetterIndexView, fragmentQxSearchAreaCodeEdit, qxCountryCodeListRv,
          qxCountryCodeSearchLayout, qxCountryCodeTitleBar, qxSearchAreaCodeHintLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
