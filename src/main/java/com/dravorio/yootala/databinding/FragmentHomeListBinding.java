/*
 * Connects a refreshable list layout to typed fields: a RecyclerView, a SwipeRefreshLayout, and
 * two included views each wrapped in its own binding, an empty-state view and a footer loading
 * view. inflate builds R.layout.fragment_home_list and passes it to bind. bind looks up the
 * children in order and builds a nested binding as soon as each included view is found.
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
import com.dravorio.youicomponet.databinding.ListEmptyViewBinding;

import crypto.StringDecoder;

public final class FragmentHomeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListEmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView list;

  /**
   * A nested ItemFooterLoadingBinding for the loading view, built in bind from the view found
   * under loading_view.
   */
  @NonNull
  public final ItemFooterLoadingBinding loadingView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  /**
   * Private; only bind creates instances, with every field non-null.
   */
  private FragmentHomeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListEmptyViewBinding emptyView, @NonNull RecyclerView list,
      @NonNull ItemFooterLoadingBinding loadingView, @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
    this.loadingView = loadingView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, the same as calling the longer form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, so attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is overwritten before each lookup; if list and loading_view are found but refresh_view is
    // not, the break leaves id as R.id.refresh_view.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Taken as a plain View since ItemFooterLoadingBinding.bind resolves its inner views.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // A failure inside this nested bind throws from there, so the message below never covers
      // views inside the footer.
      ItemFooterLoadingBinding binding_loadingView = ItemFooterLoadingBinding.bind(loadingView);

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHomeListBinding((ConstraintLayout) rootView, binding_emptyView, list,
          binding_loadingView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the decoded prefix and the missing view's resource name, then
    // throws.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
