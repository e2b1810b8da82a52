/*
 * Binds the emoji panel layout, which holds an indicator view and a view pager inside a
 * LinearLayout root. A caller inflates the layout or passes an existing root to bind. bind finds
 * the indicator, then the pager, and returns the binding. If a child is missing, it throws a
 * NullPointerException naming the first absent id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.message.view.emoji.EmojiCustomYOIndicatorView;
import com.dravorio.message.view.emoji.YOEmojiViewPager;
import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ImChatEmojiconBinding implements ViewBinding {
  /**
   * The LinearLayout root, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiCustomYOIndicatorView faceIndicator;

  @NonNull
  public final YOEmojiViewPager faceViewPager;

  /**
   * Private, so the only source of instances is bind, after its lookups succeed.
   */
  private ImChatEmojiconBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiCustomYOIndicatorView faceIndicator,
      @NonNull YOEmojiViewPager faceViewPager) {
    this.rootView = rootView;
    this.faceIndicator = faceIndicator;
    this.faceViewPager = faceViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatEmojiconBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatEmojiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view. A true attachToParent calls addView,
    // so it needs a non-null parent.
    View root = inflater.inflate(R.layout.im_chat_emojicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatEmojiconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id keeps the value of the lookup that failed, for the message below.
    missingId: {
      id = R.id.face_indicator;
      // The indicator is checked first. If it is absent, the pager lookup never runs and the
      // indicator's id is the one reported.
      EmojiCustomYOIndicatorView faceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (faceIndicator == null) {
        break missingId;
      }

      id = R.id.face_viewPager;
      YOEmojiViewPager faceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (faceViewPager == null) {
        break missingId;
      }

      // Both children were found. The cast requires a LinearLayout root.
      return new ImChatEmojiconBinding((LinearLayout) rootView, faceIndicator, faceViewPager);
    }
    // Turns the failed id into its package:id/entry name, for example ending in id/face_viewPager,
    // and adds it to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
