/*
 * Binds the dialog_pay_record_audio_before_tip_layout layout: a countdown button, a tip text view,
 * a bottom LinearLayout and a content image, all under a ShapeConstraintLayout. Each inflate call
 * goes through the three-argument overload and then through bind, which is the only caller of the
 * private constructor. bind checks the four children in field order, and either returns a binding
 * with all of them set or throws naming the first one missing. The root's class is not checked
 * before the cast, so a root of another type fails with ClassCastException, not a
 * NullPointerException.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogPayRecordAudioBeforeTipLayoutBinding implements ViewBinding {
  /**
   * Root view as given to bind, cast to ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView qxRechargeVoiceBeforeCountDownBtn;

  @NonNull
  public final TextView tbPayRiskAudioBeforeTipTv;

  /**
   * A child layout of the root; the views inside it are only held here when they have their own id
   * and field.
   */
  @NonNull
  public final LinearLayout tbRechargeBottomBtnLayout;

  @NonNull
  public final ImageView tbRechargeVoiceBeforeTipContentIv;

  private DialogPayRecordAudioBeforeTipLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView qxRechargeVoiceBeforeCountDownBtn,
      @NonNull TextView tbPayRiskAudioBeforeTipTv, @NonNull LinearLayout tbRechargeBottomBtnLayout,
      @NonNull ImageView tbRechargeVoiceBeforeTipContentIv) {
    this.rootView = rootView;
    this.qxRechargeVoiceBeforeCountDownBtn = qxRechargeVoiceBeforeCountDownBtn;
    this.tbPayRiskAudioBeforeTipTv = tbPayRiskAudioBeforeTipTv;
    this.tbRechargeBottomBtnLayout = tbRechargeBottomBtnLayout;
    this.tbRechargeVoiceBeforeTipContentIv = tbRechargeVoiceBeforeTipContentIv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRecordAudioBeforeTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a standalone root with no parent and no
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRecordAudioBeforeTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is always the layout root, which bind needs;
    // with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_pay_record_audio_before_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRecordAudioBeforeTipLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Breaking out leaves id at the failed lookup. For example, with the countdown button and tip
    // text present but tb_recharge_bottom_btn_layout absent, the message ends with its name and
    // the image is never searched for.
    missingId: {
      id = R.id.qx_recharge_voice_before_count_down_btn;
      ShapeTextView qxRechargeVoiceBeforeCountDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (qxRechargeVoiceBeforeCountDownBtn == null) {
        break missingId;
      }

      id = R.id.tb_pay_risk_audio_before_tip_tv;
      TextView tbPayRiskAudioBeforeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (tbPayRiskAudioBeforeTipTv == null) {
        break missingId;
      }

      // Looked up like the other children even though it is a layout; a missing layout fails bind
      // just as a missing view does.
      id = R.id.tb_recharge_bottom_btn_layout;
      LinearLayout tbRechargeBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbRechargeBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.tb_recharge_voice_before_tip_content_iv;
      ImageView tbRechargeVoiceBeforeTipContentIv = ViewBindings.findChildViewById(rootView, id);
      if (tbRechargeVoiceBeforeTipContentIv == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null views.
      return new DialogPayRecordAudioBeforeTipLayoutBinding((ShapeConstraintLayout) rootView,
          qxRechargeVoiceBeforeCountDownBtn, tbPayRiskAudioBeforeTipTv, tbRechargeBottomBtnLayout,
          tbRechargeVoiceBeforeTipContentIv);
    }
    // Reached only after a break; the message is StringDecoder.decode's string with the missing
    // resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
