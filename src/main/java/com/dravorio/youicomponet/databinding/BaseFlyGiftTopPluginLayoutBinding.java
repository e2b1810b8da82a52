/*
 * Inflates base_fly_gift_top_plugin_layout and wraps its root FrameLayout, exposing that one view
 * both through getRoot() and as pageFloatingManagerContainerFl. Both inflate overloads inflate
 * detached, add the root to parent only when asked, and then call bind. bind does no id lookups;
 * it only null-checks and casts the root.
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
 * <p>
 *     顶部gift 动画管理容器
 *  </p>
 */
public final class BaseFlyGiftTopPluginLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout pageFloatingManagerContainerFl;

  @NonNull
  public static BaseFlyGiftTopPluginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFlyGiftTopPluginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.base_fly_gift_top_plugin_layout, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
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

  private BaseFlyGiftTopPluginLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout pageFloatingManagerContainerFl) {
    this.rootView = rootView;
    this.pageFloatingManagerContainerFl = pageFloatingManagerContainerFl;
  }

  @NonNull
  public static BaseFlyGiftTopPluginLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout pageFloatingManagerContainerFl = (FrameLayout) rootView;

    return new BaseFlyGiftTopPluginLayoutBinding((FrameLayout) rootView,
        pageFloatingManagerContainerFl);
  }
}
