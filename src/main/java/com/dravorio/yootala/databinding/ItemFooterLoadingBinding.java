/*
 * Inflates item_footer_loading and binds its ConstraintLayout root with a single ProgressBar
 * child, ic_loading. bind returns a binding only when that child is found. Otherwise it throws a
 * NullPointerException carrying the id's resource name.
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

import crypto.StringDecoder;

public final class ItemFooterLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only bound child. bind fails when it cannot be found below the root.
   */
  @NonNull
  public final ProgressBar icLoading;

  private ItemFooterLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar icLoading) {
    this.rootView = rootView;
    this.icLoading = icLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent's layout params. A later addView only runs on request and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_footer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterLoadingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the missing view.
    int id;
    // Only one lookup, so leaving this block always means R.id.ic_loading was absent.
    missingId: {
      id = R.id.ic_loading;
      ProgressBar icLoading = ViewBindings.findChildViewById(rootView, id);
      if (icLoading == null) {
        break missingId;
      }

      // Works only for a ConstraintLayout root. Otherwise the cast throws a ClassCastException.
      return new ItemFooterLoadingBinding((ConstraintLayout) rootView, icLoading);
    }
    // The message ends with the resource name of ic_loading, resolved from its int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
