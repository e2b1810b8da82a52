/*
 * Binds the moments_fm_all_topic layout, whose root is itself the RecyclerView, so bind does no
 * child lookups. It checks the root for null, casts it once and stores the same object as both
 * rootView and fmAllTopicContentRv.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class MomentsFmAllTopicBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fmAllTopicContentRv;

  private MomentsFmAllTopicBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fmAllTopicContentRv) {
    this.rootView = rootView;
    this.fmAllTopicContentRv = fmAllTopicContentRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsFmAllTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsFmAllTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moments_fm_all_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsFmAllTopicBinding bind(@NonNull View rootView) {
    // A null root throws here with the decoded message alone; unlike the other bindings, no
    // resource name is added.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // The single view is the root, so it is cast rather than looked up. A root that is not a
    // RecyclerView throws ClassCastException.
    RecyclerView fmAllTopicContentRv = (RecyclerView) rootView;

    return new MomentsFmAllTopicBinding((RecyclerView) rootView, fmAllTopicContentRv);
  }
}
