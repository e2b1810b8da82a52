/*
 * Binds the list footer for the no-more-items state, a FrameLayout wrapping one TextView exposed
 * as comListFooterTv. Both inflate overloads build the view without attaching it, add it to parent
 * only when attachToParent is true, and pass it to bind.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;

public final class RecycleviewItemFooterNomoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView comListFooterTv;

  private RecycleviewItemFooterNomoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView comListFooterTv) {
    this.rootView = rootView;
    this.comListFooterTv = comListFooterTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewItemFooterNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no container layout params until some caller
    // adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewItemFooterNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycleview_item_footer_nomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewItemFooterNomoreBinding bind(@NonNull View rootView) {
    int id;
    // A missing footer text view breaks out of this block, and the resource name of
    // com_list_footer_tv goes into the exception message.
    missingId: {
      id = R.id.com_list_footer_tv;
      TextView comListFooterTv = ViewBindings.findChildViewById(rootView, id);
      if (comListFooterTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching getRoot's return type.
      return new RecycleviewItemFooterNomoreBinding((FrameLayout) rootView, comListFooterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
