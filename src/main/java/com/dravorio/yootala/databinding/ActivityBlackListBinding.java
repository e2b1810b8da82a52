/*
 * Gives typed access to the activity_black_list layout: a LinearLayout root holding an empty-state
 * view, a SwipeRefreshLayout and the rv_black_list RecyclerView. Inflation always passes through
 * bind. bind wraps the empty-state view in a nested ListEmptyViewBinding, then checks the
 * remaining two ids in order, and constructs the binding only if all three were found.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.databinding.ListEmptyViewBinding;

import crypto.StringDecoder;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a ListEmptyViewBinding built from the empty_view subtree rather than the View, so that
   * layout's children are reachable through it.
   */
  @NonNull
  public final ListEmptyViewBinding emptyView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvBlackList;

  private ActivityBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyViewBinding emptyView, @NonNull SwipeRefreshLayout refreshView,
      @NonNull RecyclerView rvBlackList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshView = refreshView;
    this.rvBlackList = rvBlackList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because with attach true LayoutInflater would return the parent, not the
    // root that bind has to cast.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    // When attaching, parent has to be non-null; a null parent throws NullPointerException in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its id.
    int id;
    // A break exits this block with id holding the first lookup that returned null.
    missingId: {
      id = R.id.empty_view;
      // The empty-state view is located as a plain View and then passed to
      // ListEmptyViewBinding.bind, before refresh_view and rv_black_list are searched.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_black_list;
      RecyclerView rvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (rvBlackList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException instead of
      // reaching the missing-id path.
      return new ActivityBlackListBinding((LinearLayout) rootView, binding_emptyView, refreshView,
          rvBlackList);
    }
    // getResourceName yields the package:type/entry form of the missing id, which ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") + missingId);
  }
}
