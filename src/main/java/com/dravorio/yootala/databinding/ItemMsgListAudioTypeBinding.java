/*
 * Binds the voice message row: an outer FrameLayout root, an inner audio container, an unread
 * indicator image, a playing-animation image and a duration text. inflate creates the row and
 * passes it to bind, which takes the root as imAudioTypeRootContainer and then looks up the four
 * children in turn. If any child is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partly filled binding.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

/**
 * 语音
 */
public final class ItemMsgListAudioTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final FrameLayout imAudioTypeRootContainer;

  @NonNull
  public final FrameLayout imFsMsgItemAudioContainer;

  @NonNull
  public final ImageView imQxMsgIncomingItemAudioUnreadIndicator;

  @NonNull
  public final ImageView itemFsMsgAudioPlayingAnimation;

  @NonNull
  public final TextView itemQxMsgAudioDuration;

  @NonNull
  public static ItemMsgListAudioTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListAudioTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row itself; parent only supplies layout params when present.
    View root = inflater.inflate(R.layout.item_msg_list_audio_type, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemMsgListAudioTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imAudioTypeRootContainer,
      @NonNull FrameLayout imFsMsgItemAudioContainer,
      @NonNull ImageView imQxMsgIncomingItemAudioUnreadIndicator,
      @NonNull ImageView itemFsMsgAudioPlayingAnimation, @NonNull TextView itemQxMsgAudioDuration) {
    this.rootView = rootView;
    this.imAudioTypeRootContainer = imAudioTypeRootContainer;
    this.imFsMsgItemAudioContainer = imFsMsgItemAudioContainer;
    this.imQxMsgIncomingItemAudioUnreadIndicator = imQxMsgIncomingItemAudioUnreadIndicator;
    this.itemFsMsgAudioPlayingAnimation = itemFsMsgAudioPlayingAnimation;
    this.itemQxMsgAudioDuration = itemQxMsgAudioDuration;
  }

  @NonNull
  public static ItemMsgListAudioTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout fails with ClassCastException
      // before any missing child is reported.
      FrameLayout imAudioTypeRootContainer = (FrameLayout) rootView;

      // Reading id after the block compiles because every break follows an assignment to id, and
      // the block otherwise ends in a return.
      id = R.id.im_fs_msg_item_audio_container;
      FrameLayout imFsMsgItemAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (imFsMsgItemAudioContainer == null) {
        break missingId;
      }

      // Lookups run container, unread indicator, animation, duration; if several are missing, the
      // earliest in this order is the one named.
      id = R.id.im_qx_msg_incoming_item_audio_unread_indicator;
      ImageView imQxMsgIncomingItemAudioUnreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imQxMsgIncomingItemAudioUnreadIndicator == null) {
        break missingId;
      }

      id = R.id.item_fs_msg_audio_playing_animation;
      ImageView itemFsMsgAudioPlayingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (itemFsMsgAudioPlayingAnimation == null) {
        break missingId;
      }

      id = R.id.item_qx_msg_audio_duration;
      TextView itemQxMsgAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemQxMsgAudioDuration == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as imAudioTypeRootContainer.
      return new ItemMsgListAudioTypeBinding((FrameLayout) rootView, imAudioTypeRootContainer,
          imFsMsgItemAudioContainer, imQxMsgIncomingItemAudioUnreadIndicator,
          itemFsMsgAudioPlayingAnimation, itemQxMsgAudioDuration);
    }
    // The message is the string from StringDecoder.decode followed by the missing view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
