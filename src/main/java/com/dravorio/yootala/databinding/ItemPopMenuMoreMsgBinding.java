/*
 * Binds the item_pop_menu_more_msg layout, a ConstraintLayout root holding one TextView. The
 * inflate overloads always hand the new view to bind. bind checks for the title view before
 * constructing, so txtTitle is never null in a built binding.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ItemPopMenuMoreMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public static ItemPopMenuMoreMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopMenuMoreMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; attaching it afterwards keeps that root
    // as what bind receives.
    View root = inflater.inflate(R.layout.item_pop_menu_more_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemPopMenuMoreMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemPopMenuMoreMsgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // With a single lookup, the only way out of this block without returning is a missing
    // txt_title.
    missingId: {
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemPopMenuMoreMsgBinding((ConstraintLayout) rootView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
