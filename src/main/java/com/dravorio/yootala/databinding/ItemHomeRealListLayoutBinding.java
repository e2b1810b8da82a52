/*
 * Holds typed references to the sixteen child views of item_home_real_list_layout and to its
 * LinearLayout root, so callers can reach them without repeated id lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind can also be called directly on a tree
 * that already exists. It finds each child by id in a fixed order and hands all of them to the
 * private constructor. The fields are final and set once, so a binding always points into the one
 * tree it was built from. If any id is absent, bind throws rather than returning a partial
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ItemHomeRealListLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnToChat;

  @NonNull
  public final YOSafetySimpleDraweeView homeItemAvatarIv;

  @NonNull
  public final ImageView homeItemCertIv;

  @NonNull
  public final ShapeTextView homeItemConstellationTv;

  @NonNull
  public final ShapeTextView homeItemGoalTv;

  @NonNull
  public final TextView homeItemIntroTv;

  @NonNull
  public final TextView homeItemNameTv;

  @NonNull
  public final ImageView homeItemNewerIv;

  @NonNull
  public final ShapeLinearLayout homeItemOnlineView2;

  @NonNull
  public final ImageView homeItemOverseasIv;

  @NonNull
  public final LinearLayout homeItemStateParnet;

  @NonNull
  public final ImageView homeItemVipIv;

  @NonNull
  public final ImageView homeRealNamedIv;

  @NonNull
  public final ImageView ivItemFreeProbe;

  @NonNull
  public final TextView tvItemChatText;

  @NonNull
  public final ShapeTextView txtAgeAndGender;

  /**
   * Private, so bind is the only way to build an instance. It stores each reference as given, and
   * bind has already rejected any null among them.
   */
  private ItemHomeRealListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnToChat,
      @NonNull YOSafetySimpleDraweeView homeItemAvatarIv, @NonNull ImageView homeItemCertIv,
      @NonNull ShapeTextView homeItemConstellationTv, @NonNull ShapeTextView homeItemGoalTv,
      @NonNull TextView homeItemIntroTv, @NonNull TextView homeItemNameTv,
      @NonNull ImageView homeItemNewerIv, @NonNull ShapeLinearLayout homeItemOnlineView2,
      @NonNull ImageView homeItemOverseasIv, @NonNull LinearLayout homeItemStateParnet,
      @NonNull ImageView homeItemVipIv, @NonNull ImageView homeRealNamedIv,
      @NonNull ImageView ivItemFreeProbe, @NonNull TextView tvItemChatText,
      @NonNull ShapeTextView txtAgeAndGender) {
    this.rootView = rootView;
    this.btnToChat = btnToChat;
    this.homeItemAvatarIv = homeItemAvatarIv;
    this.homeItemCertIv = homeItemCertIv;
    this.homeItemConstellationTv = homeItemConstellationTv;
    this.homeItemGoalTv = homeItemGoalTv;
    this.homeItemIntroTv = homeItemIntroTv;
    this.homeItemNameTv = homeItemNameTv;
    this.homeItemNewerIv = homeItemNewerIv;
    this.homeItemOnlineView2 = homeItemOnlineView2;
    this.homeItemOverseasIv = homeItemOverseasIv;
    this.homeItemStateParnet = homeItemStateParnet;
    this.homeItemVipIv = homeItemVipIv;
    this.homeRealNamedIv = homeRealNamedIv;
    this.ivItemFreeProbe = ivItemFreeProbe;
    this.tvItemChatText = tvItemChatText;
    this.txtAgeAndGender = txtAgeAndGender;
  }

  /**
   * Returns the top of the tree, which is the view a caller adds to a container; every public
   * field refers to a view beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent. The root's layout_ attributes are therefore not
   * resolved against any container, and nothing is attached.
   */
  @NonNull
  public static ItemHomeRealListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build root layout parameters suited to that container type.
   * attachToParent true requires parent to be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemHomeRealListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the addView below. This keeps
    // the return value the inflated root; with true, LayoutInflater returns parent instead, and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_home_real_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRealListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Labels and local variables are separate Java namespaces, so this label does not clash with
    // the String of the same name after the block. Each lookup assigns id before searching, so a
    // break leaves id holding the one that failed.
    missingId: {
      id = R.id.btn_to_chat;
      ImageView btnToChat = ViewBindings.findChildViewById(rootView, id);
      if (btnToChat == null) {
        break missingId;
      }

      id = R.id.home_item_avatar_iv;
      YOSafetySimpleDraweeView homeItemAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAvatarIv == null) {
        break missingId;
      }

      // Example: if the layout lacks home_item_cert_iv, the two earlier lookups succeed and id
      // becomes R.id.home_item_cert_iv. The lookup returns null, and control jumps past the return
      // to the throw with that id.
      id = R.id.home_item_cert_iv;
      ImageView homeItemCertIv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemCertIv == null) {
        break missingId;
      }

      id = R.id.home_item_constellation_tv;
      ShapeTextView homeItemConstellationTv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemConstellationTv == null) {
        break missingId;
      }

      id = R.id.home_item_goal_tv;
      ShapeTextView homeItemGoalTv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemGoalTv == null) {
        break missingId;
      }

      id = R.id.home_item_intro_tv;
      TextView homeItemIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemIntroTv == null) {
        break missingId;
      }

      id = R.id.home_item_name_tv;
      TextView homeItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemNameTv == null) {
        break missingId;
      }

      id = R.id.home_item_newer_iv;
      ImageView homeItemNewerIv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemNewerIv == null) {
        break missingId;
      }

      id = R.id.home_item_online_view2;
      ShapeLinearLayout homeItemOnlineView2 = ViewBindings.findChildViewById(rootView, id);
      if (homeItemOnlineView2 == null) {
        break missingId;
      }

      id = R.id.home_item_overseas_iv;
      ImageView homeItemOverseasIv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemOverseasIv == null) {
        break missingId;
      }

      id = R.id.home_item_state_parnet;
      LinearLayout homeItemStateParnet = ViewBindings.findChildViewById(rootView, id);
      if (homeItemStateParnet == null) {
        break missingId;
      }

      id = R.id.home_item_vip_iv;
      ImageView homeItemVipIv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVipIv == null) {
        break missingId;
      }

      id = R.id.home_real_named_iv;
      ImageView homeRealNamedIv = ViewBindings.findChildViewById(rootView, id);
      if (homeRealNamedIv == null) {
        break missingId;
      }

      id = R.id.iv_item_free_probe;
      ImageView ivItemFreeProbe = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFreeProbe == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_text;
      TextView tvItemChatText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatText == null) {
        break missingId;
      }

      id = R.id.txt_age_and_gender;
      ShapeTextView txtAgeAndGender = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeAndGender == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemHomeRealListLayoutBinding((LinearLayout) rootView, btnToChat, homeItemAvatarIv,
          homeItemCertIv, homeItemConstellationTv, homeItemGoalTv, homeItemIntroTv, homeItemNameTv,
          homeItemNewerIv, homeItemOnlineView2, homeItemOverseasIv, homeItemStateParnet,
          homeItemVipIv, homeRealNamedIv, ivItemFreeProbe, tvItemChatText, txtAgeAndGender);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view, for example ending in id/home_item_cert_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to whatever StringDecoder.decode returns, and the result
    // becomes the exception message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
