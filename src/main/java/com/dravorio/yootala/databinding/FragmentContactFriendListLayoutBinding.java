/*
 * Binds the friend-list layout to typed references for its two shape text views and its
 * ViewPager2, all found under a ConstraintLayout root. Both inflate overloads build the view tree
 * and pass it to bind, which resolves each child by id once. Callers then read the public fields
 * instead of calling findViewById. Construction goes only through bind, and bind builds an
 * instance only after every lookup succeeds.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class FragmentContactFriendListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView fsFriendNearTv;

  @NonNull
  public final ShapeTextView fsFriendTv;

  @NonNull
  public final ViewPager2 homeFsTabFriendVp;

  private FragmentContactFriendListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView fsFriendNearTv, @NonNull ShapeTextView fsFriendTv,
      @NonNull ViewPager2 homeFsTabFriendVp) {
    this.rootView = rootView;
    this.fsFriendNearTv = fsFriendNearTv;
    this.fsFriendTv = fsFriendTv;
    this.homeFsTabFriendVp = homeFsTabFriendVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactFriendListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactFriendListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs, not
    // parent; parent still supplies layout params. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_contact_friend_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactFriendListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view; if
    // fs_friend_tv is absent, the message ends with a name like package:id/fs_friend_tv.
    missingId: {
      id = R.id.fs_friend_near_tv;
      ShapeTextView fsFriendNearTv = ViewBindings.findChildViewById(rootView, id);
      if (fsFriendNearTv == null) {
        break missingId;
      }

      id = R.id.fs_friend_tv;
      ShapeTextView fsFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (fsFriendTv == null) {
        break missingId;
      }

      id = R.id.home_fs_tab_friend_vp;
      ViewPager2 homeFsTabFriendVp = ViewBindings.findChildViewById(rootView, id);
      if (homeFsTabFriendVp == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentContactFriendListLayoutBinding((ConstraintLayout) rootView, fsFriendNearTv,
          fsFriendTv, homeFsTabFriendVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
