/*
 * Gives typed access to the moments_header_msg_layout views: three image views and a message text
 * inside a LinearLayout root. The inflate overloads build the layout and pass its root to bind.
 * bind checks the children in the order mIv1, mIv2, mIv3, mTvMomentsMsg and throws for the first
 * one missing. MomentsFmListMoments2Binding.bind calls this bind on its included unread-message
 * view, so a failure here also aborts that outer binding.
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
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class MomentsHeaderMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView mIv1;

  @NonNull
  public final YOSafetySimpleDraweeView mIv2;

  @NonNull
  public final YOSafetySimpleDraweeView mIv3;

  @NonNull
  public final TextView mTvMomentsMsg;

  private MomentsHeaderMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull YOSafetySimpleDraweeView mIv1, @NonNull YOSafetySimpleDraweeView mIv2,
      @NonNull YOSafetySimpleDraweeView mIv3, @NonNull TextView mTvMomentsMsg) {
    this.rootView = rootView;
    this.mIv1 = mIv1;
    this.mIv2 = mIv2;
    this.mIv3 = mIv3;
    this.mTvMomentsMsg = mTvMomentsMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsHeaderMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsHeaderMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout parameters; attaching is a separate step, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.moments_header_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsHeaderMsgLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.mIv1;
      YOSafetySimpleDraweeView mIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mIv1 == null) {
        break missingId;
      }

      id = R.id.mIv2;
      YOSafetySimpleDraweeView mIv2 = ViewBindings.findChildViewById(rootView, id);
      if (mIv2 == null) {
        break missingId;
      }

      id = R.id.mIv3;
      YOSafetySimpleDraweeView mIv3 = ViewBindings.findChildViewById(rootView, id);
      if (mIv3 == null) {
        break missingId;
      }

      id = R.id.mTvMomentsMsg;
      TextView mTvMomentsMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTvMomentsMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException even though
      // every child was found.
      return new MomentsHeaderMsgLayoutBinding((LinearLayout) rootView, mIv1, mIv2, mIv3,
          mTvMomentsMsg);
    }
    // If, say, mIv2 and mIv3 are both absent, only mIv2 is reported, because the block is left at
    // the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
