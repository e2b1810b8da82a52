/*
 * Binds the adapter_match_zl_report_two_item layout, rooted in a LinearLayout, to six fields: two
 * image views, two titles and two descriptions. inflate creates the view tree and passes its root
 * to bind. bind resolves each child by id in order and returns the holder, or throws naming the
 * first id it could not find.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

/**
 * The constructor is private and is called only from bind after every lookup succeeds.
 */
public final class AdapterMatchZlReportTwoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field takes the view whose id has the same name, for example tvTitle2 from R.id.tvTitle2.
   */
  @NonNull
  public final AppCompatImageView ivItemBg;

  @NonNull
  public final AppCompatImageView ivItemBg2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private AdapterMatchZlReportTwoItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivItemBg, @NonNull AppCompatImageView ivItemBg2,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivItemBg = ivItemBg;
    this.ivItemBg2 = ivItemBg2;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchZlReportTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchZlReportTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below so bind still gets the layout
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_match_zl_report_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchZlReportTwoItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first null lookup exits the block with its id kept. For example, a missing tvDesc leaves
    // id = R.id.tvDesc, and tvDesc2, tvTitle and tvTitle2 are skipped.
    missingId: {
      id = R.id.ivItemBg;
      AppCompatImageView ivItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.ivItemBg2;
      AppCompatImageView ivItemBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg2 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // All six views are present here; the cast throws ClassCastException for a root that is not
      // a LinearLayout.
      return new AdapterMatchZlReportTwoItemBinding((LinearLayout) rootView, ivItemBg, ivItemBg2,
          tvDesc, tvDesc2, tvTitle, tvTitle2);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is the decoded text followed by the missing view's full resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
