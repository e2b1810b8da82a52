/*
 * Holds references to the message row's root LinearLayout and to fifteen views found beneath it,
 * so callers reach them through fields instead of repeated lookups. A binding comes either from
 * inflate, which inflates the row layout and hands its root to bind, or from bind on a view that
 * is already inflated. bind resolves every field once, in a fixed order. It either returns a
 * binding with all fields non-null or throws naming the missing view, so no binding exists with a
 * field left unset.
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
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.opensource.svgaplayer.SVGAImageView;

import crypto.StringDecoder;

public final class ItemFsRvHomeMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fsItemRecentMsgStatusTv;

  @NonNull
  public final YOSafetySimpleDraweeView fsMsgSessionAvatarVipImg;

  @NonNull
  public final YOBoldTextView fsNickNameTv;

  @NonNull
  public final ShapeView fsOnlineViewStatus;

  @NonNull
  public final ImageView fsRealManStatusIv;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() are
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemFsMsgContentLayout;

  @NonNull
  public final SVGAImageView mSvgIv;

  @NonNull
  public final YOSafetySimpleDraweeView msgFsAvatarImg;

  @NonNull
  public final ConstraintLayout msgFsContentLayout;

  @NonNull
  public final TextView msgFsLastestTimeTv;

  @NonNull
  public final TextView msgFsLastestTv;

  @NonNull
  public final ImageView msgFsStatusImg;

  @NonNull
  public final ShapeView msgFsStickTipBg;

  @NonNull
  public final TextView mstFsUnreadCountTv;

  @NonNull
  public final ShapeTextView tvOfficialTag;

  @NonNull
  public final ShapeTextView unreadFsNoRelyTv;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * against null.
   */
  private ItemFsRvHomeMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fsItemRecentMsgStatusTv,
      @NonNull YOSafetySimpleDraweeView fsMsgSessionAvatarVipImg,
      @NonNull YOBoldTextView fsNickNameTv, @NonNull ShapeView fsOnlineViewStatus,
      @NonNull ImageView fsRealManStatusIv, @NonNull LinearLayout itemFsMsgContentLayout,
      @NonNull SVGAImageView mSvgIv, @NonNull YOSafetySimpleDraweeView msgFsAvatarImg,
      @NonNull ConstraintLayout msgFsContentLayout, @NonNull TextView msgFsLastestTimeTv,
      @NonNull TextView msgFsLastestTv, @NonNull ImageView msgFsStatusImg,
      @NonNull ShapeView msgFsStickTipBg, @NonNull TextView mstFsUnreadCountTv,
      @NonNull ShapeTextView tvOfficialTag, @NonNull ShapeTextView unreadFsNoRelyTv) {
    this.rootView = rootView;
    this.fsItemRecentMsgStatusTv = fsItemRecentMsgStatusTv;
    this.fsMsgSessionAvatarVipImg = fsMsgSessionAvatarVipImg;
    this.fsNickNameTv = fsNickNameTv;
    this.fsOnlineViewStatus = fsOnlineViewStatus;
    this.fsRealManStatusIv = fsRealManStatusIv;
    this.itemFsMsgContentLayout = itemFsMsgContentLayout;
    this.mSvgIv = mSvgIv;
    this.msgFsAvatarImg = msgFsAvatarImg;
    this.msgFsContentLayout = msgFsContentLayout;
    this.msgFsLastestTimeTv = msgFsLastestTimeTv;
    this.msgFsLastestTv = msgFsLastestTv;
    this.msgFsStatusImg = msgFsStatusImg;
    this.msgFsStickTipBg = msgFsStickTipBg;
    this.mstFsUnreadCountTv = mstFsUnreadCountTv;
    this.tvOfficialTag = tvOfficialTag;
    this.unreadFsNoRelyTv = unreadFsNoRelyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFsRvHomeMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is not attached and no container is used to build the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFsRvHomeMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a non-null parent only supplies layout params
    // and the returned View is the row root rather than the parent; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_fs_rv_home_msg_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFsRvHomeMsgLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    // Lookups run in this fixed order, so if several views are missing only the first in the
    // sequence is reported; with both fs_nick_name_tv and mSvgIv absent, for example, id is left
    // at fs_nick_name_tv.
    missingId: {
      id = R.id.fs_item_recent_msg_status_tv;
      TextView fsItemRecentMsgStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (fsItemRecentMsgStatusTv == null) {
        break missingId;
      }

      id = R.id.fs_msg_session_avatar_vip_img;
      YOSafetySimpleDraweeView fsMsgSessionAvatarVipImg = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgSessionAvatarVipImg == null) {
        break missingId;
      }

      id = R.id.fs_nick_name_tv;
      YOBoldTextView fsNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fsNickNameTv == null) {
        break missingId;
      }

      id = R.id.fs_online_view_status;
      ShapeView fsOnlineViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (fsOnlineViewStatus == null) {
        break missingId;
      }

      id = R.id.fs_real_man_status_iv;
      ImageView fsRealManStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (fsRealManStatusIv == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than with a missing-id message; this step does not
      // change id.
      LinearLayout itemFsMsgContentLayout = (LinearLayout) rootView;

      id = R.id.mSvgIv;
      SVGAImageView mSvgIv = ViewBindings.findChildViewById(rootView, id);
      if (mSvgIv == null) {
        break missingId;
      }

      id = R.id.msg_fs_avatar_img;
      YOSafetySimpleDraweeView msgFsAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (msgFsAvatarImg == null) {
        break missingId;
      }

      id = R.id.msg_fs_content_layout;
      ConstraintLayout msgFsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgFsContentLayout == null) {
        break missingId;
      }

      id = R.id.msg_fs_lastest_time_tv;
      TextView msgFsLastestTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgFsLastestTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_fs_lastest_tv;
      TextView msgFsLastestTv = ViewBindings.findChildViewById(rootView, id);
      if (msgFsLastestTv == null) {
        break missingId;
      }

      id = R.id.msg_fs_status_img;
      ImageView msgFsStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (msgFsStatusImg == null) {
        break missingId;
      }

      id = R.id.msg_fs_stick_tip_bg;
      ShapeView msgFsStickTipBg = ViewBindings.findChildViewById(rootView, id);
      if (msgFsStickTipBg == null) {
        break missingId;
      }

      id = R.id.mst_fs_unread_count_tv;
      TextView mstFsUnreadCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mstFsUnreadCountTv == null) {
        break missingId;
      }

      id = R.id.tv_official_tag;
      ShapeTextView tvOfficialTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialTag == null) {
        break missingId;
      }

      id = R.id.unread_fs_no_rely_tv;
      ShapeTextView unreadFsNoRelyTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadFsNoRelyTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root is cast again for the
      // rootView field.
      return new ItemFsRvHomeMsgLayoutBinding((LinearLayout) rootView, fsItemRecentMsgStatusTv,
          fsMsgSessionAvatarVipImg, fsNickNameTv, fsOnlineViewStatus, fsRealManStatusIv,
          itemFsMsgContentLayout, mSvgIv, msgFsAvatarImg, msgFsContentLayout, msgFsLastestTimeTv,
          msgFsLastestTv, msgFsStatusImg, msgFsStickTipBg, mstFsUnreadCountTv, tvOfficialTag,
          unreadFsNoRelyTv);
    }
    // id still holds the value last assigned before the break, which is the view that was not
    // found; getResourceName expands it to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the text StringDecoder returns followed by the resource name, so
    // the failure names the exact missing view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
