/*
 * Binds the register-invite dialog layout. inflate loads R.layout.dialog_register_invite, and bind
 * finds the ShapeEditText, the commit ShapeTextView and the sh_top ShapeConstraintLayout under a
 * LinearLayout root. Callers read the edit text and handle the commit view through these fields.
 * The binding keeps no state beyond the references set in its constructor.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yologinbase.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class DialogRegisterInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText dialogRegisterInvite;

  @NonNull
  public final ShapeTextView registerDialogInviteCommitBtnTv;

  @NonNull
  public final ShapeConstraintLayout shTop;

  private DialogRegisterInviteBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText dialogRegisterInvite,
      @NonNull ShapeTextView registerDialogInviteCommitBtnTv,
      @NonNull ShapeConstraintLayout shTop) {
    this.rootView = rootView;
    this.dialogRegisterInvite = dialogRegisterInvite;
    this.registerDialogInviteCommitBtnTv = registerDialogInviteCommitBtnTv;
    this.shTop = shTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only provides LayoutParams here. addView does the attaching, so bind
    // gets the inflated root either way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_register_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterInviteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go edit text, then commit view, then sh_top. The first one not found ends the block
    // with id left on it for the message.
    missingId: {
      id = R.id.dialog_register_invite;
      ShapeEditText dialogRegisterInvite = ViewBindings.findChildViewById(rootView, id);
      if (dialogRegisterInvite == null) {
        break missingId;
      }

      id = R.id.register_dialog_invite_commit_btn_tv;
      ShapeTextView registerDialogInviteCommitBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (registerDialogInviteCommitBtnTv == null) {
        break missingId;
      }

      id = R.id.sh_top;
      ShapeConstraintLayout shTop = ViewBindings.findChildViewById(rootView, id);
      if (shTop == null) {
        break missingId;
      }

      return new DialogRegisterInviteBinding((LinearLayout) rootView, dialogRegisterInvite,
          registerDialogInviteCommitBtnTv, shTop);
    }
    // Reached only through a break. The resource name of id makes the message name the missing
    // view; for example, the name ends in sh_top when only that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
