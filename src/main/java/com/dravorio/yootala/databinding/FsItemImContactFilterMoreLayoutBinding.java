/*
 * Gives typed access to the one text child of layout fs_item_im_contact_filter_more_layout. Either
 * inflate overload inflates the layout and calls bind on its root; the one-argument form uses no
 * parent. bind searches only inside the given root for the child id and either returns a binding
 * that holds both views or throws, naming the missing id.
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

public final class FsItemImContactFilterMoreLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView itemContactFilterMenuDesTv;

  private FsItemImContactFilterMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContactFilterMenuDesTv) {
    this.rootView = rootView;
    this.itemContactFilterMenuDesTv = itemContactFilterMenuDesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsItemImContactFilterMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsItemImContactFilterMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root; attaching, when asked, is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.fs_item_im_contact_filter_more_layout, parent, false);
    // Requires a non-null parent when true; with a null parent, addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsItemImContactFilterMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break skips the return and goes to the exception, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.item_contact_filter_menu_des_tv;
      TextView itemContactFilterMenuDesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactFilterMenuDesTv == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that type as the layout's root; a different root throws
      // ClassCastException.
      return new FsItemImContactFilterMoreLayoutBinding((LinearLayout) rootView,
          itemContactFilterMenuDesTv);
    }
    // The resource name looks like package:id/item_contact_filter_menu_des_tv, and it becomes the
    // tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
