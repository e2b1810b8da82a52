/*
 * Binds the auth_phone_activity layout, rooted in a LinearLayout, to ten typed fields. These are a
 * YOTitleLayout, an ImageView, a ShapeTextView, a SplitEditText and six TextViews. Both inflate
 * paths end in bind. bind looks up each view by id in a fixed order and either returns the holder
 * or throws naming the first id that was not found. The public final fields are how callers reach
 * the views afterwards.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.mine.view.SplitEditText;
import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.YOTitleLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

/**
 * Only bind constructs this class, so every field refers to a view that exists in the bound tree.
 */
public final class AuthPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of the ids, so fs_cb_notice_tv becomes fsCbNoticeTv and
   * tv_phone becomes tvPhone, while ids already in camel case such as tvGetCode keep their name.
   */
  @NonNull
  public final YOTitleLayout authTitleBar;

  @NonNull
  public final TextView fsCbNoticeTv;

  @NonNull
  public final ImageView mDeteteAccountProtocalRb;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final ShapeTextView tvDelAco;

  @NonNull
  public final TextView tvDestroyDay;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHidePhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final SplitEditText verifyCode;

  private AuthPhoneActivityBinding(@NonNull LinearLayout rootView, @NonNull YOTitleLayout authTitleBar,
      @NonNull TextView fsCbNoticeTv, @NonNull ImageView mDeteteAccountProtocalRb,
      @NonNull TextView tvCountTime, @NonNull ShapeTextView tvDelAco,
      @NonNull TextView tvDestroyDay, @NonNull TextView tvGetCode, @NonNull TextView tvHidePhone,
      @NonNull TextView tvPhone, @NonNull SplitEditText verifyCode) {
    this.rootView = rootView;
    this.authTitleBar = authTitleBar;
    this.fsCbNoticeTv = fsCbNoticeTv;
    this.mDeteteAccountProtocalRb = mDeteteAccountProtocalRb;
    this.tvCountTime = tvCountTime;
    this.tvDelAco = tvDelAco;
    this.tvDestroyDay = tvDestroyDay;
    this.tvGetCode = tvGetCode;
    this.tvHidePhone = tvHidePhone;
    this.tvPhone = tvPhone;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no container layout params.
   */
  @NonNull
  public static AuthPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects;
    // parent still supplies layout params. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.auth_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthPhoneActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // id holds the lookup in progress, so breaking out on a null names that view. For example, a
    // missing tvDelAco exits with id = R.id.tvDelAco, and the five lookups after it never run.
    missingId: {
      id = R.id.authTitleBar;
      YOTitleLayout authTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (authTitleBar == null) {
        break missingId;
      }

      id = R.id.fs_cb_notice_tv;
      TextView fsCbNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (fsCbNoticeTv == null) {
        break missingId;
      }

      // This lookup's id and its field name keep the same spelling, so both must change together.
      id = R.id.m_detete_account_protocal_rb;
      ImageView mDeteteAccountProtocalRb = ViewBindings.findChildViewById(rootView, id);
      if (mDeteteAccountProtocalRb == null) {
        break missingId;
      }

      id = R.id.tvCountTime;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tvDelAco;
      ShapeTextView tvDelAco = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAco == null) {
        break missingId;
      }

      id = R.id.tvDestroyDay;
      TextView tvDestroyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyDay == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvHidePhone;
      TextView tvHidePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHidePhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      SplitEditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new AuthPhoneActivityBinding((LinearLayout) rootView, authTitleBar, fsCbNoticeTv,
          mDeteteAccountProtocalRb, tvCountTime, tvDelAco, tvDestroyDay, tvGetCode, tvHidePhone,
          tvPhone, verifyCode);
    }
    // The id of the failed lookup is turned into its full resource name for the error message.
    String resourceName = rootView.getResources().getResourceName(id);
    // The thrown text is the decoded string with that resource name appended.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
