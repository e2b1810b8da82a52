/*
 * Binds dialog_tip_updata_layout and exposes its title, content text, and cancel and confirm
 * buttons as fields. inflate creates the view tree and hands its root to bind. bind looks up each
 * child by ID and throws on the first one that is absent, so a returned binding always holds all
 * four views.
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

public final class DialogTipUpdataLayoutBinding implements ViewBinding {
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

  private DialogTipUpdataLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tipCancel, @NonNull TextView tipContent,
      @NonNull ShapeTextView tipSure, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.tipCancel = tipCancel;
    this.tipContent = tipContent;
    this.tipSure = tipSure;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipUpdataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipUpdataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflated root is what goes to bind.
    // addView then attaches it, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_tip_updata_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipUpdataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup overwrites id before it runs, so breaking out of this block leaves id at the
    // view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.tipCancel;
      ShapeTextView tipCancel = ViewBindings.findChildViewById(rootView, id);
      if (tipCancel == null) {
        break missingId;
      }

      id = R.id.tipContent;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tipSure;
      ShapeTextView tipSure = ViewBindings.findChildViewById(rootView, id);
      if (tipSure == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ShapeConstraintLayout.
      return new DialogTipUpdataLayoutBinding((ShapeConstraintLayout) rootView, tipCancel,
          tipContent, tipSure, tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. With both tipSure and tipTitle absent, the message
    // names only tipSure, because the lookups stop there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
