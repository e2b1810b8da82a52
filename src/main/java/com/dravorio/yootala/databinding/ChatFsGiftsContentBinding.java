/*
 * Binds chat_fs_gifts_content: a ConstraintLayout root holding a FrameLayout, a Material
 * TabLayout, a MagicIndicator, a ShapeTextView and a ViewPager2. The inflate overloads inflate
 * this layout and forward its root to bind, and bind can also wrap a view inflated elsewhere. bind
 * looks up the five child ids one after another and calls the private constructor only when all
 * are found, so no public field is null. The first id not found stops bind with a
 * NullPointerException carrying its resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.magicindicator.MagicIndicator;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ChatFsGiftsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatFsGiftPacketRootFl;

  @NonNull
  public final TabLayout chatFsGiftSortTb;

  @NonNull
  public final MagicIndicator chatFsGiftsPanelIndicator;

  /**
   * Declared as ShapeTextView, and bind assigns the lookup result to that type. The view with id
   * chat_gift_packet_iv must therefore be a ShapeTextView, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView chatGiftPacketIv;

  @NonNull
  public final ViewPager2 chatGiftPanelVp;

  private ChatFsGiftsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chatFsGiftPacketRootFl, @NonNull TabLayout chatFsGiftSortTb,
      @NonNull MagicIndicator chatFsGiftsPanelIndicator, @NonNull ShapeTextView chatGiftPacketIv,
      @NonNull ViewPager2 chatGiftPanelVp) {
    this.rootView = rootView;
    this.chatFsGiftPacketRootFl = chatFsGiftPacketRootFl;
    this.chatFsGiftSortTb = chatFsGiftSortTb;
    this.chatFsGiftsPanelIndicator = chatFsGiftsPanelIndicator;
    this.chatGiftPacketIv = chatGiftPacketIv;
    this.chatGiftPanelVp = chatGiftPanelVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFsGiftsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFsGiftsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is this layout's root, not parent. Parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.chat_fs_gifts_content, parent, false);
    // attachToParent true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFsGiftsContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    // Each lookup first stores its id, so after a break id identifies the missing view. If
    // chat_fs_gift_sort_tb is absent, chat_fs_gifts_panel_indicator and later ids are never
    // searched.
    missingId: {
      id = R.id.chat_fs_gift_packet_root_fl;
      // findChildViewById checks only descendants of rootView and returns null for an absent id,
      // which leads to the break.
      FrameLayout chatFsGiftPacketRootFl = ViewBindings.findChildViewById(rootView, id);
      if (chatFsGiftPacketRootFl == null) {
        break missingId;
      }

      id = R.id.chat_fs_gift_sort_tb;
      TabLayout chatFsGiftSortTb = ViewBindings.findChildViewById(rootView, id);
      if (chatFsGiftSortTb == null) {
        break missingId;
      }

      id = R.id.chat_fs_gifts_panel_indicator;
      MagicIndicator chatFsGiftsPanelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chatFsGiftsPanelIndicator == null) {
        break missingId;
      }

      id = R.id.chat_gift_packet_iv;
      ShapeTextView chatGiftPacketIv = ViewBindings.findChildViewById(rootView, id);
      if (chatGiftPacketIv == null) {
        break missingId;
      }

      id = R.id.chat_gift_panel_vp;
      ViewPager2 chatGiftPanelVp = ViewBindings.findChildViewById(rootView, id);
      if (chatGiftPanelVp == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException when the layout root is not a
      // ConstraintLayout.
      return new ChatFsGiftsContentBinding((ConstraintLayout) rootView, chatFsGiftPacketRootFl,
          chatFsGiftSortTb, chatFsGiftsPanelIndicator, chatGiftPacketIv, chatGiftPanelVp);
    }
    // getResourceName maps the numeric id to its full name, and that name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
