/*
 * Binds a function row whose LinearLayout root holds a menu-name TextView. bind looks up that text
 * view, exposes the root both through getRoot and through the public field root, and throws a
 * NullPointerException naming the id if the text view is missing.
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

public final class ItemMsgListFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fsMsgMenuName;

  /**
   * Same object as rootView, taken from the root cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public static ItemMsgListFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row itself; a non-null parent is required when attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_msg_list_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemMsgListFuncBinding(@NonNull LinearLayout rootView, @NonNull TextView fsMsgMenuName,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.fsMsgMenuName = fsMsgMenuName;
    this.root = root;
  }

  @NonNull
  public static ItemMsgListFuncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fs_msg_menu_name;
      TextView fsMsgMenuName = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgMenuName == null) {
        break missingId;
      }

      // This cast follows the text lookup, so a missing menu-name view is reported before a wrong
      // root type can raise ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemMsgListFuncBinding((LinearLayout) rootView, fsMsgMenuName, root);
    }
    // Reached only by the break; the message is the string from StringDecoder.decode followed by
    // the menu-name view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
