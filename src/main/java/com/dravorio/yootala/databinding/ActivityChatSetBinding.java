/*
 * Binds the activity_chat_set layout to typed view references. Either inflate method builds the
 * view tree and passes it to bind. bind looks up 23 child views by id, in a fixed order, and hands
 * them with the root to the private constructor. Callers then read the public final fields instead
 * of searching the tree again. A binding is either complete or never created, because bind throws
 * as soon as one required child cannot be found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

/**
 * Instances come only from bind, since the constructor is private, so every field here was checked
 * to be non-null when the binding was made.
 */
public final class ActivityChatSetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the LinearLayout that bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.iv_avatar; bind checks it first, so its absence is reported ahead of any
   * other missing view.
   */
  @NonNull
  public final YOSafetySimpleDraweeView ivAvatar;

  /**
   * Found under R.id.mSwitchBlock; this field and the two ImageView fields after it are all
   * required by bind.
   */
  @NonNull
  public final ImageView mSwitchBlock;

  @NonNull
  public final ImageView mSwitchChargeSet;

  @NonNull
  public final ImageView mSwitchStickyTop;

  @NonNull
  public final RelativeLayout rlAlias;

  @NonNull
  public final RelativeLayout rlBlock;

  @NonNull
  public final RelativeLayout rlChargeSet;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlStickyTop;

  @NonNull
  public final RelativeLayout rlTextPrice;

  @NonNull
  public final RelativeLayout rlVideoPrice;

  @NonNull
  public final RelativeLayout rlVoicePrice;

  /**
   * The one ShapeLinearLayout in the layout, found under R.id.sllChargeSet.
   */
  @NonNull
  public final ShapeLinearLayout sllChargeSet;

  @NonNull
  public final LinearLayout textMsgPriceLayout;

  @NonNull
  public final TextView textMsgPriceTv;

  @NonNull
  public final TextView tvAlias;

  /**
   * The one ShapeTextView here, found under R.id.tv_delete_contact.
   */
  @NonNull
  public final ShapeTextView tvDeleteContact;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout videoMsgPriceLayout;

  @NonNull
  public final TextView videoMsgPriceTv;

  @NonNull
  public final LinearLayout voiceMsgPriceLayout;

  @NonNull
  public final TextView voiceMsgPriceTv;

  /**
   * Stores the references without checking them; bind has already rejected any null before calling
   * this.
   */
  private ActivityChatSetBinding(@NonNull LinearLayout rootView,
      @NonNull YOSafetySimpleDraweeView ivAvatar, @NonNull ImageView mSwitchBlock,
      @NonNull ImageView mSwitchChargeSet, @NonNull ImageView mSwitchStickyTop,
      @NonNull RelativeLayout rlAlias, @NonNull RelativeLayout rlBlock,
      @NonNull RelativeLayout rlChargeSet, @NonNull RelativeLayout rlReport,
      @NonNull RelativeLayout rlStickyTop, @NonNull RelativeLayout rlTextPrice,
      @NonNull RelativeLayout rlVideoPrice, @NonNull RelativeLayout rlVoicePrice,
      @NonNull ShapeLinearLayout sllChargeSet, @NonNull LinearLayout textMsgPriceLayout,
      @NonNull TextView textMsgPriceTv, @NonNull TextView tvAlias,
      @NonNull ShapeTextView tvDeleteContact, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull LinearLayout videoMsgPriceLayout, @NonNull TextView videoMsgPriceTv,
      @NonNull LinearLayout voiceMsgPriceLayout, @NonNull TextView voiceMsgPriceTv) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mSwitchBlock = mSwitchBlock;
    this.mSwitchChargeSet = mSwitchChargeSet;
    this.mSwitchStickyTop = mSwitchStickyTop;
    this.rlAlias = rlAlias;
    this.rlBlock = rlBlock;
    this.rlChargeSet = rlChargeSet;
    this.rlReport = rlReport;
    this.rlStickyTop = rlStickyTop;
    this.rlTextPrice = rlTextPrice;
    this.rlVideoPrice = rlVideoPrice;
    this.rlVoicePrice = rlVoicePrice;
    this.sllChargeSet = sllChargeSet;
    this.textMsgPriceLayout = textMsgPriceLayout;
    this.textMsgPriceTv = textMsgPriceTv;
    this.tvAlias = tvAlias;
    this.tvDeleteContact = tvDeleteContact;
    this.tvId = tvId;
    this.tvName = tvName;
    this.videoMsgPriceLayout = videoMsgPriceLayout;
    this.videoMsgPriceTv = videoMsgPriceTv;
    this.voiceMsgPriceLayout = voiceMsgPriceLayout;
    this.voiceMsgPriceTv = voiceMsgPriceTv;
  }

  /**
   * Returns the same object on every call, the root view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the new tree is not attached and the inflater has no parent from
   * which to build layout params for the root.
   */
  @NonNull
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so that inflate returns
    // the layout's own root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_chat_set, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a LinearLayout and all 23 ids
   * are somewhere beneath it.
   */
  @NonNull
  public static ActivityChatSetBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The id is set before each lookup so that after a break it still names the view that
      // failed. For example, if iv_avatar is found but mSwitchBlock is not, id holds
      // R.id.mSwitchBlock when the block exits. With several views missing, only the first one in
      // this order is reported.
      id = R.id.iv_avatar;
      YOSafetySimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mSwitchBlock;
      ImageView mSwitchBlock = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchBlock == null) {
        break missingId;
      }

      id = R.id.mSwitchChargeSet;
      ImageView mSwitchChargeSet = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchChargeSet == null) {
        break missingId;
      }

      id = R.id.mSwitchStickyTop;
      ImageView mSwitchStickyTop = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchStickyTop == null) {
        break missingId;
      }

      id = R.id.rl_alias;
      RelativeLayout rlAlias = ViewBindings.findChildViewById(rootView, id);
      if (rlAlias == null) {
        break missingId;
      }

      id = R.id.rl_block;
      RelativeLayout rlBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlBlock == null) {
        break missingId;
      }

      id = R.id.rlChargeSet;
      RelativeLayout rlChargeSet = ViewBindings.findChildViewById(rootView, id);
      if (rlChargeSet == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.rlStickyTop;
      RelativeLayout rlStickyTop = ViewBindings.findChildViewById(rootView, id);
      if (rlStickyTop == null) {
        break missingId;
      }

      id = R.id.rl_text_price;
      RelativeLayout rlTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlTextPrice == null) {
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

      id = R.id.sllChargeSet;
      ShapeLinearLayout sllChargeSet = ViewBindings.findChildViewById(rootView, id);
      if (sllChargeSet == null) {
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

      id = R.id.tv_alias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tv_delete_contact;
      ShapeTextView tvDeleteContact = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteContact == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.voice_msg_price_layout;
      LinearLayout voiceMsgPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceMsgPriceLayout == null) {
        break missingId;
      }

      id = R.id.voice_msg_price_tv;
      TextView voiceMsgPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceMsgPriceTv == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast throws ClassCastException if the root
      // is some other kind of view.
      return new ActivityChatSetBinding((LinearLayout) rootView, ivAvatar, mSwitchBlock,
          mSwitchChargeSet, mSwitchStickyTop, rlAlias, rlBlock, rlChargeSet, rlReport,
          rlStickyTop, rlTextPrice, rlVideoPrice, rlVoicePrice, sllChargeSet, textMsgPriceLayout,
          textMsgPriceTv, tvAlias, tvDeleteContact, tvId, tvName, videoMsgPriceLayout,
          videoMsgPriceTv, voiceMsgPriceLayout, voiceMsgPriceTv);
    }
    // Reached only through a break. getResourceName gives the full name in the form
    // package:type/entry, which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix with the resource name appended. The lookup failure is
    // raised as a NullPointerException.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
