/*
 * Binds item_following: a LinearLayout root holding an image view, a gender ImageView, a
 * RecyclerView, two TextViews, a ShapeTextView and a ShapeView. bind runs seven id lookups in
 * declaration order. It builds the binding only when every one succeeds. On the first failure it
 * throws a NullPointerException naming that id. The inflate overloads only create the view,
 * optionally attach it, and defer to bind, so an inflated view is always checked the same way as
 * one passed in directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import crypto.StringDecoder;

public final class ItemFollowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView ivFollow;

  @NonNull
  public final ImageView ivGender;

  /**
   * Only the reference is held. This class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvFollowedTag;

  @NonNull
  public final TextView tvFollowAge;

  @NonNull
  public final TextView tvFollowName;

  @NonNull
  public final ShapeTextView tvIsFollow;

  /**
   * A ShapeView bound like the other children. It must exist under the id view_online or bind
   * fails.
   */
  @NonNull
  public final ShapeView viewOnline;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once it
   * returns.
   */
  private ItemFollowingBinding(@NonNull LinearLayout rootView,
      @NonNull YOSafetySimpleDraweeView ivFollow, @NonNull ImageView ivGender,
      @NonNull RecyclerView rvFollowedTag, @NonNull TextView tvFollowAge,
      @NonNull TextView tvFollowName, @NonNull ShapeTextView tvIsFollow,
      @NonNull ShapeView viewOnline) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivGender = ivGender;
    this.rvFollowedTag = rvFollowedTag;
    this.tvFollowAge = tvFollowAge;
    this.tvFollowName = tvFollowName;
    this.tvIsFollow = tvIsFollow;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so layout params still come from parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the missing view.
    int id;
    // Lookups are sequential. If view_online is the only missing child, six lookups succeed first
    // and id leaves the block as R.id.view_online. If iv_gender is missing, the five later ids are
    // never searched.
    missingId: {
      id = R.id.iv_follow;
      YOSafetySimpleDraweeView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.rv_followed_tag;
      RecyclerView rvFollowedTag = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowedTag == null) {
        break missingId;
      }

      id = R.id.tv_follow_age;
      TextView tvFollowAge = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAge == null) {
        break missingId;
      }

      id = R.id.tv_follow_name;
      TextView tvFollowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowName == null) {
        break missingId;
      }

      id = R.id.tv_is_follow;
      ShapeTextView tvIsFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFollow == null) {
        break missingId;
      }

      id = R.id.view_online;
      ShapeView viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different root type throws a ClassCastException here.
      return new ItemFollowingBinding((LinearLayout) rootView, ivFollow, ivGender, rvFollowedTag,
          tvFollowAge, tvFollowName, tvIsFollow, viewOnline);
    }
    // getResourceName maps the failed int id back to package:type/entry, for example ending in
    // id/tv_follow_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
