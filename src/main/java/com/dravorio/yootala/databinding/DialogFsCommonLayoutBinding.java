/*
 * Binds the dialog_fs_common_layout layout, rooted in a ShapeConstraintLayout, to a ShapeTextView,
 * an ImageView, a RecyclerView and a TextView. inflate passes the inflated root to bind. bind
 * resolves the four ids in order and returns a binding only when every view is present. Otherwise
 * it throws NullPointerException with the first missing id's resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogFsCommonLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as ShapeConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView commAddTv;

  @NonNull
  public final ImageView commCloseIv;

  @NonNull
  public final RecyclerView commonRv;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private; reached only from bind with four views already checked non-null.
   */
  private DialogFsCommonLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView commAddTv, @NonNull ImageView commCloseIv,
      @NonNull RecyclerView commonRv, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.commAddTv = commAddTv;
    this.commCloseIv = commCloseIv;
    this.commonRv = commonRv;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFsCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root while still taking layout params from a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fs_common_layout, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFsCommonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.comm_add_tv;
      ShapeTextView commAddTv = ViewBindings.findChildViewById(rootView, id);
      if (commAddTv == null) {
        break missingId;
      }

      id = R.id.comm_close_iv;
      ImageView commCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (commCloseIv == null) {
        break missingId;
      }

      // bind only stores this RecyclerView reference and sets no adapter or layout manager on it.
      id = R.id.common_rv;
      RecyclerView commonRv = ViewBindings.findChildViewById(rootView, id);
      if (commonRv == null) {
        break missingId;
      }

      // Final lookup; a miss here discards the three views already found and reports tv_empty.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Any root other than a ShapeConstraintLayout throws ClassCastException here.
      return new DialogFsCommonLayoutBinding((ShapeConstraintLayout) rootView, commAddTv,
          commCloseIv, commonRv, tvEmpty);
    }
    // The message ends with the resource name of the id whose lookup failed.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
