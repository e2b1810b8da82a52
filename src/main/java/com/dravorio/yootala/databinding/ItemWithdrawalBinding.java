/*
 * Binds the item_withdrawal layout, a LinearLayout root with nine children: mostly text views,
 * plus a tip icon and a nested LinearLayout for the total. bind checks all nine ids in sequence,
 * each overwriting id before its null test, and only a fully resolved set reaches the private
 * constructor. inflate adds the new root to a parent only when asked, and getRoot hands back the
 * LinearLayout.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

@SuppressWarnings("ALL")
public final class ItemWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auditing;

  @NonNull
  public final ImageView icTip;

  /**
   * A nested LinearLayout found by id, distinct from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final TextView mSubmitAgain;

  /**
   * mTvTime and tvTime are separate fields bound to distinct ids, R.id.mTvTime and R.id.tv_time.
   */
  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPoint;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  /**
   * One-argument form for when no parent is at hand; the root's layout_ attributes then produce no
   * layout params.
   */
  @NonNull
  public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdrawal, parent, false);
    // The root is added after the parent's existing children, since single-argument addView
    // appends.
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

  private ItemWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull TextView auditing,
      @NonNull ImageView icTip, @NonNull LinearLayout llTotal, @NonNull TextView mSubmitAgain,
      @NonNull TextView mTvName, @NonNull TextView mTvPoint, @NonNull TextView mTvTime,
      @NonNull TextView tvTime, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.auditing = auditing;
    this.icTip = icTip;
    this.llTotal = llTotal;
    this.mSubmitAgain = mSubmitAgain;
    this.mTvName = mTvName;
    this.mTvPoint = mTvPoint;
    this.mTvTime = mTvTime;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemWithdrawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss is found only after every earlier lookup has run; e.g. a missing tv_total is detected
    // after eight successful searches, and id then holds R.id.tv_total.
    missingId: {
      id = R.id.auditing;
      TextView auditing = ViewBindings.findChildViewById(rootView, id);
      if (auditing == null) {
        break missingId;
      }

      id = R.id.ic_tip;
      ImageView icTip = ViewBindings.findChildViewById(rootView, id);
      if (icTip == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.mSubmitAgain;
      TextView mSubmitAgain = ViewBindings.findChildViewById(rootView, id);
      if (mSubmitAgain == null) {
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

      // The constructor takes ten views: the root first, then the nine children in the same order
      // as the lookups.
      return new ItemWithdrawalBinding((LinearLayout) rootView, auditing, icTip, llTotal,
          mSubmitAgain, mTvName, mTvPoint, mTvTime, tvTime, tvTotal);
    }
    // Reaching here means exactly one lookup returned null; later ids were never checked, so more
    // children may be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
