/*
 * Binds the activity_creations_list layout under a LinearLayout root, exposing a refresh
 * container, a list, a count label and a nested binding for an included empty-state view. The
 * inflate methods hand the new root to bind. bind checks each id in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.databinding.ListEmptyViewBinding;

import crypto.StringDecoder;

public final class ActivityCreationsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its own fields reach the children of the included layout.
   */
  @NonNull
  public final ListEmptyViewBinding emptyView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvCreationList;

  @NonNull
  public final TextView tvCanCreationNum;

  private ActivityCreationsListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyViewBinding emptyView, @NonNull SwipeRefreshLayout refreshView,
      @NonNull RecyclerView rvCreationList, @NonNull TextView tvCanCreationNum) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshView = refreshView;
    this.rvCreationList = rvCreationList;
    this.tvCanCreationNum = tvCanCreationNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the view passed to bind is its own
    // root and not parent.
    View root = inflater.inflate(R.layout.activity_creations_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationsListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // Ids are checked in order, and the nested bind for the empty view runs between the first and
    // second lookups.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before refresh_view is looked up, so a fault inside the included layout throws from
      // ListEmptyViewBinding.bind, without reaching the checks below.
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_creation_list;
      RecyclerView rvCreationList = ViewBindings.findChildViewById(rootView, id);
      if (rvCreationList == null) {
        break missingId;
      }

      id = R.id.tv_can_creation_num;
      TextView tvCanCreationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCanCreationNum == null) {
        break missingId;
      }

      // An unchecked cast: a root of any other class throws ClassCastException.
      return new ActivityCreationsListBinding((LinearLayout) rootView, binding_emptyView,
          refreshView, rvCreationList, tvCanCreationNum);
    }
    // Names the missing id as package:type/entry in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
