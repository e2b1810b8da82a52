/*
 * Binds the feedback record list screen, where three of its five children are included layouts.
 * bind finds each include's root by id and wraps it in that layout's own binding through its bind
 * method; the refresh container and the list are stored directly. inflate uses
 * activity_feed_back_record and delegates to bind, and the root must be a ConstraintLayout. Each
 * nested bind runs as soon as its root is found, so a failure inside an included layout surfaces
 * from that nested call before later ids are checked.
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
import com.dravorio.youicomponet.databinding.BaseFsTitleLayoutBinding;
import com.dravorio.youicomponet.databinding.ListEmptyViewBinding;

import crypto.StringDecoder;

public final class ActivityFeedBackRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View. Reach its views through its own fields or its getRoot.
   */
  @NonNull
  public final ListEmptyViewBinding emptyView;

  @NonNull
  public final ItemFooterLoadingBinding loadingView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BaseFsTitleLayoutBinding titleBar;

  private ActivityFeedBackRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListEmptyViewBinding emptyView, @NonNull ItemFooterLoadingBinding loadingView,
      @NonNull SwipeRefreshLayout refreshView, @NonNull RecyclerView rvList,
      @NonNull BaseFsTitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      // Looked up as a plain View because the id names the include's root. It is handed to the
      // nested binding only after the null check.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // An exception thrown here comes from the nested layout and stops this bind before
      // loading_view is searched.
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ItemFooterLoadingBinding binding_loadingView = ItemFooterLoadingBinding.bind(loadingView);

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The title bar is checked last, so if it and an earlier view are both missing, the earlier
      // one is reported.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      BaseFsTitleLayoutBinding binding_titleBar = BaseFsTitleLayoutBinding.bind(titleBar);

      return new ActivityFeedBackRecordBinding((ConstraintLayout) rootView, binding_emptyView,
          binding_loadingView, refreshView, rvList, binding_titleBar);
    }
    // Only the ids of this layout reach this line. A failure inside a nested binding is thrown
    // from that binding's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
