/*
 * Binds the user_item_rv_base_info layout: a ShapeLinearLayout root with two TextViews,
 * mStvTypeName and mStvTypeNameValue. Either inflate overload creates the root and passes it to
 * bind, and bind can also be used alone on a root inflated elsewhere. It resolves both TextViews
 * in order before constructing the binding.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class UserItemRvBaseInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView mStvTypeName;

  @NonNull
  public final TextView mStvTypeNameValue;

  @NonNull
  public static UserItemRvBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemRvBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. When it is true, the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item_rv_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemRvBaseInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mStvTypeName;
      TextView mStvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mStvTypeName == null) {
        break missingId;
      }

      id = R.id.mStvTypeNameValue;
      // This lookup is reached only when mStvTypeName was found, so a miss here reports
      // mStvTypeNameValue.
      TextView mStvTypeNameValue = ViewBindings.findChildViewById(rootView, id);
      if (mStvTypeNameValue == null) {
        break missingId;
      }

      // The cast requires a ShapeLinearLayout root; a root of any other type fails here with
      // ClassCastException.
      return new UserItemRvBaseInfoBinding((ShapeLinearLayout) rootView, mStvTypeName,
          mStvTypeNameValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  private UserItemRvBaseInfoBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView mStvTypeName, @NonNull TextView mStvTypeNameValue) {
    this.rootView = rootView;
    this.mStvTypeName = mStvTypeName;
    this.mStvTypeNameValue = mStvTypeNameValue;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
