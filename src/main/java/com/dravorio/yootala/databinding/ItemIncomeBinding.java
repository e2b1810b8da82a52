/*
 * Binds item_income, a LinearLayout row with one nested LinearLayout and six TextViews, to final
 * fields. The inflate overloads create the row and call bind, which finds each child by id in
 * order. It then builds the binding, or throws naming the first id it could not find.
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

public final class ItemIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPoint;

  /**
   * mTvTime and tvTime are separate views with distinct ids (mTvTime and tv_time), so setting one
   * leaves the other unchanged.
   */
  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, with bind as its only caller; every argument has already passed a null check there.
   */
  private ItemIncomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTotal,
      @NonNull TextView mTvDes, @NonNull TextView mTvName, @NonNull TextView mTvPoint,
      @NonNull TextView mTvTime, @NonNull TextView tvTime, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llTotal = llTotal;
    this.mTvDes = mTvDes;
    this.mTvName = mTvName;
    this.mTvPoint = mTvPoint;
    this.mTvTime = mTvTime;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the row root; attaching happens through addView, only
    // when asked and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if tv_total is missing, the six earlier lookups succeed and id holds R.id.tv_total
    // when control breaks to the throw.
    missingId: {
      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPoint;
      TextView mTvPoint = ViewBindings.findChildViewById(rootView, id);
      if (mTvPoint == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all seven children were found.
      return new ItemIncomeBinding((LinearLayout) rootView, llTotal, mTvDes, mTvName, mTvPoint,
          mTvTime, tvTime, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
