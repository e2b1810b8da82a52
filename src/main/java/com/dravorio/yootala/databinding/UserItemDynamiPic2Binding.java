/*
 * Exposes the five children of the user_item_dynami_pic2 layout under a ConstraintLayout root: mIv
 * (a YOSafetySimpleDraweeView), the ImageView mIvVideoIcon, and the three TextViews mTvDes,
 * mTvTimeDay and mTvTimeMonth. Control flows from either inflate overload into bind, or straight
 * into bind for a root created elsewhere. bind checks the children one by one and constructs the
 * binding only when all five are found. The instance holds the views but sets no content on them.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class UserItemDynamiPic2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView mIv;

  @NonNull
  public final ImageView mIvVideoIcon;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvTimeDay;

  @NonNull
  public final TextView mTvTimeMonth;

  @NonNull
  public static UserItemDynamiPic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemDynamiPic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_dynami_pic2, parent, false);
    // Attaching afterwards adds the root as the parent's last child, as addView without an index
    // does.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemDynamiPic2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mIv;
      // Order matters for the message: with mTvDes and mTvTimeMonth both missing, the third check
      // breaks first and only mTvDes is named.
      YOSafetySimpleDraweeView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mIvVideoIcon;
      ImageView mIvVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoIcon == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvTimeDay;
      TextView mTvTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeDay == null) {
        break missingId;
      }

      id = R.id.mTvTimeMonth;
      TextView mTvTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeMonth == null) {
        break missingId;
      }

      // All five references are final and set once here. The constructor is private, so bind is
      // the only way an instance is created.
      return new UserItemDynamiPic2Binding((ConstraintLayout) rootView, mIv, mIvVideoIcon, mTvDes,
          mTvTimeDay, mTvTimeMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  private UserItemDynamiPic2Binding(@NonNull ConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView mIv, @NonNull ImageView mIvVideoIcon,
      @NonNull TextView mTvDes, @NonNull TextView mTvTimeDay, @NonNull TextView mTvTimeMonth) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mIvVideoIcon = mIvVideoIcon;
    this.mTvDes = mTvDes;
    this.mTvTimeDay = mTvTimeDay;
    this.mTvTimeMonth = mTvTimeMonth;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers need no cast to use it as a
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
