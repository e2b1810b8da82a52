/*
 * Binds fs_dailog_upgrade_layout, a ConstraintLayout with a cancel Button, a ShapeTextView confirm
 * control, a close ImageView, two LinearLayouts and two TextViews for the version name and
 * content. inflate loads the layout and passes the root to bind. bind requires all seven children
 * and throws on the first one that is absent, so a returned binding never holds a null field.
 * Callers set text and listeners through the public final fields and display getRoot().
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yologinbase.R;
import com.hjq.shape.view.ShapeTextView;

public final class FsDailogUpgradeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpgradeVersionCancel;

  @NonNull
  public final ShapeTextView btnUpgradeVersionSure;

  @NonNull
  public final ImageView ivUpgradeVersionClose;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final TextView tvUpgradeVersionContent;

  @NonNull
  public final TextView tvUpgradeVersionName;

  /**
   * Private, and every argument is positional. lin and lin2 share a type, as do the two TextViews,
   * so their order must match the call in bind.
   */
  private FsDailogUpgradeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpgradeVersionCancel, @NonNull ShapeTextView btnUpgradeVersionSure,
      @NonNull ImageView ivUpgradeVersionClose, @NonNull LinearLayout lin,
      @NonNull LinearLayout lin2, @NonNull TextView tvUpgradeVersionContent,
      @NonNull TextView tvUpgradeVersionName) {
    this.rootView = rootView;
    this.btnUpgradeVersionCancel = btnUpgradeVersionCancel;
    this.btnUpgradeVersionSure = btnUpgradeVersionSure;
    this.ivUpgradeVersionClose = ivUpgradeVersionClose;
    this.lin = lin;
    this.lin2 = lin2;
    this.tvUpgradeVersionContent = tvUpgradeVersionContent;
    this.tvUpgradeVersionName = tvUpgradeVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsDailogUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's XML layout params are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsDailogUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fs_dailog_upgrade_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsDailogUpgradeLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // A failed lookup breaks to the throw below, carrying the id most recently assigned.
    missingId: {
      id = R.id.btn_upgrade_version_cancel;
      Button btnUpgradeVersionCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeVersionCancel == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_version_sure;
      ShapeTextView btnUpgradeVersionSure = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeVersionSure == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_version_close;
      ImageView ivUpgradeVersionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradeVersionClose == null) {
        break missingId;
      }

      // lin and lin2 are checked after the close icon and before the texts. This order decides
      // which id the error names when several are missing.
      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_version_content;
      TextView tvUpgradeVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeVersionContent == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_version_name;
      TextView tvUpgradeVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeVersionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FsDailogUpgradeLayoutBinding((ConstraintLayout) rootView, btnUpgradeVersionCancel,
          btnUpgradeVersionSure, ivUpgradeVersionClose, lin, lin2, tvUpgradeVersionContent,
          tvUpgradeVersionName);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
