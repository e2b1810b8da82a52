/*
 * Binds item_home_real_person, a FrameLayout root with six named children, to final fields so
 * callers skip repeated id lookups. The inflate overloads build the tree and pass it to bind. bind
 * checks the six ids in declaration order and constructs the binding only if every one is found;
 * otherwise it throws, naming the first missing id.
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
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ItemHomeRealPersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnToChat;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatar;

  @NonNull
  public final ShapeTextView onlineView;

  @NonNull
  public final ShapeImageView shapeMask;

  @NonNull
  public final ShapeTextView txtAgeAndGender;

  @NonNull
  public final TextView txtNickname;

  /**
   * Private and reached only from bind, which has already checked every argument for null.
   */
  private ItemHomeRealPersonBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnToChat,
      @NonNull YOSafetySimpleDraweeView ivAvatar, @NonNull ShapeTextView onlineView,
      @NonNull ShapeImageView shapeMask, @NonNull ShapeTextView txtAgeAndGender,
      @NonNull TextView txtNickname) {
    this.rootView = rootView;
    this.btnToChat = btnToChat;
    this.ivAvatar = ivAvatar;
    this.onlineView = onlineView;
    this.shapeMask = shapeMask;
    this.txtAgeAndGender = txtAgeAndGender;
    this.txtNickname = txtNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRealPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRealPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root itself. A requested attach is
    // done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_real_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRealPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first null lookup breaks out with id still set to that lookup's id. The views after it
    // are never searched.
    missingId: {
      id = R.id.btn_to_chat;
      ImageView btnToChat = ViewBindings.findChildViewById(rootView, id);
      if (btnToChat == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      YOSafetySimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.online_view;
      ShapeTextView onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.shape_mask;
      ShapeImageView shapeMask = ViewBindings.findChildViewById(rootView, id);
      if (shapeMask == null) {
        break missingId;
      }

      id = R.id.txt_age_and_gender;
      ShapeTextView txtAgeAndGender = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeAndGender == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemHomeRealPersonBinding((FrameLayout) rootView, btnToChat, ivAvatar, onlineView,
          shapeMask, txtAgeAndGender, txtNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without shape_mask, the first three lookups pass, id is R.id.shape_mask, and the
    // message ends with its resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
