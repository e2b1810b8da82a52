/*
 * Binds the tab 0 layout: a SwipeRefreshLayout, a RecyclerView, and an empty-state
 * ConstraintLayout with its own image and text. The inflate overloads build the tree from
 * fragment_contact_friend_tab_0_layout and hand it to bind. bind looks up the five children in a
 * fixed order and builds the instance only when all five are found, so each public field is
 * non-null. Callers keep the binding, reach the views through its final fields, and use getRoot
 * for the top-level ConstraintLayout.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class FragmentContactFriendTab0LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout chatSessionInteractionRefreshLayout;

  @NonNull
  public final RecyclerView homeContactFriendTabInteractionRv;

  @NonNull
  public final ImageView homeSessionFriendEmptyIv;

  @NonNull
  public final ConstraintLayout homeSessionFriendEmptyLayout;

  @NonNull
  public final TextView homeSessionFriendEmptyTv;

  private FragmentContactFriendTab0LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout chatSessionInteractionRefreshLayout,
      @NonNull RecyclerView homeContactFriendTabInteractionRv,
      @NonNull ImageView homeSessionFriendEmptyIv,
      @NonNull ConstraintLayout homeSessionFriendEmptyLayout,
      @NonNull TextView homeSessionFriendEmptyTv) {
    this.rootView = rootView;
    this.chatSessionInteractionRefreshLayout = chatSessionInteractionRefreshLayout;
    this.homeContactFriendTabInteractionRv = homeContactFriendTabInteractionRv;
    this.homeSessionFriendEmptyIv = homeSessionFriendEmptyIv;
    this.homeSessionFriendEmptyLayout = homeSessionFriendEmptyLayout;
    this.homeSessionFriendEmptyTv = homeSessionFriendEmptyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactFriendTab0LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root gets no layout params from a parent
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactFriendTab0LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent. Attachment is
    // done by hand on the next line, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_contact_friend_tab_0_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactFriendTab0LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break keeps the id of the first view not
    // found. Views after it in this order are never looked up.
    missingId: {
      id = R.id.chat_session_interaction_refresh_layout;
      SwipeRefreshLayout chatSessionInteractionRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSessionInteractionRefreshLayout == null) {
        break missingId;
      }

      id = R.id.home_contact_friend_tab_interaction_rv;
      RecyclerView homeContactFriendTabInteractionRv = ViewBindings.findChildViewById(rootView, id);
      if (homeContactFriendTabInteractionRv == null) {
        break missingId;
      }

      id = R.id.home_session_friend_empty_iv;
      ImageView homeSessionFriendEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (homeSessionFriendEmptyIv == null) {
        break missingId;
      }

      id = R.id.home_session_friend_empty_layout;
      ConstraintLayout homeSessionFriendEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSessionFriendEmptyLayout == null) {
        break missingId;
      }

      id = R.id.home_session_friend_empty_tv;
      TextView homeSessionFriendEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (homeSessionFriendEmptyTv == null) {
        break missingId;
      }

      // Only the root is cast. The nested empty-state ConstraintLayout gets its type from the
      // lookup's generic return, while rootView must itself be a ConstraintLayout or the cast
      // fails.
      return new FragmentContactFriendTab0LayoutBinding((ConstraintLayout) rootView,
          chatSessionInteractionRefreshLayout, homeContactFriendTabInteractionRv,
          homeSessionFriendEmptyIv, homeSessionFriendEmptyLayout, homeSessionFriendEmptyTv);
    }
    // getResourceName turns the saved id into a package:type/entry string. If
    // home_session_friend_empty_iv were missing, the exception message would end with
    // package:id/home_session_friend_empty_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
