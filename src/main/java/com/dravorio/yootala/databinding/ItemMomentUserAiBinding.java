/*
 * Binds the AI avatar card row: a blur layer, avatar and background images, several text views, a
 * chat button, a tag RecyclerView and two LinearLayout sections under a FrameLayout root. inflate
 * builds the card and hands it to bind, which looks up twelve child views one after another and
 * builds the binding only if every lookup succeeds. flUserAi is not looked up: it is the root
 * itself, so it and getRoot refer to the same FrameLayout.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

import net.center.blurview.ShapeBlurView;

/**
 * AI 头像卡片
 */
public final class ItemMomentUserAiBinding implements ViewBinding {
  /**
   * The card's inflated root; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final ShapeTextView btnToChat;

  /**
   * Holds the same object as rootView, so a change made through either one shows on the other.
   */
  @NonNull
  public final FrameLayout flUserAi;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatar;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatarBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout mLlBottom;

  @NonNull
  public final RecyclerView rvAiTag;

  @NonNull
  public final TextView tvAiStory;

  @NonNull
  public final TextView tvAiUser;

  @NonNull
  public final TextView tvChated;

  @NonNull
  public final ShapeTextView tvVoiceText;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public static ItemMomentUserAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentUserAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned; passing true would return parent and
    // bind would search it instead.
    View root = inflater.inflate(R.layout.item_moment_user_ai, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemMomentUserAiBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBlurView blurview, @NonNull ShapeTextView btnToChat,
      @NonNull FrameLayout flUserAi, @NonNull YOSafetySimpleDraweeView ivAvatar,
      @NonNull YOSafetySimpleDraweeView ivAvatarBg, @NonNull LinearLayout llContent,
      @NonNull LinearLayout mLlBottom, @NonNull RecyclerView rvAiTag, @NonNull TextView tvAiStory,
      @NonNull TextView tvAiUser, @NonNull TextView tvChated, @NonNull ShapeTextView tvVoiceText,
      @NonNull TextView txtNickname) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.btnToChat = btnToChat;
    this.flUserAi = flUserAi;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.llContent = llContent;
    this.mLlBottom = mLlBottom;
    this.rvAiTag = rvAiTag;
    this.tvAiStory = tvAiStory;
    this.tvAiUser = tvAiUser;
    this.tvChated = tvChated;
    this.tvVoiceText = tvVoiceText;
    this.txtNickname = txtNickname;
  }

  @NonNull
  public static ItemMomentUserAiBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so when a lookup returns null and breaks out, id still
    // names that view.
    missingId: {
      id = R.id.blurview;
      ShapeBlurView blurview = ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.btn_to_chat;
      ShapeTextView btnToChat = ViewBindings.findChildViewById(rootView, id);
      if (btnToChat == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no id. The cast runs after the
      // blurview and btnToChat checks: with a non-FrameLayout root and a missing blurview, the
      // missing-id error is thrown first; with both present, the cast throws ClassCastException.
      FrameLayout flUserAi = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      YOSafetySimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      YOSafetySimpleDraweeView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mLlBottom;
      LinearLayout mLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottom == null) {
        break missingId;
      }

      id = R.id.rv_ai_tag;
      // bind only finds the RecyclerView; it sets no adapter or layout manager on it.
      RecyclerView rvAiTag = ViewBindings.findChildViewById(rootView, id);
      if (rvAiTag == null) {
        break missingId;
      }

      id = R.id.tv_ai_story;
      TextView tvAiStory = ViewBindings.findChildViewById(rootView, id);
      if (tvAiStory == null) {
        break missingId;
      }

      id = R.id.tv_ai_user;
      TextView tvAiUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAiUser == null) {
        break missingId;
      }

      id = R.id.tv_chated;
      TextView tvChated = ViewBindings.findChildViewById(rootView, id);
      if (tvChated == null) {
        break missingId;
      }

      id = R.id.tv_voice_text;
      ShapeTextView tvVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceText == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as flUserAi.
      return new ItemMomentUserAiBinding((FrameLayout) rootView, blurview, btnToChat, flUserAi,
          ivAvatar, ivAvatarBg, llContent, mLlBottom, rvAiTag, tvAiStory, tvAiUser, tvChated,
          tvVoiceText, txtNickname);
    }
    // Reached only through a break; the message is the string from StringDecoder.decode followed
    // by the full resource name of the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
