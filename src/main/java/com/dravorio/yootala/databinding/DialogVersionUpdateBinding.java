/*
 * Binds the dialog_version_update layout: a LinearLayout root with two TextViews and two
 * ShapeTextViews, each found by id. Both inflate paths end in bind, which resolves the four
 * children in order. It either returns a binding with every field filled or throws naming the
 * first id it could not find.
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
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogVersionUpdateBinding implements ViewBinding {
  /**
   * Root handed out by getRoot. It must be a LinearLayout or bind's cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final ShapeTextView mTvDone;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ShapeTextView mTvUpdate;

  /**
   * Private; bind constructs it only after all four views have been found.
   */
  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvContent,
      @NonNull ShapeTextView mTvDone, @NonNull TextView mTvTitle,
      @NonNull ShapeTextView mTvUpdate) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvDone = mTvDone;
    this.mTvTitle = mTvTitle;
    this.mTvUpdate = mTvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root and not the parent. The
    // parent is used only to build layout params.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvDone;
      ShapeTextView mTvDone = ViewBindings.findChildViewById(rootView, id);
      if (mTvDone == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvUpdate;
      ShapeTextView mTvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mTvUpdate == null) {
        break missingId;
      }

      // Only reached when mTvContent, mTvDone, mTvTitle and mTvUpdate were all found.
      return new DialogVersionUpdateBinding((LinearLayout) rootView, mTvContent, mTvDone, mTvTitle,
          mTvUpdate);
    }
    // Lookups run in the order content, done, title, update. If both mTvDone and mTvUpdate are
    // absent, id stops at R.id.mTvDone and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
