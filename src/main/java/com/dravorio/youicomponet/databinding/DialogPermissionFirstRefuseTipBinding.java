/*
 * Holds typed references to the four TextViews of the dialog_permission_first_refuse_tip layout,
 * whose root is a FrameLayout: a title, a content text, and two texts named for going to settings
 * and for refusing. The inflate overloads create the view tree and hand it to bind, which finds
 * each view by id and throws if any is missing, so a returned binding always has all four set.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;

/**
 * bind is the only caller of the private constructor, so instances never hold a null view.
 */
public final class DialogPermissionFirstRefuseTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView qxagreeTvToSettings;

  @NonNull
  public final TextView qxdisagreeTvRefuse;

  @NonNull
  public final TextView qxpermissionContentTvRefuse;

  @NonNull
  public final TextView qxpermissionTitleTvRefuse;

  private DialogPermissionFirstRefuseTipBinding(@NonNull FrameLayout rootView,
      @NonNull TextView qxagreeTvToSettings, @NonNull TextView qxdisagreeTvRefuse,
      @NonNull TextView qxpermissionContentTvRefuse,
      @NonNull TextView qxpermissionTitleTvRefuse) {
    this.rootView = rootView;
    this.qxagreeTvToSettings = qxagreeTvToSettings;
    this.qxdisagreeTvRefuse = qxdisagreeTvRefuse;
    this.qxpermissionContentTvRefuse = qxpermissionContentTvRefuse;
    this.qxpermissionTitleTvRefuse = qxpermissionTitleTvRefuse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionFirstRefuseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionFirstRefuseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root while parent still supplies
    // LayoutParams; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission_first_refuse_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionFirstRefuseTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order; the first null leaves the block with id still holding that
    // view's id, so later views are not searched.
    missingId: {
      id = R.id.qxagreeTvToSettings;
      TextView qxagreeTvToSettings = ViewBindings.findChildViewById(rootView, id);
      if (qxagreeTvToSettings == null) {
        break missingId;
      }

      id = R.id.qxdisagreeTvRefuse;
      TextView qxdisagreeTvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (qxdisagreeTvRefuse == null) {
        break missingId;
      }

      id = R.id.qxpermissionContentTvRefuse;
      TextView qxpermissionContentTvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (qxpermissionContentTvRefuse == null) {
        break missingId;
      }

      id = R.id.qxpermissionTitleTvRefuse;
      TextView qxpermissionTitleTvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (qxpermissionTitleTvRefuse == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogPermissionFirstRefuseTipBinding((FrameLayout) rootView, qxagreeTvToSettings,
          qxdisagreeTvRefuse, qxpermissionContentTvRefuse, qxpermissionTitleTvRefuse);
    }
    // getResourceName turns the failing id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
