/*
 * View binding of call_fragment_video_call_ai, the AI voice call screen (no binding class came with
 * the app; this one is written the way the generated ones are).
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
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances come only from bind, because the constructor is private, and bind builds one only
 * after every view has been found, so each public field holds a view of the inflated layout.
 */
public final class CallFragmentVideoCallAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout chatCallBottomFuncCl;
  @NonNull
  public final FrameLayout chatCallGiftsContainerFl;
  @NonNull
  public final FrameLayout chatCallGiftsEffectFl;
  @NonNull
  public final ImageView chatCallGiftsIv;
  @NonNull
  public final ImageView chatCallHangupIv;
  @NonNull
  public final TextView chatCallInfoDurationTv;
  @NonNull
  public final YOSafetySimpleDraweeView chatCallRemoteCoverIv;
  @NonNull
  public final ImageView chatCallWaitingAnswerIv;
  @NonNull
  public final ConstraintLayout chatCallWaitingFuncCl;
  @NonNull
  public final TextView chatCallWaitingHangupCountdownTv;
  @NonNull
  public final ImageView chatCallWaitingHangupIv;
  @NonNull
  public final TextView chatCallingHangupCountdownTv;
  @NonNull
  public final ImageView mIvChaneRealPerson;
  @NonNull
  public final SVGAImageView mSivAudioCalling;
  @NonNull
  public final TextView mTvAiName;

  /**
   * bind passes the views positionally in this order. Several parameters share a type (ImageView,
   * TextView, ConstraintLayout), so a swapped argument would still compile and bind the wrong
   * view.
   */
  private CallFragmentVideoCallAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatCallBottomFuncCl,
      @NonNull FrameLayout chatCallGiftsContainerFl,
      @NonNull FrameLayout chatCallGiftsEffectFl,
      @NonNull ImageView chatCallGiftsIv,
      @NonNull ImageView chatCallHangupIv,
      @NonNull TextView chatCallInfoDurationTv,
      @NonNull YOSafetySimpleDraweeView chatCallRemoteCoverIv,
      @NonNull ImageView chatCallWaitingAnswerIv,
      @NonNull ConstraintLayout chatCallWaitingFuncCl,
      @NonNull TextView chatCallWaitingHangupCountdownTv,
      @NonNull ImageView chatCallWaitingHangupIv,
      @NonNull TextView chatCallingHangupCountdownTv,
      @NonNull ImageView mIvChaneRealPerson,
      @NonNull SVGAImageView mSivAudioCalling,
      @NonNull TextView mTvAiName) {
    this.rootView = rootView;
    this.chatCallBottomFuncCl = chatCallBottomFuncCl;
    this.chatCallGiftsContainerFl = chatCallGiftsContainerFl;
    this.chatCallGiftsEffectFl = chatCallGiftsEffectFl;
    this.chatCallGiftsIv = chatCallGiftsIv;
    this.chatCallHangupIv = chatCallHangupIv;
    this.chatCallInfoDurationTv = chatCallInfoDurationTv;
    this.chatCallRemoteCoverIv = chatCallRemoteCoverIv;
    this.chatCallWaitingAnswerIv = chatCallWaitingAnswerIv;
    this.chatCallWaitingFuncCl = chatCallWaitingFuncCl;
    this.chatCallWaitingHangupCountdownTv = chatCallWaitingHangupCountdownTv;
    this.chatCallWaitingHangupIv = chatCallWaitingHangupIv;
    this.chatCallingHangupCountdownTv = chatCallingHangupCountdownTv;
    this.mIvChaneRealPerson = mIvChaneRealPerson;
    this.mSivAudioCalling = mSivAudioCalling;
    this.mTvAiName = mTvAiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Because the parent is null here, the root's own layout_ attributes from the XML have no parent
   * to be resolved against.
   */
  @NonNull
  public static CallFragmentVideoCallAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallFragmentVideoCallAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. Inflating with attach set
    // to true would return the parent instead of the layout, and bind needs the layout itself as
    // its root.
    View root = inflater.inflate(R.layout.call_fragment_video_call_ai, parent, false);
    // attachToParent may only be true when parent is non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallFragmentVideoCallAiBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup in progress, so that after a break out of the block it names
    // the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error below. The return at the
    // end of the block is reached only when all fifteen child views are found.
    missingId: {
      id = R.id.chat_call_bottom_func_cl;
      // findChildViewById searches the root's descendants. The result is cast to the declared
      // variable type, so a view of another class under this id fails with a ClassCastException
      // rather than the missing-view error.
      ConstraintLayout chatCallBottomFuncCl = ViewBindings.findChildViewById(rootView, id);
      if (chatCallBottomFuncCl == null) {
        break missingId;
      }

      id = R.id.chat_call_gifts_container_fl;
      FrameLayout chatCallGiftsContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (chatCallGiftsContainerFl == null) {
        break missingId;
      }

      id = R.id.chat_call_gifts_effect_fl;
      FrameLayout chatCallGiftsEffectFl = ViewBindings.findChildViewById(rootView, id);
      if (chatCallGiftsEffectFl == null) {
        break missingId;
      }

      id = R.id.chat_call_gifts_iv;
      ImageView chatCallGiftsIv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallGiftsIv == null) {
        break missingId;
      }

      id = R.id.chat_call_hangup_iv;
      ImageView chatCallHangupIv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallHangupIv == null) {
        break missingId;
      }

      id = R.id.chat_call_info_duration_tv;
      TextView chatCallInfoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallInfoDurationTv == null) {
        break missingId;
      }

      id = R.id.chat_call_remote_cover_iv;
      YOSafetySimpleDraweeView chatCallRemoteCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallRemoteCoverIv == null) {
        break missingId;
      }

      id = R.id.chat_call_waiting_answer_iv;
      ImageView chatCallWaitingAnswerIv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallWaitingAnswerIv == null) {
        break missingId;
      }

      id = R.id.chat_call_waiting_func_cl;
      ConstraintLayout chatCallWaitingFuncCl = ViewBindings.findChildViewById(rootView, id);
      if (chatCallWaitingFuncCl == null) {
        break missingId;
      }

      id = R.id.chat_call_waiting_hangup_countdown_tv;
      TextView chatCallWaitingHangupCountdownTv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallWaitingHangupCountdownTv == null) {
        break missingId;
      }

      id = R.id.chat_call_waiting_hangup_iv;
      ImageView chatCallWaitingHangupIv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallWaitingHangupIv == null) {
        break missingId;
      }

      id = R.id.chat_calling_hangup_countdown_tv;
      TextView chatCallingHangupCountdownTv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallingHangupCountdownTv == null) {
        break missingId;
      }

      id = R.id.mIvChaneRealPerson;
      ImageView mIvChaneRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (mIvChaneRealPerson == null) {
        break missingId;
      }

      id = R.id.mSivAudioCalling;
      SVGAImageView mSivAudioCalling = ViewBindings.findChildViewById(rootView, id);
      if (mSivAudioCalling == null) {
        break missingId;
      }

      id = R.id.mTvAiName;
      TextView mTvAiName = ViewBindings.findChildViewById(rootView, id);
      if (mTvAiName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; if it is not, this cast throws.
      return new CallFragmentVideoCallAiBinding((ConstraintLayout) rootView, chatCallBottomFuncCl, chatCallGiftsContainerFl, chatCallGiftsEffectFl, chatCallGiftsIv, chatCallHangupIv, chatCallInfoDurationTv, chatCallRemoteCoverIv, chatCallWaitingAnswerIv, chatCallWaitingFuncCl, chatCallWaitingHangupCountdownTv, chatCallWaitingHangupIv, chatCallingHangupCountdownTv, mIvChaneRealPerson, mSivAudioCalling, mTvAiName);
    }
    // getResourceName gives the id in package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/chat_call_hangup_iv".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view fails at bind time, so callers never get a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
