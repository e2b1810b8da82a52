/*
 * Binds the item_rv_my_vip layout: a ConstraintLayout root holding three ShapeTextViews, a
 * CustomTypefaceTextView and a plain TextView. Whether the caller uses inflate or calls bind on an
 * existing view, the binding is built in bind. bind looks up the five children in order and stops
 * at the first one not found. A returned binding thus holds all five views, each typed as its
 * field declares.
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
import com.dravorio.youicomponet.view.CustomTypefaceTextView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ItemRvMyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView mTvDay;

  @NonNull
  public final ShapeTextView mTvOpenVip;

  @NonNull
  public final CustomTypefaceTextView mTvPrice;

  @NonNull
  public final ShapeTextView mTvRecommended;

  @NonNull
  public final TextView mUnit;

  @NonNull
  public static ItemRvMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_rv_my_vip, parent, false);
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

  private ItemRvMyVipBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView mTvDay,
      @NonNull ShapeTextView mTvOpenVip, @NonNull CustomTypefaceTextView mTvPrice,
      @NonNull ShapeTextView mTvRecommended, @NonNull TextView mUnit) {
    this.rootView = rootView;
    this.mTvDay = mTvDay;
    this.mTvOpenVip = mTvOpenVip;
    this.mTvPrice = mTvPrice;
    this.mTvRecommended = mTvRecommended;
    this.mUnit = mUnit;
  }

  @NonNull
  public static ItemRvMyVipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The ids are checked in this order, so when several are absent only the first one, starting
    // with mTvDay, is reported.
    missingId: {
      id = R.id.mTvDay;
      ShapeTextView mTvDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvDay == null) {
        break missingId;
      }

      id = R.id.mTvOpenVip;
      ShapeTextView mTvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (mTvOpenVip == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      // The found view is assigned as a CustomTypefaceTextView; a view of another type under this
      // id fails here with a ClassCastException rather than a null.
      CustomTypefaceTextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvRecommended;
      ShapeTextView mTvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecommended == null) {
        break missingId;
      }

      id = R.id.mUnit;
      TextView mUnit = ViewBindings.findChildViewById(rootView, id);
      if (mUnit == null) {
        break missingId;
      }

      // All five lookups have succeeded by the time control reaches this line.
      return new ItemRvMyVipBinding((ConstraintLayout) rootView, mTvDay, mTvOpenVip, mTvPrice,
          mTvRecommended, mUnit);
    }
    // Resolving the name needs the root's Resources; the name is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
