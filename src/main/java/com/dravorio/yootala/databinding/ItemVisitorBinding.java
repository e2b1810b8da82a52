/*
 * Binds the item_visitor layout, a LinearLayout root with six children: a chat button, an avatar,
 * a name, an online indicator, a visit time and an age-and-gender label. inflate produces the
 * tree, and bind resolves every child by id in declaration order, so the first absent one aborts
 * the whole binding with an exception naming it. The fields are final and set once in the private
 * constructor, so a binding never changes which views it points to.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

@SuppressWarnings("ALL")
public final class ItemVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnToChat;

  @NonNull
  public final YOSafetySimpleDraweeView homeItemAvatarIv;

  @NonNull
  public final TextView homeItemNameTv;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View homeItemOnlineView;

  @NonNull
  public final TextView mTvVisitorTime;

  /**
   * The lookup result is cast to the hjq shape library's ShapeTextView at assignment.
   */
  @NonNull
  public final ShapeTextView txtAgeAndGender;

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form of the three-argument overload, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemVisitorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnToChat,
      @NonNull YOSafetySimpleDraweeView homeItemAvatarIv, @NonNull TextView homeItemNameTv,
      @NonNull View homeItemOnlineView, @NonNull TextView mTvVisitorTime,
      @NonNull ShapeTextView txtAgeAndGender) {
    this.rootView = rootView;
    this.btnToChat = btnToChat;
    this.homeItemAvatarIv = homeItemAvatarIv;
    this.homeItemNameTv = homeItemNameTv;
    this.homeItemOnlineView = homeItemOnlineView;
    this.mTvVisitorTime = mTvVisitorTime;
    this.txtAgeAndGender = txtAgeAndGender;
  }

  @NonNull
  public static ItemVisitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in order; e.g. if home_item_online_view is missing, the first three succeed,
    // the break leaves id at that view's id, and the last two are skipped.
    missingId: {
      id = R.id.btn_to_chat;
      TextView btnToChat = ViewBindings.findChildViewById(rootView, id);
      if (btnToChat == null) {
        break missingId;
      }

      id = R.id.home_item_avatar_iv;
      YOSafetySimpleDraweeView homeItemAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAvatarIv == null) {
        break missingId;
      }

      id = R.id.home_item_name_tv;
      TextView homeItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemNameTv == null) {
        break missingId;
      }

      id = R.id.home_item_online_view;
      View homeItemOnlineView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemOnlineView == null) {
        break missingId;
      }

      id = R.id.mTvVisitorTime;
      TextView mTvVisitorTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvVisitorTime == null) {
        break missingId;
      }

      id = R.id.txt_age_and_gender;
      ShapeTextView txtAgeAndGender = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeAndGender == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a root of another type fails only after
      // all six lookups have passed.
      return new ItemVisitorBinding((LinearLayout) rootView, btnToChat, homeItemAvatarIv,
          homeItemNameTv, homeItemOnlineView, mTvVisitorTime, txtAgeAndGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing children surface as NullPointerException rather than as a null return, so callers
    // never receive a partly filled binding.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
