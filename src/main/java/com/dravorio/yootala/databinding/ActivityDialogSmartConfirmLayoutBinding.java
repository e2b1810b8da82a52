/*
 * Binds the smart confirm dialog layout. inflate creates the tree from
 * activity_dialog_smart_confirm_layout, and bind resolves the progress bar, confirm button and web
 * view by id. bind throws a NullPointerException naming the first id it cannot find. The root
 * itself doubles as rootContainer, so it must be a ConstraintLayout.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.callaro.fswebview.YOWebView;
import com.hjq.shape.view.ShapeButton;

import crypto.StringDecoder;

public final class ActivityDialogSmartConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ShapeButton mSbConfirm;

  @NonNull
  public final YOWebView mWebview;

  /**
   * Same object as the private rootView; bind fills it from the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private ActivityDialogSmartConfirmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull ShapeButton mSbConfirm,
      @NonNull YOWebView mWebview, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.mSbConfirm = mSbConfirm;
    this.mWebview = mWebview;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogSmartConfirmLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogSmartConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true it is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog_smart_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogSmartConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress bar, button, web view. A null result jumps past the return
    // to the exception, with id still holding the failing lookup.
    missingId: {
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.mSbConfirm;
      ShapeButton mSbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mSbConfirm == null) {
        break missingId;
      }

      id = R.id.mWebview;
      YOWebView mWebview = ViewBindings.findChildViewById(rootView, id);
      if (mWebview == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-ConstraintLayout root, before any binding is
      // built.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ActivityDialogSmartConfirmLayoutBinding((ConstraintLayout) rootView,
          loadingProgressBar, mSbConfirm, mWebview, rootContainer);
    }
    // getResourceName turns the numeric id into a readable name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
