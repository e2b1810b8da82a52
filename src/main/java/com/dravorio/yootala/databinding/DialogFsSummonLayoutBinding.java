/*
 * Binds the dialog_fs_summon_layout resource, rooted in a ShapeConstraintLayout, to twelve typed
 * child views. These are a close icon, a send-message image and its LinearLayout, several
 * constraint and shape containers, and five TextViews for title, hints, number and text. inflate
 * builds the view tree and passes it to bind. bind looks up each id in a fixed sequence and
 * constructs the binding only once all twelve are found. Otherwise it throws a
 * NullPointerException naming the first id that had no view.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class DialogFsSummonLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the narrower ShapeConstraintLayout type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView commCloseIv;

  /**
   * Declared as plain ConstraintLayout, so any ConstraintLayout subclass under fs_cl_summon fits.
   * fsClSummonNo, by contrast, must be a ShapeConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fsClSummon;

  @NonNull
  public final ShapeConstraintLayout fsClSummonNo;

  @NonNull
  public final ImageView fsIvSendMessage;

  @NonNull
  public final LinearLayout fsLlSendMessage;

  @NonNull
  public final ShapeConstraintLayout fsSclSummonText;

  @NonNull
  public final ShapeLinearLayout fsSllSummonChange;

  @NonNull
  public final TextView fsSummonTitle;

  @NonNull
  public final TextView fsTvSummonHit;

  @NonNull
  public final TextView fsTvSummonHit2;

  @NonNull
  public final TextView fsTvSummonNumber;

  @NonNull
  public final TextView fsTvSummonText;

  private DialogFsSummonLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView commCloseIv, @NonNull ConstraintLayout fsClSummon,
      @NonNull ShapeConstraintLayout fsClSummonNo, @NonNull ImageView fsIvSendMessage,
      @NonNull LinearLayout fsLlSendMessage, @NonNull ShapeConstraintLayout fsSclSummonText,
      @NonNull ShapeLinearLayout fsSllSummonChange, @NonNull TextView fsSummonTitle,
      @NonNull TextView fsTvSummonHit, @NonNull TextView fsTvSummonHit2,
      @NonNull TextView fsTvSummonNumber, @NonNull TextView fsTvSummonText) {
    this.rootView = rootView;
    this.commCloseIv = commCloseIv;
    this.fsClSummon = fsClSummon;
    this.fsClSummonNo = fsClSummonNo;
    this.fsIvSendMessage = fsIvSendMessage;
    this.fsLlSendMessage = fsLlSendMessage;
    this.fsSclSummonText = fsSclSummonText;
    this.fsSllSummonChange = fsSllSummonChange;
    this.fsSummonTitle = fsSummonTitle;
    this.fsTvSummonHit = fsTvSummonHit;
    this.fsTvSummonHit2 = fsTvSummonHit2;
    this.fsTvSummonNumber = fsTvSummonNumber;
    this.fsTvSummonText = fsTvSummonText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFsSummonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsSummonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, because attachToRoot is false. Adding
    // to the parent is done separately below.
    View root = inflater.inflate(R.layout.dialog_fs_summon_layout, parent, false);
    // A true attachToParent assumes a non-null parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFsSummonLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id left on the child that was missing, which skips the
    // return at the end of the block.
    missingId: {
      id = R.id.comm_close_iv;
      ImageView commCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (commCloseIv == null) {
        break missingId;
      }

      id = R.id.fs_cl_summon;
      // The found view is cast to the declared type, so a view of another class under this id
      // throws ClassCastException rather than yielding null.
      ConstraintLayout fsClSummon = ViewBindings.findChildViewById(rootView, id);
      if (fsClSummon == null) {
        break missingId;
      }

      id = R.id.fs_cl_summon_no;
      // fs_cl_summon_no, fs_scl_summon_text and fs_sll_summon_change must all be shape layout
      // classes for these casts to succeed.
      ShapeConstraintLayout fsClSummonNo = ViewBindings.findChildViewById(rootView, id);
      if (fsClSummonNo == null) {
        break missingId;
      }

      id = R.id.fs_iv_send_message;
      ImageView fsIvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (fsIvSendMessage == null) {
        break missingId;
      }

      id = R.id.fs_ll_send_message;
      LinearLayout fsLlSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (fsLlSendMessage == null) {
        break missingId;
      }

      id = R.id.fs_scl_summon_text;
      ShapeConstraintLayout fsSclSummonText = ViewBindings.findChildViewById(rootView, id);
      if (fsSclSummonText == null) {
        break missingId;
      }

      id = R.id.fs_sll_summon_change;
      ShapeLinearLayout fsSllSummonChange = ViewBindings.findChildViewById(rootView, id);
      if (fsSllSummonChange == null) {
        break missingId;
      }

      id = R.id.fs_summon_title;
      TextView fsSummonTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsSummonTitle == null) {
        break missingId;
      }

      id = R.id.fs_tv_summon_hit;
      TextView fsTvSummonHit = ViewBindings.findChildViewById(rootView, id);
      if (fsTvSummonHit == null) {
        break missingId;
      }

      id = R.id.fs_tv_summon_hit2;
      TextView fsTvSummonHit2 = ViewBindings.findChildViewById(rootView, id);
      if (fsTvSummonHit2 == null) {
        break missingId;
      }

      id = R.id.fs_tv_summon_number;
      TextView fsTvSummonNumber = ViewBindings.findChildViewById(rootView, id);
      if (fsTvSummonNumber == null) {
        break missingId;
      }

      id = R.id.fs_tv_summon_text;
      TextView fsTvSummonText = ViewBindings.findChildViewById(rootView, id);
      if (fsTvSummonText == null) {
        break missingId;
      }

      // rootView itself must be a ShapeConstraintLayout, or this cast fails after all twelve
      // lookups have succeeded.
      return new DialogFsSummonLayoutBinding((ShapeConstraintLayout) rootView, commCloseIv,
          fsClSummon, fsClSummonNo, fsIvSendMessage, fsLlSendMessage, fsSclSummonText,
          fsSllSummonChange, fsSummonTitle, fsTvSummonHit, fsTvSummonHit2, fsTvSummonNumber,
          fsTvSummonText);
    }
    // For example, if fs_tv_summon_hit2 and fs_tv_summon_text are both missing, the hit2 lookup
    // runs first and breaks, so only its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
