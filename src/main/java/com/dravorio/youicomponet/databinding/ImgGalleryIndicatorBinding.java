/*
 * Binds the img_gallery_indicator layout, whose root is a plain View with no children looked up,
 * so the binding only carries that root. Both inflate overloads end in bind, which has no child
 * lookups and so cannot fail on a missing child.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravorio.youicomponet.R;

public final class ImgGalleryIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ImgGalleryIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgGalleryIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgGalleryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.img_gallery_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgGalleryIndicatorBinding bind(@NonNull View rootView) {
    // This explicit null check is the only failure bind has. Any non-null view is accepted,
    // whatever its type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImgGalleryIndicatorBinding(rootView);
  }
}
