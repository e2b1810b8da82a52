/*
 * Binds the tab 1 layout: a SwipeRefreshLayout, a ShapeLinearLayout, a RecyclerView, and an
 * empty-state group with an image, a container and a text view. inflate creates the tree from
 * fragment_contact_friend_tab_1_layout and passes it to bind. bind resolves the six children in
 * declaration order, stops at the first one it cannot find, and reports that one's resource name
 * in a NullPointerException. A built binding holds a non-null reference for each field, so callers
 * use the fields directly after inflate or bind returns.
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
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class FragmentContactFriendTab1LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout chatSessionFriendRefreshLayout;

  @NonNull
  public final ShapeLinearLayout fsSllMessageClearAway;

  @NonNull
  public final RecyclerView homeContactFriendTabFriendRv;

  @NonNull
  public final ImageView homeSessionFriend1EmptyIv;

  @NonNull
  public final ConstraintLayout homeSessionFriend1EmptyLayout;

  @NonNull
  public final TextView homeSessionFriendEmptyTv;

  private FragmentContactFriendTab1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout chatSessionFriendRefreshLayout,
      @NonNull ShapeLinearLayout fsSllMessageClearAway,
      @NonNull RecyclerView homeContactFriendTabFriendRv,
      @NonNull ImageView homeSessionFriend1EmptyIv,
      @NonNull ConstraintLayout homeSessionFriend1EmptyLayout,
      @NonNull TextView homeSessionFriendEmptyTv) {
    this.rootView = rootView;
    this.chatSessionFriendRefreshLayout = chatSessionFriendRefreshLayout;
    this.fsSllMessageClearAway = fsSllMessageClearAway;
    this.homeContactFriendTabFriendRv = homeContactFriendTabFriendRv;
    this.homeSessionFriend1EmptyIv = homeSessionFriend1EmptyIv;
    this.homeSessionFriend1EmptyLayout = homeSessionFriend1EmptyLayout;
    this.homeSessionFriendEmptyTv = homeSessionFriendEmptyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactFriendTab1LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the view is neither given parent layout
    // params nor added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactFriendTab1LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs to cast to
    // ConstraintLayout. Adding to parent afterwards gives the same attachment, but parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_friend_tab_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactFriendTab1LayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup target, so whichever check breaks out leaves the
    // right id for the message built after this block.
    missingId: {
      id = R.id.chat_session_friend_refresh_layout;
      SwipeRefreshLayout chatSessionFriendRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSessionFriendRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fs_sll_message_clear_away;
      ShapeLinearLayout fsSllMessageClearAway = ViewBindings.findChildViewById(rootView, id);
      if (fsSllMessageClearAway == null) {
        break missingId;
      }

      id = R.id.home_contact_friend_tab_friend_rv;
      RecyclerView homeContactFriendTabFriendRv = ViewBindings.findChildViewById(rootView, id);
      if (homeContactFriendTabFriendRv == null) {
        break missingId;
      }

      id = R.id.home_session_friend_1_empty_iv;
      ImageView homeSessionFriend1EmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (homeSessionFriend1EmptyIv == null) {
        break missingId;
      }

      id = R.id.home_session_friend_1_empty_layout;
      ConstraintLayout homeSessionFriend1EmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSessionFriend1EmptyLayout == null) {
        break missingId;
      }

      // Unlike its two empty-state siblings, this id has no 1 and is the same R.id constant the
      // tab 0 binding uses. Lookups still resolve correctly because each search is limited to this
      // rootView.
      id = R.id.home_session_friend_empty_tv;
      TextView homeSessionFriendEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (homeSessionFriendEmptyTv == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned non-null. The cast requires rootView to
      // be a ConstraintLayout.
      return new FragmentContactFriendTab1LayoutBinding((ConstraintLayout) rootView,
          chatSessionFriendRefreshLayout, fsSllMessageClearAway, homeContactFriendTabFriendRv,
          homeSessionFriend1EmptyIv, homeSessionFriend1EmptyLayout, homeSessionFriendEmptyTv);
    }
    // If chat_session_friend_refresh_layout were absent, id would still hold its value and the
    // message would end with package:id/chat_session_friend_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
