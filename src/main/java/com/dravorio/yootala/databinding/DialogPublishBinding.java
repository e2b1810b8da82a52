/*
 * Binds dialog_publish, a ConstraintLayout root holding three ImageViews and two LinearLayouts, to
 * public final fields. Construction goes only through bind, which resolves iv_create_character,
 * iv_post_a_moment, iv_publish_close, ll_creation and ll_post in that order. It stops at the first
 * one that is absent and throws with its resource name. The inflate overloads build the tree first
 * and then call bind, so callers that hold an existing root can call bind directly.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class DialogPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCreateCharacter;

  @NonNull
  public final ImageView ivPostAMoment;

  @NonNull
  public final ImageView ivPublishClose;

  @NonNull
  public final LinearLayout llCreation;

  @NonNull
  public final LinearLayout llPost;

  /**
   * Every argument here has already been checked non-null in bind.
   */
  private DialogPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCreateCharacter, @NonNull ImageView ivPostAMoment,
      @NonNull ImageView ivPublishClose, @NonNull LinearLayout llCreation,
      @NonNull LinearLayout llPost) {
    this.rootView = rootView;
    this.ivCreateCharacter = ivCreateCharacter;
    this.ivPostAMoment = ivPostAMoment;
    this.ivPublishClose = ivPublishClose;
    this.llCreation = llCreation;
    this.llPost = llPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, and adding the view only when asked, means the inflater returns
    // the inflated root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.dialog_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so the throw after the block can name whichever of
    // the five lookups came back null.
    missingId: {
      id = R.id.iv_create_character;
      ImageView ivCreateCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateCharacter == null) {
        break missingId;
      }

      id = R.id.iv_post_a_moment;
      ImageView ivPostAMoment = ViewBindings.findChildViewById(rootView, id);
      if (ivPostAMoment == null) {
        break missingId;
      }

      id = R.id.iv_publish_close;
      ImageView ivPublishClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishClose == null) {
        break missingId;
      }

      id = R.id.ll_creation;
      LinearLayout llCreation = ViewBindings.findChildViewById(rootView, id);
      if (llCreation == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a ConstraintLayout.
      return new DialogPublishBinding((ConstraintLayout) rootView, ivCreateCharacter, ivPostAMoment,
          ivPublishClose, llCreation, llPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
