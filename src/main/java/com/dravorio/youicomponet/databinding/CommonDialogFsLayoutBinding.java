/*
 * Binds common_dialog_fs_layout: a ShapeConstraintLayout root with ShapeTextView cancel and sure
 * buttons and plain TextView title and content. inflate inflates detached, optionally adds the
 * root to parent, then calls bind. bind resolves the four children by id in the order cancel,
 * content, sure, title. It returns the binding only when all of them are found, otherwise it
 * throws NullPointerException naming the first missing id.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * 公共弹窗布局
 */
public final class CommonDialogFsLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tipCancel;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final ShapeTextView tipSure;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public static CommonDialogFsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_fs_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  private CommonDialogFsLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tipCancel, @NonNull TextView tipContent,
      @NonNull ShapeTextView tipSure, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.tipCancel = tipCancel;
    this.tipContent = tipContent;
    this.tipSure = tipSure;
    this.tipTitle = tipTitle;
  }

  @NonNull
  public static CommonDialogFsLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; if tipCancel resolves but tipContent does not, the break
    // leaves id at R.id.tipContent for the message.
    int id;
    // A null lookup breaks to the error path after this labeled block; the return inside runs only
    // when all four views were found.
    missingId: {
      id = R.id.tipCancel;
      // Throws ClassCastException if the view with this id is not a ShapeTextView; the same
      // applies to tipSure below.
      ShapeTextView tipCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipCancel == null) {
        break missingId;
      }

      id = R.id.tipContent;
      TextView tipContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tipSure;
      ShapeTextView tipSure = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipSure == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ShapeConstraintLayout.
      return new CommonDialogFsLayoutBinding((ShapeConstraintLayout) rootView, tipCancel,
          tipContent, tipSure, tipTitle);
    }
    // Produces the resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
