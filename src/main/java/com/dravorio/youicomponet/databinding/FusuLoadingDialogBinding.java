/*
 * Binds the fusu_loading_dialog layout, whose FrameLayout root holds a ComposeView and a further
 * FrameLayout. inflate builds the tree, and bind resolves both children. bind fails with the
 * resource name of the first child absent.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;

public final class FusuLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id among the root's descendants, which means the root FrameLayout itself is never the
   * match.
   */
  @NonNull
  public final ComposeView fusuComposeLoadingLayout;

  @NonNull
  public final FrameLayout fusuLoadingLayout;

  private FusuLoadingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView fusuComposeLoadingLayout, @NonNull FrameLayout fusuLoadingLayout) {
    this.rootView = rootView;
    this.fusuComposeLoadingLayout = fusuComposeLoadingLayout;
    this.fusuLoadingLayout = fusuLoadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FusuLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FusuLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and attachToParent only controls the addView call below.
    View root = inflater.inflate(R.layout.fusu_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FusuLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // The ComposeView is checked before fusu_loading_layout, so a layout missing both reports
    // fusu_compose_loading_layout.
    missingId: {
      id = R.id.fusu_compose_loading_layout;
      ComposeView fusuComposeLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fusuComposeLoadingLayout == null) {
        break missingId;
      }

      id = R.id.fusu_loading_layout;
      FrameLayout fusuLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fusuLoadingLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new FusuLoadingDialogBinding((FrameLayout) rootView, fusuComposeLoadingLayout,
          fusuLoadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
