/*
 * Binds the toast layout, a RelativeLayout holding the message TextView. bind exposes the root
 * twice, as getRoot and as the toast field, and looks up only toast_text. inflate creates the view
 * detached and adds it to parent on request before binding.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;

public final class ToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toast;

  @NonNull
  public final TextView toastText;

  private ToastBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout toast,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toast = toast;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    int id;
    // The root cast happens before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when toast_text is present.
    missingId: {
      // The root view itself serves as the toast container.
      RelativeLayout toast = (RelativeLayout) rootView;

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // toast and rootView are the same object, so changes made through the toast field show up in
      // what getRoot returns.
      return new ToastBinding((RelativeLayout) rootView, toast, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
