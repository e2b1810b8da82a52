/*
 * Binds the layout_fs_banner_video layout: a FrameLayout root holding a PlayerView and two
 * YOSafetySimpleDraweeView children. Both inflate overloads return through bind. bind resolves the
 * three children by id in declaration order and throws with the missing view's resource name if
 * any lookup returns null.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class LayoutFsBannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Media3 player surface. The binding only holds it; no player is attached here.
   */
  @NonNull
  public final PlayerView commonExoplayerPv;

  @NonNull
  public final YOSafetySimpleDraweeView image;

  @NonNull
  public final YOSafetySimpleDraweeView mVideoCoverIv;

  private LayoutFsBannerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView commonExoplayerPv, @NonNull YOSafetySimpleDraweeView image,
      @NonNull YOSafetySimpleDraweeView mVideoCoverIv) {
    this.rootView = rootView;
    this.commonExoplayerPv = commonExoplayerPv;
    this.image = image;
    this.mVideoCoverIv = mVideoCoverIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFsBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFsBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, reaches bind. With attachToParent
    // true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_fs_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFsBannerVideoBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared handler below, carrying the current id. For
    // example, if common_exoplayer_pv is found but image is not, id equals R.id.image when control
    // leaves the block.
    missingId: {
      id = R.id.common_exoplayer_pv;
      PlayerView commonExoplayerPv = ViewBindings.findChildViewById(rootView, id);
      if (commonExoplayerPv == null) {
        break missingId;
      }

      id = R.id.image;
      YOSafetySimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mVideoCoverIv;
      YOSafetySimpleDraweeView mVideoCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mVideoCoverIv == null) {
        break missingId;
      }

      return new LayoutFsBannerVideoBinding((FrameLayout) rootView, commonExoplayerPv, image,
          mVideoCoverIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
