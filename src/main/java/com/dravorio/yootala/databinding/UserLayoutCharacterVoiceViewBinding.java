/*
 * Binds the user_layout_character_voice_view layout by holding a ShapeConstraintLayout root with
 * eight child views found by id: one ImageView, one ShapeLinearLayout, one ShapeTextView, one
 * YOBoldTextView and four TextViews. Both inflate overloads route through bind, which checks all
 * eight ids in order and only then calls the private constructor. A returned binding therefore
 * never holds a null field. Unlike the children, the root is not searched for; it is cast from the
 * view passed to bind.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class UserLayoutCharacterVoiceViewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final ShapeLinearLayout mLlAudioPlayer;

  @NonNull
  public final ShapeTextView mTvAdd;

  @NonNull
  public final TextView mTvNoVoice;

  @NonNull
  public final YOBoldTextView mTvRoleVoice;

  @NonNull
  public final TextView mTvSpokenSpeed;

  @NonNull
  public final TextView mTvTone;

  @NonNull
  public final TextView mTvVoiceDes;

  @NonNull
  public static UserLayoutCharacterVoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attach; the returned root has no
    // parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutCharacterVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below because inflating with attach set would return the parent
    // instead of this layout's root, and bind could not cast that. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_layout_character_voice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  private UserLayoutCharacterVoiceViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivVoicePlay, @NonNull ShapeLinearLayout mLlAudioPlayer,
      @NonNull ShapeTextView mTvAdd, @NonNull TextView mTvNoVoice,
      @NonNull YOBoldTextView mTvRoleVoice, @NonNull TextView mTvSpokenSpeed,
      @NonNull TextView mTvTone, @NonNull TextView mTvVoiceDes) {
    this.rootView = rootView;
    this.ivVoicePlay = ivVoicePlay;
    this.mLlAudioPlayer = mLlAudioPlayer;
    this.mTvAdd = mTvAdd;
    this.mTvNoVoice = mTvNoVoice;
    this.mTvRoleVoice = mTvRoleVoice;
    this.mTvSpokenSpeed = mTvSpokenSpeed;
    this.mTvTone = mTvTone;
    this.mTvVoiceDes = mTvVoiceDes;
  }

  @NonNull
  public static UserLayoutCharacterVoiceViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first lookup to fail decides the message. For instance, if only mTvTone is missing,
      // ivVoicePlay through mTvSpokenSpeed are found, id becomes R.id.mTvTone, and mTvVoiceDes is
      // never searched.
      id = R.id.iv_voice_play;
      ImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R.id.mLlAudioPlayer;
      ShapeLinearLayout mLlAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mLlAudioPlayer == null) {
        break missingId;
      }

      id = R.id.mTvAdd;
      ShapeTextView mTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (mTvAdd == null) {
        break missingId;
      }

      id = R.id.mTvNoVoice;
      TextView mTvNoVoice = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoVoice == null) {
        break missingId;
      }

      id = R.id.mTvRoleVoice;
      YOBoldTextView mTvRoleVoice = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleVoice == null) {
        break missingId;
      }

      id = R.id.mTvSpokenSpeed;
      TextView mTvSpokenSpeed = ViewBindings.findChildViewById(rootView, id);
      if (mTvSpokenSpeed == null) {
        break missingId;
      }

      id = R.id.mTvTone;
      TextView mTvTone = ViewBindings.findChildViewById(rootView, id);
      if (mTvTone == null) {
        break missingId;
      }

      id = R.id.mTvVoiceDes;
      TextView mTvVoiceDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvVoiceDes == null) {
        break missingId;
      }

      // The cast to ShapeConstraintLayout happens only after all eight lookups succeed, so a root
      // of another type shows up as ClassCastException, not as the missing-view exception.
      return new UserLayoutCharacterVoiceViewBinding((ShapeConstraintLayout) rootView, ivVoicePlay,
          mLlAudioPlayer, mTvAdd, mTvNoVoice, mTvRoleVoice, mTvSpokenSpeed, mTvTone, mTvVoiceDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
