/*
 * Binds the fs_common_title_bar2 layout, giving typed access to a ShapeTextView on the right, a
 * YOBoldTextView title, left and right image views, a status-bar Space, a right-side FrameLayout
 * and the root ConstraintLayout. Both inflate overloads funnel into bind. bind resolves all six
 * children in one pass and builds the object only when every one exists.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.hjq.shape.view.ShapeTextView;

public final class FsCommonTitleBar2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView fsRightlayoutContentTv;

  @NonNull
  public final YOBoldTextView fsTitlelayoutContentTv;

  @NonNull
  public final AppCompatImageView fsTitlelayoutLeftBackImg;

  @NonNull
  public final AppCompatImageView fsTitlelayoutRightImg;

  @NonNull
  public final Space fsTitlelayoutStatusBarSpace;

  @NonNull
  public final FrameLayout mFlRightContainer;

  /**
   * The same instance as rootView, taken by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout titlecontainer;

  private FsCommonTitleBar2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView fsRightlayoutContentTv,
      @NonNull YOBoldTextView fsTitlelayoutContentTv,
      @NonNull AppCompatImageView fsTitlelayoutLeftBackImg,
      @NonNull AppCompatImageView fsTitlelayoutRightImg, @NonNull Space fsTitlelayoutStatusBarSpace,
      @NonNull FrameLayout mFlRightContainer, @NonNull ConstraintLayout titlecontainer) {
    this.rootView = rootView;
    this.fsRightlayoutContentTv = fsRightlayoutContentTv;
    this.fsTitlelayoutContentTv = fsTitlelayoutContentTv;
    this.fsTitlelayoutLeftBackImg = fsTitlelayoutLeftBackImg;
    this.fsTitlelayoutRightImg = fsTitlelayoutRightImg;
    this.fsTitlelayoutStatusBarSpace = fsTitlelayoutStatusBarSpace;
    this.mFlRightContainer = mFlRightContainer;
    this.titlecontainer = titlecontainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FsCommonTitleBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsCommonTitleBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fs_common_title_bar2, parent, false);
    // Adding after inflation means the binding is always built from the layout's own root. If the
    // inflater attached it instead, it would return the parent, and the child lookups would run
    // from the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsCommonTitleBar2Binding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order, and each one sets id first, so the first child not
    // found ends the block with id pointing at it. For example, a layout lacking both
    // fs_titlelayout_right_img and mFlRightContainer reports only fs_titlelayout_right_img.
    missingId: {
      id = R.id.fs_rightlayout_content_tv;
      ShapeTextView fsRightlayoutContentTv = ViewBindings.findChildViewById(rootView, id);
      if (fsRightlayoutContentTv == null) {
        break missingId;
      }

      id = R.id.fs_titlelayout_content_tv;
      YOBoldTextView fsTitlelayoutContentTv = ViewBindings.findChildViewById(rootView, id);
      if (fsTitlelayoutContentTv == null) {
        break missingId;
      }

      id = R.id.fs_titlelayout_left_back_img;
      AppCompatImageView fsTitlelayoutLeftBackImg = ViewBindings.findChildViewById(rootView, id);
      if (fsTitlelayoutLeftBackImg == null) {
        break missingId;
      }

      id = R.id.fs_titlelayout_right_img;
      AppCompatImageView fsTitlelayoutRightImg = ViewBindings.findChildViewById(rootView, id);
      if (fsTitlelayoutRightImg == null) {
        break missingId;
      }

      id = R.id.fs_titlelayout_statusBarSpace;
      Space fsTitlelayoutStatusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (fsTitlelayoutStatusBarSpace == null) {
        break missingId;
      }

      id = R.id.mFlRightContainer;
      FrameLayout mFlRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFlRightContainer == null) {
        break missingId;
      }

      // The root is checked by cast, not by lookup, and only after all six children were found. A
      // root that is not a ConstraintLayout then fails with ClassCastException.
      ConstraintLayout titlecontainer = (ConstraintLayout) rootView;

      return new FsCommonTitleBar2Binding((ConstraintLayout) rootView, fsRightlayoutContentTv,
          fsTitlelayoutContentTv, fsTitlelayoutLeftBackImg, fsTitlelayoutRightImg,
          fsTitlelayoutStatusBarSpace, mFlRightContainer, titlecontainer);
    }
    // Reached only through a break. The numeric id is converted to its resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
