/*
 * Binds the dialog_fs_chat_add_comm layout, whose root is a FrameLayout, to five typed children:
 * an EditText, a ShapeLinearLayout, a ShapeTextView and two TextViews. inflate feeds the inflated
 * root into bind. bind checks each id in turn and either returns a complete binding or throws
 * NullPointerException naming the first id it could not find.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogFsChatAddCommBinding implements ViewBinding {
  /**
   * getRoot returns this as FrameLayout, the same type bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnNeg;

  @NonNull
  public final EditText mEtCommText;

  @NonNull
  public final ShapeLinearLayout mLltext;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView textNumTv;

  /**
   * Private; bind is the only caller and passes five non-null views.
   */
  private DialogFsChatAddCommBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnNeg, @NonNull EditText mEtCommText,
      @NonNull ShapeLinearLayout mLltext, @NonNull TextView mTvTitle,
      @NonNull TextView textNumTv) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.mEtCommText = mEtCommText;
    this.mLltext = mLltext;
    this.mTvTitle = mTvTitle;
    this.textNumTv = textNumTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFsChatAddCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsChatAddCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the returned view; the parent, when given, only supplies
    // layout params at this point.
    View root = inflater.inflate(R.layout.dialog_fs_chat_add_comm, parent, false);
    // With true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFsChatAddCommBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_neg;
      ShapeTextView btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      // The ids mEtCommText, mLltext and mTvTitle are named exactly like their fields, while
      // btn_neg and text_num_tv use snake_case ids.
      id = R.id.mEtCommText;
      EditText mEtCommText = ViewBindings.findChildViewById(rootView, id);
      if (mEtCommText == null) {
        break missingId;
      }

      id = R.id.mLltext;
      ShapeLinearLayout mLltext = ViewBindings.findChildViewById(rootView, id);
      if (mLltext == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new DialogFsChatAddCommBinding((FrameLayout) rootView, btnNeg, mEtCommText, mLltext,
          mTvTitle, textNumTv);
    }
    // id holds the lookup that broke out of the block; its resource name is appended to the
    // decoded prefix as the exception message.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
