/*
 * Inflates base_fs_title_layout2, whose root is itself a YOTitleLayout2, and exposes that view
 * both through getRoot() and as fsTitleLayoutBase2. inflate always inflates detached and adds the
 * root to parent only on request, then calls bind. bind checks the root for null and casts it,
 * with no child lookups.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravorio.youicomponet.R;
import com.dravorio.youicomponet.view.YOTitleLayout2;

public final class BaseFsTitleLayout2Binding implements ViewBinding {
  @NonNull
  private final YOTitleLayout2 rootView;

  @NonNull
  public final YOTitleLayout2 fsTitleLayoutBase2;

  @NonNull
  public static BaseFsTitleLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFsTitleLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_fs_title_layout2, parent, false);
    // With attachToParent true, a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public YOTitleLayout2 getRoot() {
    return rootView;
  }

  private BaseFsTitleLayout2Binding(@NonNull YOTitleLayout2 rootView,
      @NonNull YOTitleLayout2 fsTitleLayoutBase2) {
    this.rootView = rootView;
    this.fsTitleLayoutBase2 = fsTitleLayoutBase2;
  }

  @NonNull
  public static BaseFsTitleLayout2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root view is not a YOTitleLayout2.
    YOTitleLayout2 fsTitleLayoutBase2 = (YOTitleLayout2) rootView;

    return new BaseFsTitleLayout2Binding((YOTitleLayout2) rootView, fsTitleLayoutBase2);
  }
}
