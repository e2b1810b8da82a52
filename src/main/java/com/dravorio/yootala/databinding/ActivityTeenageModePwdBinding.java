/*
 * Binds the activity_teenage_mode_pwd layout: its LinearLayout root plus four required children,
 * two TextViews, a YOTitleLayout and a SplitEditText. Every instance is built through bind,
 * whether reached from inflate or called on an existing tree, and bind rejects any tree that lacks
 * one of the four ids. The fields are final and set once, so a binding always refers to the views
 * it was built with.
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

import com.dravorio.mine.view.SplitEditText;
import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.YOTitleLayout;

import crypto.StringDecoder;

public final class ActivityTeenageModePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final YOTitleLayout fsTitleLayoutBase;

  @NonNull
  public final SplitEditText teenagePwdEt;

  @NonNull
  public final TextView titleTv;

  /**
   * Each argument is already known to be non-null, because bind checks it before calling here.
   */
  private ActivityTeenageModePwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetPwdTv, @NonNull YOTitleLayout fsTitleLayoutBase,
      @NonNull SplitEditText teenagePwdEt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.forgetPwdTv = forgetPwdTv;
    this.fsTitleLayoutBase = fsTitleLayoutBase;
    this.teenagePwdEt = teenagePwdEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenageModePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params to the inflated root; the root is added to it only when
   * attachToParent is true, which then needs parent to be non-null.
   */
  @NonNull
  public static ActivityTeenageModePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teenage_mode_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenageModePwdBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in id and breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow field order: forget_pwd_tv, fs_title_layout_base, teenage_pwd_et, title_tv.
      // A layout missing both title_tv and forget_pwd_tv reports forget_pwd_tv.
      id = R.id.forget_pwd_tv;
      TextView forgetPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTv == null) {
        break missingId;
      }

      id = R.id.fs_title_layout_base;
      YOTitleLayout fsTitleLayoutBase = ViewBindings.findChildViewById(rootView, id);
      if (fsTitleLayoutBase == null) {
        break missingId;
      }

      id = R.id.teenage_pwd_et;
      SplitEditText teenagePwdEt = ViewBindings.findChildViewById(rootView, id);
      if (teenagePwdEt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityTeenageModePwdBinding((LinearLayout) rootView, forgetPwdTv,
          fsTitleLayoutBase, teenagePwdEt, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
