/*
 * Inflates base_fs_title_layout, whose root is a YOTitleLayout, and exposes that view both through
 * getRoot() and as fsTitleLayoutBase. inflate always inflates detached, adds the root to parent
 * only on request, and ends in bind. bind null-checks and casts the root, with no child lookups.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravorio.youicomponet.R;
import com.dravorio.youicomponet.view.YOTitleLayout;

public final class BaseFsTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final YOTitleLayout rootView;

  @NonNull
  public final YOTitleLayout fsTitleLayoutBase;

  @NonNull
  public static BaseFsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_fs_title_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public YOTitleLayout getRoot() {
    return rootView;
  }

  private BaseFsTitleLayoutBinding(@NonNull YOTitleLayout rootView,
      @NonNull YOTitleLayout fsTitleLayoutBase) {
    this.rootView = rootView;
    this.fsTitleLayoutBase = fsTitleLayoutBase;
  }

  @NonNull
  public static BaseFsTitleLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the inflated root is not a YOTitleLayout.
    YOTitleLayout fsTitleLayoutBase = (YOTitleLayout) rootView;

    return new BaseFsTitleLayoutBinding((YOTitleLayout) rootView, fsTitleLayoutBase);
  }
}
