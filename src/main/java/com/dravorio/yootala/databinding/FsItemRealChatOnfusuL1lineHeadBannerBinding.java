/*
 * Gives typed access to layout fs_item_real_chat_onfusu_l1line_head_banner, whose one bound child
 * is a Banner from the com.youth.banner library. inflate loads the layout and hands its root to
 * bind, which finds the Banner by id and stores it with the ConstraintLayout root. The
 * one-argument inflate passes no parent and does not attach. A missing Banner makes bind throw,
 * naming the id that was not found.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.youth.banner.Banner;

import crypto.StringDecoder;

public final class FsItemRealChatOnfusuL1lineHeadBannerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner fusuAc1RealChatBannerMessage;

  private FsItemRealChatOnfusuL1lineHeadBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner fusuAc1RealChatBannerMessage) {
    this.rootView = rootView;
    this.fusuAc1RealChatBannerMessage = fusuAc1RealChatBannerMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsItemRealChatOnfusuL1lineHeadBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsItemRealChatOnfusuL1lineHeadBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets its layout params; attach is false so the returned view
    // is the root that bind expects.
    View root = inflater.inflate(R.layout.fs_item_real_chat_onfusu_l1line_head_banner, parent, false);
    // True is only valid with a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsItemRealChatOnfusuL1lineHeadBannerBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before the lookup keeps the failing id available to the exception code after the
    // block.
    missingId: {
      id = R.id.fusu_ac1_real_chat_banner_message;
      Banner fusuAc1RealChatBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (fusuAc1RealChatBannerMessage == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new FsItemRealChatOnfusuL1lineHeadBannerBinding((ConstraintLayout) rootView,
          fusuAc1RealChatBannerMessage);
    }
    // getResourceName returns package:type/entry, so here the message ends with
    // ":id/fusu_ac1_real_chat_banner_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
