/*
 * Binds the fragment_home_tab_layout layout, a ConstraintLayout root holding one TextView with id
 * home_tab_text. With only one view to find, bind checks it directly instead of using a labeled
 * block. If that view is absent, it throws a NullPointerException carrying the resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class FragmentHomeTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeTabText;

  @NonNull
  public static FragmentHomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabLayoutBinding bind(@NonNull View rootView) {
    // R.id.home_tab_text is written out both here and in the error path. A change to the id has to
    // be made in both places, or the message would name the wrong resource.
    TextView homeTabText = ViewBindings.findChildViewById(rootView, R.id.home_tab_text);
    if (homeTabText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.home_tab_text);
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }

    // This line is reached only when the TextView exists. The cast throws ClassCastException if
    // the layout root is not a ConstraintLayout.
    return new FragmentHomeTabLayoutBinding((ConstraintLayout) rootView, homeTabText);
  }

  private FragmentHomeTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeTabText) {
    this.rootView = rootView;
    this.homeTabText = homeTabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
