/*
 * Binds the VIP bottom dialog layout, rooted at a ShapeFrameLayout, to its RecyclerView and a
 * TextView. Both inflate overloads go through bind, which checks the two children by id, in that
 * order, before the constructor runs.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeFrameLayout;

import crypto.StringDecoder;

public final class DialogVipBottomBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final RecyclerView mRvVip;

  @NonNull
  public final TextView mTvGoldGive;

  private DialogVipBottomBinding(@NonNull ShapeFrameLayout rootView, @NonNull RecyclerView mRvVip,
      @NonNull TextView mTvGoldGive) {
    this.rootView = rootView;
    this.mRvVip = mRvVip;
    this.mTvGoldGive = mTvGoldGive;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root and not parent. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_vip_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBottomBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // mRvVip is looked up first, so when both views are missing only its name reaches the
      // exception message.
      id = R.id.mRvVip;
      RecyclerView mRvVip = ViewBindings.findChildViewById(rootView, id);
      if (mRvVip == null) {
        break missingId;
      }

      id = R.id.mTvGoldGive;
      TextView mTvGoldGive = ViewBindings.findChildViewById(rootView, id);
      if (mTvGoldGive == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShapeFrameLayout.
      return new DialogVipBottomBinding((ShapeFrameLayout) rootView, mRvVip, mTvGoldGive);
    }
    // getResourceName returns the package:type/entry form of the id that was left in id by the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
