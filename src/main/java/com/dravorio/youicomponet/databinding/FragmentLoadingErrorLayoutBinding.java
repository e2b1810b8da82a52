/*
 * Binds the loading-error layout: a ConstraintLayout holding a hint text, an image, a reload text
 * and a Guideline. inflate creates the tree and passes its root to bind. bind resolves the four
 * children by ID in a fixed order and throws on the first one that is missing. A returned binding
 * always has every view.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;

public final class FragmentLoadingErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingErrorHintTv;

  @NonNull
  public final ImageView loadingErrorIv;

  @NonNull
  public final TextView loadingErrorReloadTv;

  /**
   * A Guideline is a ConstraintLayout helper that positions other children and draws nothing, yet
   * bind still requires it to be present.
   */
  @NonNull
  public final Guideline loadingErrorTopGl;

  private FragmentLoadingErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingErrorHintTv, @NonNull ImageView loadingErrorIv,
      @NonNull TextView loadingErrorReloadTv, @NonNull Guideline loadingErrorTopGl) {
    this.rootView = rootView;
    this.loadingErrorHintTv = loadingErrorHintTv;
    this.loadingErrorIv = loadingErrorIv;
    this.loadingErrorReloadTv = loadingErrorReloadTv;
    this.loadingErrorTopGl = loadingErrorTopGl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root. addView then attaches it, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loading_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingErrorLayoutBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.loading_error_hint_tv;
      TextView loadingErrorHintTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorHintTv == null) {
        break missingId;
      }

      id = R.id.loading_error_iv;
      ImageView loadingErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorIv == null) {
        break missingId;
      }

      id = R.id.loading_error_reload_tv;
      TextView loadingErrorReloadTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorReloadTv == null) {
        break missingId;
      }

      id = R.id.loading_error_top_gl;
      // Guideline is checked last. A layout missing only this view still fails, with id left at
      // R.id.loading_error_top_gl.
      Guideline loadingErrorTopGl = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorTopGl == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise it throws ClassCastException instead
      // of the missing-ID error.
      return new FragmentLoadingErrorLayoutBinding((ConstraintLayout) rootView, loadingErrorHintTv,
          loadingErrorIv, loadingErrorReloadTv, loadingErrorTopGl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. If loading_error_iv and loading_error_reload_tv are
    // both absent, the message ends in id/loading_error_iv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
