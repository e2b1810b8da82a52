/*
 * Binds dialog_real_match_btn, rooted in a FrameLayout. It exposes a close ImageView, a
 * ConstraintLayout named parentView, the rl_match_video and rl_match_voice RelativeLayouts, and
 * the tv_video_gold and tv_voice_gold TextViews. bind checks all six children by id before
 * constructing, so every public field is non-null once an instance exists. Both inflate overloads
 * end in bind, and a caller that already has the inflated root can call bind itself.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class DialogRealMatchBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIVClose;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RelativeLayout rlMatchVideo;

  @NonNull
  public final RelativeLayout rlMatchVoice;

  @NonNull
  public final TextView tvVideoGold;

  @NonNull
  public final TextView tvVoiceGold;

  /**
   * Stores references only; no views are created or looked up here.
   */
  private DialogRealMatchBtnBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIVClose,
      @NonNull ConstraintLayout parentView, @NonNull RelativeLayout rlMatchVideo,
      @NonNull RelativeLayout rlMatchVoice, @NonNull TextView tvVideoGold,
      @NonNull TextView tvVoiceGold) {
    this.rootView = rootView;
    this.mIVClose = mIVClose;
    this.parentView = parentView;
    this.rlMatchVideo = rlMatchVideo;
    this.rlMatchVoice = rlMatchVoice;
    this.tvVideoGold = tvVideoGold;
    this.tvVoiceGold = tvVoiceGold;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealMatchBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealMatchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the inflated root itself rather than the parent,
    // which bind needs as its argument.
    View root = inflater.inflate(R.layout.dialog_real_match_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealMatchBtnBinding bind(@NonNull View rootView) {
    // The search covers the descendants of rootView. For example, if tv_video_gold is absent, the
    // first four lookups succeed, the fifth breaks out with id set to R.id.tv_video_gold, and the
    // throw reports that name.
    int id;
    missingId: {
      id = R.id.mIVClose;
      ImageView mIVClose = ViewBindings.findChildViewById(rootView, id);
      if (mIVClose == null) {
        break missingId;
      }

      id = R.id.parent_view;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.rl_match_video;
      RelativeLayout rlMatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchVideo == null) {
        break missingId;
      }

      id = R.id.rl_match_voice;
      RelativeLayout rlMatchVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchVoice == null) {
        break missingId;
      }

      id = R.id.tv_video_gold;
      TextView tvVideoGold = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGold == null) {
        break missingId;
      }

      id = R.id.tv_voice_gold;
      TextView tvVoiceGold = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceGold == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a FrameLayout.
      return new DialogRealMatchBtnBinding((FrameLayout) rootView, mIVClose, parentView,
          rlMatchVideo, rlMatchVoice, tvVideoGold, tvVoiceGold);
    }
    // Only reached through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
