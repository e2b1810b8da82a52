/*
 * Binds the voice answer upload fragment layout, rooted at a ConstraintLayout, to an ImageView, a
 * Material CircularProgressIndicator and a TextView. Both inflate overloads end in bind, which
 * must find the three children by id in order. The first one absent stops binding, and its
 * resource name goes into a NullPointerException.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import crypto.StringDecoder;

public final class FragmentAnswerQuestionVoiceUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVoiceRecordImg;

  @NonNull
  public final CircularProgressIndicator pgVoiceTime;

  @NonNull
  public final TextView tvFsRecordTime;

  private FragmentAnswerQuestionVoiceUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVoiceRecordImg, @NonNull CircularProgressIndicator pgVoiceTime,
      @NonNull TextView tvFsRecordTime) {
    this.rootView = rootView;
    this.ivVoiceRecordImg = ivVoiceRecordImg;
    this.pgVoiceTime = pgVoiceTime;
    this.tvFsRecordTime = tvFsRecordTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerQuestionVoiceUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerQuestionVoiceUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, and leaves the
    // attach step below controlled by attachToParent alone.
    View root = inflater.inflate(R.layout.fragment_answer_question_voice_upload, parent, false);
    // A true flag with a null parent throws from addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerQuestionVoiceUploadBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivVoiceRecordImg;
      ImageView ivVoiceRecordImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceRecordImg == null) {
        break missingId;
      }

      id = R.id.pgVoiceTime;
      // The progress indicator is looked up only after ivVoiceRecordImg was found. id now holds
      // R.id.pgVoiceTime, which is what a break here reports.
      CircularProgressIndicator pgVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (pgVoiceTime == null) {
        break missingId;
      }

      id = R.id.tvFsRecordTime;
      TextView tvFsRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFsRecordTime == null) {
        break missingId;
      }

      return new FragmentAnswerQuestionVoiceUploadBinding((ConstraintLayout) rootView,
          ivVoiceRecordImg, pgVoiceTime, tvFsRecordTime);
    }
    // The id still set at the break is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
