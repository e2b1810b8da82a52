/*
 * Binds msg_im_incoming_unkown_type, a layout with a RelativeLayout root, to three children found
 * by id and to the root under a second public name. bind checks the children in the order desc,
 * image, title. It returns a binding only when all three exist; otherwise it throws a
 * NullPointerException carrying the resource name of the first one missing.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class MsgImIncomingUnkownTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView, filled in by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout messageItemUnsupportContainer;

  @NonNull
  public final TextView msgFsItemUnsupportDesc;

  @NonNull
  public final YOSafetySimpleDraweeView msgFsItemUnsupportImage;

  @NonNull
  public final TextView msgFsItemUnsupportTitle;

  private MsgImIncomingUnkownTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageItemUnsupportContainer, @NonNull TextView msgFsItemUnsupportDesc,
      @NonNull YOSafetySimpleDraweeView msgFsItemUnsupportImage,
      @NonNull TextView msgFsItemUnsupportTitle) {
    this.rootView = rootView;
    this.messageItemUnsupportContainer = messageItemUnsupportContainer;
    this.msgFsItemUnsupportDesc = msgFsItemUnsupportDesc;
    this.msgFsItemUnsupportImage = msgFsItemUnsupportImage;
    this.msgFsItemUnsupportTitle = msgFsItemUnsupportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgImIncomingUnkownTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgImIncomingUnkownTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. bind gets the inflated root because attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.msg_im_incoming_unkown_type, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgImIncomingUnkownTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, before id is assigned. No break can happen here, and
      // findChildViewById could not return the root anyway, since it searches only descendants.
      RelativeLayout messageItemUnsupportContainer = (RelativeLayout) rootView;

      // From here on, id always names the lookup in progress, so a break reports exactly which
      // child was absent.
      id = R.id.msg_fs_item_unsupport_desc;
      TextView msgFsItemUnsupportDesc = ViewBindings.findChildViewById(rootView, id);
      if (msgFsItemUnsupportDesc == null) {
        break missingId;
      }

      id = R.id.msg_fs_item_unsupport_image;
      YOSafetySimpleDraweeView msgFsItemUnsupportImage = ViewBindings.findChildViewById(rootView, id);
      if (msgFsItemUnsupportImage == null) {
        break missingId;
      }

      id = R.id.msg_fs_item_unsupport_title;
      TextView msgFsItemUnsupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgFsItemUnsupportTitle == null) {
        break missingId;
      }

      // Reached only when desc, image and title were all found.
      return new MsgImIncomingUnkownTypeBinding((RelativeLayout) rootView,
          messageItemUnsupportContainer, msgFsItemUnsupportDesc, msgFsItemUnsupportImage,
          msgFsItemUnsupportTitle);
    }
    // Example: if desc and image exist but title does not, id is R.id.msg_fs_item_unsupport_title
    // when the block is left. That name ends up after the decoded prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
