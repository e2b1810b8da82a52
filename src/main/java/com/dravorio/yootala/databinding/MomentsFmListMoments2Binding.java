/*
 * Wraps the moments_fm_list_moments2 layout so callers reach its scroll-to-top image, empty-state
 * include, refresh container, list and unread-message include through typed fields instead of id
 * lookups. Either inflate overload builds the layout and hands its root to bind. bind finds each
 * child in a fixed order and then calls the private constructor. The two included views are passed
 * on to ListEmptyViewBinding.bind and MomentsHeaderMsgLayoutBinding.bind, so their own checks run
 * before this binding exists. A missing child ends the process with a NullPointerException naming
 * that child's resource.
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

public final class MomentsFmListMoments2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commScrollTopIv;

  @NonNull
  public final ListEmptyViewBinding emptyView;

  @NonNull
  public final SwipeRefreshLayout momentsMomentsListRefresh;

  @NonNull
  public final RecyclerView momentsMomentsListRv;

  @NonNull
  public final MomentsHeaderMsgLayoutBinding momentsMsgUnread;

  private MomentsFmListMoments2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commScrollTopIv, @NonNull ListEmptyViewBinding emptyView,
      @NonNull SwipeRefreshLayout momentsMomentsListRefresh,
      @NonNull RecyclerView momentsMomentsListRv,
      @NonNull MomentsHeaderMsgLayoutBinding momentsMsgUnread) {
    this.rootView = rootView;
    this.commScrollTopIv = commScrollTopIv;
    this.emptyView = emptyView;
    this.momentsMomentsListRefresh = momentsMomentsListRefresh;
    this.momentsMomentsListRv = momentsMomentsListRv;
    this.momentsMsgUnread = momentsMsgUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsFmListMoments2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsFmListMoments2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so the parent only supplies layout
    // parameters. The view is added below only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.moments_fm_list_moments2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsFmListMoments2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.comm_scroll_top_iv;
      ImageView commScrollTopIv = ViewBindings.findChildViewById(rootView, id);
      if (commScrollTopIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The include is bound at once, so a view missing inside it is reported by that binding's
      // bind before the later lookups here run.
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      id = R.id.moments_moments_list_refresh;
      SwipeRefreshLayout momentsMomentsListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (momentsMomentsListRefresh == null) {
        break missingId;
      }

      id = R.id.moments_moments_list_rv;
      RecyclerView momentsMomentsListRv = ViewBindings.findChildViewById(rootView, id);
      if (momentsMomentsListRv == null) {
        break missingId;
      }

      id = R.id.moments_msg_unread;
      View momentsMsgUnread = ViewBindings.findChildViewById(rootView, id);
      if (momentsMsgUnread == null) {
        break missingId;
      }
      MomentsHeaderMsgLayoutBinding binding_momentsMsgUnread = MomentsHeaderMsgLayoutBinding.bind(momentsMsgUnread);

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, after every lookup has succeeded.
      return new MomentsFmListMoments2Binding((ConstraintLayout) rootView, commScrollTopIv,
          binding_emptyView, momentsMomentsListRefresh, momentsMomentsListRv,
          binding_momentsMsgUnread);
    }
    // id still holds the failed lookup's id. For example, if the list is absent it is
    // R.id.moments_moments_list_rv, and getResourceName turns it into a package:type/entry name
    // that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
