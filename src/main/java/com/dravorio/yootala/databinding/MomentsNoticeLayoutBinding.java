/*
 * Binds the moments_notice_layout screen: a ConstraintLayout root holding an empty-state view, a
 * SwipeRefreshLayout, a RecyclerView and a YOTitleLayout title bar. inflate builds the tree from
 * the layout resource and passes it to bind. bind finds each child by id in a fixed order and
 * wraps the empty-state view in its own ListEmptyViewBinding before checking the rest. A missing
 * child stops the lookups and throws with that child's resource name.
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
import com.dravorio.youicomponet.view.YOTitleLayout;

import crypto.StringDecoder;

public final class MomentsNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; callers reach the empty-state widgets through its
   * own fields and root.
   */
  @NonNull
  public final ListEmptyViewBinding emptyView;

  @NonNull
  public final SwipeRefreshLayout momentsNoticeListRefresh;

  @NonNull
  public final RecyclerView momentsNoticeListRv;

  @NonNull
  public final YOTitleLayout momentsTitleTb;

  private MomentsNoticeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListEmptyViewBinding emptyView,
      @NonNull SwipeRefreshLayout momentsNoticeListRefresh,
      @NonNull RecyclerView momentsNoticeListRv, @NonNull YOTitleLayout momentsTitleTb) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.momentsNoticeListRefresh = momentsNoticeListRefresh;
    this.momentsNoticeListRv = momentsNoticeListRv;
    this.momentsTitleTb = momentsTitleTb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params; addView attaches
    // the root only when attachToParent is true and throws NullPointerException if parent is then
    // null.
    View root = inflater.inflate(R.layout.moments_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsNoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built as soon as empty_view is found, before the remaining three
      // lookups, so its own bind runs even when a later child turns out to be missing.
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      // The refresh layout and the list are looked up as separate children of the root; the lookup
      // does not check how they are nested.
      id = R.id.moments_notice_list_refresh;
      SwipeRefreshLayout momentsNoticeListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (momentsNoticeListRefresh == null) {
        break missingId;
      }

      id = R.id.moments_notice_list_rv;
      RecyclerView momentsNoticeListRv = ViewBindings.findChildViewById(rootView, id);
      if (momentsNoticeListRv == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, id holds R.id.moments_title_tb and that is the name
      // reported.
      id = R.id.moments_title_tb;
      YOTitleLayout momentsTitleTb = ViewBindings.findChildViewById(rootView, id);
      if (momentsTitleTb == null) {
        break missingId;
      }

      // Reached only when all four children are found; the root is cast to ConstraintLayout
      // without a check, so another root type throws ClassCastException here.
      return new MomentsNoticeLayoutBinding((ConstraintLayout) rootView, binding_emptyView,
          momentsNoticeListRefresh, momentsNoticeListRv, momentsTitleTb);
    }
    // Only the first missing id is named, because the break skips every lookup after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
