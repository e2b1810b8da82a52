/*
 * Binds the activity_charge_setup layout to typed fields for its integral and charge panels, AI
 * title, tip image and the price rows for text, voice and video, with AI variants of the text and
 * voice rows. A caller either inflates through one of the inflate methods or passes an existing
 * tree to bind. bind resolves all 23 child views by id, one after another, and builds the binding
 * only if each is found. If one is missing, it throws a NullPointerException carrying that view's
 * resource name. The fields are final and set once, so a binding always refers to the views of the
 * single tree it was built from.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class ActivityChargeSetupBinding implements ViewBinding {
  /**
   * 根视图布局
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor and is never null on a
   * built binding.
   */
  @NonNull
  public final ConstraintLayout fsClIntegralNext;

  @NonNull
  public final ImageView fsIvCallTask;

  @NonNull
  public final ShapeConstraintLayout fsSclIntegral;

  @NonNull
  public final ShapeLinearLayout fsSllChargeNext;

  /**
   * 今日成绩
   */
  @NonNull
  public final TextView fsTvTodayAchievement;

  @NonNull
  public final ImageView ivFsChargeTip;

  @NonNull
  public final ShapeLinearLayout llAi;

  @NonNull
  public final RelativeLayout rlTextPrice;

  @NonNull
  public final RelativeLayout rlTextPriceAi;

  @NonNull
  public final RelativeLayout rlVideoPrice;

  @NonNull
  public final RelativeLayout rlVoicePrice;

  @NonNull
  public final RelativeLayout rlVoicePriceAi;

  /**
   * Most price views come in pairs, a LinearLayout and a TextView with a matching name. Each is
   * its own field, so code that shows or hides a row must choose which of the two to touch.
   */
  @NonNull
  public final LinearLayout textMsgPriceAiLayout;

  @NonNull
  public final TextView textMsgPriceAiTv;

  @NonNull
  public final LinearLayout textMsgPriceLayout;

  @NonNull
  public final TextView textMsgPriceTv;

  @NonNull
  public final TextView tvAiTitle;

  @NonNull
  public final LinearLayout videoMsgPriceLayout;

  @NonNull
  public final TextView videoMsgPriceTv;

  @NonNull
  public final LinearLayout voiceMsgPriceAiLayout;

  @NonNull
  public final TextView voiceMsgPriceAiTv;

  @NonNull
  public final LinearLayout voiceMsgPriceLayout;

  @NonNull
  public final TextView voiceMsgPriceTv;

  /**
   * Many parameters share a type, such as TextView or RelativeLayout. Swapping two of them in the
   * call from bind would still compile but wire the wrong views, so this order must match the
   * argument order there.
   */
  private ActivityChargeSetupBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout fsClIntegralNext, @NonNull ImageView fsIvCallTask,
      @NonNull ShapeConstraintLayout fsSclIntegral, @NonNull ShapeLinearLayout fsSllChargeNext,
      @NonNull TextView fsTvTodayAchievement, @NonNull ImageView ivFsChargeTip,
      @NonNull ShapeLinearLayout llAi, @NonNull RelativeLayout rlTextPrice,
      @NonNull RelativeLayout rlTextPriceAi, @NonNull RelativeLayout rlVideoPrice,
      @NonNull RelativeLayout rlVoicePrice, @NonNull RelativeLayout rlVoicePriceAi,
      @NonNull LinearLayout textMsgPriceAiLayout, @NonNull TextView textMsgPriceAiTv,
      @NonNull LinearLayout textMsgPriceLayout, @NonNull TextView textMsgPriceTv,
      @NonNull TextView tvAiTitle, @NonNull LinearLayout videoMsgPriceLayout,
      @NonNull TextView videoMsgPriceTv, @NonNull LinearLayout voiceMsgPriceAiLayout,
      @NonNull TextView voiceMsgPriceAiTv, @NonNull LinearLayout voiceMsgPriceLayout,
      @NonNull TextView voiceMsgPriceTv) {
    // Each parameter is stored in the field of the same name; no copying or checking happens here,
    // since bind has already rejected null views.
    this.rootView = rootView;
    this.fsClIntegralNext = fsClIntegralNext;
    this.fsIvCallTask = fsIvCallTask;
    this.fsSclIntegral = fsSclIntegral;
    this.fsSllChargeNext = fsSllChargeNext;
    this.fsTvTodayAchievement = fsTvTodayAchievement;
    this.ivFsChargeTip = ivFsChargeTip;
    this.llAi = llAi;
    this.rlTextPrice = rlTextPrice;
    this.rlTextPriceAi = rlTextPriceAi;
    this.rlVideoPrice = rlVideoPrice;
    this.rlVoicePrice = rlVoicePrice;
    this.rlVoicePriceAi = rlVoicePriceAi;
    this.textMsgPriceAiLayout = textMsgPriceAiLayout;
    this.textMsgPriceAiTv = textMsgPriceAiTv;
    this.textMsgPriceLayout = textMsgPriceLayout;
    this.textMsgPriceTv = textMsgPriceTv;
    this.tvAiTitle = tvAiTitle;
    this.videoMsgPriceLayout = videoMsgPriceLayout;
    this.videoMsgPriceTv = videoMsgPriceTv;
    this.voiceMsgPriceAiLayout = voiceMsgPriceAiLayout;
    this.voiceMsgPriceAiTv = voiceMsgPriceAiTv;
    this.voiceMsgPriceLayout = voiceMsgPriceLayout;
    this.voiceMsgPriceTv = voiceMsgPriceTv;
  }

  /**
   * Returns the LinearLayout that bind was given, which is the view an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is free and can be placed
    // anywhere by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // deferred to the explicit addView below. A true attachToParent with a null parent therefore
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_charge_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root may already sit in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChargeSetupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When the block is left early it still names the view
    // that failed, so the error path needs no extra bookkeeping.
    int id;
    // Lookups go in the same order as the constructor's parameters. The first null result breaks
    // out, and later ids are never searched; for example, if ll_ai is absent, the error names
    // ll_ai and no rl_ lookup runs.
    missingId: {
      id = R.id.fs_cl_integral_next;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, so
      // a root whose own id matched would not count.
      ConstraintLayout fsClIntegralNext = ViewBindings.findChildViewById(rootView, id);
      if (fsClIntegralNext == null) {
        break missingId;
      }

      id = R.id.fs_iv_call_task;
      ImageView fsIvCallTask = ViewBindings.findChildViewById(rootView, id);
      if (fsIvCallTask == null) {
        break missingId;
      }

      id = R.id.fs_scl_integral;
      ShapeConstraintLayout fsSclIntegral = ViewBindings.findChildViewById(rootView, id);
      if (fsSclIntegral == null) {
        break missingId;
      }

      id = R.id.fs_sll_charge_next;
      ShapeLinearLayout fsSllChargeNext = ViewBindings.findChildViewById(rootView, id);
      if (fsSllChargeNext == null) {
        break missingId;
      }

      id = R.id.fs_tv_today_achievement;
      TextView fsTvTodayAchievement = ViewBindings.findChildViewById(rootView, id);
      if (fsTvTodayAchievement == null) {
        break missingId;
      }

      id = R.id.iv_fs_charge_tip;
      ImageView ivFsChargeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivFsChargeTip == null) {
        break missingId;
      }

      id = R.id.ll_ai;
      ShapeLinearLayout llAi = ViewBindings.findChildViewById(rootView, id);
      if (llAi == null) {
        break missingId;
      }

      id = R.id.rl_text_price;
      RelativeLayout rlTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlTextPrice == null) {
        break missingId;
      }

      id = R.id.rl_text_price_ai;
      RelativeLayout rlTextPriceAi = ViewBindings.findChildViewById(rootView, id);
      if (rlTextPriceAi == null) {
        break missingId;
      }

      id = R.id.rl_video_price;
      RelativeLayout rlVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPrice == null) {
        break missingId;
      }

      id = R.id.rl_voice_price;
      RelativeLayout rlVoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoicePrice == null) {
        break missingId;
      }

      id = R.id.rl_voice_price_ai;
      RelativeLayout rlVoicePriceAi = ViewBindings.findChildViewById(rootView, id);
      if (rlVoicePriceAi == null) {
        break missingId;
      }

      // The AI text price pair is looked up before the plain text pair. A layout missing both
      // reports only the AI layout's id.
      id = R.id.text_msg_price_ai_layout;
      LinearLayout textMsgPriceAiLayout = ViewBindings.findChildViewById(rootView, id);
      if (textMsgPriceAiLayout == null) {
        break missingId;
      }

      id = R.id.text_msg_price_ai_tv;
      TextView textMsgPriceAiTv = ViewBindings.findChildViewById(rootView, id);
      if (textMsgPriceAiTv == null) {
        break missingId;
      }

      id = R.id.text_msg_price_layout;
      LinearLayout textMsgPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (textMsgPriceLayout == null) {
        break missingId;
      }

      id = R.id.text_msg_price_tv;
      TextView textMsgPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (textMsgPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_ai_title;
      TextView tvAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTitle == null) {
        break missingId;
      }

      id = R.id.video_msg_price_layout;
      LinearLayout videoMsgPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoMsgPriceLayout == null) {
        break missingId;
      }

      id = R.id.video_msg_price_tv;
      TextView videoMsgPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (videoMsgPriceTv == null) {
        break missingId;
      }

      id = R.id.voice_msg_price_ai_layout;
      LinearLayout voiceMsgPriceAiLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceMsgPriceAiLayout == null) {
        break missingId;
      }

      id = R.id.voice_msg_price_ai_tv;
      TextView voiceMsgPriceAiTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceMsgPriceAiTv == null) {
        break missingId;
      }

      id = R.id.voice_msg_price_layout;
      LinearLayout voiceMsgPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceMsgPriceLayout == null) {
        break missingId;
      }

      // Last lookup; once it returns non-null, every local is set and the return below is reached.
      id = R.id.voice_msg_price_tv;
      TextView voiceMsgPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceMsgPriceTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; passing bind a tree with another root type throws
      // ClassCastException even when all children are present.
      return new ActivityChargeSetupBinding((LinearLayout) rootView, fsClIntegralNext, fsIvCallTask,
          fsSclIntegral, fsSllChargeNext, fsTvTodayAchievement, ivFsChargeTip, llAi, rlTextPrice,
          rlTextPriceAi, rlVideoPrice, rlVoicePrice, rlVoicePriceAi, textMsgPriceAiLayout,
          textMsgPriceAiTv, textMsgPriceLayout, textMsgPriceTv, tvAiTitle, videoMsgPriceLayout,
          videoMsgPriceTv, voiceMsgPriceAiLayout, voiceMsgPriceAiTv, voiceMsgPriceLayout,
          voiceMsgPriceTv);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the string from StringDecoder.decode followed by the resource name of
    // the missing view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
