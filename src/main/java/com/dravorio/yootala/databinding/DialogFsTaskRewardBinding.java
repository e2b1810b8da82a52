/*
 * Exposes the ten named children of the dialog_fs_task_reward layout as typed final fields, so
 * callers skip repeated id lookups. Callers normally use inflate, which builds the view tree and
 * passes its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only after every lookup succeeds, so a returned binding never holds a null view. If
 * a child is absent, bind throws NullPointerException naming the first missing id, and no partial
 * binding is created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class DialogFsTaskRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fsLlBonusContent;

  @NonNull
  public final LinearLayout fsLlCardContent;

  @NonNull
  public final LinearLayout fsLlGoldContent;

  @NonNull
  public final TextView fsTvCardHit;

  @NonNull
  public final TextView fsTvGoldHit;

  @NonNull
  public final ImageView rewardBtnClose;

  @NonNull
  public final ImageView rewardIvBg;

  @NonNull
  public final YOSafetySimpleDraweeView rewardIvIcon;

  @NonNull
  public final ImageView rewardIvTitle;

  @NonNull
  public final TextView rewardTvTips;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogFsTaskRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fsLlBonusContent, @NonNull LinearLayout fsLlCardContent,
      @NonNull LinearLayout fsLlGoldContent, @NonNull TextView fsTvCardHit,
      @NonNull TextView fsTvGoldHit, @NonNull ImageView rewardBtnClose,
      @NonNull ImageView rewardIvBg, @NonNull YOSafetySimpleDraweeView rewardIvIcon,
      @NonNull ImageView rewardIvTitle, @NonNull TextView rewardTvTips) {
    this.rootView = rootView;
    this.fsLlBonusContent = fsLlBonusContent;
    this.fsLlCardContent = fsLlCardContent;
    this.fsLlGoldContent = fsLlGoldContent;
    this.fsTvCardHit = fsTvCardHit;
    this.fsTvGoldHit = fsTvGoldHit;
    this.rewardBtnClose = rewardBtnClose;
    this.rewardIvBg = rewardIvBg;
    this.rewardIvIcon = rewardIvIcon;
    this.rewardIvTitle = rewardIvTitle;
    this.rewardTvTips = rewardTvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is not attached to any view and the caller adds it
   * wherever it is needed.
   */
  @NonNull
  public static DialogFsTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here because inflate with attachToRoot true returns the parent rather than the
    // inflated root, and bind needs the root itself; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fs_task_reward, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported: if both fs_ll_card_content and reward_tvTips
   * are missing, only fs_ll_card_content is named, because the first failed check exits the block.
   */
  @NonNull
  public static DialogFsTaskRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.fs_ll_bonus_content;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id; each result stays in a local until all ten are found.
      LinearLayout fsLlBonusContent = ViewBindings.findChildViewById(rootView, id);
      if (fsLlBonusContent == null) {
        break missingId;
      }

      id = R.id.fs_ll_card_content;
      LinearLayout fsLlCardContent = ViewBindings.findChildViewById(rootView, id);
      if (fsLlCardContent == null) {
        break missingId;
      }

      id = R.id.fs_ll_gold_content;
      LinearLayout fsLlGoldContent = ViewBindings.findChildViewById(rootView, id);
      if (fsLlGoldContent == null) {
        break missingId;
      }

      id = R.id.fs_tv_card_hit;
      TextView fsTvCardHit = ViewBindings.findChildViewById(rootView, id);
      if (fsTvCardHit == null) {
        break missingId;
      }

      id = R.id.fs_tv_gold_hit;
      TextView fsTvGoldHit = ViewBindings.findChildViewById(rootView, id);
      if (fsTvGoldHit == null) {
        break missingId;
      }

      id = R.id.reward_btnClose;
      ImageView rewardBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtnClose == null) {
        break missingId;
      }

      id = R.id.reward_ivBg;
      ImageView rewardIvBg = ViewBindings.findChildViewById(rootView, id);
      if (rewardIvBg == null) {
        break missingId;
      }

      id = R.id.reward_ivIcon;
      // The local's declared type sets the generic return type, so a view with this id but a
      // different class causes a ClassCastException here instead of a null result.
      YOSafetySimpleDraweeView rewardIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIvIcon == null) {
        break missingId;
      }

      id = R.id.reward_ivTitle;
      ImageView rewardIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardIvTitle == null) {
        break missingId;
      }

      id = R.id.reward_tvTips;
      TextView rewardTvTips = ViewBindings.findChildViewById(rootView, id);
      if (rewardTvTips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's top element to be
      // a ConstraintLayout.
      return new DialogFsTaskRewardBinding((ConstraintLayout) rootView, fsLlBonusContent,
          fsLlCardContent, fsLlGoldContent, fsTvCardHit, fsTvGoldHit, rewardBtnClose,
          rewardIvBg, rewardIvIcon, rewardIvTitle, rewardTvTips);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so a crash report identifies the absent view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
