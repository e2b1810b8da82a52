/*
 * Binds the views of the chat_activity_search_info layout: a ConstraintLayout root that holds an
 * included empty-state layout, a LinearLayout, an EditText, two ImageViews, a ShapeTextView and a
 * RecyclerView. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated root to bind. Both routes end in bind, which looks up every child id and
 * hands the found views to the private constructor. A binding exists only when all seven views
 * were found, so its public fields are never null.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.databinding.ListEmptyViewBinding;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ChatActivitySearchInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListEmptyViewBinding emptyView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final ShapeTextView mTvSearch;

  @NonNull
  public final RecyclerView rvSearch;

  private ChatActivitySearchInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListEmptyViewBinding emptyView, @NonNull LinearLayout llSearch,
      @NonNull EditText mEtSearch, @NonNull ImageView mIvBack, @NonNull ImageView mIvDelete,
      @NonNull ShapeTextView mTvSearch, @NonNull RecyclerView rvSearch) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llSearch = llSearch;
    this.mEtSearch = mEtSearch;
    this.mIvBack = mIvBack;
    this.mIvDelete = mIvDelete;
    this.mTvSearch = mTvSearch;
    this.rvSearch = rvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root's layout params are generated against it, but attach is always
    // false here. Attaching is done by hand below, so that the View handed to bind is the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.chat_activity_search_info, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivitySearchInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    // id is assigned before every lookup, so after a break it still names the view that was not
    // found. For example, if both mIvBack and rv_search are absent, the search stops at mIvBack
    // and only that name is reported.
    missingId: {
      id = R.id.empty_view;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when the id is absent.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wraps the found view in the included layout's binding class, so callers reach its children
      // through emptyView.
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      EditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvDelete;
      ImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      ShapeTextView mTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ChatActivitySearchInfoBinding((ConstraintLayout) rootView, binding_emptyView,
          llSearch, mEtSearch, mIvBack, mIvDelete, mTvSearch, rvSearch);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends with the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
