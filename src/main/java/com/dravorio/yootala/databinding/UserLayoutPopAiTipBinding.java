/*
 * Builds typed access to the user_layout_pop_ai_tip layout: a FrameLayout root holding two
 * TextViews and one View. Both inflate overloads end in bind, the only path that constructs an
 * instance, so every public field is non-null once a binding exists.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class UserLayoutPopAiTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mTvBlock;

  @NonNull
  public final TextView mTvReport;

  @NonNull
  public final View mViewLine;

  private UserLayoutPopAiTipBinding(@NonNull FrameLayout rootView, @NonNull TextView mTvBlock,
      @NonNull TextView mTvReport, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mTvBlock = mTvBlock;
    this.mTvReport = mTvReport;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutPopAiTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutPopAiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, not parent; parent still supplies layout
    // params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.user_layout_pop_ai_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below rootView, which must be a FrameLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static UserLayoutPopAiTipBinding bind(@NonNull View rootView) {
    // A child view that is not found breaks out to the error below.
    int id;
    missingId: {
      id = R.id.mTvBlock;
      TextView mTvBlock = ViewBindings.findChildViewById(rootView, id);
      if (mTvBlock == null) {
        break missingId;
      }

      id = R.id.mTvReport;
      TextView mTvReport = ViewBindings.findChildViewById(rootView, id);
      if (mTvReport == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      return new UserLayoutPopAiTipBinding((FrameLayout) rootView, mTvBlock, mTvReport, mViewLine);
    }
    // id holds the last id tried, so the message names the first missing child, e.g. mTvReport
    // when mTvBlock was found but mTvReport was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
