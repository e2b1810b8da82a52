/*
 * Wraps the view tree of the dialog_task_reward_layout layout and gives typed access to its eleven
 * id'd child views and its ConstraintLayout root. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind on a tree they inflated themselves. bind looks
 * up each child once, in a fixed order, and builds an instance only when every lookup succeeds. As
 * a result, each public field holds a found view for the life of the object, and a missing child
 * aborts binding with an exception that names its resource.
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
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogTaskRewardLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out only through getRoot; callers reach the children through
   * the typed fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fsLlCardContent;

  @NonNull
  public final LinearLayout fsLlGoldContent;

  @NonNull
  public final LinearLayout fsLlTaskContent;

  @NonNull
  public final TextView fsTvCardHit;

  @NonNull
  public final ImageView taskBtnClose;

  @NonNull
  public final ImageView taskIvBg;

  @NonNull
  public final YOSafetySimpleDraweeView taskIvIcon;

  @NonNull
  public final ImageView taskIvTitle;

  @NonNull
  public final TextView taskTvCoin;

  @NonNull
  public final ShapeTextView taskTvNum;

  @NonNull
  public final TextView taskTvTips;

  private DialogTaskRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fsLlCardContent, @NonNull LinearLayout fsLlGoldContent,
      @NonNull LinearLayout fsLlTaskContent, @NonNull TextView fsTvCardHit,
      @NonNull ImageView taskBtnClose, @NonNull ImageView taskIvBg,
      @NonNull YOSafetySimpleDraweeView taskIvIcon, @NonNull ImageView taskIvTitle,
      @NonNull TextView taskTvCoin, @NonNull ShapeTextView taskTvNum,
      @NonNull TextView taskTvTips) {
    this.rootView = rootView;
    this.fsLlCardContent = fsLlCardContent;
    this.fsLlGoldContent = fsLlGoldContent;
    this.fsLlTaskContent = fsLlTaskContent;
    this.fsTvCardHit = fsTvCardHit;
    this.taskBtnClose = taskBtnClose;
    this.taskIvBg = taskIvBg;
    this.taskIvIcon = taskIvIcon;
    this.taskIvTitle = taskIvTitle;
    this.taskTvCoin = taskTvCoin;
    this.taskTvNum = taskTvNum;
    this.taskTvTips = taskTvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the layout's own root
    // rather than the parent. The parent only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_task_reward_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskRewardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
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

      id = R.id.fs_ll_task_content;
      LinearLayout fsLlTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (fsLlTaskContent == null) {
        break missingId;
      }

      id = R.id.fs_tv_card_hit;
      TextView fsTvCardHit = ViewBindings.findChildViewById(rootView, id);
      if (fsTvCardHit == null) {
        break missingId;
      }

      id = R.id.task_btnClose;
      ImageView taskBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (taskBtnClose == null) {
        break missingId;
      }

      id = R.id.task_ivBg;
      ImageView taskIvBg = ViewBindings.findChildViewById(rootView, id);
      if (taskIvBg == null) {
        break missingId;
      }

      id = R.id.task_ivIcon;
      YOSafetySimpleDraweeView taskIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIvIcon == null) {
        break missingId;
      }

      id = R.id.task_ivTitle;
      ImageView taskIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskIvTitle == null) {
        break missingId;
      }

      id = R.id.task_tvCoin;
      TextView taskTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (taskTvCoin == null) {
        break missingId;
      }

      id = R.id.task_tvNum;
      ShapeTextView taskTvNum = ViewBindings.findChildViewById(rootView, id);
      if (taskTvNum == null) {
        break missingId;
      }

      id = R.id.task_tvTips;
      TextView taskTvTips = ViewBindings.findChildViewById(rootView, id);
      if (taskTvTips == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views. The cast assumes the layout's root
      // is a ConstraintLayout; a root of any other type fails here with ClassCastException.
      return new DialogTaskRewardLayoutBinding((ConstraintLayout) rootView, fsLlCardContent,
          fsLlGoldContent, fsLlTaskContent, fsTvCardHit, taskBtnClose, taskIvBg, taskIvIcon,
          taskIvTitle, taskTvCoin, taskTvNum, taskTvTips);
    }
    // id still holds the lookup that failed. For example, if task_ivBg is absent, the five lookups
    // before it succeeded and id equals R.id.task_ivBg, so that full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name. Later lookups are never attempted, so only the
    // first missing view shows up.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
