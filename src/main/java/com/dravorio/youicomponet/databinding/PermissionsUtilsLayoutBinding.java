/*
 * Binds the permission explanation layout, a ConstraintLayout with a title TextView and a
 * description TextView. bind resolves the description first, then treats the root itself as
 * permissionRootLayout, then resolves the title. A missing text view aborts with that id's
 * resource name. inflate creates the view detached, adds it to parent only when asked, and returns
 * the bound result.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;

public final class PermissionsUtilsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView permissionDescTv;

  /**
   * Same object as the root returned by getRoot, exposed under its layout id.
   */
  @NonNull
  public final ConstraintLayout permissionRootLayout;

  @NonNull
  public final TextView permissionTitleTv;

  private PermissionsUtilsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView permissionDescTv, @NonNull ConstraintLayout permissionRootLayout,
      @NonNull TextView permissionTitleTv) {
    this.rootView = rootView;
    this.permissionDescTv = permissionDescTv;
    this.permissionRootLayout = permissionRootLayout;
    this.permissionTitleTv = permissionTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsUtilsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsUtilsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the separate addView below controls attachment, and inflate
    // always returns the layout's own root.
    View root = inflater.inflate(R.layout.permissions_utils_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsUtilsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.permission_desc_tv;
      TextView permissionDescTv = ViewBindings.findChildViewById(rootView, id);
      // If the description is missing, the title lookup never runs, so only the first absent view
      // is reported.
      if (permissionDescTv == null) {
        break missingId;
      }

      // The root view itself serves as the permission root layout.
      ConstraintLayout permissionRootLayout = (ConstraintLayout) rootView;

      id = R.id.permission_title_tv;
      TextView permissionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as permissionRootLayout, and both are
      // cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new PermissionsUtilsLayoutBinding((ConstraintLayout) rootView, permissionDescTv,
          permissionRootLayout, permissionTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
