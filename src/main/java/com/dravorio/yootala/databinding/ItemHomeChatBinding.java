/*
 * Binds the views of one home chat item whose root is a FrameLayout, giving callers typed,
 * non-null references to its twelve children. Callers obtain an instance through either inflate
 * overload, which inflates the item layout and passes its root to bind, or through bind on an
 * existing view. bind finds each child by id in a fixed order and either returns the filled
 * binding or throws with the resource name of the first child it could not find. The binding keeps
 * no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

import net.center.blurview.ShapeBlurView;

/**
 * All view fields are final and are assigned only by the private constructor, which only bind
 * invokes, after all twelve lookups have returned non-null views.
 */
public final class ItemHomeChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final ShapeTextView btnToChat;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatarBg;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatarLeft;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatarRight;

  /**
   * Assigned from the constructor parameter layout2, which bind fills from the lookup of
   * R.id.layout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeConstraintLayout llUserBg;

  @NonNull
  public final RecyclerView rvAiTag;

  @NonNull
  public final TextView tvAiStory;

  @NonNull
  public final TextView tvChated;

  @NonNull
  public final TextView txtNickname;

  /**
   * Private so that a binding can only come from bind; it performs no checks of its own and just
   * copies each argument into its field.
   */
  private ItemHomeChatBinding(@NonNull FrameLayout rootView, @NonNull ShapeBlurView blurview,
      @NonNull ShapeTextView btnToChat, @NonNull YOSafetySimpleDraweeView ivAvatarBg,
      @NonNull YOSafetySimpleDraweeView ivAvatarLeft, @NonNull YOSafetySimpleDraweeView ivAvatarRight,
      @NonNull ConstraintLayout layout2, @NonNull LinearLayout llContent,
      @NonNull ShapeConstraintLayout llUserBg, @NonNull RecyclerView rvAiTag,
      @NonNull TextView tvAiStory, @NonNull TextView tvChated, @NonNull TextView txtNickname) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.btnToChat = btnToChat;
    this.ivAvatarBg = ivAvatarBg;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.layout = layout2;
    this.llContent = llContent;
    this.llUserBg = llUserBg;
    this.rvAiTag = rvAiTag;
    this.tvAiStory = tvAiStory;
    this.tvChated = tvChated;
    this.txtNickname = txtNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no container: the root is inflated without layout params
   * from a parent and is not attached anywhere.
   */
  @NonNull
  public static ItemHomeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so inflation can produce layout params for it. The view is never
    // attached by the inflater, which keeps root pointing at the item's own FrameLayout rather
    // than at the parent.
    View root = inflater.inflate(R.layout.item_home_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, since it searches only root's own subtree.
    return bind(root);
  }

  /**
   * rootView has to be this item's top view: the final cast requires a FrameLayout. Each child
   * found must also be of its local's declared class, such as ShapeBlurView or RecyclerView, or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public static ItemHomeChatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A null result from any of the twelve lookups breaks out of this block, leaving id set to
    // that child's id, so the return below is skipped and control reaches the throw. For example,
    // if the item layout has no RecyclerView with id rv_ai_tag, the first eight lookups pass, id
    // is set to R.id.rv_ai_tag, and the exception names it.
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

      id = R.id.iv_avatar_bg;
      YOSafetySimpleDraweeView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar_left;
      YOSafetySimpleDraweeView ivAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar_right;
      YOSafetySimpleDraweeView ivAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_user_bg;
      ShapeConstraintLayout llUserBg = ViewBindings.findChildViewById(rootView, id);
      if (llUserBg == null) {
        break missingId;
      }

      id = R.id.rv_ai_tag;
      RecyclerView rvAiTag = ViewBindings.findChildViewById(rootView, id);
      if (rvAiTag == null) {
        break missingId;
      }

      id = R.id.tv_ai_story;
      TextView tvAiStory = ViewBindings.findChildViewById(rootView, id);
      if (tvAiStory == null) {
        break missingId;
      }

      id = R.id.tv_chated;
      TextView tvChated = ViewBindings.findChildViewById(rootView, id);
      if (tvChated == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a missing child is
      // reported before a wrong root type would be.
      return new ItemHomeChatBinding((FrameLayout) rootView, blurview, btnToChat, ivAvatarBg,
          ivAvatarLeft, ivAvatarRight, layout2, llContent, llUserBg, rvAiTag, tvAiStory, tvChated,
          txtNickname);
    }
    // Reached only after a break. It converts the stored numeric id into its full resource name so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
