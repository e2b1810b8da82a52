/*
 * Binds the veluna_user_photos_item_layout layout: a FrameLayout root with an ImageView and a
 * YOSafetySimpleDraweeView. The two inflate overloads inflate the resource and pass the root to
 * bind; bind resolves both children by id and either returns a binding with non-null fields or
 * throws naming the absent id.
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

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class VelunaUserPhotosItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imChatUserInfoNewFlagIv;

  /**
   * Assigned from a generic lookup, so the view under this id must be a YOSafetySimpleDraweeView
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final YOSafetySimpleDraweeView imChatUserInfoPhotosItemIv;

  private VelunaUserPhotosItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imChatUserInfoNewFlagIv,
      @NonNull YOSafetySimpleDraweeView imChatUserInfoPhotosItemIv) {
    this.rootView = rootView;
    this.imChatUserInfoNewFlagIv = imChatUserInfoNewFlagIv;
    this.imChatUserInfoPhotosItemIv = imChatUserInfoPhotosItemIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelunaUserPhotosItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true parent must be non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static VelunaUserPhotosItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.veluna_user_photos_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelunaUserPhotosItemLayoutBinding bind(@NonNull View rootView) {
    // A child view that is not found breaks out to the error below.
    int id;
    // Order matters only for the error: the flag image is checked first, so if both are absent the
    // message names im_chat_user_info_new_flag_iv.
    missingId: {
      id = R.id.im_chat_user_info_new_flag_iv;
      ImageView imChatUserInfoNewFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (imChatUserInfoNewFlagIv == null) {
        break missingId;
      }

      id = R.id.im_chat_user_info_photos_item_iv;
      YOSafetySimpleDraweeView imChatUserInfoPhotosItemIv = ViewBindings.findChildViewById(rootView, id);
      if (imChatUserInfoPhotosItemIv == null) {
        break missingId;
      }

      return new VelunaUserPhotosItemLayoutBinding((FrameLayout) rootView, imChatUserInfoNewFlagIv,
          imChatUserInfoPhotosItemIv);
    }
    // Runs only after a break; id then equals the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
