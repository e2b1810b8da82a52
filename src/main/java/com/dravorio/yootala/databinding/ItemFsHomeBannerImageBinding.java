/*
 * Binds item_fs_home_banner_image, whose root is itself a YOSafetySimpleDraweeView with no bound
 * children. bind does no id lookup. It only rejects a null view and casts the root, so the binding
 * is just a typed handle on the inflated view.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class ItemFsHomeBannerImageBinding implements ViewBinding {
  @NonNull
  private final YOSafetySimpleDraweeView rootView;

  private ItemFsHomeBannerImageBinding(@NonNull YOSafetySimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YOSafetySimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFsHomeBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFsHomeBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_fs_home_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFsHomeBannerImageBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is for a null root. Its exception message
    // carries no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // The cast succeeds only when the view is a YOSafetySimpleDraweeView.
    return new ItemFsHomeBannerImageBinding((YOSafetySimpleDraweeView) rootView);
  }
}
