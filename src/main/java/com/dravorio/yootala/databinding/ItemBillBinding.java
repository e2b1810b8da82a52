/*
 * Binds a bill list row of four text views, for a name, two numbers and a time, under a
 * LinearLayout root. Inflation goes through bind, which resolves each text view by id in order and
 * throws, naming the first one missing, so no partially filled binding is ever returned.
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

public final class ItemBillBinding implements ViewBinding {
  /**
   * The row's LinearLayout root; getRoot returns this narrower type rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNumb;

  @NonNull
  public final TextView mTvNumbGift;

  @NonNull
  public final TextView mTvTime;

  /**
   * Takes references already checked by bind; it does no lookup or validation of its own.
   */
  private ItemBillBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvName,
      @NonNull TextView mTvNumb, @NonNull TextView mTvNumbGift, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mTvName = mTvName;
    this.mTvNumb = mTvNumb;
    this.mTvNumbGift = mTvNumbGift;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params; attachToParent
    // then controls attachment, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Because id is reassigned before every search, breaking out leaves the failing id in place;
    // mTvName is tried first and mTvTime last.
    missingId: {
      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNumb;
      TextView mTvNumb = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumb == null) {
        break missingId;
      }

      id = R.id.mTvNumbGift;
      TextView mTvNumbGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumbGift == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only once all four children are found; another root type
      // throws ClassCastException here.
      return new ItemBillBinding((LinearLayout) rootView, mTvName, mTvNumb, mTvNumbGift, mTvTime);
    }
    // The exception message ends with this resource name, so the missing view can be identified in
    // a crash report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
