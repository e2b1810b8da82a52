/*
 * Binds the views of the activity_intimacy layout to typed fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root to bind directly. bind
 * finds each required child by id in a fixed order and builds the binding only when all of them
 * are found. Otherwise it throws an exception carrying the resource name of the missing id. The
 * root must be a LinearLayout, since bind casts it.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.databinding.BaseFsTitleLayoutBinding;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class ActivityIntimacyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout btnGivingGifts;

  /**
   * Unlike the other fields, this is a nested binding built over the included title view, so that
   * view's own children are reached through it.
   */
  @NonNull
  public final BaseFsTitleLayoutBinding intimacyTitle;

  @NonNull
  public final LinearLayout llAddLove;

  @NonNull
  public final YOSafetySimpleDraweeView mIvMeAvatar;

  @NonNull
  public final ShapeLinearLayout mIvMeAvatarLL;

  @NonNull
  public final YOSafetySimpleDraweeView mIvOtherAvatar;

  @NonNull
  public final ShapeLinearLayout mIvOtherAvatarLL;

  @NonNull
  public final TextView tvCurrLevel;

  @NonNull
  public final TextView tvCurrLevelTips;

  @NonNull
  public final TextView tvIntimacyDesc;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found in the hierarchy.
   */
  private ActivityIntimacyBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout btnGivingGifts, @NonNull BaseFsTitleLayoutBinding intimacyTitle,
      @NonNull LinearLayout llAddLove, @NonNull YOSafetySimpleDraweeView mIvMeAvatar,
      @NonNull ShapeLinearLayout mIvMeAvatarLL, @NonNull YOSafetySimpleDraweeView mIvOtherAvatar,
      @NonNull ShapeLinearLayout mIvOtherAvatarLL, @NonNull TextView tvCurrLevel,
      @NonNull TextView tvCurrLevelTips, @NonNull TextView tvIntimacyDesc) {
    this.rootView = rootView;
    this.btnGivingGifts = btnGivingGifts;
    this.intimacyTitle = intimacyTitle;
    this.llAddLove = llAddLove;
    this.mIvMeAvatar = mIvMeAvatar;
    this.mIvMeAvatarLL = mIvMeAvatarLL;
    this.mIvOtherAvatar = mIvOtherAvatar;
    this.mIvOtherAvatarLL = mIvOtherAvatarLL;
    this.tvCurrLevel = tvCurrLevel;
    this.tvCurrLevelTips = tvCurrLevelTips;
    this.tvIntimacyDesc = tvIntimacyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater uses the parent only to build the root's layout
    // params and returns the layout root itself rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntimacyBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on failure it still holds the id of the first child that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return at its end, so
    // control only falls below the block when a view is missing.
    missingId: {
      id = R.id.btn_giving_gifts;
      ShapeLinearLayout btnGivingGifts = ViewBindings.findChildViewById(rootView, id);
      if (btnGivingGifts == null) {
        break missingId;
      }

      id = R.id.intimacy_title;
      View intimacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (intimacyTitle == null) {
        break missingId;
      }
      // The included title is wrapped in its own binding right after it is found, before the later
      // lookups run.
      BaseFsTitleLayoutBinding binding_intimacyTitle = BaseFsTitleLayoutBinding.bind(intimacyTitle);

      id = R.id.ll_add_love;
      LinearLayout llAddLove = ViewBindings.findChildViewById(rootView, id);
      if (llAddLove == null) {
        break missingId;
      }

      id = R.id.mIvMeAvatar;
      YOSafetySimpleDraweeView mIvMeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvMeAvatar == null) {
        break missingId;
      }

      id = R.id.mIvMeAvatarLL;
      ShapeLinearLayout mIvMeAvatarLL = ViewBindings.findChildViewById(rootView, id);
      if (mIvMeAvatarLL == null) {
        break missingId;
      }

      id = R.id.mIvOtherAvatar;
      YOSafetySimpleDraweeView mIvOtherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvOtherAvatar == null) {
        break missingId;
      }

      id = R.id.mIvOtherAvatarLL;
      ShapeLinearLayout mIvOtherAvatarLL = ViewBindings.findChildViewById(rootView, id);
      if (mIvOtherAvatarLL == null) {
        break missingId;
      }

      id = R.id.tv_curr_level;
      TextView tvCurrLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrLevel == null) {
        break missingId;
      }

      id = R.id.tv_curr_level_tips;
      TextView tvCurrLevelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrLevelTips == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_desc;
      TextView tvIntimacyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyDesc == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type fails here with
      // ClassCastException even when every child exists.
      return new ActivityIntimacyBinding((LinearLayout) rootView, btnGivingGifts,
          binding_intimacyTitle, llAddLove, mIvMeAvatar, mIvMeAvatarLL, mIvOtherAvatar,
          mIvOtherAvatarLL, tvCurrLevel, tvCurrLevelTips, tvIntimacyDesc);
    }
    // For example, if tv_curr_level is absent, id holds R.id.tv_curr_level, and getResourceName
    // gives its package:type/name string, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
