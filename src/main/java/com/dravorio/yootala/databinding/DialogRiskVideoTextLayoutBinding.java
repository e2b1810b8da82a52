/*
 * Binds the dialog_risk_video_text_layout resource to a holder exposing its LinearLayout root, a
 * ShapeLinearLayout, a RecyclerView, a ShapeTextView and a plain View. inflate builds the view
 * tree and delegates to bind, which fetches the four children by id and returns the holder only if
 * all are present. Otherwise it throws, naming the first absent id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogRiskVideoTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView tvBtn;

  /**
   * Typed as plain View, so bind accepts any view class found under the view id.
   */
  @NonNull
  public final View view;

  private DialogRiskVideoTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llLayout, @NonNull RecyclerView rvList,
      @NonNull ShapeTextView tvBtn, @NonNull View view) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.rvList = rvList;
    this.tvBtn = tvBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskVideoTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskVideoTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent but not attached by the inflater itself, so bind receives
    // the layout root rather than the container.
    View root = inflater.inflate(R.layout.dialog_risk_video_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskVideoTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ll_layout, rv_list, tv_btn, view, and that order decides which
    // id the exception reports when several are missing.
    missingId: {
      id = R.id.ll_layout;
      ShapeLinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ShapeTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogRiskVideoTextLayoutBinding((LinearLayout) rootView, llLayout, rvList, tvBtn,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends with the missing resource's name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
