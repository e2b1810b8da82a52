/*
 * Wraps the textview_white_14 layout, whose root is a single TextView with no children to look up.
 * inflate inflates the layout and optionally attaches it, and bind only null-checks and casts the
 * root.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class TextviewWhite14Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public static TextviewWhite14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewWhite14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and, if requested, attached on the next lines.
    // A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.textview_white_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  private TextviewWhite14Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static TextviewWhite14Binding bind(@NonNull View rootView) {
    // @NonNull does not stop a null argument at runtime, so this check is what rejects it.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new TextviewWhite14Binding((TextView) rootView);
  }
}
