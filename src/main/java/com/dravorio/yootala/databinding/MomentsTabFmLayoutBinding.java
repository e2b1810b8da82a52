/*
 * Inflates or wraps the moments_tab_fm_layout view tree and exposes its FrameLayout root plus nine
 * of its child views as typed final fields. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and builds an instance only once all nine are found, so a
 * constructed binding never holds a null view. A missing child stops the lookup at the first gap
 * and raises a NullPointerException naming that id's resource; a root of any other type fails the
 * cast with a ClassCastException.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.magicindicator.MagicIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.view.ShapeView;
import com.youth.banner.Banner;

import crypto.StringDecoder;

public final class MomentsTabFmLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MagicIndicator chatMsgMagicIndicator;

  @NonNull
  public final ViewPager2 chatTeamGroupVp;

  @NonNull
  public final ImageView momentsAddReleaseIv;

  @NonNull
  public final Banner momentsBanner;

  @NonNull
  public final ShapeView momentsMessageDotsView;

  @NonNull
  public final FrameLayout momentsMessageFl;

  @NonNull
  public final ImageView momentsMessageIv;

  @NonNull
  public final FrameLayout momentsTopFl;

  /**
   * Private, so instances come only from bind, after each view argument has been found non-null.
   */
  private MomentsTabFmLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MagicIndicator chatMsgMagicIndicator,
      @NonNull ViewPager2 chatTeamGroupVp, @NonNull ImageView momentsAddReleaseIv,
      @NonNull Banner momentsBanner, @NonNull ShapeView momentsMessageDotsView,
      @NonNull FrameLayout momentsMessageFl, @NonNull ImageView momentsMessageIv,
      @NonNull FrameLayout momentsTopFl) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chatMsgMagicIndicator = chatMsgMagicIndicator;
    this.chatTeamGroupVp = chatTeamGroupVp;
    this.momentsAddReleaseIv = momentsAddReleaseIv;
    this.momentsBanner = momentsBanner;
    this.momentsMessageDotsView = momentsMessageDotsView;
    this.momentsMessageFl = momentsMessageFl;
    this.momentsMessageIv = momentsMessageIv;
    this.momentsTopFl = momentsTopFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsTabFmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the root, so they
    // stay unset until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsTabFmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left to the explicit addView below, so bind receives the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.moments_tab_fm_layout, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsTabFmLayoutBinding bind(@NonNull View rootView) {
    // id is set right before each lookup, so a break leaves it holding the id of the first view
    // not found. Java also requires it to be assigned before every break, because it is read after
    // the block.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chat_msg_magic_indicator;
      MagicIndicator chatMsgMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMagicIndicator == null) {
        break missingId;
      }

      id = R.id.chat_team_group_vp;
      ViewPager2 chatTeamGroupVp = ViewBindings.findChildViewById(rootView, id);
      if (chatTeamGroupVp == null) {
        break missingId;
      }

      id = R.id.moments_add_release_iv;
      ImageView momentsAddReleaseIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsAddReleaseIv == null) {
        break missingId;
      }

      id = R.id.moments_banner;
      Banner momentsBanner = ViewBindings.findChildViewById(rootView, id);
      if (momentsBanner == null) {
        break missingId;
      }

      id = R.id.moments_message_dots_view;
      ShapeView momentsMessageDotsView = ViewBindings.findChildViewById(rootView, id);
      if (momentsMessageDotsView == null) {
        break missingId;
      }

      id = R.id.moments_message_fl;
      FrameLayout momentsMessageFl = ViewBindings.findChildViewById(rootView, id);
      if (momentsMessageFl == null) {
        break missingId;
      }

      id = R.id.moments_message_iv;
      ImageView momentsMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsMessageIv == null) {
        break missingId;
      }

      id = R.id.moments_top_fl;
      FrameLayout momentsTopFl = ViewBindings.findChildViewById(rootView, id);
      if (momentsTopFl == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's root element
      // to be a FrameLayout.
      return new MomentsTabFmLayoutBinding((FrameLayout) rootView, appBarLayout,
          chatMsgMagicIndicator, chatTeamGroupVp, momentsAddReleaseIv, momentsBanner,
          momentsMessageDotsView, momentsMessageFl, momentsMessageIv, momentsTopFl);
    }
    // Example: if appBarLayout is found but chat_msg_magic_indicator is not, id still holds
    // R.id.chat_msg_magic_indicator. getResourceName then turns it into its full
    // "package:id/chat_msg_magic_indicator" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by StringDecoder.decode, followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
