/*
 * Binds dialog_bottom_common_sheet: a LinearLayout root holding a cancel TextView and a
 * FrameLayout container. The root is also exposed as fsDialogSheetActionItemLayout. inflate
 * inflates detached, adds the root to parent only when asked, then calls bind. bind finds the
 * cancel view and then the container by id. If either is missing it throws NullPointerException
 * with that id's resource name; the layout field is the root itself and needs no lookup.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;

public final class DialogBottomCommonSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fsDialogSheetActionItemCancel;

  @NonNull
  public final FrameLayout fsDialogSheetActionItemContainer;

  /**
   * Same instance as rootView, because bind casts the root and passes it into both parameters.
   */
  @NonNull
  public final LinearLayout fsDialogSheetActionItemLayout;

  @NonNull
  public static DialogBottomCommonSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCommonSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_common_sheet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogBottomCommonSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fsDialogSheetActionItemCancel,
      @NonNull FrameLayout fsDialogSheetActionItemContainer,
      @NonNull LinearLayout fsDialogSheetActionItemLayout) {
    this.rootView = rootView;
    this.fsDialogSheetActionItemCancel = fsDialogSheetActionItemCancel;
    this.fsDialogSheetActionItemContainer = fsDialogSheetActionItemContainer;
    this.fsDialogSheetActionItemLayout = fsDialogSheetActionItemLayout;
  }

  @NonNull
  public static DialogBottomCommonSheetBinding bind(@NonNull View rootView) {
    // Records the id under lookup so a break reports the right view; if the cancel view is found
    // but the container is not, the message names fs_dialog_sheet_action_item_container.
    int id;
    // Any null lookup breaks to the throw after this labeled block, and the constructor runs only
    // when both children exist.
    missingId: {
      id = R.id.fs_dialog_sheet_action_item_cancel;
      TextView fsDialogSheetActionItemCancel =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fsDialogSheetActionItemCancel == null) {
        break missingId;
      }

      id = R.id.fs_dialog_sheet_action_item_container;
      FrameLayout fsDialogSheetActionItemContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fsDialogSheetActionItemContainer == null) {
        break missingId;
      }

      // Uses the root directly, so it adds no missing-id case; a ClassCastException arises if the
      // root is not a LinearLayout.
      LinearLayout fsDialogSheetActionItemLayout = (LinearLayout) rootView;

      return new DialogBottomCommonSheetBinding((LinearLayout) rootView,
          fsDialogSheetActionItemCancel, fsDialogSheetActionItemContainer,
          fsDialogSheetActionItemLayout);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
