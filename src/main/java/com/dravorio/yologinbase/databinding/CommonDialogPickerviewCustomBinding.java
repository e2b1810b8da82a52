/*
 * Binds the custom picker dialog layout to its cancel text, confirm button, mLlTime row and title,
 * under a ShapeLinearLayout root. inflate creates the layout and calls bind, which resolves the
 * four children by id in order. The first missing child ends the lookup with a
 * NullPointerException carrying that view's resource name, so a binding always holds non-null
 * views.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yologinbase.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class CommonDialogPickerviewCustomBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as ShapeLinearLayout, so bind rejects any other root type.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ShapeTextView fsBtnConfirm;

  @NonNull
  public final LinearLayout mLlTime;

  @NonNull
  public final TextView tvTitle;

  private CommonDialogPickerviewCustomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull ShapeTextView fsBtnConfirm,
      @NonNull LinearLayout mLlTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.fsBtnConfirm = fsBtnConfirm;
    this.mLlTime = mLlTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogPickerviewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogPickerviewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the picker layout root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.common_dialog_pickerview_custom, parent, false);
    // Callers asking to attach must supply a non-null parent, because the one-argument overload
    // never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogPickerviewCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this block early, carrying the failing id to the throw.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.fs_btn_confirm;
      ShapeTextView fsBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnConfirm == null) {
        break missingId;
      }

      id = R.id.mLlTime;
      LinearLayout mLlTime = ViewBindings.findChildViewById(rootView, id);
      if (mLlTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all four children were found; the root cast throws ClassCastException for a
      // non-ShapeLinearLayout root.
      return new CommonDialogPickerviewCustomBinding((ShapeLinearLayout) rootView, btnCancel,
          fsBtnConfirm, mLlTime, tvTitle);
    }
    // Converts the failing id to its resource name so the error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
