/*
 * Binds the views of the base_ai_match_plugin_layout resource into one object of typed, non-null
 * fields, so callers can reach them without their own lookups. A caller either inflates the layout
 * through one of the two inflate overloads or passes an already inflated root to bind. Both paths
 * end in bind, which looks up every child by id in a fixed order and builds the instance through
 * the private constructor. If any id is absent, no instance is created and bind throws instead, so
 * holding a binding means every lookup succeeded. The root must be a FrameLayout, and it also
 * serves as pageAiMatchContainerFl.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.opensource.svgaplayer.SVGAImageView;

import crypto.StringDecoder;

import net.center.blurview.ShapeBlurView;

public final class BaseAiMatchPluginLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as pageAiMatchContainerFl, so both references point
   * to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final ShapeTextView btnToChat;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutUserAi;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SVGAImageView mSvgAiResult;

  @NonNull
  public final RelativeLayout mViewClose;

  /**
   * Not looked up by id: bind assigns the cast root view here.
   */
  @NonNull
  public final FrameLayout pageAiMatchContainerFl;

  @NonNull
  public final RecyclerView rvAiTag;

  @NonNull
  public final ShapeView svLeft;

  @NonNull
  public final TextView tvAiStory;

  @NonNull
  public final TextView tvAiUser;

  @NonNull
  public final TextView txtNickname;

  private BaseAiMatchPluginLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBlurView blurview, @NonNull ShapeTextView btnToChat,
      @NonNull YOSafetySimpleDraweeView ivAvatar, @NonNull ConstraintLayout layoutUserAi,
      @NonNull LinearLayout llContent, @NonNull SVGAImageView mSvgAiResult,
      @NonNull RelativeLayout mViewClose, @NonNull FrameLayout pageAiMatchContainerFl,
      @NonNull RecyclerView rvAiTag, @NonNull ShapeView svLeft, @NonNull TextView tvAiStory,
      @NonNull TextView tvAiUser, @NonNull TextView txtNickname) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.btnToChat = btnToChat;
    this.ivAvatar = ivAvatar;
    this.layoutUserAi = layoutUserAi;
    this.llContent = llContent;
    this.mSvgAiResult = mSvgAiResult;
    this.mViewClose = mViewClose;
    this.pageAiMatchContainerFl = pageAiMatchContainerFl;
    this.rvAiTag = rvAiTag;
    this.svLeft = svLeft;
    this.tvAiStory = tvAiStory;
    this.tvAiUser = tvAiUser;
    this.txtNickname = txtNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAiMatchPluginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAiMatchPluginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout params; attaching, if
    // requested, happens on the next line, and then parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.base_ai_match_plugin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAiMatchPluginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first absent id
    // in this order, and the code after the block reports that one even if later ids are missing
    // too.
    missingId: {
      id = R.id.blurview;
      // findChildViewById searches the root's descendants and returns null when none has this id,
      // which is what triggers the break.
      ShapeBlurView blurview = ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.btn_to_chat;
      ShapeTextView btnToChat = ViewBindings.findChildViewById(rootView, id);
      if (btnToChat == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      YOSafetySimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_user_ai;
      ConstraintLayout layoutUserAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAi == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mSvgAiResult;
      SVGAImageView mSvgAiResult = ViewBindings.findChildViewById(rootView, id);
      if (mSvgAiResult == null) {
        break missingId;
      }

      id = R.id.mViewClose;
      RelativeLayout mViewClose = ViewBindings.findChildViewById(rootView, id);
      if (mViewClose == null) {
        break missingId;
      }

      // The container is the root itself, so this step cannot fail; the cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout pageAiMatchContainerFl = (FrameLayout) rootView;

      id = R.id.rv_ai_tag;
      RecyclerView rvAiTag = ViewBindings.findChildViewById(rootView, id);
      if (rvAiTag == null) {
        break missingId;
      }

      id = R.id.sv_left;
      ShapeView svLeft = ViewBindings.findChildViewById(rootView, id);
      if (svLeft == null) {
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

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root goes in twice, once as rootView
      // and once as the container.
      return new BaseAiMatchPluginLayoutBinding((FrameLayout) rootView, blurview, btnToChat,
          ivAvatar, layoutUserAi, llContent, mSvgAiResult, mViewClose, pageAiMatchContainerFl,
          rvAiTag, svLeft, tvAiStory, tvAiUser, txtNickname);
    }
    // Converts the failing numeric id into its full resource name and appends it to the exception
    // message, so the log names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
