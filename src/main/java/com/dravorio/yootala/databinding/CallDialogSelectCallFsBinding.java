/*
 * Wraps the call_dialog_select_call_fs layout, whose root is a ShapeLinearLayout, and holds two
 * LinearLayouts and three TextViews from it as public fields. inflate creates the view tree and
 * may add it to a parent, then hands it to bind. bind looks up each child by id and builds the
 * binding only when all five are present.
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
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class CallDialogSelectCallFsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout mLlAudio;

  @NonNull
  public final LinearLayout mLlVideo;

  @NonNull
  public final TextView mTvAudioCoin;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvVideoCoin;

  private CallDialogSelectCallFsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout mLlAudio, @NonNull LinearLayout mLlVideo,
      @NonNull TextView mTvAudioCoin, @NonNull TextView mTvCancel, @NonNull TextView mTvVideoCoin) {
    this.rootView = rootView;
    this.mLlAudio = mLlAudio;
    this.mLlVideo = mLlVideo;
    this.mTvAudioCoin = mTvAudioCoin;
    this.mTvCancel = mTvCancel;
    this.mTvVideoCoin = mTvVideoCoin;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDialogSelectCallFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDialogSelectCallFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added by hand below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.call_dialog_select_call_fs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDialogSelectCallFsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if mLlAudio is found but mLlVideo is not, the exception names R.id.mLlVideo and the
    // later three lookups never run.
    missingId: {
      id = R.id.mLlAudio;
      LinearLayout mLlAudio = ViewBindings.findChildViewById(rootView, id);
      if (mLlAudio == null) {
        break missingId;
      }

      id = R.id.mLlVideo;
      LinearLayout mLlVideo = ViewBindings.findChildViewById(rootView, id);
      if (mLlVideo == null) {
        break missingId;
      }

      id = R.id.mTvAudioCoin;
      TextView mTvAudioCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvAudioCoin == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvVideoCoin;
      TextView mTvVideoCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoCoin == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a ShapeLinearLayout.
      return new CallDialogSelectCallFsBinding((ShapeLinearLayout) rootView, mLlAudio, mLlVideo,
          mTvAudioCoin, mTvCancel, mTvVideoCoin);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
