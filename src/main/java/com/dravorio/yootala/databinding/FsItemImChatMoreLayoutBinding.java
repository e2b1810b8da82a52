/*
 * Gives typed access to the single text child of layout fs_item_im_chat_more_layout. The inflate
 * overloads feed the inflated root into bind, which finds the child by id and wraps it with the
 * root. When the child is missing, bind throws instead of returning a binding.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class FsItemImChatMoreLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView itemChatMenuDesTv;

  private FsItemImChatMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemChatMenuDesTv) {
    this.rootView = rootView;
    this.itemChatMenuDesTv = itemChatMenuDesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsItemImChatMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsItemImChatMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attach stays false so the returned view
    // is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fs_item_im_chat_more_layout, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsItemImChatMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the single failure path below report whichever id was being looked up
    // when the break happened.
    missingId: {
      id = R.id.item_chat_menu_des_tv;
      TextView itemChatMenuDesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMenuDesTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FsItemImChatMoreLayoutBinding((LinearLayout) rootView, itemChatMenuDesTv);
    }
    // e.g. a missing item_chat_menu_des_tv gives a message ending in ":id/item_chat_menu_des_tv",
    // from the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
