/*
 * Binds one person item of a chat list: a ConstraintLayout root containing a head image, name, age
 * and gender views, a tag row, a say-hi row, a video button and several decorative views. bind
 * resolves ten children by id, reuses the root itself as one more field, then resolves the last
 * child. The constructor runs only after every lookup succeeds. A failed lookup throws with the
 * resource name of the first absent id, so an item can never be half-bound.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class FsRvOnlinefusuL1PersonChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fusuConstellationVideoChatTv;

  @NonNull
  public final ShapeConstraintLayout fusuOnlineChatLmClMain;

  @NonNull
  public final YOSafetySimpleDraweeView fusuOnlineChatLmIvHeadIcon;

  @NonNull
  public final LinearLayout fusuOnlineChatLmLlSayHi;

  @NonNull
  public final TextView fusuOnlineChatLmTvUserName;

  @NonNull
  public final LinearLayout fusuOnlineChatMeetUserInfoTagLayout;

  @NonNull
  public final FrameLayout fusuOnlineChatVideoFlBtn;

  @NonNull
  public final ImageView fusuOnlineRealChatTypeIv;

  @NonNull
  public final TextView fusuVideoChatAgeTv;

  @NonNull
  public final ImageView fusuVideoChatGenderIv;

  /**
   * This field holds the same object as rootView, exposed publicly with the root's concrete
   * ConstraintLayout type, whereas rootView itself is private and reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout lmxqHomeMeetRealChatItemLayout;

  @NonNull
  public final ShapeLinearLayout realPeopleVideoItemOnlineView3;

  /**
   * The constructor only stores references. It is private, so instances come only from bind, which
   * guarantees that none of its arguments is null.
   */
  private FsRvOnlinefusuL1PersonChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fusuConstellationVideoChatTv,
      @NonNull ShapeConstraintLayout fusuOnlineChatLmClMain,
      @NonNull YOSafetySimpleDraweeView fusuOnlineChatLmIvHeadIcon,
      @NonNull LinearLayout fusuOnlineChatLmLlSayHi, @NonNull TextView fusuOnlineChatLmTvUserName,
      @NonNull LinearLayout fusuOnlineChatMeetUserInfoTagLayout,
      @NonNull FrameLayout fusuOnlineChatVideoFlBtn, @NonNull ImageView fusuOnlineRealChatTypeIv,
      @NonNull TextView fusuVideoChatAgeTv, @NonNull ImageView fusuVideoChatGenderIv,
      @NonNull ConstraintLayout lmxqHomeMeetRealChatItemLayout,
      @NonNull ShapeLinearLayout realPeopleVideoItemOnlineView3) {
    this.rootView = rootView;
    this.fusuConstellationVideoChatTv = fusuConstellationVideoChatTv;
    this.fusuOnlineChatLmClMain = fusuOnlineChatLmClMain;
    this.fusuOnlineChatLmIvHeadIcon = fusuOnlineChatLmIvHeadIcon;
    this.fusuOnlineChatLmLlSayHi = fusuOnlineChatLmLlSayHi;
    this.fusuOnlineChatLmTvUserName = fusuOnlineChatLmTvUserName;
    this.fusuOnlineChatMeetUserInfoTagLayout = fusuOnlineChatMeetUserInfoTagLayout;
    this.fusuOnlineChatVideoFlBtn = fusuOnlineChatVideoFlBtn;
    this.fusuOnlineRealChatTypeIv = fusuOnlineRealChatTypeIv;
    this.fusuVideoChatAgeTv = fusuVideoChatAgeTv;
    this.fusuVideoChatGenderIv = fusuVideoChatGenderIv;
    this.lmxqHomeMeetRealChatItemLayout = lmxqHomeMeetRealChatItemLayout;
    this.realPeopleVideoItemOnlineView3 = realPeopleVideoItemOnlineView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsRvOnlinefusuL1PersonChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsRvOnlinefusuL1PersonChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so that, when a RecyclerView parent is passed, the parent
    // can supply the item's layout params, with attachment left optional.
    View root = inflater.inflate(R.layout.fs_rv_onlinefusu_l1_person_chat_item, parent, false);
    // Adapters usually pass false here, because RecyclerView attaches item views itself. Passing
    // true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsRvOnlinefusuL1PersonChatItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id and then searches. Breaking out of this labeled block
    // therefore jumps to the throw with id naming the view that was not found. Lookups run in the
    // order shown and stop at the first miss.
    missingId: {
      id = R.id.fusu_constellation_video_chat_tv;
      TextView fusuConstellationVideoChatTv = ViewBindings.findChildViewById(rootView, id);
      if (fusuConstellationVideoChatTv == null) {
        break missingId;
      }

      id = R.id.fusu_online_chat_lm_cl_main;
      ShapeConstraintLayout fusuOnlineChatLmClMain = ViewBindings.findChildViewById(rootView, id);
      if (fusuOnlineChatLmClMain == null) {
        break missingId;
      }

      id = R.id.fusu_online_chat_lm_iv_head_icon;
      // The head icon is looked up as a YOSafetySimpleDraweeView, so the layout element with this
      // id must be that type for the field to work as declared.
      YOSafetySimpleDraweeView fusuOnlineChatLmIvHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (fusuOnlineChatLmIvHeadIcon == null) {
        break missingId;
      }

      id = R.id.fusu_online_chat_lm_ll_say_hi;
      LinearLayout fusuOnlineChatLmLlSayHi = ViewBindings.findChildViewById(rootView, id);
      if (fusuOnlineChatLmLlSayHi == null) {
        break missingId;
      }

      id = R.id.fusu_online_chat_lm_tv_user_name;
      TextView fusuOnlineChatLmTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (fusuOnlineChatLmTvUserName == null) {
        break missingId;
      }

      id = R.id.fusu_online_chat_meet_user_info_tag_layout;
      LinearLayout fusuOnlineChatMeetUserInfoTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (fusuOnlineChatMeetUserInfoTagLayout == null) {
        break missingId;
      }

      id = R.id.fusu_online_chat_video_fl_btn;
      FrameLayout fusuOnlineChatVideoFlBtn = ViewBindings.findChildViewById(rootView, id);
      if (fusuOnlineChatVideoFlBtn == null) {
        break missingId;
      }

      id = R.id.fusu_online_real_chat_type_iv;
      ImageView fusuOnlineRealChatTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (fusuOnlineRealChatTypeIv == null) {
        break missingId;
      }

      id = R.id.fusu_video_chat_age_tv;
      TextView fusuVideoChatAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (fusuVideoChatAgeTv == null) {
        break missingId;
      }

      id = R.id.fusu_video_chat_gender_iv;
      ImageView fusuVideoChatGenderIv = ViewBindings.findChildViewById(rootView, id);
      if (fusuVideoChatGenderIv == null) {
        break missingId;
      }

      // This field is the root itself, obtained by casting rather than by an id lookup, so it
      // cannot fail as missing and does not change id. If the next lookup fails, id names
      // real_people_video_item_online_view3, not the root.
      ConstraintLayout lmxqHomeMeetRealChatItemLayout = (ConstraintLayout) rootView;

      // This is the last required child. Only after it resolves is the binding constructed.
      id = R.id.real_people_video_item_online_view3;
      ShapeLinearLayout realPeopleVideoItemOnlineView3 = ViewBindings.findChildViewById(rootView, id);
      if (realPeopleVideoItemOnlineView3 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public layout field, so
      // both refer to the same ConstraintLayout.
      return new FsRvOnlinefusuL1PersonChatItemBinding((ConstraintLayout) rootView,
          fusuConstellationVideoChatTv, fusuOnlineChatLmClMain, fusuOnlineChatLmIvHeadIcon,
          fusuOnlineChatLmLlSayHi, fusuOnlineChatLmTvUserName, fusuOnlineChatMeetUserInfoTagLayout,
          fusuOnlineChatVideoFlBtn, fusuOnlineRealChatTypeIv, fusuVideoChatAgeTv,
          fusuVideoChatGenderIv, lmxqHomeMeetRealChatItemLayout, realPeopleVideoItemOnlineView3);
    }
    // The exception type is NullPointerException even though the real cause is an id absent from
    // the layout. Its message is a decoded prefix joined to the resource name, for example one
    // ending in fusu_video_chat_age_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
