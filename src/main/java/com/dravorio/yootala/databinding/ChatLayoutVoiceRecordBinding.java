/*
 * Binds the chat_layout_voice_record layout: its ShapeConstraintLayout root plus eight child
 * views, namely one LinearLayout, three text views, two image views, a ShapeFrameLayout and an
 * SVGAImageView. The inflate overloads inflate the layout and delegate to bind. bind casts the
 * root first, then looks up the children in a fixed order and stops at the first one not found.
 * Fields are final and set once in the private constructor, which bind calls only after every
 * lookup has returned a view.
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
import com.hjq.shape.layout.ShapeFrameLayout;
import com.opensource.svgaplayer.SVGAImageView;

import crypto.StringDecoder;

public final class ChatLayoutVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout chatFsMsgRecordRootScl;

  @NonNull
  public final LinearLayout imChatAudioActionLayout;

  @NonNull
  public final TextView imChatAudioCancelTv;

  @NonNull
  public final TextView imChatAudioDefaultTip;

  @NonNull
  public final TextView imChatAudioFinishTv;

  @NonNull
  public final ImageView imChatAudioRecordDeleteIv;

  @NonNull
  public final ImageView imChatAudioRecordFinishIv;

  @NonNull
  public final ShapeFrameLayout imChatAudioRecordSvgaLayout;

  @NonNull
  public final SVGAImageView imChatRecordMSivAudioCalling;

  @NonNull
  public static ChatLayoutVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent only supplies layout params, and attaching is left to the check
    // below; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.chat_layout_voice_record, parent, false);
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

  private ChatLayoutVoiceRecordBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout chatFsMsgRecordRootScl,
      @NonNull LinearLayout imChatAudioActionLayout, @NonNull TextView imChatAudioCancelTv,
      @NonNull TextView imChatAudioDefaultTip, @NonNull TextView imChatAudioFinishTv,
      @NonNull ImageView imChatAudioRecordDeleteIv, @NonNull ImageView imChatAudioRecordFinishIv,
      @NonNull ShapeFrameLayout imChatAudioRecordSvgaLayout,
      @NonNull SVGAImageView imChatRecordMSivAudioCalling) {
    this.rootView = rootView;
    this.chatFsMsgRecordRootScl = chatFsMsgRecordRootScl;
    this.imChatAudioActionLayout = imChatAudioActionLayout;
    this.imChatAudioCancelTv = imChatAudioCancelTv;
    this.imChatAudioDefaultTip = imChatAudioDefaultTip;
    this.imChatAudioFinishTv = imChatAudioFinishTv;
    this.imChatAudioRecordDeleteIv = imChatAudioRecordDeleteIv;
    this.imChatAudioRecordFinishIv = imChatAudioRecordFinishIv;
    this.imChatAudioRecordSvgaLayout = imChatAudioRecordSvgaLayout;
    this.imChatRecordMSivAudioCalling = imChatRecordMSivAudioCalling;
  }

  @NonNull
  public static ChatLayoutVoiceRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ShapeConstraintLayout throws
      // ClassCastException even if all children exist; this field and rootView are the same
      // object.
      ShapeConstraintLayout chatFsMsgRecordRootScl = (ShapeConstraintLayout) rootView;

      // Each step records the id before searching, so when a search returns null the break leaves
      // id pointing at that view; the search covers the root's descendants, not the root itself.
      id = R.id.im_chat_audio_action_layout;
      LinearLayout imChatAudioActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (imChatAudioActionLayout == null) {
        break missingId;
      }

      id = R.id.im_chat_audio_cancel_tv;
      TextView imChatAudioCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (imChatAudioCancelTv == null) {
        break missingId;
      }

      id = R.id.im_chat_audio_default_tip;
      TextView imChatAudioDefaultTip = ViewBindings.findChildViewById(rootView, id);
      if (imChatAudioDefaultTip == null) {
        break missingId;
      }

      id = R.id.im_chat_audio_finish_tv;
      TextView imChatAudioFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (imChatAudioFinishTv == null) {
        break missingId;
      }

      id = R.id.im_chat_audio_record_delete_iv;
      ImageView imChatAudioRecordDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (imChatAudioRecordDeleteIv == null) {
        break missingId;
      }

      id = R.id.im_chat_audio_record_finish_iv;
      ImageView imChatAudioRecordFinishIv = ViewBindings.findChildViewById(rootView, id);
      if (imChatAudioRecordFinishIv == null) {
        break missingId;
      }

      id = R.id.im_chat_audio_record_svga_layout;
      ShapeFrameLayout imChatAudioRecordSvgaLayout = ViewBindings.findChildViewById(rootView, id);
      if (imChatAudioRecordSvgaLayout == null) {
        break missingId;
      }

      id = R.id.im_chat_record_mSivAudioCalling;
      SVGAImageView imChatRecordMSivAudioCalling = ViewBindings.findChildViewById(rootView, id);
      if (imChatRecordMSivAudioCalling == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ChatLayoutVoiceRecordBinding((ShapeConstraintLayout) rootView,
          chatFsMsgRecordRootScl, imChatAudioActionLayout, imChatAudioCancelTv,
          imChatAudioDefaultTip, imChatAudioFinishTv, imChatAudioRecordDeleteIv,
          imChatAudioRecordFinishIv, imChatAudioRecordSvgaLayout, imChatRecordMSivAudioCalling);
    }
    // For example, if the cancel text view is absent, the action layout lookup succeeds and id is
    // im_chat_audio_cancel_tv when the block breaks, so the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
