/*
 * Binds the shared title bar layout, whose root is itself a YOTitleLayout, so the binding holds
 * only that root. inflate creates the layout and bind checks it for null and casts it.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yologinbase.R;
import com.dravorio.youicomponet.view.YOTitleLayout;

public final class BaseLayoutBaseTitlebarBinding implements ViewBinding {
  @NonNull
  private final YOTitleLayout rootView;

  /**
   * The only state is the root; the layout has no looked-up children.
   */
  private BaseLayoutBaseTitlebarBinding(@NonNull YOTitleLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YOTitleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_base_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutBaseTitlebarBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and be stored unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not a YOTitleLayout.
    return new BaseLayoutBaseTitlebarBinding((YOTitleLayout) rootView);
  }
}
