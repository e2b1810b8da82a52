/*
 * Gives typed access to the dialog_pay_audio_audit_tip_layout views: a contact button plus title
 * and content text views under a ShapeLinearLayout root. The inflate overloads build the view tree
 * and delegate to bind, which is also the entry point for a view inflated elsewhere. bind resolves
 * the three children by id in order and only calls the private constructor when all are found, so
 * every field it fills is non-null.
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

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogPayAudioAuditTipLayoutBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; bind supplies it by casting its argument to ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tbRechargeVoiceAuditContactBtn;

  @NonNull
  public final TextView tbRechargeVoiceAuditTipContentTv;

  @NonNull
  public final TextView tbRechargeVoiceAuditTipTitleTv;

  private DialogPayAudioAuditTipLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tbRechargeVoiceAuditContactBtn,
      @NonNull TextView tbRechargeVoiceAuditTipContentTv,
      @NonNull TextView tbRechargeVoiceAuditTipTitleTv) {
    this.rootView = rootView;
    this.tbRechargeVoiceAuditContactBtn = tbRechargeVoiceAuditContactBtn;
    this.tbRechargeVoiceAuditTipContentTv = tbRechargeVoiceAuditTipContentTv;
    this.tbRechargeVoiceAuditTipTitleTv = tbRechargeVoiceAuditTipTitleTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayAudioAuditTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout_width and layout_height get no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayAudioAuditTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root itself; when the
    // inflater attaches, it returns the parent instead.
    View root = inflater.inflate(R.layout.dialog_pay_audio_audit_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayAudioAuditTipLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before each lookup, so when a break leaves the block it still holds the failed
    // one; for example, a missing content view leaves id at
    // R.id.tb_recharge_voice_audit_tip_content_tv and the title is never searched.
    missingId: {
      id = R.id.tb_recharge_voice_audit_contact_btn;
      ShapeTextView tbRechargeVoiceAuditContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbRechargeVoiceAuditContactBtn == null) {
        break missingId;
      }

      id = R.id.tb_recharge_voice_audit_tip_content_tv;
      TextView tbRechargeVoiceAuditTipContentTv = ViewBindings.findChildViewById(rootView, id);
      if (tbRechargeVoiceAuditTipContentTv == null) {
        break missingId;
      }

      id = R.id.tb_recharge_voice_audit_tip_title_tv;
      TextView tbRechargeVoiceAuditTipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tbRechargeVoiceAuditTipTitleTv == null) {
        break missingId;
      }

      // All three lookups passed; a root that is not a ShapeLinearLayout throws ClassCastException
      // at this cast.
      return new DialogPayAudioAuditTipLayoutBinding((ShapeLinearLayout) rootView,
          tbRechargeVoiceAuditContactBtn, tbRechargeVoiceAuditTipContentTv,
          tbRechargeVoiceAuditTipTitleTv);
    }
    // Only reached through a break. The message is StringDecoder.decode's result with the missing
    // view's package:id/entry name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
