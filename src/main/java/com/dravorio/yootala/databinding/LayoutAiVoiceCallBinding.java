/*
 * Binds the layout_ai_voice_call layout, whose root is a YOForceMsgSlideLayout, to typed fields
 * for seven child views. inflate creates the tree and then delegates to bind. bind looks up the
 * children one after another and either returns a holder with all of them or throws, naming the
 * first one that is absent. The root is exposed twice, through getRoot and through slideContainer,
 * and both refer to the same object.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.dravorio.youicomponet.view.YOForceMsgSlideLayout;

import crypto.StringDecoder;

public final class LayoutAiVoiceCallBinding implements ViewBinding {
  @NonNull
  private final YOForceMsgSlideLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView itemAnswerIbt;

  @NonNull
  public final YOSafetySimpleDraweeView itemAvatarRiv;

  @NonNull
  public final ImageView itemHangUpIbt;

  @NonNull
  public final ConstraintLayout itemNicknameCl;

  @NonNull
  public final AppCompatTextView itemNicknameTv;

  @NonNull
  public final TextView itemSpeedMatchTypeTv;

  /**
   * Same object as rootView. bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final YOForceMsgSlideLayout slideContainer;

  private LayoutAiVoiceCallBinding(@NonNull YOForceMsgSlideLayout rootView,
      @NonNull Guideline guideline1, @NonNull ImageView itemAnswerIbt,
      @NonNull YOSafetySimpleDraweeView itemAvatarRiv, @NonNull ImageView itemHangUpIbt,
      @NonNull ConstraintLayout itemNicknameCl, @NonNull AppCompatTextView itemNicknameTv,
      @NonNull TextView itemSpeedMatchTypeTv, @NonNull YOForceMsgSlideLayout slideContainer) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.itemAnswerIbt = itemAnswerIbt;
    this.itemAvatarRiv = itemAvatarRiv;
    this.itemHangUpIbt = itemHangUpIbt;
    this.itemNicknameCl = itemNicknameCl;
    this.itemNicknameTv = itemNicknameTv;
    this.itemSpeedMatchTypeTv = itemSpeedMatchTypeTv;
    this.slideContainer = slideContainer;
  }

  @Override
  @NonNull
  public YOForceMsgSlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back unattached even when a parent is given. The parent can supply
    // layout params without bind receiving the parent. With attachToParent true, parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_ai_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiVoiceCallBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id naming the
    // first missing view. The lookups run in a fixed order, so when several views are missing,
    // only the first in this sequence is reported.
    missingId: {
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.item_answer_ibt;
      ImageView itemAnswerIbt = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerIbt == null) {
        break missingId;
      }

      id = R.id.item_avatar_riv;
      YOSafetySimpleDraweeView itemAvatarRiv = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarRiv == null) {
        break missingId;
      }

      id = R.id.item_hang_up_ibt;
      ImageView itemHangUpIbt = ViewBindings.findChildViewById(rootView, id);
      if (itemHangUpIbt == null) {
        break missingId;
      }

      id = R.id.item_nickname_cl;
      ConstraintLayout itemNicknameCl = ViewBindings.findChildViewById(rootView, id);
      if (itemNicknameCl == null) {
        break missingId;
      }

      id = R.id.item_nickname_tv;
      AppCompatTextView itemNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNicknameTv == null) {
        break missingId;
      }

      id = R.id.item_speed_match_type_tv;
      TextView itemSpeedMatchTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeedMatchTypeTv == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field. The cast throws ClassCastException if
      // the inflated root is any other view type.
      YOForceMsgSlideLayout slideContainer = (YOForceMsgSlideLayout) rootView;

      return new LayoutAiVoiceCallBinding((YOForceMsgSlideLayout) rootView, guideline1,
          itemAnswerIbt, itemAvatarRiv, itemHangUpIbt, itemNicknameCl, itemNicknameTv,
          itemSpeedMatchTypeTv, slideContainer);
    }
    // getResourceName turns the numeric id into its resource name, which is appended to the
    // decoded prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
