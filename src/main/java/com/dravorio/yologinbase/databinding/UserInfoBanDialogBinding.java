/*
 * Holds typed references to the five required child views of R.layout.user_info_ban_dialog, whose
 * root is a LinearLayout. inflate builds the view tree and hands its root to bind. bind looks up
 * each child by id, then either returns a binding or throws, naming the first id it could not
 * find.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yologinbase.R;
import com.hjq.shape.view.ShapeTextView;

public final class UserInfoBanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView userBanAgreeBtnTv;

  @NonNull
  public final ShapeTextView userBanDisagreeBtnTv;

  @NonNull
  public final TextView userBanInfoTv;

  @NonNull
  public final TextView userBanTime;

  @NonNull
  public final TextView userBanTitleTv;

  private UserInfoBanDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView userBanAgreeBtnTv, @NonNull ShapeTextView userBanDisagreeBtnTv,
      @NonNull TextView userBanInfoTv, @NonNull TextView userBanTime,
      @NonNull TextView userBanTitleTv) {
    this.rootView = rootView;
    this.userBanAgreeBtnTv = userBanAgreeBtnTv;
    this.userBanDisagreeBtnTv = userBanDisagreeBtnTv;
    this.userBanInfoTv = userBanInfoTv;
    this.userBanTime = userBanTime;
    this.userBanTitleTv = userBanTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the returned view is always the layout's root and
    // never parent.
    View root = inflater.inflate(R.layout.user_info_ban_dialog, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: agree button, disagree button, info text, time, title. Only the
   * first absent one is reported.
   */
  @NonNull
  public static UserInfoBanDialogBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.user_ban_agree_btn_tv;
      ShapeTextView userBanAgreeBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (userBanAgreeBtnTv == null) {
        break missingId;
      }

      id = R.id.user_ban_disagree_btn_tv;
      ShapeTextView userBanDisagreeBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (userBanDisagreeBtnTv == null) {
        break missingId;
      }

      id = R.id.user_ban_info_tv;
      TextView userBanInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (userBanInfoTv == null) {
        break missingId;
      }

      id = R.id.user_ban_time;
      TextView userBanTime = ViewBindings.findChildViewById(rootView, id);
      if (userBanTime == null) {
        break missingId;
      }

      id = R.id.user_ban_title_tv;
      TextView userBanTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userBanTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type throws
      // ClassCastException rather than the missing-view exception.
      return new UserInfoBanDialogBinding((LinearLayout) rootView, userBanAgreeBtnTv,
          userBanDisagreeBtnTv, userBanInfoTv, userBanTime, userBanTitleTv);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
