/*
 * Binds the views of the fragment_chat_p2p_layout resource to typed final fields, so callers reach
 * each child without their own findViewById calls. Control enters through one of the two inflate
 * overloads, which inflate the layout and hand its root to bind, or directly through bind when a
 * view tree already exists. bind looks up every id in a fixed order, wraps the two included
 * sub-layouts in their own binding classes, and passes everything to the private constructor,
 * which only stores the references. If any lookup comes back null, construction stops and a
 * NullPointerException names the missing resource, so an instance exists only when every field is
 * non-null.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.message.view.AutoHidePanelIMP2PListRV;
import com.dravorio.panel.view.Y1OPanelSwitchLayout;
import com.dravorio.panel.view.content.Y1OLinearContentContainer;
import com.dravorio.panel.view.panel.Y1OPanelContainer;
import com.dravorio.panel.view.panel.Y1OPanelView;
import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.dravorio.youicomponet.view.YOTitleLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.opensource.svgaplayer.SVGAImageView;

import crypto.StringDecoder;

/**
 * Instances are immutable holders whose fields are all final and set once by the constructor. An
 * instance can only be obtained through inflate or bind, and both return one only after every
 * lookup has produced a non-null view.
 */
public final class FragmentChatP2pLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot to satisfy ViewBinding. It is the same object that
   * was passed to bind, already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and non-null for the life of the binding. They are strong
   * references into the tree, so holding the binding keeps every one of these views reachable; it
   * should be dropped together with the view tree it was bound to.
   */
  @NonNull
  public final ImageView blureShapeViewIv;

  @NonNull
  public final FrameLayout chatFsFragExtAddContainer;

  @NonNull
  public final ShapeLinearLayout chatFsFragExtAddIv;

  @NonNull
  public final ShapeLinearLayout chatFsFragExtAiAddLayout;

  @NonNull
  public final ShapeImageView chatFsFragExtEmjKeyboardIv;

  @NonNull
  public final LinearLayout chatFsFragExtGiftsIv;

  @NonNull
  public final LinearLayout chatFsFragExtOptionsContainerLl;

  @NonNull
  public final ShapeImageView chatFsFragExtPicIv;

  @NonNull
  public final LinearLayout chatFsFragExtPicLl;

  @NonNull
  public final ShapeTextView chatFsFragExtVideoIv;

  /**
   * An SVGAImageView from the svgaplayer library, which plays SVGA animation files. Any animation
   * it plays has to be started and stopped through this view; binding it does neither.
   */
  @NonNull
  public final SVGAImageView chatFsFragExtVideoSvga;

  @NonNull
  public final ImageView chatFsFragFreeOneMinutesIv;

  @NonNull
  public final ShapeTextView chatFsFragInputSendTv;

  @NonNull
  public final YOSafetySimpleDraweeView chatFsFragMsgAvatarCiv;

  @NonNull
  public final ShapeLinearLayout chatFsFragMsgBottomContainerLl;

  @NonNull
  public final Y1OLinearContentContainer chatFsFragMsgContentView;

  @NonNull
  public final LinearLayout chatFsFragMsgInputCommTextIv;

  @NonNull
  public final LinearLayout chatFsFragMsgInputContainerLl;

  @NonNull
  public final ShapeEditText chatFsFragMsgInputEdt;

  @NonNull
  public final ImageView chatFsFragMsgInputVoiceIv;

  @NonNull
  public final ImageView chatFsFragMsgInputVoiceIv2;

  @NonNull
  public final ShapeTextView chatFsFragMsgInputVoiceTv;

  @NonNull
  public final YOBoldTextView chatFsFragMsgNicknameTv;

  @NonNull
  public final Y1OPanelSwitchLayout chatFsFragMsgPsl;

  @NonNull
  public final LinearLayout chatFsFragMsgRandomHelloLayout;

  @NonNull
  public final AutoHidePanelIMP2PListRV chatFsFragMsgRv;

  @NonNull
  public final TextView chatFsFragMsgTeamMemberTv;

  @NonNull
  public final TextView chatFsFragMsgTeamNicknameTv;

  /**
   * A ViewStub placeholder. When ViewStub.inflate runs, the stub removes itself from its parent
   * and the inflated layout takes its place, so code that needs that layout must keep the view
   * returned by inflate rather than this field.
   */
  @NonNull
  public final ViewStub chatFsFragMsgTitleBarStub;

  @NonNull
  public final YOTitleLayout chatFsFragMsgToolbar;

  @NonNull
  public final ConstraintLayout chatFsFragMsgToolbarFl;

  /**
   * Holds the binding of an included layout rather than a view. That layout's own children are
   * reached through this object, and its root is the view found under chat_fs_layout_voice_root in
   * bind.
   */
  @NonNull
  public final ChatLayoutVoiceRecordBinding chatFsLayoutVoiceRoot;

  @NonNull
  public final FrameLayout chatFsMsgActivityAdFl;

  /**
   * A second included-layout binding, built the same way as chatFsLayoutVoiceRoot. It is rooted at
   * the view with id chat_fs_msg_ait_root.
   */
  @NonNull
  public final ChatLayoutMsgAitBinding chatFsMsgAitRoot;

  @NonNull
  public final FrameLayout chatFsMsgGiftsEffectFl;

  @NonNull
  public final FrameLayout chatFsMsgGiftsPanelContainerFl;

  /**
   * Also a ViewStub, so the replace-on-inflate rule applies. The stub can be inflated only once,
   * because it has no parent afterwards.
   */
  @NonNull
  public final ViewStub chatFsMsgToastVstb;

  @NonNull
  public final ConstraintLayout chatFsNextUnreadMsg;

  @NonNull
  public final Y1OPanelView chatFsPanelAdd;

  @NonNull
  public final Y1OPanelView chatFsPanelAddAiLayout;

  @NonNull
  public final Y1OPanelView chatFsPanelAiLayout;

  @NonNull
  public final Y1OPanelView chatFsPanelEmj;

  /**
   * Declared as a plain View, so any view class placed at this id is accepted by the lookup in
   * bind. Calling anything beyond the View API requires a cast.
   */
  @NonNull
  public final View chatFsPlaceHoldView;

  @NonNull
  public final ImageView chatNextUnreadTipIv;

  @NonNull
  public final TextView chatNextUnreadTipTv;

  /**
   * A third ViewStub, with the same single-inflation behaviour as the other two stub fields.
   */
  @NonNull
  public final ViewStub chatTipsVstb;

  @NonNull
  public final ConstraintLayout fsClMsgSummon;

  @NonNull
  public final ImageView fsIvMsgSummon;

  @NonNull
  public final ImageView fsIvMsgSummonTip;

  @NonNull
  public final ShapeView fsUserOnlineColorView;

  @NonNull
  public final TextView fsUserOnlineStatuTv;

  @NonNull
  public final LinearLayout fsUserOnlineView;

  @NonNull
  public final YOSafetySimpleDraweeView fusuAvtarUserNameFrameTv;

  @NonNull
  public final YOSafetySimpleDraweeView fusuAvtarUserNameTv;

  @NonNull
  public final ImageView imChatAiEnterIv;

  @NonNull
  public final YOSafetySimpleDraweeView imChatBgIv;

  @NonNull
  public final ImageView imChatLevelIv;

  @NonNull
  public final ConstraintLayout imChatLevelLayout;

  @NonNull
  public final TextView imChatLevelTv;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ImageView mSvgIv;

  @NonNull
  public final TextView otherUserNameTv;

  @NonNull
  public final ImageView otherUserRealManIv;

  @NonNull
  public final Y1OPanelContainer panelContainer;

  @NonNull
  public final ShapeTextView tvOfficialTag;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Arguments are
   * positional and many share a type, so the parameter order must match the call in bind exactly.
   * Swapping two ImageView arguments, for example, still compiles but binds the wrong views to the
   * fields.
   */
  private FragmentChatP2pLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blureShapeViewIv, @NonNull FrameLayout chatFsFragExtAddContainer,
      @NonNull ShapeLinearLayout chatFsFragExtAddIv,
      @NonNull ShapeLinearLayout chatFsFragExtAiAddLayout,
      @NonNull ShapeImageView chatFsFragExtEmjKeyboardIv,
      @NonNull LinearLayout chatFsFragExtGiftsIv,
      @NonNull LinearLayout chatFsFragExtOptionsContainerLl,
      @NonNull ShapeImageView chatFsFragExtPicIv, @NonNull LinearLayout chatFsFragExtPicLl,
      @NonNull ShapeTextView chatFsFragExtVideoIv, @NonNull SVGAImageView chatFsFragExtVideoSvga,
      @NonNull ImageView chatFsFragFreeOneMinutesIv, @NonNull ShapeTextView chatFsFragInputSendTv,
      @NonNull YOSafetySimpleDraweeView chatFsFragMsgAvatarCiv,
      @NonNull ShapeLinearLayout chatFsFragMsgBottomContainerLl,
      @NonNull Y1OLinearContentContainer chatFsFragMsgContentView,
      @NonNull LinearLayout chatFsFragMsgInputCommTextIv,
      @NonNull LinearLayout chatFsFragMsgInputContainerLl,
      @NonNull ShapeEditText chatFsFragMsgInputEdt, @NonNull ImageView chatFsFragMsgInputVoiceIv,
      @NonNull ImageView chatFsFragMsgInputVoiceIv2,
      @NonNull ShapeTextView chatFsFragMsgInputVoiceTv,
      @NonNull YOBoldTextView chatFsFragMsgNicknameTv,
      @NonNull Y1OPanelSwitchLayout chatFsFragMsgPsl,
      @NonNull LinearLayout chatFsFragMsgRandomHelloLayout,
      @NonNull AutoHidePanelIMP2PListRV chatFsFragMsgRv, @NonNull TextView chatFsFragMsgTeamMemberTv,
      @NonNull TextView chatFsFragMsgTeamNicknameTv, @NonNull ViewStub chatFsFragMsgTitleBarStub,
      @NonNull YOTitleLayout chatFsFragMsgToolbar, @NonNull ConstraintLayout chatFsFragMsgToolbarFl,
      @NonNull ChatLayoutVoiceRecordBinding chatFsLayoutVoiceRoot,
      @NonNull FrameLayout chatFsMsgActivityAdFl, @NonNull ChatLayoutMsgAitBinding chatFsMsgAitRoot,
      @NonNull FrameLayout chatFsMsgGiftsEffectFl,
      @NonNull FrameLayout chatFsMsgGiftsPanelContainerFl, @NonNull ViewStub chatFsMsgToastVstb,
      @NonNull ConstraintLayout chatFsNextUnreadMsg, @NonNull Y1OPanelView chatFsPanelAdd,
      @NonNull Y1OPanelView chatFsPanelAddAiLayout, @NonNull Y1OPanelView chatFsPanelAiLayout,
      @NonNull Y1OPanelView chatFsPanelEmj, @NonNull View chatFsPlaceHoldView,
      @NonNull ImageView chatNextUnreadTipIv, @NonNull TextView chatNextUnreadTipTv,
      @NonNull ViewStub chatTipsVstb, @NonNull ConstraintLayout fsClMsgSummon,
      @NonNull ImageView fsIvMsgSummon, @NonNull ImageView fsIvMsgSummonTip,
      @NonNull ShapeView fsUserOnlineColorView, @NonNull TextView fsUserOnlineStatuTv,
      @NonNull LinearLayout fsUserOnlineView,
      @NonNull YOSafetySimpleDraweeView fusuAvtarUserNameFrameTv,
      @NonNull YOSafetySimpleDraweeView fusuAvtarUserNameTv, @NonNull ImageView imChatAiEnterIv,
      @NonNull YOSafetySimpleDraweeView imChatBgIv, @NonNull ImageView imChatLevelIv,
      @NonNull ConstraintLayout imChatLevelLayout, @NonNull TextView imChatLevelTv,
      @NonNull LinearLayout llTip, @NonNull ImageView mSvgIv, @NonNull TextView otherUserNameTv,
      @NonNull ImageView otherUserRealManIv, @NonNull Y1OPanelContainer panelContainer,
      @NonNull ShapeTextView tvOfficialTag, @NonNull TextView tvTip) {
    // Only assignments happen here. No view is read, configured or attached, so creating the
    // binding has no visible effect on the tree.
    this.rootView = rootView;
    this.blureShapeViewIv = blureShapeViewIv;
    this.chatFsFragExtAddContainer = chatFsFragExtAddContainer;
    this.chatFsFragExtAddIv = chatFsFragExtAddIv;
    this.chatFsFragExtAiAddLayout = chatFsFragExtAiAddLayout;
    this.chatFsFragExtEmjKeyboardIv = chatFsFragExtEmjKeyboardIv;
    this.chatFsFragExtGiftsIv = chatFsFragExtGiftsIv;
    this.chatFsFragExtOptionsContainerLl = chatFsFragExtOptionsContainerLl;
    this.chatFsFragExtPicIv = chatFsFragExtPicIv;
    this.chatFsFragExtPicLl = chatFsFragExtPicLl;
    this.chatFsFragExtVideoIv = chatFsFragExtVideoIv;
    this.chatFsFragExtVideoSvga = chatFsFragExtVideoSvga;
    this.chatFsFragFreeOneMinutesIv = chatFsFragFreeOneMinutesIv;
    this.chatFsFragInputSendTv = chatFsFragInputSendTv;
    this.chatFsFragMsgAvatarCiv = chatFsFragMsgAvatarCiv;
    this.chatFsFragMsgBottomContainerLl = chatFsFragMsgBottomContainerLl;
    this.chatFsFragMsgContentView = chatFsFragMsgContentView;
    this.chatFsFragMsgInputCommTextIv = chatFsFragMsgInputCommTextIv;
    this.chatFsFragMsgInputContainerLl = chatFsFragMsgInputContainerLl;
    this.chatFsFragMsgInputEdt = chatFsFragMsgInputEdt;
    this.chatFsFragMsgInputVoiceIv = chatFsFragMsgInputVoiceIv;
    this.chatFsFragMsgInputVoiceIv2 = chatFsFragMsgInputVoiceIv2;
    this.chatFsFragMsgInputVoiceTv = chatFsFragMsgInputVoiceTv;
    this.chatFsFragMsgNicknameTv = chatFsFragMsgNicknameTv;
    this.chatFsFragMsgPsl = chatFsFragMsgPsl;
    this.chatFsFragMsgRandomHelloLayout = chatFsFragMsgRandomHelloLayout;
    this.chatFsFragMsgRv = chatFsFragMsgRv;
    this.chatFsFragMsgTeamMemberTv = chatFsFragMsgTeamMemberTv;
    this.chatFsFragMsgTeamNicknameTv = chatFsFragMsgTeamNicknameTv;
    this.chatFsFragMsgTitleBarStub = chatFsFragMsgTitleBarStub;
    this.chatFsFragMsgToolbar = chatFsFragMsgToolbar;
    this.chatFsFragMsgToolbarFl = chatFsFragMsgToolbarFl;
    this.chatFsLayoutVoiceRoot = chatFsLayoutVoiceRoot;
    this.chatFsMsgActivityAdFl = chatFsMsgActivityAdFl;
    this.chatFsMsgAitRoot = chatFsMsgAitRoot;
    this.chatFsMsgGiftsEffectFl = chatFsMsgGiftsEffectFl;
    this.chatFsMsgGiftsPanelContainerFl = chatFsMsgGiftsPanelContainerFl;
    this.chatFsMsgToastVstb = chatFsMsgToastVstb;
    this.chatFsNextUnreadMsg = chatFsNextUnreadMsg;
    this.chatFsPanelAdd = chatFsPanelAdd;
    this.chatFsPanelAddAiLayout = chatFsPanelAddAiLayout;
    this.chatFsPanelAiLayout = chatFsPanelAiLayout;
    this.chatFsPanelEmj = chatFsPanelEmj;
    this.chatFsPlaceHoldView = chatFsPlaceHoldView;
    this.chatNextUnreadTipIv = chatNextUnreadTipIv;
    this.chatNextUnreadTipTv = chatNextUnreadTipTv;
    this.chatTipsVstb = chatTipsVstb;
    this.fsClMsgSummon = fsClMsgSummon;
    this.fsIvMsgSummon = fsIvMsgSummon;
    this.fsIvMsgSummonTip = fsIvMsgSummonTip;
    this.fsUserOnlineColorView = fsUserOnlineColorView;
    this.fsUserOnlineStatuTv = fsUserOnlineStatuTv;
    this.fsUserOnlineView = fsUserOnlineView;
    this.fusuAvtarUserNameFrameTv = fusuAvtarUserNameFrameTv;
    this.fusuAvtarUserNameTv = fusuAvtarUserNameTv;
    this.imChatAiEnterIv = imChatAiEnterIv;
    this.imChatBgIv = imChatBgIv;
    this.imChatLevelIv = imChatLevelIv;
    this.imChatLevelLayout = imChatLevelLayout;
    this.imChatLevelTv = imChatLevelTv;
    this.llTip = llTip;
    this.mSvgIv = mSvgIv;
    this.otherUserNameTv = otherUserNameTv;
    this.otherUserRealManIv = otherUserRealManIv;
    this.panelContainer = panelContainer;
    this.tvOfficialTag = tvOfficialTag;
    this.tvTip = tvTip;
  }

  /**
   * Returns the view that was given to bind, which is also the view inflate added to the parent
   * when attaching was requested. This is the view a caller places in its own hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Because there is no parent to build
   * LayoutParams from, the layout_ attributes on the XML root are not applied. The three-argument
   * overload should be used when the eventual parent is known.
   */
  @NonNull
  public static FragmentChatP2pLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true,
   * parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentChatP2pLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when attaching is requested. Asked to
    // attach, LayoutInflater returns the parent instead of the inflated view; inflating detached
    // returns the layout's own root while still using parent to generate its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_chat_p2p_layout, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the value handed to bind. This means bind
      // receives the layout's ConstraintLayout rather than the parent.
      parent.addView(root);
    }
    // bind runs after the add. So when attachToParent is true and a lookup fails, the inflated
    // view is already inside parent by the time the exception leaves this method.
    return bind(root);
  }

  /**
   * Works on any already-built tree whose root is a ConstraintLayout and that contains all the ids
   * below, including trees inflated elsewhere. Lookups search the descendants of rootView through
   * ViewBindings.findChildViewById, not rootView itself. The order of lookups only decides which
   * id is reported when several are missing, because the first null ends the search.
   */
  @NonNull
  public static FragmentChatP2pLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Labeled block. Any break skips the remaining lookups and the constructor call and falls
    // through to the code after the block, with id still holding the failing lookup's resource id.
    // Example: if chat_fs_frag_ext_gifts_iv is absent, the six earlier lookups succeed, id is set
    // to R.id.chat_fs_frag_ext_gifts_iv, the null check breaks, and the exception message ends
    // with that entry's full resource name.
    missingId: {
      // The generic result of findChildViewById is assigned to a typed local. If the view at an id
      // is of an incompatible class, the assignment throws ClassCastException at that point
      // instead of yielding null, and that failure is not routed through the labeled block.
      id = R.id.blure_shape_view_iv;
      ImageView blureShapeViewIv = ViewBindings.findChildViewById(rootView, id);
      if (blureShapeViewIv == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_ext_add_container;
      FrameLayout chatFsFragExtAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragExtAddContainer == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_ext_add_iv;
      ShapeLinearLayout chatFsFragExtAddIv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragExtAddIv == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_ext_ai_add_layout;
      ShapeLinearLayout chatFsFragExtAiAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragExtAiAddLayout == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_ext_emj_keyboard_iv;
      ShapeImageView chatFsFragExtEmjKeyboardIv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragExtEmjKeyboardIv == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_ext_gifts_iv;
      LinearLayout chatFsFragExtGiftsIv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragExtGiftsIv == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_ext_options_container_ll;
      LinearLayout chatFsFragExtOptionsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragExtOptionsContainerLl == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_ext_pic_iv;
      ShapeImageView chatFsFragExtPicIv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragExtPicIv == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_ext_pic_ll;
      LinearLayout chatFsFragExtPicLl = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragExtPicLl == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_ext_video_iv;
      ShapeTextView chatFsFragExtVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragExtVideoIv == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_ext_video_svga;
      SVGAImageView chatFsFragExtVideoSvga = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragExtVideoSvga == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_free_one_minutes_iv;
      ImageView chatFsFragFreeOneMinutesIv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragFreeOneMinutesIv == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_input_send_tv;
      ShapeTextView chatFsFragInputSendTv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragInputSendTv == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_avatar_civ;
      YOSafetySimpleDraweeView chatFsFragMsgAvatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgAvatarCiv == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_bottom_container_ll;
      ShapeLinearLayout chatFsFragMsgBottomContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgBottomContainerLl == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_content_view;
      Y1OLinearContentContainer chatFsFragMsgContentView = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgContentView == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_input_comm_text_iv;
      LinearLayout chatFsFragMsgInputCommTextIv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgInputCommTextIv == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_input_container_ll;
      LinearLayout chatFsFragMsgInputContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgInputContainerLl == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_input_edt;
      ShapeEditText chatFsFragMsgInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgInputEdt == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_input_voice_iv;
      ImageView chatFsFragMsgInputVoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgInputVoiceIv == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_input_voice_iv2;
      ImageView chatFsFragMsgInputVoiceIv2 = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgInputVoiceIv2 == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_input_voice_tv;
      ShapeTextView chatFsFragMsgInputVoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgInputVoiceTv == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_nickname_tv;
      YOBoldTextView chatFsFragMsgNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgNicknameTv == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_psl;
      Y1OPanelSwitchLayout chatFsFragMsgPsl = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgPsl == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_random_hello_layout;
      LinearLayout chatFsFragMsgRandomHelloLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgRandomHelloLayout == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_rv;
      AutoHidePanelIMP2PListRV chatFsFragMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgRv == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_team_member_tv;
      TextView chatFsFragMsgTeamMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgTeamMemberTv == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_team_nickname_tv;
      TextView chatFsFragMsgTeamNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgTeamNicknameTv == null) {
        break missingId;
      }

      // bind must run on a tree whose stubs have not yet been inflated. An inflated ViewStub has
      // removed itself from its parent, so this lookup would no longer return it.
      id = R.id.chat_fs_frag_msg_title_bar_stub;
      ViewStub chatFsFragMsgTitleBarStub = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgTitleBarStub == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_toolbar;
      YOTitleLayout chatFsFragMsgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgToolbar == null) {
        break missingId;
      }

      id = R.id.chat_fs_frag_msg_toolbar_fl;
      ConstraintLayout chatFsFragMsgToolbarFl = ViewBindings.findChildViewById(rootView, id);
      if (chatFsFragMsgToolbarFl == null) {
        break missingId;
      }

      // The root of the included voice-record layout is found as a plain View first. It is wrapped
      // only after the null check, so a missing include is reported under this layout's id rather
      // than failing inside the nested binding.
      id = R.id.chat_fs_layout_voice_root;
      View chatFsLayoutVoiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (chatFsLayoutVoiceRoot == null) {
        break missingId;
      }
      // The found view is handed to ChatLayoutVoiceRecordBinding.bind, and only the returned
      // binding is kept and passed to the constructor. The raw view goes out of scope at the end
      // of the block.
      ChatLayoutVoiceRecordBinding binding_chatFsLayoutVoiceRoot = ChatLayoutVoiceRecordBinding.bind(chatFsLayoutVoiceRoot);

      id = R.id.chat_fs_msg_activity_ad_fl;
      FrameLayout chatFsMsgActivityAdFl = ViewBindings.findChildViewById(rootView, id);
      if (chatFsMsgActivityAdFl == null) {
        break missingId;
      }

      // Same two-step pattern as the voice include: find the root by id, reject null, then wrap it
      // with ChatLayoutMsgAitBinding.bind.
      id = R.id.chat_fs_msg_ait_root;
      View chatFsMsgAitRoot = ViewBindings.findChildViewById(rootView, id);
      if (chatFsMsgAitRoot == null) {
        break missingId;
      }
      ChatLayoutMsgAitBinding binding_chatFsMsgAitRoot = ChatLayoutMsgAitBinding.bind(chatFsMsgAitRoot);

      id = R.id.chat_fs_msg_gifts_effect_fl;
      FrameLayout chatFsMsgGiftsEffectFl = ViewBindings.findChildViewById(rootView, id);
      if (chatFsMsgGiftsEffectFl == null) {
        break missingId;
      }

      id = R.id.chat_fs_msg_gifts_panel_container_fl;
      FrameLayout chatFsMsgGiftsPanelContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (chatFsMsgGiftsPanelContainerFl == null) {
        break missingId;
      }

      // Second stub lookup, subject to the same rule: it succeeds only while this stub is still
      // uninflated and present in the tree.
      id = R.id.chat_fs_msg_toast_vstb;
      ViewStub chatFsMsgToastVstb = ViewBindings.findChildViewById(rootView, id);
      if (chatFsMsgToastVstb == null) {
        break missingId;
      }

      id = R.id.chat_fs_next_unread_msg;
      ConstraintLayout chatFsNextUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatFsNextUnreadMsg == null) {
        break missingId;
      }

      id = R.id.chat_fs_panel_add;
      Y1OPanelView chatFsPanelAdd = ViewBindings.findChildViewById(rootView, id);
      if (chatFsPanelAdd == null) {
        break missingId;
      }

      id = R.id.chat_fs_panel_add_ai_layout;
      Y1OPanelView chatFsPanelAddAiLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatFsPanelAddAiLayout == null) {
        break missingId;
      }

      id = R.id.chat_fs_panel_ai_layout;
      Y1OPanelView chatFsPanelAiLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatFsPanelAiLayout == null) {
        break missingId;
      }

      id = R.id.chat_fs_panel_emj;
      Y1OPanelView chatFsPanelEmj = ViewBindings.findChildViewById(rootView, id);
      if (chatFsPanelEmj == null) {
        break missingId;
      }

      id = R.id.chat_fs_place_hold_view;
      View chatFsPlaceHoldView = ViewBindings.findChildViewById(rootView, id);
      if (chatFsPlaceHoldView == null) {
        break missingId;
      }

      id = R.id.chat_next_unread_tip_iv;
      ImageView chatNextUnreadTipIv = ViewBindings.findChildViewById(rootView, id);
      if (chatNextUnreadTipIv == null) {
        break missingId;
      }

      id = R.id.chat_next_unread_tip_tv;
      TextView chatNextUnreadTipTv = ViewBindings.findChildViewById(rootView, id);
      if (chatNextUnreadTipTv == null) {
        break missingId;
      }

      // Third stub lookup, likewise found only while the stub is still uninflated.
      id = R.id.chat_tips_vstb;
      ViewStub chatTipsVstb = ViewBindings.findChildViewById(rootView, id);
      if (chatTipsVstb == null) {
        break missingId;
      }

      id = R.id.fs_cl_msg_summon;
      ConstraintLayout fsClMsgSummon = ViewBindings.findChildViewById(rootView, id);
      if (fsClMsgSummon == null) {
        break missingId;
      }

      id = R.id.fs_iv_msg_summon;
      ImageView fsIvMsgSummon = ViewBindings.findChildViewById(rootView, id);
      if (fsIvMsgSummon == null) {
        break missingId;
      }

      id = R.id.fs_iv_msg_summon_tip;
      ImageView fsIvMsgSummonTip = ViewBindings.findChildViewById(rootView, id);
      if (fsIvMsgSummonTip == null) {
        break missingId;
      }

      id = R.id.fs_user_online_color_view;
      ShapeView fsUserOnlineColorView = ViewBindings.findChildViewById(rootView, id);
      if (fsUserOnlineColorView == null) {
        break missingId;
      }

      id = R.id.fs_user_online_statu_tv;
      TextView fsUserOnlineStatuTv = ViewBindings.findChildViewById(rootView, id);
      if (fsUserOnlineStatuTv == null) {
        break missingId;
      }

      id = R.id.fs_user_online_view;
      LinearLayout fsUserOnlineView = ViewBindings.findChildViewById(rootView, id);
      if (fsUserOnlineView == null) {
        break missingId;
      }

      id = R.id.fusu_avtar_user_name_frame_tv;
      YOSafetySimpleDraweeView fusuAvtarUserNameFrameTv = ViewBindings.findChildViewById(rootView, id);
      if (fusuAvtarUserNameFrameTv == null) {
        break missingId;
      }

      id = R.id.fusu_avtar_user_name_tv;
      YOSafetySimpleDraweeView fusuAvtarUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fusuAvtarUserNameTv == null) {
        break missingId;
      }

      id = R.id.im_chat_ai_enter_iv;
      ImageView imChatAiEnterIv = ViewBindings.findChildViewById(rootView, id);
      if (imChatAiEnterIv == null) {
        break missingId;
      }

      id = R.id.im_chat_bg_iv;
      YOSafetySimpleDraweeView imChatBgIv = ViewBindings.findChildViewById(rootView, id);
      if (imChatBgIv == null) {
        break missingId;
      }

      id = R.id.im_chat_level_iv;
      ImageView imChatLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (imChatLevelIv == null) {
        break missingId;
      }

      id = R.id.im_chat_level_layout;
      ConstraintLayout imChatLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (imChatLevelLayout == null) {
        break missingId;
      }

      id = R.id.im_chat_level_tv;
      TextView imChatLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (imChatLevelTv == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.mSvgIv;
      ImageView mSvgIv = ViewBindings.findChildViewById(rootView, id);
      if (mSvgIv == null) {
        break missingId;
      }

      id = R.id.other_user_name_tv;
      TextView otherUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (otherUserNameTv == null) {
        break missingId;
      }

      id = R.id.other_user_real_man_iv;
      ImageView otherUserRealManIv = ViewBindings.findChildViewById(rootView, id);
      if (otherUserRealManIv == null) {
        break missingId;
      }

      id = R.id.panel_container;
      Y1OPanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.tv_official_tag;
      ShapeTextView tvOfficialTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialTag == null) {
        break missingId;
      }

      // Last lookup. Past its null check, every local passed to the constructor is known to be
      // non-null.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView to ConstraintLayout is
      // not checked by any lookup above, so a tree with a different root type passes them all and
      // fails here with ClassCastException.
      return new FragmentChatP2pLayoutBinding((ConstraintLayout) rootView, blureShapeViewIv,
          chatFsFragExtAddContainer, chatFsFragExtAddIv, chatFsFragExtAiAddLayout,
          chatFsFragExtEmjKeyboardIv, chatFsFragExtGiftsIv, chatFsFragExtOptionsContainerLl,
          chatFsFragExtPicIv, chatFsFragExtPicLl, chatFsFragExtVideoIv, chatFsFragExtVideoSvga,
          chatFsFragFreeOneMinutesIv, chatFsFragInputSendTv, chatFsFragMsgAvatarCiv,
          chatFsFragMsgBottomContainerLl, chatFsFragMsgContentView, chatFsFragMsgInputCommTextIv,
          chatFsFragMsgInputContainerLl, chatFsFragMsgInputEdt, chatFsFragMsgInputVoiceIv,
          chatFsFragMsgInputVoiceIv2, chatFsFragMsgInputVoiceTv, chatFsFragMsgNicknameTv,
          chatFsFragMsgPsl, chatFsFragMsgRandomHelloLayout, chatFsFragMsgRv,
          chatFsFragMsgTeamMemberTv, chatFsFragMsgTeamNicknameTv, chatFsFragMsgTitleBarStub,
          chatFsFragMsgToolbar, chatFsFragMsgToolbarFl, binding_chatFsLayoutVoiceRoot,
          chatFsMsgActivityAdFl, binding_chatFsMsgAitRoot, chatFsMsgGiftsEffectFl,
          chatFsMsgGiftsPanelContainerFl, chatFsMsgToastVstb, chatFsNextUnreadMsg, chatFsPanelAdd,
          chatFsPanelAddAiLayout, chatFsPanelAiLayout, chatFsPanelEmj, chatFsPlaceHoldView,
          chatNextUnreadTipIv, chatNextUnreadTipTv, chatTipsVstb, fsClMsgSummon, fsIvMsgSummon,
          fsIvMsgSummonTip, fsUserOnlineColorView, fsUserOnlineStatuTv, fsUserOnlineView,
          fusuAvtarUserNameFrameTv, fusuAvtarUserNameTv, imChatAiEnterIv, imChatBgIv, imChatLevelIv,
          imChatLevelLayout, imChatLevelTv, llTip, mSvgIv, otherUserNameTv, otherUserRealManIv,
          panelContainer, tvOfficialTag, tvTip);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so the message names the missing layout id rather than a bare integer.
    String resourceName = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined to the resource name with concat. NullPointerException is
    // unchecked, so callers of bind and of both inflate overloads are not forced to catch it, and
    // it propagates out of whichever entry point started the call.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
