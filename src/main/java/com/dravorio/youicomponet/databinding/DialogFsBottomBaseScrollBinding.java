/*
 * Wraps the dialog_fs_bottom_base_scroll layout: a ScrollView root with a FrameLayout content
 * container found by id inside it. This differs from the plain bottom template, where root and
 * container are the same view. Here content added to fsDialogContentLayout scrolls inside the
 * root. bind either finds the container or throws naming its id.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;

/**
 * 底部弹框滑动模板
 */
public final class DialogFsBottomBaseScrollBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * 底部弹框内容布局
   */
  @NonNull
  public final FrameLayout fsDialogContentLayout;

  @NonNull
  public static DialogFsBottomBaseScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsBottomBaseScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching waits until the root exists and then happens only on
    // request, so a null parent is accepted unless attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fs_bottom_base_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private DialogFsBottomBaseScrollBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout fsDialogContentLayout) {
    this.rootView = rootView;
    this.fsDialogContentLayout = fsDialogContentLayout;
  }

  @NonNull
  public static DialogFsBottomBaseScrollBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // A single lookup. If fs_dialog_content_layout is absent, the break leaves id set to it, and
    // the error below names it.
    missingId: {
      id = R.id.fs_dialog_content_layout;
      FrameLayout fsDialogContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fsDialogContentLayout == null) {
        break missingId;
      }

      // The root must be a ScrollView. Another root type throws ClassCastException even when the
      // container was found.
      return new DialogFsBottomBaseScrollBinding((ScrollView) rootView, fsDialogContentLayout);
    }
    // Only the break above leads here, so the message always names fs_dialog_content_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
