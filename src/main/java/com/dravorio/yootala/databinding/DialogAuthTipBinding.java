/*
 * Holds the LinearLayout root of dialog_auth_tip together with thirteen descendant views: cancel
 * and confirm buttons, title and content texts, the ll_rule container, and four
 * image-plus-status-text pairs for name, person, rule and video. Both inflate overloads inflate
 * the layout detached, optionally add it to the given parent, then call bind; bind is also the
 * entry point for a view inflated elsewhere. It resolves all thirteen ids before constructing
 * anything, so a binding exists only with every field non-null.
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

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

/**
 * Field order matches bind's lookup order and the constructor's parameter order. Adding a view
 * means extending all three, since the constructor is called positionally with fourteen arguments.
 */
public final class DialogAuthTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ImageView ivAuthName;

  @NonNull
  public final ImageView ivAuthPerson;

  @NonNull
  public final ImageView ivAuthRule;

  @NonNull
  public final ImageView ivAuthVideo;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final TextView tvAuthNameStatus;

  @NonNull
  public final TextView tvAuthPersonStatus;

  @NonNull
  public final TextView tvAuthRuleStatus;

  @NonNull
  public final TextView tvAuthVideoStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static DialogAuthTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater generates no layout params for the root's XML layout
    // attributes, because there is no parent to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Attaching is done by addView
    // below, so that the inflated LinearLayout, not parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_auth_tip, parent, false);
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

  private DialogAuthTipBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnCancel,
      @NonNull ShapeTextView btnConfirm, @NonNull ImageView ivAuthName,
      @NonNull ImageView ivAuthPerson, @NonNull ImageView ivAuthRule,
      @NonNull ImageView ivAuthVideo, @NonNull LinearLayout llRule,
      @NonNull TextView tvAuthNameStatus, @NonNull TextView tvAuthPersonStatus,
      @NonNull TextView tvAuthRuleStatus, @NonNull TextView tvAuthVideoStatus,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivAuthName = ivAuthName;
    this.ivAuthPerson = ivAuthPerson;
    this.ivAuthRule = ivAuthRule;
    this.ivAuthVideo = ivAuthVideo;
    this.llRule = llRule;
    this.tvAuthNameStatus = tvAuthNameStatus;
    this.tvAuthPersonStatus = tvAuthPersonStatus;
    this.tvAuthRuleStatus = tvAuthRuleStatus;
    this.tvAuthVideoStatus = tvAuthVideoStatus;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAuthTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // After a break, id still holds the one whose lookup returned null. For example, with
    // btn_cancel and btn_confirm present but ivAuthName missing, the block stops at the third
    // lookup and the exception names ivAuthName; ivAuthPerson and later ids are never checked.
    missingId: {
      id = R.id.btn_cancel;
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivAuthName;
      ImageView ivAuthName = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthName == null) {
        break missingId;
      }

      id = R.id.ivAuthPerson;
      ImageView ivAuthPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthPerson == null) {
        break missingId;
      }

      id = R.id.ivAuthRule;
      ImageView ivAuthRule = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthRule == null) {
        break missingId;
      }

      id = R.id.ivAuthVideo;
      ImageView ivAuthVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthVideo == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.tvAuthNameStatus;
      TextView tvAuthNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthNameStatus == null) {
        break missingId;
      }

      id = R.id.tvAuthPersonStatus;
      TextView tvAuthPersonStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthPersonStatus == null) {
        break missingId;
      }

      id = R.id.tvAuthRuleStatus;
      TextView tvAuthRuleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthRuleStatus == null) {
        break missingId;
      }

      id = R.id.tvAuthVideoStatus;
      TextView tvAuthVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthVideoStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Called only when all thirteen lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogAuthTipBinding((LinearLayout) rootView, btnCancel, btnConfirm, ivAuthName,
          ivAuthPerson, ivAuthRule, ivAuthVideo, llRule, tvAuthNameStatus, tvAuthPersonStatus,
          tvAuthRuleStatus, tvAuthVideoStatus, tvContent, tvTitle);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to the
    // StringDecoder result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
