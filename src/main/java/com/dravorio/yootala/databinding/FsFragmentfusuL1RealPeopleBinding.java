/*
 * Wraps the fs_fragmentfusu_l1_real_people layout: a ConstraintLayout root with an included
 * empty-state layout, two RecyclerViews, a SwipeRefreshLayout and a YOTitleLayout. bind finds the
 * five children by id in order. The included view is wrapped in its own FsListEmptyLayoutBinding,
 * so that field exposes the nested binding rather than a plain View. The binding is created only
 * when every lookup succeeds.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.databinding.FsListEmptyLayoutBinding;
import com.dravorio.youicomponet.view.YOTitleLayout;

import crypto.StringDecoder;

public final class FsFragmentfusuL1RealPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FsListEmptyLayoutBinding fusuEmptyView;

  @NonNull
  public final RecyclerView fusuOnlineLmRvList;

  @NonNull
  public final SwipeRefreshLayout fusuRefreshView;

  @NonNull
  public final RecyclerView lmxqRealPeopleAreaFitlerRv;

  @NonNull
  public final YOTitleLayout lmxqRealPeopleTitleLayout;

  @NonNull
  public static FsFragmentfusuL1RealPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsFragmentfusuL1RealPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself is told never to attach. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.fs_fragmentfusu_l1_real_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FsFragmentfusuL1RealPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FsListEmptyLayoutBinding fusuEmptyView,
      @NonNull RecyclerView fusuOnlineLmRvList, @NonNull SwipeRefreshLayout fusuRefreshView,
      @NonNull RecyclerView lmxqRealPeopleAreaFitlerRv,
      @NonNull YOTitleLayout lmxqRealPeopleTitleLayout) {
    this.rootView = rootView;
    this.fusuEmptyView = fusuEmptyView;
    this.fusuOnlineLmRvList = fusuOnlineLmRvList;
    this.fusuRefreshView = fusuRefreshView;
    this.lmxqRealPeopleAreaFitlerRv = lmxqRealPeopleAreaFitlerRv;
    this.lmxqRealPeopleTitleLayout = lmxqRealPeopleTitleLayout;
  }

  @NonNull
  public static FsFragmentfusuL1RealPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fusu_empty_view;
      // The included layout is fetched as a plain View because its fields live in the nested
      // binding built next.
      View fusuEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fusuEmptyView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // from here before the four later ids are checked.
      FsListEmptyLayoutBinding binding_fusuEmptyView = FsListEmptyLayoutBinding.bind(fusuEmptyView);

      // id is overwritten before each lookup so that, on a break, it names the first view not
      // found. For example, a layout with the empty view and both lists but no refresh view
      // reports fusu_refresh_view.
      id = R.id.fusu_online_lm_rv_list;
      RecyclerView fusuOnlineLmRvList = ViewBindings.findChildViewById(rootView, id);
      if (fusuOnlineLmRvList == null) {
        break missingId;
      }

      id = R.id.fusu_refresh_view;
      SwipeRefreshLayout fusuRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (fusuRefreshView == null) {
        break missingId;
      }

      id = R.id.lmxq_real_people_area_fitler_rv;
      RecyclerView lmxqRealPeopleAreaFitlerRv = ViewBindings.findChildViewById(rootView, id);
      if (lmxqRealPeopleAreaFitlerRv == null) {
        break missingId;
      }

      id = R.id.lmxq_real_people_title_layout;
      YOTitleLayout lmxqRealPeopleTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (lmxqRealPeopleTitleLayout == null) {
        break missingId;
      }

      // The root cast is done last, so a non-ConstraintLayout root throws ClassCastException only
      // after every child was found.
      return new FsFragmentfusuL1RealPeopleBinding((ConstraintLayout) rootView,
          binding_fusuEmptyView, fusuOnlineLmRvList, fusuRefreshView, lmxqRealPeopleAreaFitlerRv,
          lmxqRealPeopleTitleLayout);
    }
    // Reached only through a break; the resource name of the missing id is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
