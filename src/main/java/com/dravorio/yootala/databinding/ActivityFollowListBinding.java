/*
 * Holds typed references to the views of the follow-list layout: an included empty-state layout, a
 * swipe-refresh container and a recycler view, under a LinearLayout root. Both inflate overloads
 * inflate R.layout.activity_follow_list and pass the result to bind, which can also be called
 * directly on a view already inflated from that layout. bind looks up the children in a fixed
 * order and builds an instance only when all three are found.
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

public final class ActivityFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyViewBinding emptyView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvFollowList;

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and the attach is done by hand below, so parent only
    // supplies layout params; when attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityFollowListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyViewBinding emptyView, @NonNull SwipeRefreshLayout refreshView,
      @NonNull RecyclerView rvFollowList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshView = refreshView;
    this.rvFollowList = rvFollowList;
  }

  @NonNull
  public static ActivityFollowListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty view is an included layout, so it is wrapped in its own binding class instead of
      // being stored as a plain View.
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_follow_list;
      RecyclerView rvFollowList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root view of any other type fails here with
      // ClassCastException.
      return new ActivityFollowListBinding((LinearLayout) rootView, binding_emptyView, refreshView,
          rvFollowList);
    }
    // Reached only through a break, so id still holds the first child that was not found, and its
    // full resource name ends the exception message.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
