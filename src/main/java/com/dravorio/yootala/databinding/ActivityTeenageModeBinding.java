/*
 * Gives typed access to the two required children of the activity_teenage_mode layout, a
 * YOTitleLayout and a ShapeButton, under a LinearLayout root. Both inflate overloads inflate the
 * layout detached and then go through bind, which either returns a binding with every field set or
 * throws.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.YOTitleLayout;
import com.hjq.shape.view.ShapeButton;

import crypto.StringDecoder;

public final class ActivityTeenageModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YOTitleLayout fsTitleLayoutBase;

  @NonNull
  public final ShapeButton mSbStart;

  private ActivityTeenageModeBinding(@NonNull LinearLayout rootView,
      @NonNull YOTitleLayout fsTitleLayoutBase, @NonNull ShapeButton mSbStart) {
    this.rootView = rootView;
    this.fsTitleLayoutBase = fsTitleLayoutBase;
    this.mSbStart = mSbStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching,
    // if asked, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teenage_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenageModeBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in id and breaks out to the error below.
    int id;
    missingId: {
      // fs_title_layout_base is checked first, so when both ids are missing the error names it
      // rather than mSbStart.
      id = R.id.fs_title_layout_base;
      YOTitleLayout fsTitleLayoutBase = ViewBindings.findChildViewById(rootView, id);
      if (fsTitleLayoutBase == null) {
        break missingId;
      }

      id = R.id.mSbStart;
      ShapeButton mSbStart = ViewBindings.findChildViewById(rootView, id);
      if (mSbStart == null) {
        break missingId;
      }

      return new ActivityTeenageModeBinding((LinearLayout) rootView, fsTitleLayoutBase, mSbStart);
    }
    // Reached only after a break; the message appends the full resource name of the first missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
