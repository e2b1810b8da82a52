/*
 * Holds typed references to the views of the user_dialog_bottom_edit_name layout: a
 * ShapeLinearLayout root with a ShapeButton, an EditText and an ImageView under it. Callers either
 * inflate the layout, which then calls bind on the new root, or call bind directly on a root they
 * already have. bind finds all three children before constructing the instance, so every public
 * field is non-null once an object exists.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

import crypto.StringDecoder;

public final class UserDialogBottomEditNameBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton mBtnSubmit;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final ImageView mIvClean;

  @NonNull
  public static UserDialogBottomEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogBottomEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done by hand below. Because of that, attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.user_dialog_bottom_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogBottomEditNameBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mBtnSubmit;
      // Lookups run in field order and stop at the first miss, so if both mEtName and mIvClean are
      // absent only mEtName is reported.
      ShapeButton mBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSubmit == null) {
        break missingId;
      }

      id = R.id.mEtName;
      EditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mIvClean;
      ImageView mIvClean = ViewBindings.findChildViewById(rootView, id);
      if (mIvClean == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, and it throws ClassCastException if
      // the root is not a ShapeLinearLayout.
      return new UserDialogBottomEditNameBinding((ShapeLinearLayout) rootView, mBtnSubmit, mEtName,
          mIvClean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  private UserDialogBottomEditNameBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeButton mBtnSubmit, @NonNull EditText mEtName, @NonNull ImageView mIvClean) {
    this.rootView = rootView;
    this.mBtnSubmit = mBtnSubmit;
    this.mEtName = mEtName;
    this.mIvClean = mIvClean;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
