/*
 * Binds the fs_common_title_bar layout, a ConstraintLayout root holding an ImageView fs_iv_title,
 * a right-side TextView, a YOBoldTextView title, left and right AppCompatImageViews, a status-bar
 * Space and a right FrameLayout. The inflate overloads produce the tree and call bind, which
 * resolves all seven children by id in one pass. The object exists only if each child is present,
 * and its public fields never change afterwards.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;
import com.dravorio.youicomponet.view.YOBoldTextView;

public final class FsCommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fsIvTitle;

  /**
   * Typed as a plain TextView, so only TextView methods are available here without a cast,
   * whatever view class the layout uses.
   */
  @NonNull
  public final TextView fsRightlayoutContentTv;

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
   * Refers to the root view itself, set in bind by casting rootView, and is not a separate child.
   */
  @NonNull
  public final ConstraintLayout titlecontainer;

  private FsCommonTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fsIvTitle,
      @NonNull TextView fsRightlayoutContentTv, @NonNull YOBoldTextView fsTitlelayoutContentTv,
      @NonNull AppCompatImageView fsTitlelayoutLeftBackImg,
      @NonNull AppCompatImageView fsTitlelayoutRightImg, @NonNull Space fsTitlelayoutStatusBarSpace,
      @NonNull FrameLayout mFlRightContainer, @NonNull ConstraintLayout titlecontainer) {
    this.rootView = rootView;
    this.fsIvTitle = fsIvTitle;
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
   * Leaves the result detached and without parent layout params, so the caller adds getRoot where
   * it is needed.
   */
  @NonNull
  public static FsCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater compute the root's layout params. The false keeps the
    // return value as the layout root rather than the parent, and bind needs that root to find the
    // children.
    View root = inflater.inflate(R.layout.fs_common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsCommonTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups start with fs_iv_title and end with mFlRightContainer, and id is set before each
    // search, so a break leaves id on the first absent child. With fs_iv_title present but
    // fs_rightlayout_content_tv missing, the block exits at the second check and the exception
    // names fs_rightlayout_content_tv.
    missingId: {
      id = R.id.fs_iv_title;
      ImageView fsIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsIvTitle == null) {
        break missingId;
      }

      id = R.id.fs_rightlayout_content_tv;
      TextView fsRightlayoutContentTv = ViewBindings.findChildViewById(rootView, id);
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

      // This cast runs only after every child was found. A root of another type fails here with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout titlecontainer = (ConstraintLayout) rootView;

      return new FsCommonTitleBarBinding((ConstraintLayout) rootView, fsIvTitle,
          fsRightlayoutContentTv, fsTitlelayoutContentTv, fsTitlelayoutLeftBackImg,
          fsTitlelayoutRightImg, fsTitlelayoutStatusBarSpace, mFlRightContainer, titlecontainer);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // by its resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
