/*
 * Binds the real face screen's header image and verify-photo button to final fields. inflate
 * builds the layout and hands its root to bind. bind finds both children by id, in order, and
 * either wraps them with the root or throws for the first one missing.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeButton;

import crypto.StringDecoder;

public final class ActivityRealFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView mIvHeader;

  @NonNull
  public final ShapeButton mSbVerifyPhoto;

  @NonNull
  public static ActivityRealFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching yields the layout's own root and parent-derived layout
    // params. The manual addView then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_face, parent, false);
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

  private ActivityRealFaceBinding(@NonNull LinearLayout rootView,
      @NonNull YOSafetySimpleDraweeView mIvHeader, @NonNull ShapeButton mSbVerifyPhoto) {
    this.rootView = rootView;
    this.mIvHeader = mIvHeader;
    this.mSbVerifyPhoto = mSbVerifyPhoto;
  }

  @NonNull
  public static ActivityRealFaceBinding bind(@NonNull View rootView) {
    int id;
    // If mIvHeader is absent, the search for mSbVerifyPhoto never runs and id stays R.id.mIvHeader
    // for the message.
    missingId: {
      id = R.id.mIvHeader;
      YOSafetySimpleDraweeView mIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeader == null) {
        break missingId;
      }

      id = R.id.mSbVerifyPhoto;
      ShapeButton mSbVerifyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mSbVerifyPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityRealFaceBinding((LinearLayout) rootView, mIvHeader, mSbVerifyPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
