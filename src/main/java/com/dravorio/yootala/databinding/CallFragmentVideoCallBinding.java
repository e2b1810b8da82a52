/*
 * Wraps the call_fragment_video_call layout so callers reach each of its views through a typed
 * final field instead of repeated findViewById calls. The inflate overloads build the view tree
 * and pass it to bind. bind looks up every expected child by id, in field order, and builds the
 * binding only when all of them were found. If any child is missing, no binding is created: bind
 * throws a NullPointerException whose message ends with that child's resource name. Nothing here
 * is updated after construction, so one instance stays tied to one inflated tree.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yofaceunity.ui.UnityCircle2ImageView;
import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;

import crypto.StringDecoder;

public final class CallFragmentVideoCallBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which getRoot returns. bind casts it to ConstraintLayout, so the
   * layout's root element has to be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView chatCallAnchorCoverIv;

  @NonNull
  public final FrameLayout chatCallAnchorFl;

  @NonNull
  public final FrameLayout chatCallAnchorLocFl;

  @NonNull
  public final FrameLayout chatCallBeautyContainerFl;

  @NonNull
  public final TextView chatCallBeautyIv;

  @NonNull
  public final ConstraintLayout chatCallBottomFuncCl;

  @NonNull
  public final TextView chatCallCameraStateIv;

  @NonNull
  public final FrameLayout chatCallGiftsContainerFl;

  @NonNull
  public final FrameLayout chatCallGiftsEffectFl;

  @NonNull
  public final ImageView chatCallGiftsIv;

  @NonNull
  public final ImageView chatCallHangupIv;

  @NonNull
  public final UnityCircle2ImageView chatCallInfoAvatarCiv;

  @NonNull
  public final ShapeConstraintLayout chatCallInfoCl;

  @NonNull
  public final TextView chatCallInfoDurationTv;

  @NonNull
  public final ShapeTextView chatCallInfoFreeCallTv;

  @NonNull
  public final TextView chatCallInfoNicknameTv;

  @NonNull
  public final ImageView chatCallMsgIv;

  /**
   * The binding only holds this RecyclerView. bind sets no adapter or layout manager, so the
   * caller has to set both before any rows can appear.
   */
  @NonNull
  public final RecyclerView chatCallMsgRv;

  @NonNull
  public final ImageView chatCallRechargeIv;

  @NonNull
  public final YOSafetySimpleDraweeView chatCallRemoteCoverIv;

  @NonNull
  public final FrameLayout chatCallRemoteFl;

  @NonNull
  public final TextView chatCallSwitchCameraIv;

  @NonNull
  public final Space chatCallTopSp;

  @NonNull
  public final ImageView chatCallWaitingAnswerIv;

  @NonNull
  public final ConstraintLayout chatCallWaitingFuncCl;

  @NonNull
  public final TextView chatCallWaitingHangupCountdownTv;

  @NonNull
  public final ImageView chatCallWaitingHangupIv;

  @NonNull
  public final TextView chatCallWaitingTv;

  @NonNull
  public final ImageView chatCallZoomIv;

  @NonNull
  public final TextView chatCallingHangupCountdownTv;

  @NonNull
  public final UnityCircle2ImageView mIvAudioMeAvatar;

  @NonNull
  public final LinearLayout mLlFunc;

  @NonNull
  public final TextView mRemoteTvCameraOff;

  /**
   * Only looked up here. Loading and starting an SVGA animation on this view is left to the code
   * that uses the binding.
   */
  @NonNull
  public final SVGAImageView mSivAudioCalling;

  @NonNull
  public final TextView mTvCallPrice;

  @NonNull
  public final ShapeTextView mTvCallWarnTip;

  @NonNull
  public final TextView mTvCameraOff;

  @NonNull
  public final TextView mTvHandsSound;

  @NonNull
  public final TextView mTvMic;

  @NonNull
  public final ShapeTextView mTvTipFree;

  /**
   * Declared as plain View, so any view class found under this id is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View mViewAnchorBg;

  @NonNull
  public final View mViewRemoteBg;

  /**
   * Private, so the only way to get an instance is bind. Every argument is one that bind has
   * already null-checked. The parameter order must match the argument order in bind's return
   * statement, because most neighbouring parameters share a type and a swap would still compile.
   */
  private CallFragmentVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView chatCallAnchorCoverIv, @NonNull FrameLayout chatCallAnchorFl,
      @NonNull FrameLayout chatCallAnchorLocFl, @NonNull FrameLayout chatCallBeautyContainerFl,
      @NonNull TextView chatCallBeautyIv, @NonNull ConstraintLayout chatCallBottomFuncCl,
      @NonNull TextView chatCallCameraStateIv, @NonNull FrameLayout chatCallGiftsContainerFl,
      @NonNull FrameLayout chatCallGiftsEffectFl, @NonNull ImageView chatCallGiftsIv,
      @NonNull ImageView chatCallHangupIv, @NonNull UnityCircle2ImageView chatCallInfoAvatarCiv,
      @NonNull ShapeConstraintLayout chatCallInfoCl, @NonNull TextView chatCallInfoDurationTv,
      @NonNull ShapeTextView chatCallInfoFreeCallTv, @NonNull TextView chatCallInfoNicknameTv,
      @NonNull ImageView chatCallMsgIv, @NonNull RecyclerView chatCallMsgRv,
      @NonNull ImageView chatCallRechargeIv, @NonNull YOSafetySimpleDraweeView chatCallRemoteCoverIv,
      @NonNull FrameLayout chatCallRemoteFl, @NonNull TextView chatCallSwitchCameraIv,
      @NonNull Space chatCallTopSp, @NonNull ImageView chatCallWaitingAnswerIv,
      @NonNull ConstraintLayout chatCallWaitingFuncCl,
      @NonNull TextView chatCallWaitingHangupCountdownTv,
      @NonNull ImageView chatCallWaitingHangupIv, @NonNull TextView chatCallWaitingTv,
      @NonNull ImageView chatCallZoomIv, @NonNull TextView chatCallingHangupCountdownTv,
      @NonNull UnityCircle2ImageView mIvAudioMeAvatar, @NonNull LinearLayout mLlFunc,
      @NonNull TextView mRemoteTvCameraOff, @NonNull SVGAImageView mSivAudioCalling,
      @NonNull TextView mTvCallPrice, @NonNull ShapeTextView mTvCallWarnTip,
      @NonNull TextView mTvCameraOff, @NonNull TextView mTvHandsSound, @NonNull TextView mTvMic,
      @NonNull ShapeTextView mTvTipFree, @NonNull View mViewAnchorBg, @NonNull View mViewRemoteBg) {
    // Plain field assignments in declaration order. A new view needs a field, a parameter, an
    // assignment here, a lookup in bind and an argument in the constructor call, all kept
    // consistent.
    this.rootView = rootView;
    this.chatCallAnchorCoverIv = chatCallAnchorCoverIv;
    this.chatCallAnchorFl = chatCallAnchorFl;
    this.chatCallAnchorLocFl = chatCallAnchorLocFl;
    this.chatCallBeautyContainerFl = chatCallBeautyContainerFl;
    this.chatCallBeautyIv = chatCallBeautyIv;
    this.chatCallBottomFuncCl = chatCallBottomFuncCl;
    this.chatCallCameraStateIv = chatCallCameraStateIv;
    this.chatCallGiftsContainerFl = chatCallGiftsContainerFl;
    this.chatCallGiftsEffectFl = chatCallGiftsEffectFl;
    this.chatCallGiftsIv = chatCallGiftsIv;
    this.chatCallHangupIv = chatCallHangupIv;
    this.chatCallInfoAvatarCiv = chatCallInfoAvatarCiv;
    this.chatCallInfoCl = chatCallInfoCl;
    this.chatCallInfoDurationTv = chatCallInfoDurationTv;
    this.chatCallInfoFreeCallTv = chatCallInfoFreeCallTv;
    this.chatCallInfoNicknameTv = chatCallInfoNicknameTv;
    this.chatCallMsgIv = chatCallMsgIv;
    this.chatCallMsgRv = chatCallMsgRv;
    this.chatCallRechargeIv = chatCallRechargeIv;
    this.chatCallRemoteCoverIv = chatCallRemoteCoverIv;
    this.chatCallRemoteFl = chatCallRemoteFl;
    this.chatCallSwitchCameraIv = chatCallSwitchCameraIv;
    this.chatCallTopSp = chatCallTopSp;
    this.chatCallWaitingAnswerIv = chatCallWaitingAnswerIv;
    this.chatCallWaitingFuncCl = chatCallWaitingFuncCl;
    this.chatCallWaitingHangupCountdownTv = chatCallWaitingHangupCountdownTv;
    this.chatCallWaitingHangupIv = chatCallWaitingHangupIv;
    this.chatCallWaitingTv = chatCallWaitingTv;
    this.chatCallZoomIv = chatCallZoomIv;
    this.chatCallingHangupCountdownTv = chatCallingHangupCountdownTv;
    this.mIvAudioMeAvatar = mIvAudioMeAvatar;
    this.mLlFunc = mLlFunc;
    this.mRemoteTvCameraOff = mRemoteTvCameraOff;
    this.mSivAudioCalling = mSivAudioCalling;
    this.mTvCallPrice = mTvCallPrice;
    this.mTvCallWarnTip = mTvCallWarnTip;
    this.mTvCameraOff = mTvCameraOff;
    this.mTvHandsSound = mTvHandsSound;
    this.mTvMic = mTvMic;
    this.mTvTipFree = mTvTipFree;
    this.mViewAnchorBg = mViewAnchorBg;
    this.mViewRemoteBg = mViewRemoteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallFragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallFragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater.inflate returns the parent instead of the
    // new view when it attaches. Keeping it false makes root the inflated layout itself, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.call_fragment_video_call, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so the returned binding still wraps the new
      // view whether or not it was added to parent.
      parent.addView(root);
    }
    // Any missing child makes bind throw, so an inflate call can fail the same way. In the
    // attaching case, root has already been added to parent when that happens.
    return bind(root);
  }

  @NonNull
  public static CallFragmentVideoCallBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break. At that point it
    // holds the id of the lookup that failed.
    int id;
    // Labeled block used as a single exit for failures. Every null check breaks out to the code
    // after the block, and only the full success path returns from inside it.
    missingId: {
      // Each step stores the id before searching for it. That stored value is how the failure path
      // reports which view was missing. Lookups run in field order, so the first missing one in
      // that order is the one reported.
      id = R.id.chat_call_anchor_cover_iv;
      // findChildViewById searches rootView's children and their subtrees. Its generic result is
      // cast to the declared type at this assignment. A view that has this id but another class
      // therefore fails with ClassCastException here instead of taking the missing-id path.
      YOSafetySimpleDraweeView chatCallAnchorCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallAnchorCoverIv == null) {
        break missingId;
      }

      id = R.id.chat_call_anchor_fl;
      FrameLayout chatCallAnchorFl = ViewBindings.findChildViewById(rootView, id);
      if (chatCallAnchorFl == null) {
        break missingId;
      }

      id = R.id.chat_call_anchor_loc_fl;
      FrameLayout chatCallAnchorLocFl = ViewBindings.findChildViewById(rootView, id);
      if (chatCallAnchorLocFl == null) {
        break missingId;
      }

      id = R.id.chat_call_beauty_container_fl;
      FrameLayout chatCallBeautyContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (chatCallBeautyContainerFl == null) {
        break missingId;
      }

      id = R.id.chat_call_beauty_iv;
      TextView chatCallBeautyIv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallBeautyIv == null) {
        break missingId;
      }

      id = R.id.chat_call_bottom_func_cl;
      ConstraintLayout chatCallBottomFuncCl = ViewBindings.findChildViewById(rootView, id);
      if (chatCallBottomFuncCl == null) {
        break missingId;
      }

      id = R.id.chat_call_camera_state_iv;
      TextView chatCallCameraStateIv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallCameraStateIv == null) {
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

      // Example trace: if the layout has no chat_call_hangup_iv, id holds R.id.chat_call_hangup_iv
      // when the break runs. All eleven earlier lookups have already succeeded, and none of the
      // later ones are attempted.
      id = R.id.chat_call_hangup_iv;
      ImageView chatCallHangupIv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallHangupIv == null) {
        break missingId;
      }

      id = R.id.chat_call_info_avatar_civ;
      UnityCircle2ImageView chatCallInfoAvatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallInfoAvatarCiv == null) {
        break missingId;
      }

      id = R.id.chat_call_info_cl;
      ShapeConstraintLayout chatCallInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (chatCallInfoCl == null) {
        break missingId;
      }

      id = R.id.chat_call_info_duration_tv;
      TextView chatCallInfoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallInfoDurationTv == null) {
        break missingId;
      }

      id = R.id.chat_call_info_free_call_tv;
      ShapeTextView chatCallInfoFreeCallTv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallInfoFreeCallTv == null) {
        break missingId;
      }

      id = R.id.chat_call_info_nickname_tv;
      TextView chatCallInfoNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallInfoNicknameTv == null) {
        break missingId;
      }

      id = R.id.chat_call_msg_iv;
      ImageView chatCallMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallMsgIv == null) {
        break missingId;
      }

      // The type of the local sets the cast. Changing the element class in the layout requires
      // changing this local, the field and the constructor parameter together.
      id = R.id.chat_call_msg_rv;
      RecyclerView chatCallMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallMsgRv == null) {
        break missingId;
      }

      id = R.id.chat_call_recharge_iv;
      ImageView chatCallRechargeIv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallRechargeIv == null) {
        break missingId;
      }

      id = R.id.chat_call_remote_cover_iv;
      YOSafetySimpleDraweeView chatCallRemoteCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallRemoteCoverIv == null) {
        break missingId;
      }

      id = R.id.chat_call_remote_fl;
      FrameLayout chatCallRemoteFl = ViewBindings.findChildViewById(rootView, id);
      if (chatCallRemoteFl == null) {
        break missingId;
      }

      id = R.id.chat_call_switch_camera_iv;
      TextView chatCallSwitchCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallSwitchCameraIv == null) {
        break missingId;
      }

      // Even a Space, which draws nothing, is required. Its absence fails bind like any other
      // view.
      id = R.id.chat_call_top_sp;
      Space chatCallTopSp = ViewBindings.findChildViewById(rootView, id);
      if (chatCallTopSp == null) {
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

      id = R.id.chat_call_waiting_tv;
      TextView chatCallWaitingTv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallWaitingTv == null) {
        break missingId;
      }

      id = R.id.chat_call_zoom_iv;
      ImageView chatCallZoomIv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallZoomIv == null) {
        break missingId;
      }

      id = R.id.chat_calling_hangup_countdown_tv;
      TextView chatCallingHangupCountdownTv = ViewBindings.findChildViewById(rootView, id);
      if (chatCallingHangupCountdownTv == null) {
        break missingId;
      }

      // From here on, the ids have exactly the same names as the fields, rather than the
      // snake_case ids used above. Each one is still looked up and null-checked the same way.
      id = R.id.mIvAudioMeAvatar;
      UnityCircle2ImageView mIvAudioMeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAudioMeAvatar == null) {
        break missingId;
      }

      id = R.id.mLlFunc;
      LinearLayout mLlFunc = ViewBindings.findChildViewById(rootView, id);
      if (mLlFunc == null) {
        break missingId;
      }

      id = R.id.mRemoteTvCameraOff;
      TextView mRemoteTvCameraOff = ViewBindings.findChildViewById(rootView, id);
      if (mRemoteTvCameraOff == null) {
        break missingId;
      }

      id = R.id.mSivAudioCalling;
      SVGAImageView mSivAudioCalling = ViewBindings.findChildViewById(rootView, id);
      if (mSivAudioCalling == null) {
        break missingId;
      }

      id = R.id.mTvCallPrice;
      TextView mTvCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvCallPrice == null) {
        break missingId;
      }

      id = R.id.mTvCallWarnTip;
      ShapeTextView mTvCallWarnTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvCallWarnTip == null) {
        break missingId;
      }

      id = R.id.mTvCameraOff;
      TextView mTvCameraOff = ViewBindings.findChildViewById(rootView, id);
      if (mTvCameraOff == null) {
        break missingId;
      }

      id = R.id.mTvHandsSound;
      TextView mTvHandsSound = ViewBindings.findChildViewById(rootView, id);
      if (mTvHandsSound == null) {
        break missingId;
      }

      id = R.id.mTvMic;
      TextView mTvMic = ViewBindings.findChildViewById(rootView, id);
      if (mTvMic == null) {
        break missingId;
      }

      id = R.id.mTvTipFree;
      ShapeTextView mTvTipFree = ViewBindings.findChildViewById(rootView, id);
      if (mTvTipFree == null) {
        break missingId;
      }

      id = R.id.mViewAnchorBg;
      View mViewAnchorBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewAnchorBg == null) {
        break missingId;
      }

      // Last lookup. Once it passes, all forty-two children are known to be non-null.
      id = R.id.mViewRemoteBg;
      View mViewRemoteBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewRemoteBg == null) {
        break missingId;
      }

      // Reached only when no break ran. The cast of rootView to ConstraintLayout happens only on
      // this path, so a missing child is reported before any problem with the root's class.
      return new CallFragmentVideoCallBinding((ConstraintLayout) rootView, chatCallAnchorCoverIv,
          chatCallAnchorFl, chatCallAnchorLocFl, chatCallBeautyContainerFl, chatCallBeautyIv,
          chatCallBottomFuncCl, chatCallCameraStateIv, chatCallGiftsContainerFl,
          chatCallGiftsEffectFl, chatCallGiftsIv, chatCallHangupIv, chatCallInfoAvatarCiv,
          chatCallInfoCl, chatCallInfoDurationTv, chatCallInfoFreeCallTv, chatCallInfoNicknameTv,
          chatCallMsgIv, chatCallMsgRv, chatCallRechargeIv, chatCallRemoteCoverIv,
          chatCallRemoteFl, chatCallSwitchCameraIv, chatCallTopSp, chatCallWaitingAnswerIv,
          chatCallWaitingFuncCl, chatCallWaitingHangupCountdownTv, chatCallWaitingHangupIv,
          chatCallWaitingTv, chatCallZoomIv, chatCallingHangupCountdownTv, mIvAudioMeAvatar,
          mLlFunc, mRemoteTvCameraOff, mSivAudioCalling, mTvCallPrice, mTvCallWarnTip,
          mTvCameraOff, mTvHandsSound, mTvMic, mTvTipFree, mViewAnchorBg, mViewRemoteBg);
    }
    // Runs only after a break. getResourceName turns the stored id into its full
    // package:type/entry name, for example a name ending in id/chat_call_hangup_iv for the trace
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name. Throwing here makes a
    // layout that doesn't match this binding fail at bind time, rather than later at whichever
    // field would have been null.
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
    }
  }
