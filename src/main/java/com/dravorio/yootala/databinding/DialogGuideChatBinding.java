/*
 * Binds the dialog_guide_chat layout, which exposes no named children, so the binding holds only
 * the ConstraintLayout root. inflate builds the tree and passes it to bind, which checks the root
 * for null and casts it.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class DialogGuideChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogGuideChatBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideChatBinding bind(@NonNull View rootView) {
    // With no children to look up, the root itself is the only thing checked for null, and the
    // message carries no id.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // A root that is not a ConstraintLayout causes a ClassCastException here.
    return new DialogGuideChatBinding((ConstraintLayout) rootView);
  }
}
