/*
 * View binding of call_fragment_video_call_ai (the AI call screen), in the shape of the generated
 * bindings beside it: bind looks up each view by id and fails on a missing one.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class CallFragmentVideoCallAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatCallGiftsContainerFl;

  @NonNull
  public final FrameLayout chatCallGiftsEffectFl;

  @NonNull
  public final YOSafetySimpleDraweeView chatCallRemoteCoverIv;

  @NonNull
  public final SVGAImageView mSivAudioCalling;

  @NonNull
  public final YOBoldTextView mTvAiName;

  @NonNull
  public final TextView chatCallInfoDurationTv;

  @NonNull
  public final ImageView mIvChaneRealPerson;

  @NonNull
  public final ConstraintLayout chatCallWaitingFuncCl;

  @NonNull
  public final TextView chatCallWaitingHangupCountdownTv;

  @NonNull
  public final ImageView chatCallWaitingHangupIv;

  @NonNull
  public final ImageView chatCallWaitingAnswerIv;

  @NonNull
  public final ConstraintLayout chatCallBottomFuncCl;

  @NonNull
  public final TextView chatCallingHangupCountdownTv;

  @NonNull
  public final ImageView chatCallGiftsIv;

  @NonNull
  public final ImageView chatCallHangupIv;

  private CallFragmentVideoCallAiBinding(@NonNull ConstraintLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.chatCallGiftsContainerFl = (FrameLayout) views[0];
    this.chatCallGiftsEffectFl = (FrameLayout) views[1];
    this.chatCallRemoteCoverIv = (YOSafetySimpleDraweeView) views[2];
    this.mSivAudioCalling = (SVGAImageView) views[3];
    this.mTvAiName = (YOBoldTextView) views[4];
    this.chatCallInfoDurationTv = (TextView) views[5];
    this.mIvChaneRealPerson = (ImageView) views[6];
    this.chatCallWaitingFuncCl = (ConstraintLayout) views[7];
    this.chatCallWaitingHangupCountdownTv = (TextView) views[8];
    this.chatCallWaitingHangupIv = (ImageView) views[9];
    this.chatCallWaitingAnswerIv = (ImageView) views[10];
    this.chatCallBottomFuncCl = (ConstraintLayout) views[11];
    this.chatCallingHangupCountdownTv = (TextView) views[12];
    this.chatCallGiftsIv = (ImageView) views[13];
    this.chatCallHangupIv = (ImageView) views[14];
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallFragmentVideoCallAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallFragmentVideoCallAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_fragment_video_call_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallFragmentVideoCallAiBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.chat_call_gifts_container_fl, R.id.chat_call_gifts_effect_fl, R.id.chat_call_remote_cover_iv, R.id.mSivAudioCalling, R.id.mTvAiName, R.id.chat_call_info_duration_tv, R.id.mIvChaneRealPerson, R.id.chat_call_waiting_func_cl, R.id.chat_call_waiting_hangup_countdown_tv, R.id.chat_call_waiting_hangup_iv, R.id.chat_call_waiting_answer_iv, R.id.chat_call_bottom_func_cl, R.id.chat_calling_hangup_countdown_tv, R.id.chat_call_gifts_iv, R.id.chat_call_hangup_iv};
    View[] views = new View[ids.length];
    for (int n = 0; n < ids.length; n++) {
      views[n] = rootView.findViewById(ids[n]);
      if (views[n] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[n]));
      }
    }
    return new CallFragmentVideoCallAiBinding((ConstraintLayout) rootView, views);
  }
}
