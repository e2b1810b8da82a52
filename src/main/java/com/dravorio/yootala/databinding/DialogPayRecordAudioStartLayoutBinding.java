/*
 * Binds the views of dialog_pay_record_audio_start_layout to typed fields, so callers reach an
 * AudioTopicView, a content TextView and two ShapeRelativeLayout controls without lookups. Callers
 * can inflate the layout through either inflate overload, both of which end in bind, or pass an
 * already inflated root straight to bind. bind resolves every child by id and builds the object
 * only once all four are found. Otherwise it throws with the resource name of the first missing
 * id. The fields are final and set once in the private constructor.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.mine.view.AudioTopicView;
import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;

import crypto.StringDecoder;

public final class DialogPayRecordAudioStartLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AudioTopicView audioTopicView;

  @NonNull
  public final TextView qxRechargeVoiceStartContentTv;

  @NonNull
  public final ShapeRelativeLayout tbRechargeVoiceFinishUploadTv;

  @NonNull
  public final ShapeRelativeLayout tbRechargeVoiceRestartRecordTv;

  /**
   * Private, so instances only come from bind, which has already checked every view for null.
   */
  private DialogPayRecordAudioStartLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AudioTopicView audioTopicView, @NonNull TextView qxRechargeVoiceStartContentTv,
      @NonNull ShapeRelativeLayout tbRechargeVoiceFinishUploadTv,
      @NonNull ShapeRelativeLayout tbRechargeVoiceRestartRecordTv) {
    this.rootView = rootView;
    this.audioTopicView = audioTopicView;
    this.qxRechargeVoiceStartContentTv = qxRechargeVoiceStartContentTv;
    this.tbRechargeVoiceFinishUploadTv = tbRechargeVoiceFinishUploadTv;
    this.tbRechargeVoiceRestartRecordTv = tbRechargeVoiceRestartRecordTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRecordAudioStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attach, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRecordAudioStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view; the add, if asked for, happens below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_pay_record_audio_start_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRecordAudioStartLayoutBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup returns null it still holds the id that
    // failed, for the error message below.
    int id;
    missingId: {
      id = R.id.audioTopicView;
      AudioTopicView audioTopicView = ViewBindings.findChildViewById(rootView, id);
      if (audioTopicView == null) {
        break missingId;
      }

      id = R.id.qx_recharge_voice_start_content_tv;
      TextView qxRechargeVoiceStartContentTv = ViewBindings.findChildViewById(rootView, id);
      if (qxRechargeVoiceStartContentTv == null) {
        break missingId;
      }

      id = R.id.tb_recharge_voice_finish_upload_tv;
      ShapeRelativeLayout tbRechargeVoiceFinishUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (tbRechargeVoiceFinishUploadTv == null) {
        break missingId;
      }

      id = R.id.tb_recharge_voice_restart_record_tv;
      ShapeRelativeLayout tbRechargeVoiceRestartRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (tbRechargeVoiceRestartRecordTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ShapeLinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogPayRecordAudioStartLayoutBinding((ShapeLinearLayout) rootView,
          audioTopicView, qxRechargeVoiceStartContentTv, tbRechargeVoiceFinishUploadTv,
          tbRechargeVoiceRestartRecordTv);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a failure
    // at the second lookup names qx_recharge_voice_start_content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
