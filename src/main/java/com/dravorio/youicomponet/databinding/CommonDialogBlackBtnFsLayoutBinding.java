/*
 * Binds common_dialog_black_btn_fs_layout: a ShapeLinearLayout root with four TextViews for
 * cancel, content, sure and title. inflate inflates detached, adds the root to parent only when
 * requested, and passes it to bind. bind finds the four children by id in that order and
 * constructs the binding only when every one exists. Otherwise it stops at the first absent id and
 * throws NullPointerException carrying that id's resource name.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * 黑色按钮 公共弹窗布局
 */
public final class CommonDialogBlackBtnFsLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView fsTipCancel;

  @NonNull
  public final TextView fsTipContent;

  @NonNull
  public final TextView fsTipSure;

  @NonNull
  public final TextView fsTipTitle;

  @NonNull
  public static CommonDialogBlackBtnFsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBlackBtnFsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_black_btn_fs_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  private CommonDialogBlackBtnFsLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView fsTipCancel, @NonNull TextView fsTipContent, @NonNull TextView fsTipSure,
      @NonNull TextView fsTipTitle) {
    this.rootView = rootView;
    this.fsTipCancel = fsTipCancel;
    this.fsTipContent = fsTipContent;
    this.fsTipSure = fsTipSure;
    this.fsTipTitle = fsTipTitle;
  }

  @NonNull
  public static CommonDialogBlackBtnFsLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that was missing; e.g.
    // if fs_tipCancel and fs_tipContent resolve but fs_tipSure does not, the message names
    // fs_tipSure.
    int id;
    // Labeled block: any null lookup breaks to the shared throw after it, and the constructor call
    // runs only once all four views are found.
    missingId: {
      id = R.id.fs_tipCancel;
      TextView fsTipCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fsTipCancel == null) {
        break missingId;
      }

      id = R.id.fs_tipContent;
      TextView fsTipContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fsTipContent == null) {
        break missingId;
      }

      id = R.id.fs_tipSure;
      TextView fsTipSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fsTipSure == null) {
        break missingId;
      }

      id = R.id.fs_tipTitle;
      TextView fsTipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fsTipTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ShapeLinearLayout.
      return new CommonDialogBlackBtnFsLayoutBinding((ShapeLinearLayout) rootView, fsTipCancel,
          fsTipContent, fsTipSure, fsTipTitle);
    }
    // Converts the failing numeric id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
