/*
 * Binds the contact list layout, combining an included empty view, a notification bar with close
 * and text views, a back-to-top image, and a RecyclerView inside a SwipeRefreshLayout. The inflate
 * overloads build the tree from fragment_contact_list_layout and hand it to bind. bind resolves
 * the include first, wraps it in its own ListEmptyViewBinding, then looks up the six remaining
 * views in order. If a lookup fails, bind throws with that view's resource name. Otherwise it
 * returns a binding whose public fields are all non-null.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.databinding.ListEmptyViewBinding;
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class FragmentContactListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a nested binding, not a View. The included view's children are reached through this
   * binding's own members.
   */
  @NonNull
  public final ListEmptyViewBinding emptyView;

  @NonNull
  public final ImageView fsIvMsgHomeNotificationHintClose;

  @NonNull
  public final AppCompatTextView fsIvMsgHomeNotificationViewTv;

  @NonNull
  public final ImageView fsMsgBack2TopIv;

  @NonNull
  public final RecyclerView fsMsgRecentContactRv;

  @NonNull
  public final SwipeRefreshLayout fsMsgTabRefreshLayout;

  @NonNull
  public final ShapeLinearLayout fsMsgTopNotificationLayout;

  private FragmentContactListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListEmptyViewBinding emptyView,
      @NonNull ImageView fsIvMsgHomeNotificationHintClose,
      @NonNull AppCompatTextView fsIvMsgHomeNotificationViewTv,
      @NonNull ImageView fsMsgBack2TopIv, @NonNull RecyclerView fsMsgRecentContactRv,
      @NonNull SwipeRefreshLayout fsMsgTabRefreshLayout,
      @NonNull ShapeLinearLayout fsMsgTopNotificationLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fsIvMsgHomeNotificationHintClose = fsIvMsgHomeNotificationHintClose;
    this.fsIvMsgHomeNotificationViewTv = fsIvMsgHomeNotificationViewTv;
    this.fsMsgBack2TopIv = fsMsgBack2TopIv;
    this.fsMsgRecentContactRv = fsMsgRecentContactRv;
    this.fsMsgTabRefreshLayout = fsMsgTabRefreshLayout;
    this.fsMsgTopNotificationLayout = fsMsgTopNotificationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout params are left for whoever adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_contact_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id is written before each search, so breaking out keeps the id of the first missing
    // view, and later lookups are skipped.
    missingId: {
      id = R.id.empty_view;
      // The include is looked up as a plain View because only its id matters at this level.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The included view is wrapped before the remaining ids are checked. emptyView therefore
      // exposes ListEmptyViewBinding's members rather than the raw view.
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      id = R.id.fs_iv_msg_home_notification_hint_close;
      ImageView fsIvMsgHomeNotificationHintClose = ViewBindings.findChildViewById(rootView, id);
      if (fsIvMsgHomeNotificationHintClose == null) {
        break missingId;
      }

      id = R.id.fs_iv_msg_home_notification_view_tv;
      AppCompatTextView fsIvMsgHomeNotificationViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fsIvMsgHomeNotificationViewTv == null) {
        break missingId;
      }

      id = R.id.fs_msg_back_2_top_iv;
      ImageView fsMsgBack2TopIv = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgBack2TopIv == null) {
        break missingId;
      }

      id = R.id.fs_msg_recent_contact_rv;
      RecyclerView fsMsgRecentContactRv = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgRecentContactRv == null) {
        break missingId;
      }

      id = R.id.fs_msg_tab_refresh_layout;
      SwipeRefreshLayout fsMsgTabRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgTabRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fs_msg_top_notification_layout;
      ShapeLinearLayout fsMsgTopNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgTopNotificationLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws. Every argument here has passed
      // its null check.
      return new FragmentContactListLayoutBinding((ConstraintLayout) rootView, binding_emptyView,
          fsIvMsgHomeNotificationHintClose, fsIvMsgHomeNotificationViewTv, fsMsgBack2TopIv,
          fsMsgRecentContactRv, fsMsgTabRefreshLayout, fsMsgTopNotificationLayout);
    }
    // If fs_msg_back_2_top_iv were missing, the message would end with
    // package:id/fs_msg_back_2_top_iv, naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
