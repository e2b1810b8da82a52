/*
 * Binds the fragment_home_real_person layout, rooted in a ConstraintLayout, to four typed members:
 * an ImageView, a RecyclerView, a SwipeRefreshLayout and a binding for the view with id
 * empty_view. inflate creates the root and calls bind. bind checks each id in order and throws a
 * NullPointerException carrying the resource name of the first id that is missing.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class FragmentHomeRealPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOpenFilterDialog;

  /**
   * Unlike the other members, this is a nested ListEmptyViewBinding rather than a View. The view
   * it wraps is reached through emptyView.getRoot().
   */
  @NonNull
  public final ListEmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public static FragmentHomeRealPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRealPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_real_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRealPersonBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Any null breaks out of this block to the shared error path, with id still set to the
    // resource that was not found.
    missingId: {
      id = R.id.btn_open_filter_dialog;
      ImageView btnOpenFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFilterDialog == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The view found for empty_view is handed to ListEmptyViewBinding.bind. The constructor
      // stores that binding, not the raw View.
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentHomeRealPersonBinding((ConstraintLayout) rootView, btnOpenFilterDialog,
          binding_emptyView, list, refreshView);
    }
    // As an example, if the three lookups before refresh_view succeed and refresh_view fails, id
    // is R.id.refresh_view and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  private FragmentHomeRealPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnOpenFilterDialog, @NonNull ListEmptyViewBinding emptyView,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.btnOpenFilterDialog = btnOpenFilterDialog;
    this.emptyView = emptyView;
    this.list = list;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
