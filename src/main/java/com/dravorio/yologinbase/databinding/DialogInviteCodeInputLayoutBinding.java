/*
 * Wraps the invite-code input layout. inflate builds the view tree from
 * R.layout.dialog_invite_code_input_layout and hands it to bind, which finds the edit field and
 * the submit view and returns an instance holding them. The root LinearLayout is exposed both
 * through getRoot and as contalaInviteCodeInputRootLayout, so the two always refer to the same
 * view. Views are looked up once, in bind; afterwards callers only read the final public fields.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yologinbase.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogInviteCodeInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText contalaInivteInputEdit;

  @NonNull
  public final LinearLayout contalaInviteCodeInputRootLayout;

  @NonNull
  public final ShapeTextView contalaInviteCodeSubmitTv;

  private DialogInviteCodeInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText contalaInivteInputEdit,
      @NonNull LinearLayout contalaInviteCodeInputRootLayout,
      @NonNull ShapeTextView contalaInviteCodeSubmitTv) {
    this.rootView = rootView;
    this.contalaInivteInputEdit = contalaInivteInputEdit;
    this.contalaInviteCodeInputRootLayout = contalaInviteCodeInputRootLayout;
    this.contalaInviteCodeSubmitTv = contalaInviteCodeSubmitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCodeInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the parent supply LayoutParams for the
    // root's layout_ attributes, while the addView below does any attaching. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_invite_code_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking the result, so a break leaves id on the
    // first missing view. For example, a layout without contala_invite_code_submit_tv ends in an
    // exception naming that ID.
    missingId: {
      id = R.id.contala_inivte_input_edit;
      AppCompatEditText contalaInivteInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (contalaInivteInputEdit == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is this view, so it cannot be missing.
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout contalaInviteCodeInputRootLayout = (LinearLayout) rootView;

      id = R.id.contala_invite_code_submit_tv;
      ShapeTextView contalaInviteCodeSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (contalaInviteCodeSubmitTv == null) {
        break missingId;
      }

      return new DialogInviteCodeInputLayoutBinding((LinearLayout) rootView, contalaInivteInputEdit,
          contalaInviteCodeInputRootLayout, contalaInviteCodeSubmitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
