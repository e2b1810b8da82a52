/*
 * Wraps the fragment_recharge_diamond_list layout, whose root view is itself the RecyclerView, so
 * no child lookup is needed. inflate builds the tree and bind just casts the root, which leaves
 * both fields holding the same object.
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

public final class FragmentRechargeDiamondListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView commonRechargeDiamondListRv;

  @NonNull
  public static FragmentRechargeDiamondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeDiamondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_recharge_diamond_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  private FragmentRechargeDiamondListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView commonRechargeDiamondListRv) {
    this.rootView = rootView;
    this.commonRechargeDiamondListRv = commonRechargeDiamondListRv;
  }

  @NonNull
  public static FragmentRechargeDiamondListBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // A root of any other view type throws ClassCastException here. The same reference is stored
    // as both rootView and commonRechargeDiamondListRv.
    RecyclerView commonRechargeDiamondListRv = (RecyclerView) rootView;
    return new FragmentRechargeDiamondListBinding((RecyclerView) rootView,
        commonRechargeDiamondListRv);
  }
}
