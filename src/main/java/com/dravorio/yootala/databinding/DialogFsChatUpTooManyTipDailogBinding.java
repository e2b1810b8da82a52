/*
 * Binds the dialog_fs_chat_up_too_many_tip_dailog layout, rooted in a ShapeConstraintLayout, to
 * six typed views: one TextView, three ImageViews and two ShapeTextViews. inflate loads the layout
 * and, on request, adds it to a parent before calling bind. bind looks up each child by id in a
 * fixed sequence and throws NullPointerException with the first missing resource name. A binding
 * is built only when all six lookups return a view.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogFsChatUpTooManyTipDailogBinding implements ViewBinding {
  /**
   * getRoot hands this back as ShapeConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView qxChatTipContentTv;

  @NonNull
  public final ImageView qxChatUpTipCloseIv;

  @NonNull
  public final ShapeTextView qxChatUpTipConfirmTv;

  @NonNull
  public final ShapeTextView qxChatUpTipRejectTv;

  @NonNull
  public final ImageView qxChatUpTopIv;

  @NonNull
  public final ImageView qxChatUpTopTipIv;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private DialogFsChatUpTooManyTipDailogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView qxChatTipContentTv, @NonNull ImageView qxChatUpTipCloseIv,
      @NonNull ShapeTextView qxChatUpTipConfirmTv, @NonNull ShapeTextView qxChatUpTipRejectTv,
      @NonNull ImageView qxChatUpTopIv, @NonNull ImageView qxChatUpTopTipIv) {
    this.rootView = rootView;
    this.qxChatTipContentTv = qxChatTipContentTv;
    this.qxChatUpTipCloseIv = qxChatUpTipCloseIv;
    this.qxChatUpTipConfirmTv = qxChatUpTipConfirmTv;
    this.qxChatUpTipRejectTv = qxChatUpTipRejectTv;
    this.qxChatUpTopIv = qxChatUpTopIv;
    this.qxChatUpTopTipIv = qxChatUpTopTipIv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFsChatUpTooManyTipDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsChatUpTooManyTipDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind expects; a given parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.dialog_fs_chat_up_too_many_tip_dailog, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFsChatUpTooManyTipDailogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked first; if this id and any later one are both absent, the message names
      // qx_chat_tip_content_tv.
      id = R.id.qx_chat_tip_content_tv;
      TextView qxChatTipContentTv = ViewBindings.findChildViewById(rootView, id);
      if (qxChatTipContentTv == null) {
        break missingId;
      }

      id = R.id.qx_chat_up_tip_close_iv;
      ImageView qxChatUpTipCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (qxChatUpTipCloseIv == null) {
        break missingId;
      }

      id = R.id.qx_chat_up_tip_confirm_tv;
      ShapeTextView qxChatUpTipConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (qxChatUpTipConfirmTv == null) {
        break missingId;
      }

      // Second of two ShapeTextView lookups, after the confirm view. A view of another class under
      // either id fails with ClassCastException rather than the missing-id NullPointerException.
      id = R.id.qx_chat_up_tip_reject_tv;
      ShapeTextView qxChatUpTipRejectTv = ViewBindings.findChildViewById(rootView, id);
      if (qxChatUpTipRejectTv == null) {
        break missingId;
      }

      id = R.id.qx_chat_up_top_iv;
      ImageView qxChatUpTopIv = ViewBindings.findChildViewById(rootView, id);
      if (qxChatUpTopIv == null) {
        break missingId;
      }

      id = R.id.qx_chat_up_top_tip_iv;
      ImageView qxChatUpTopTipIv = ViewBindings.findChildViewById(rootView, id);
      if (qxChatUpTopTipIv == null) {
        break missingId;
      }

      // Requires the root to be a ShapeConstraintLayout, otherwise ClassCastException.
      return new DialogFsChatUpTooManyTipDailogBinding((ShapeConstraintLayout) rootView,
          qxChatTipContentTv, qxChatUpTipCloseIv, qxChatUpTipConfirmTv, qxChatUpTipRejectTv,
          qxChatUpTopIv, qxChatUpTopTipIv);
    }
    // The id left by the break names the missing view in the exception message.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
