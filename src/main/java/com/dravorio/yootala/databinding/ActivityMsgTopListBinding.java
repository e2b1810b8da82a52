/*
 * Holds direct references to the views of the activity_msg_top_list layout under a
 * ConstraintLayout root. Either inflate form builds the view tree and hands it to bind. bind
 * resolves the recycler view, the included empty-state layout and the title layout by id, in that
 * order, and throws a NullPointerException naming the first id it cannot find. A returned instance
 * therefore has every field set and never changes afterward.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.databinding.ListEmptyViewBinding;
import com.dravorio.youicomponet.view.YOTitleLayout;

import crypto.StringDecoder;

public final class ActivityMsgTopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatListView;

  @NonNull
  public final ListEmptyViewBinding emptyView;

  @NonNull
  public final YOTitleLayout fsTitleLayoutBase;

  @NonNull
  public static ActivityMsgTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // the view bind must search; attaching is then done by hand below, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_msg_top_list, parent, false);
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

  private ActivityMsgTopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatListView, @NonNull ListEmptyViewBinding emptyView,
      @NonNull YOTitleLayout fsTitleLayoutBase) {
    this.rootView = rootView;
    this.chatListView = chatListView;
    this.emptyView = emptyView;
    this.fsTitleLayoutBase = fsTitleLayoutBase;
  }

  @NonNull
  public static ActivityMsgTopListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves id holding the one lookup that failed, which
    // the error path below reports.
    missingId: {
      id = R.id.chatListView;
      RecyclerView chatListView = ViewBindings.findChildViewById(rootView, id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding, and that bind runs its own lookups at
      // this point, before the title layout is searched.
      ListEmptyViewBinding emptyBinding = ListEmptyViewBinding.bind(emptyView);

      id = R.id.fs_title_layout_base;
      YOTitleLayout fsTitleLayoutBase = ViewBindings.findChildViewById(rootView, id);
      if (fsTitleLayoutBase == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMsgTopListBinding((ConstraintLayout) rootView, chatListView,
          emptyBinding, fsTitleLayoutBase);
    }
    // Turns the numeric id into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
