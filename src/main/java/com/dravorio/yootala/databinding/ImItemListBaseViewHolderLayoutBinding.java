/*
 * Binds the chat message item layout by inflating it, finding each named child view once and
 * keeping the references in public final fields, so a view holder can reach them without repeated
 * id searches. Both inflate overloads end in bind, which checks every lookup in a fixed order. It
 * either builds the binding or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and the root itself also serves as msgItemRootConstraintLayout. An instance
 * never changes after construction; all visible state lives in the views it points to.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.message.view.YOBubbleView;
import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class ImItemListBaseViewHolderLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot; when built through bind it is the same object
   * as msgItemRootConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatFsMsgExtContentFl;

  @NonNull
  public final FrameLayout fsChatMsgExtBottomFl;

  @NonNull
  public final View fsImPlaceHolderView;

  @NonNull
  public final ImageView fsMessageItemAlert;

  @NonNull
  public final LinearLayout fsMsgBottomStatusLayout;

  @NonNull
  public final YOSafetySimpleDraweeView fsMsgIncomingItemAvatar;

  @NonNull
  public final YOSafetySimpleDraweeView fsMsgIncomingItemVipAvatar;

  @NonNull
  public final TextView fsMsgItemAlertTv;

  @NonNull
  public final YOBubbleView fsMsgItemBubble;

  @NonNull
  public final FrameLayout fsMsgItemContent;

  @NonNull
  public final TextView fsMsgItemDate;

  @NonNull
  public final ProgressBar fsMsgItemProgress;

  @NonNull
  public final Space fsMsgItemSpace;

  @NonNull
  public final YOSafetySimpleDraweeView fsMsgOutItemAvatar;

  @NonNull
  public final YOSafetySimpleDraweeView fsMsgOutingItemVipAvatar;

  /**
   * Not looked up by id: bind fills it with the root view cast to ConstraintLayout, so it always
   * refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout msgItemRootConstraintLayout;

  @NonNull
  public final LinearLayout msgSecurityCheckLl;

  @NonNull
  public final TextView msgViolationTv;

  @NonNull
  public final TextView teamAckMsg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references.
   */
  private ImItemListBaseViewHolderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chatFsMsgExtContentFl, @NonNull FrameLayout fsChatMsgExtBottomFl,
      @NonNull View fsImPlaceHolderView, @NonNull ImageView fsMessageItemAlert,
      @NonNull LinearLayout fsMsgBottomStatusLayout,
      @NonNull YOSafetySimpleDraweeView fsMsgIncomingItemAvatar,
      @NonNull YOSafetySimpleDraweeView fsMsgIncomingItemVipAvatar,
      @NonNull TextView fsMsgItemAlertTv, @NonNull YOBubbleView fsMsgItemBubble,
      @NonNull FrameLayout fsMsgItemContent, @NonNull TextView fsMsgItemDate,
      @NonNull ProgressBar fsMsgItemProgress, @NonNull Space fsMsgItemSpace,
      @NonNull YOSafetySimpleDraweeView fsMsgOutItemAvatar,
      @NonNull YOSafetySimpleDraweeView fsMsgOutingItemVipAvatar,
      @NonNull ConstraintLayout msgItemRootConstraintLayout,
      @NonNull LinearLayout msgSecurityCheckLl, @NonNull TextView msgViolationTv,
      @NonNull TextView teamAckMsg) {
    this.rootView = rootView;
    this.chatFsMsgExtContentFl = chatFsMsgExtContentFl;
    this.fsChatMsgExtBottomFl = fsChatMsgExtBottomFl;
    this.fsImPlaceHolderView = fsImPlaceHolderView;
    this.fsMessageItemAlert = fsMessageItemAlert;
    this.fsMsgBottomStatusLayout = fsMsgBottomStatusLayout;
    this.fsMsgIncomingItemAvatar = fsMsgIncomingItemAvatar;
    this.fsMsgIncomingItemVipAvatar = fsMsgIncomingItemVipAvatar;
    this.fsMsgItemAlertTv = fsMsgItemAlertTv;
    this.fsMsgItemBubble = fsMsgItemBubble;
    this.fsMsgItemContent = fsMsgItemContent;
    this.fsMsgItemDate = fsMsgItemDate;
    this.fsMsgItemProgress = fsMsgItemProgress;
    this.fsMsgItemSpace = fsMsgItemSpace;
    this.fsMsgOutItemAvatar = fsMsgOutItemAvatar;
    this.fsMsgOutingItemVipAvatar = fsMsgOutingItemVipAvatar;
    this.msgItemRootConstraintLayout = msgItemRootConstraintLayout;
    this.msgSecurityCheckLl = msgSecurityCheckLl;
    this.msgViolationTv = msgViolationTv;
    this.teamAckMsg = teamAckMsg;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * constraint-specific APIs without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemListBaseViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemListBaseViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while attachment is decided below; parent must be non-null whenever attachToParent is true,
    // because it is dereferenced there.
    View root = inflater.inflate(R.layout.im_item_list_base_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still runs after attachment, so a layout lacking a child fails here even though the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ImItemListBaseViewHolderLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Each step assigns id before searching, so on break the variable holds exactly the id that
    // failed; if several views are absent, the earliest in this order is reported, e.g. a layout
    // missing both fs_msg_item_date and team_ack_msg reports fs_msg_item_date.
    missingId: {
      id = R.id.chat_fs_msg_ext_content_fl;
      // findChildViewById searches the root's descendants and returns null, not an exception, when
      // the id is absent.
      FrameLayout chatFsMsgExtContentFl = ViewBindings.findChildViewById(rootView, id);
      if (chatFsMsgExtContentFl == null) {
        break missingId;
      }

      id = R.id.fs_chat_msg_ext_bottom_fl;
      FrameLayout fsChatMsgExtBottomFl = ViewBindings.findChildViewById(rootView, id);
      if (fsChatMsgExtBottomFl == null) {
        break missingId;
      }

      id = R.id.fs_im_place_holder_view;
      View fsImPlaceHolderView = ViewBindings.findChildViewById(rootView, id);
      if (fsImPlaceHolderView == null) {
        break missingId;
      }

      id = R.id.fs_message_item_alert;
      ImageView fsMessageItemAlert = ViewBindings.findChildViewById(rootView, id);
      if (fsMessageItemAlert == null) {
        break missingId;
      }

      id = R.id.fs_msg_bottom_status_layout;
      LinearLayout fsMsgBottomStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgBottomStatusLayout == null) {
        break missingId;
      }

      id = R.id.fs_msg_incoming_item_avatar;
      YOSafetySimpleDraweeView fsMsgIncomingItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgIncomingItemAvatar == null) {
        break missingId;
      }

      id = R.id.fs_msg_incoming_item_vip_avatar;
      YOSafetySimpleDraweeView fsMsgIncomingItemVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgIncomingItemVipAvatar == null) {
        break missingId;
      }

      id = R.id.fs_msg_item_alert_tv;
      TextView fsMsgItemAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgItemAlertTv == null) {
        break missingId;
      }

      id = R.id.fs_msg_item_bubble;
      YOBubbleView fsMsgItemBubble = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgItemBubble == null) {
        break missingId;
      }

      id = R.id.fs_msg_item_content;
      FrameLayout fsMsgItemContent = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgItemContent == null) {
        break missingId;
      }

      id = R.id.fs_msg_item_date;
      TextView fsMsgItemDate = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgItemDate == null) {
        break missingId;
      }

      id = R.id.fs_msg_item_progress;
      ProgressBar fsMsgItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgItemProgress == null) {
        break missingId;
      }

      id = R.id.fs_msg_item_space;
      Space fsMsgItemSpace = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgItemSpace == null) {
        break missingId;
      }

      id = R.id.fs_msg_out_item_avatar;
      YOSafetySimpleDraweeView fsMsgOutItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgOutItemAvatar == null) {
        break missingId;
      }

      id = R.id.fs_msg_outing_item_vip_avatar;
      YOSafetySimpleDraweeView fsMsgOutingItemVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgOutingItemVipAvatar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break out; a root that is
      // not a ConstraintLayout fails here with ClassCastException instead of the missing-id
      // exception.
      ConstraintLayout msgItemRootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.msg_security_check_ll;
      LinearLayout msgSecurityCheckLl = ViewBindings.findChildViewById(rootView, id);
      if (msgSecurityCheckLl == null) {
        break missingId;
      }

      id = R.id.msg_violation_tv;
      TextView msgViolationTv = ViewBindings.findChildViewById(rootView, id);
      if (msgViolationTv == null) {
        break missingId;
      }

      id = R.id.team_ack_msg;
      TextView teamAckMsg = ViewBindings.findChildViewById(rootView, id);
      if (teamAckMsg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null as the
      // annotations require.
      return new ImItemListBaseViewHolderLayoutBinding((ConstraintLayout) rootView,
          chatFsMsgExtContentFl, fsChatMsgExtBottomFl, fsImPlaceHolderView, fsMessageItemAlert,
          fsMsgBottomStatusLayout, fsMsgIncomingItemAvatar, fsMsgIncomingItemVipAvatar,
          fsMsgItemAlertTv, fsMsgItemBubble, fsMsgItemContent, fsMsgItemDate, fsMsgItemProgress,
          fsMsgItemSpace, fsMsgOutItemAvatar, fsMsgOutingItemVipAvatar, msgItemRootConstraintLayout,
          msgSecurityCheckLl, msgViolationTv, teamAckMsg);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message
    // identifies the view; it throws Resources.NotFoundException if the root's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the resource name, raised as a
    // NullPointerException to signal the absent view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
