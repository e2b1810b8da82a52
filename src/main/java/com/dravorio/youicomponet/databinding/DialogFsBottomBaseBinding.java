/*
 * Wraps the dialog_fs_bottom_base layout, whose root FrameLayout is itself the container for a
 * bottom dialog's content. No child lookup is made, so bind cannot fail for a missing view, only
 * for a null or wrongly typed root.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravorio.youicomponet.R;

/**
 * 底部弹框基础模板
 */
public final class DialogFsBottomBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 底部弹框内容布局
   */
  @NonNull
  public final FrameLayout fsDialogContentLayout;

  @NonNull
  public static DialogFsBottomBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsBottomBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is attached by hand afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fs_bottom_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private DialogFsBottomBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fsDialogContentLayout) {
    this.rootView = rootView;
    this.fsDialogContentLayout = fsDialogContentLayout;
  }

  @NonNull
  public static DialogFsBottomBaseBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with null fields would be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content layout is the root itself. Both fields hold the same FrameLayout, so views added
    // to fsDialogContentLayout are direct children of getRoot().
    FrameLayout fsDialogContentLayout = (FrameLayout) rootView;

    return new DialogFsBottomBaseBinding((FrameLayout) rootView, fsDialogContentLayout);
  }
}
