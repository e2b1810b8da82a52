/*
 * Binds the activity_coin_record layout to three typed views: a back area, a TabLayout and a
 * ScrollControlViewPager. It uses the same steps as the other binding here: inflate builds the
 * tree, bind looks up each child by id, and a missing child ends in a NullPointerException naming
 * that id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.ScrollControlViewPager;
import com.google.android.material.tabs.TabLayout;

import crypto.StringDecoder;

/**
 * Created only through bind, so backView, minePointsTl and mineWihtdrawPointsViewpager are all
 * non-null once an instance exists.
 */
public final class ActivityCoinRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backView;

  @NonNull
  public final TabLayout minePointsTl;

  @NonNull
  public final ScrollControlViewPager mineWihtdrawPointsViewpager;

  private ActivityCoinRecordBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backView,
      @NonNull TabLayout minePointsTl, @NonNull ScrollControlViewPager mineWihtdrawPointsViewpager) {
    this.rootView = rootView;
    this.backView = backView;
    this.minePointsTl = minePointsTl;
    this.mineWihtdrawPointsViewpager = mineWihtdrawPointsViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added by hand below, so the returned view
    // is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_coin_record, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinRecordBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in field order; if back_view and mine_points_tl are both absent, only
      // back_view is reported.
      id = R.id.back_view;
      RelativeLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.mine_points_tl;
      TabLayout minePointsTl = ViewBindings.findChildViewById(rootView, id);
      if (minePointsTl == null) {
        break missingId;
      }

      id = R.id.mine_wihtdraw_points_viewpager;
      ScrollControlViewPager mineWihtdrawPointsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mineWihtdrawPointsViewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityCoinRecordBinding((LinearLayout) rootView, backView, minePointsTl,
          mineWihtdrawPointsViewpager);
    }
    // Reached only after a break, when id holds the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
