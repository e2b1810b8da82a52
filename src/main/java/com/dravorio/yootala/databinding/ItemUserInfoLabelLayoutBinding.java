/*
 * Binds the item_user_info_label_layout tree, a ConstraintLayout root holding two text views, into
 * one object with final fields. inflate builds the tree and hands it to bind. bind resolves both
 * children by id and returns only when both exist, so a returned binding never holds a null field.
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

@SuppressWarnings("ALL")
public final class ItemUserInfoLabelLayoutBinding implements ViewBinding {
  /**
   * The same object the caller passed to bind, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView qxItemKeyTv;

  @NonNull
  public final TextView qxItemValTv;

  @NonNull
  public static ItemUserInfoLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_info_label_layout, parent, false);
    if (attachToParent) {
      // Adding after inflation, instead of inflating with attach set to true, keeps the returned
      // view as the item root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemUserInfoLabelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView qxItemKeyTv, @NonNull TextView qxItemValTv) {
    this.rootView = rootView;
    this.qxItemKeyTv = qxItemKeyTv;
    this.qxItemValTv = qxItemValTv;
  }

  @NonNull
  public static ItemUserInfoLabelLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run key first, then value; if the key view is absent, the value view is not searched
    // and id reports the key.
    missingId: {
      id = R.id.qx_item_key_tv;
      TextView qxItemKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (qxItemKeyTv == null) {
        break missingId;
      }

      id = R.id.qx_item_val_tv;
      TextView qxItemValTv = ViewBindings.findChildViewById(rootView, id);
      if (qxItemValTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when both
      // children exist.
      return new ItemUserInfoLabelLayoutBinding((ConstraintLayout) rootView, qxItemKeyTv,
          qxItemValTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
