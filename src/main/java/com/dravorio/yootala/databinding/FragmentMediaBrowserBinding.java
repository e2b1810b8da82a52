/*
 * Holds typed references to the views of the fragment_media_browser layout: a ConstraintLayout
 * root with a ProgressBar, two YOSafetySimpleDraweeView children and a FrameLayout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each child by id and
 * only then calls the private constructor, so an instance exists only when all four children were
 * found. A missing child makes bind throw a NullPointerException that names that view's resource.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class FragmentMediaBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingLayout;

  @NonNull
  public final YOSafetySimpleDraweeView mediaBrowserVideoCoverIv;

  @NonNull
  public final FrameLayout mediaBrowserVideoFl;

  @NonNull
  public final YOSafetySimpleDraweeView photoView;

  /**
   * Only bind calls this, and only after every lookup returned a view, so the public fields are
   * never null.
   */
  private FragmentMediaBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingLayout,
      @NonNull YOSafetySimpleDraweeView mediaBrowserVideoCoverIv,
      @NonNull FrameLayout mediaBrowserVideoFl, @NonNull YOSafetySimpleDraweeView photoView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.mediaBrowserVideoCoverIv = mediaBrowserVideoCoverIv;
    this.mediaBrowserVideoFl = mediaBrowserVideoFl;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root; attaching is
    // done separately below, so bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_media_browser, parent, false);
    // With attachToParent true, parent must not be null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.loadingLayout;
      ProgressBar loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.media_browser_video_cover_iv;
      YOSafetySimpleDraweeView mediaBrowserVideoCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mediaBrowserVideoCoverIv == null) {
        break missingId;
      }

      id = R.id.media_browser_video_fl;
      FrameLayout mediaBrowserVideoFl = ViewBindings.findChildViewById(rootView, id);
      if (mediaBrowserVideoFl == null) {
        break missingId;
      }

      id = R.id.photoView;
      YOSafetySimpleDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentMediaBrowserBinding((ConstraintLayout) rootView, loadingLayout,
          mediaBrowserVideoCoverIv, mediaBrowserVideoFl, photoView);
    }
    // Reached only through a break, so id still holds the id that failed; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
