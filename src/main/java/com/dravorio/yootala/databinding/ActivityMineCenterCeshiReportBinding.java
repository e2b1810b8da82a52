/*
 * Binds the views of the activity_mine_center_ceshi_report layout, whose root is a
 * ConstraintLayout, into one object so callers reach each child through a typed field instead of
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each of seven required children under that root, wraps the empty-state include in its own
 * binding, and builds the instance through the private constructor. A missing child stops binding
 * with a NullPointerException naming that child's resource, so an instance never holds a null
 * field.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.databinding.ListEmptyViewBinding;
import com.dravorio.youicomponet.view.YOTitleLayout;
import com.hjq.shape.view.ShapeView;

import crypto.StringDecoder;

public final class ActivityMineCenterCeshiReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for the included layout rather than a plain View, so that layout's
   * own children are reached through it.
   */
  @NonNull
  public final ListEmptyViewBinding emptyView;

  @NonNull
  public final YOTitleLayout fsTitleLayoutBase;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final AppCompatImageView ivHeaderBg;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvCsreportList;

  @NonNull
  public final ShapeView svBg;

  /**
   * Only bind calls this, after every child has been found, so each argument is non-null here.
   */
  private ActivityMineCenterCeshiReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListEmptyViewBinding emptyView, @NonNull YOTitleLayout fsTitleLayoutBase,
      @NonNull AppCompatImageView headerIcon, @NonNull AppCompatImageView ivHeaderBg,
      @NonNull SwipeRefreshLayout refreshView, @NonNull RecyclerView rvCsreportList,
      @NonNull ShapeView svBg) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fsTitleLayoutBase = fsTitleLayoutBase;
    this.headerIcon = headerIcon;
    this.ivHeaderBg = ivHeaderBg;
    this.refreshView = refreshView;
    this.rvCsreportList = rvCsreportList;
    this.svBg = svBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityMineCenterCeshiReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCenterCeshiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, while attaching is left to the explicit
    // addView below. That call dereferences parent, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_center_ceshi_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss, so when several ids are absent the
   * exception names the earliest one in this sequence.
   */
  @NonNull
  public static ActivityMineCenterCeshiReportBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.empty_view;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The view carrying the id empty_view is the root that ListEmptyViewBinding binds from, so
      // its own children must sit under it.
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      id = R.id.fs_title_layout_base;
      YOTitleLayout fsTitleLayoutBase = (YOTitleLayout) ViewBindings.findChildViewById(rootView, id);
      if (fsTitleLayoutBase == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      AppCompatImageView headerIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.ivHeaderBg;
      AppCompatImageView ivHeaderBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rvCsreportList;
      RecyclerView rvCsreportList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCsreportList == null) {
        break missingId;
      }

      id = R.id.svBg;
      ShapeView svBg = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (svBg == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityMineCenterCeshiReportBinding((ConstraintLayout) rootView, binding_emptyView,
          fsTitleLayoutBase, headerIcon, ivHeaderBg, refreshView, rvCsreportList, svBg);
    }
    // Example: if empty_view and fs_title_layout_base are found but headerIcon is not, id still
    // holds R.id.headerIcon. getResourceName then gives a name of the form package:id/headerIcon
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
