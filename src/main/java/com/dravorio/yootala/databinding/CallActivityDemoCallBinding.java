/*
 * Binds the call_activity_demo_call layout, a ConstraintLayout root with nine TextView children,
 * into one object whose public fields give typed access to each. inflate builds the view tree and
 * hands it to bind, which finds each child by id in declaration order and stops at the first one
 * that is absent. A binding is only constructed after all nine lookups succeed. A missing view
 * therefore shows up at bind time as a NullPointerException carrying its resource name, rather
 * than as a null field used later.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class CallActivityDemoCallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvAIAudio;

  @NonNull
  public final TextView mTvAIAudioCall;

  @NonNull
  public final TextView mTvCallReceiver;

  @NonNull
  public final TextView mTvCallReceiverAudio;

  @NonNull
  public final TextView mTvCallSender;

  @NonNull
  public final TextView mTvCallSenderAudio;

  @NonNull
  public final TextView mTvDialog;

  @NonNull
  public final TextView mTvFlyScreen;

  @NonNull
  public final TextView mTvUserName;

  private CallActivityDemoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvAIAudio, @NonNull TextView mTvAIAudioCall,
      @NonNull TextView mTvCallReceiver, @NonNull TextView mTvCallReceiverAudio,
      @NonNull TextView mTvCallSender, @NonNull TextView mTvCallSenderAudio,
      @NonNull TextView mTvDialog, @NonNull TextView mTvFlyScreen, @NonNull TextView mTvUserName) {
    this.rootView = rootView;
    this.mTvAIAudio = mTvAIAudio;
    this.mTvAIAudioCall = mTvAIAudioCall;
    this.mTvCallReceiver = mTvCallReceiver;
    this.mTvCallReceiverAudio = mTvCallReceiverAudio;
    this.mTvCallSender = mTvCallSender;
    this.mTvCallSenderAudio = mTvCallSenderAudio;
    this.mTvDialog = mTvDialog;
    this.mTvFlyScreen = mTvFlyScreen;
    this.mTvUserName = mTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActivityDemoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallActivityDemoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same result as letting the inflater
    // attach, but parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.call_activity_demo_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallActivityDemoCallBinding bind(@NonNull View rootView) {
    int id;
    // When several ids are absent, only the first in this order, starting from mTvAIAudio, is
    // reported, because the break leaves id at the value set just before the failed lookup.
    missingId: {
      id = R.id.mTvAIAudio;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view has this id.
      TextView mTvAIAudio = ViewBindings.findChildViewById(rootView, id);
      if (mTvAIAudio == null) {
        break missingId;
      }

      id = R.id.mTvAIAudioCall;
      TextView mTvAIAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (mTvAIAudioCall == null) {
        break missingId;
      }

      id = R.id.mTvCallReceiver;
      TextView mTvCallReceiver = ViewBindings.findChildViewById(rootView, id);
      if (mTvCallReceiver == null) {
        break missingId;
      }

      id = R.id.mTvCallReceiverAudio;
      TextView mTvCallReceiverAudio = ViewBindings.findChildViewById(rootView, id);
      if (mTvCallReceiverAudio == null) {
        break missingId;
      }

      id = R.id.mTvCallSender;
      TextView mTvCallSender = ViewBindings.findChildViewById(rootView, id);
      if (mTvCallSender == null) {
        break missingId;
      }

      id = R.id.mTvCallSenderAudio;
      TextView mTvCallSenderAudio = ViewBindings.findChildViewById(rootView, id);
      if (mTvCallSenderAudio == null) {
        break missingId;
      }

      id = R.id.mTvDialog;
      TextView mTvDialog = ViewBindings.findChildViewById(rootView, id);
      if (mTvDialog == null) {
        break missingId;
      }

      id = R.id.mTvFlyScreen;
      TextView mTvFlyScreen = ViewBindings.findChildViewById(rootView, id);
      if (mTvFlyScreen == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      // All nine lookups succeeded here; the cast throws ClassCastException if the inflated root
      // is not a ConstraintLayout.
      return new CallActivityDemoCallBinding((ConstraintLayout) rootView, mTvAIAudio,
          mTvAIAudioCall, mTvCallReceiver, mTvCallReceiverAudio, mTvCallSender, mTvCallSenderAudio,
          mTvDialog, mTvFlyScreen, mTvUserName);
    }
    // Converts the failing id into its resource name and appends it to the exception message, so
    // the failure names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
