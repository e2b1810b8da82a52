/*
 * Wraps the popup_moment_more layout, whose root is a ShapeLinearLayout, and exposes that root
 * twice: through getRoot and as llMomentMore. bind looks up no children, so it fails only on a
 * null view or on a root of another type.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class PopupMomentMoreBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llMomentMore;

  private PopupMomentMoreBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llMomentMore) {
    this.rootView = rootView;
    this.llMomentMore = llMomentMore;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMomentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMomentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is a separate addView that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_moment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMomentMoreBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null view would yield a binding
    // whose @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // No child lookup is needed; llMomentMore and rootView are the same reference.
    ShapeLinearLayout llMomentMore = (ShapeLinearLayout) rootView;
    return new PopupMomentMoreBinding((ShapeLinearLayout) rootView, llMomentMore);
  }
}
