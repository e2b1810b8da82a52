/*
 * Binds the label_item_layout_fs layout. Both inflate overloads end in bind, which finds the one
 * child with id userlabelText under the root and stores it, together with the root cast to
 * ConstraintLayout, in an immutable holder.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class LabelItemLayoutFsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView userlabelText;

  private LabelItemLayoutFsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView userlabelText) {
    this.rootView = rootView;
    this.userlabelText = userlabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelItemLayoutFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelItemLayoutFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, but it returns the layout root
    // itself, which is what bind expects. Attaching happens next, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.label_item_layout_fs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelItemLayoutFsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userlabelText;
      ShapeTextView userlabelText = ViewBindings.findChildViewById(rootView, id);
      if (userlabelText == null) {
        break missingId;
      }

      return new LabelItemLayoutFsBinding((ConstraintLayout) rootView, userlabelText);
    }
    // Reached only through the break above. id still holds the lookup that failed, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
