/*
 * Gives typed access to the item_mine_menu_layout views: an ImageView under iv_image and a
 * TextView under iv_title inside a LinearLayoutCompat root. inflate creates the view tree and
 * delegates to bind. bind checks the children in order and constructs the binding only when both
 * exist.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ItemMineMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView ivTitle;

  private ItemMineMenuLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivImage, @NonNull TextView ivTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root that bind received, cast to LinearLayoutCompat; it is the view a caller
    // places in the hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemMineMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_menu_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMenuLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      return new ItemMineMenuLayoutBinding((LinearLayoutCompat) rootView, ivImage, ivTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the missing child's id; the thrown
    // NullPointerException carries its resource name at the end of the message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
