/*
 * Wraps the user_layout_view_user_detail_emp layout, a ConstraintLayout root with an ImageView, a
 * TextView and a ShapeTextView. Callers either inflate a fresh tree or bind an existing one; both
 * routes run bind, which resolves the three children in order and builds the binding only when all
 * are present, so its public fields are never null.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class UserLayoutViewUserDetailEmpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvIconEmpty;

  @NonNull
  public final TextView mTvNoDes;

  /**
   * Typed as ShapeTextView, so the view in the layout with this id must be that class or a
   * subclass, or the generic lookup fails with ClassCastException at assignment.
   */
  @NonNull
  public final ShapeTextView mTvUpdate;

  private UserLayoutViewUserDetailEmpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvIconEmpty, @NonNull TextView mTvNoDes,
      @NonNull ShapeTextView mTvUpdate) {
    this.rootView = rootView;
    this.mIvIconEmpty = mIvIconEmpty;
    this.mTvNoDes = mTvNoDes;
    this.mTvUpdate = mTvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutViewUserDetailEmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutViewUserDetailEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching
    // directly, while keeping root as the returned view for bind.
    View root = inflater.inflate(R.layout.user_layout_view_user_detail_emp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutViewUserDetailEmpBinding bind(@NonNull View rootView) {
    // A child view that is not found breaks out to the error below.
    int id;
    missingId: {
      id = R.id.mIvIconEmpty;
      ImageView mIvIconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvIconEmpty == null) {
        break missingId;
      }

      id = R.id.mTvNoDes;
      TextView mTvNoDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoDes == null) {
        break missingId;
      }

      id = R.id.mTvUpdate;
      ShapeTextView mTvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mTvUpdate == null) {
        break missingId;
      }

      return new UserLayoutViewUserDetailEmpBinding((ConstraintLayout) rootView, mIvIconEmpty,
          mTvNoDes, mTvUpdate);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
