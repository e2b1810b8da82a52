/*
 * Binds the layout_gender_filter_menu layout: a FrameLayout root with two TextViews, mTvGirl and
 * mTvMan. inflate builds the tree unattached, optionally adds it to parent, then calls bind. bind
 * looks up both views by id and throws, naming the first missing one.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class LayoutGenderFilterMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mTvGirl;

  @NonNull
  public final TextView mTvMan;

  private LayoutGenderFilterMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView mTvGirl,
      @NonNull TextView mTvMan) {
    this.rootView = rootView;
    this.mTvGirl = mTvGirl;
    this.mTvMan = mTvMan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenderFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenderFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, so bind receives the FrameLayout it casts.
    View root = inflater.inflate(R.layout.layout_gender_filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenderFilterMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mTvGirl is checked first, so when both views are absent the error names mTvGirl.
      id = R.id.mTvGirl;
      TextView mTvGirl = ViewBindings.findChildViewById(rootView, id);
      if (mTvGirl == null) {
        break missingId;
      }

      id = R.id.mTvMan;
      TextView mTvMan = ViewBindings.findChildViewById(rootView, id);
      if (mTvMan == null) {
        break missingId;
      }

      return new LayoutGenderFilterMenuBinding((FrameLayout) rootView, mTvGirl, mTvMan);
    }
    // Thrown as a NullPointerException with the resource name appended to the decoded prefix. For
    // example, a layout lacking mTvMan yields a message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
