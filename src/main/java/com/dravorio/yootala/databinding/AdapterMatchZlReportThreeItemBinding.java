/*
 * Binds the adapter_match_zl_report_three_item layout, rooted in a LinearLayout, to nine typed
 * fields: three image views, three titles and three descriptions. Both inflate overloads route
 * through bind. bind searches for each child by id in a fixed order and either returns a filled
 * holder or throws naming the first id that was not found. The fields are final and public, so
 * callers use them directly after binding.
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
 * Only bind can create an instance, which guarantees that all nine views were found first.
 */
public final class AdapterMatchZlReportThreeItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields without a suffix and those ending in 2 or 3 each hold the view under the R id of the
   * same name.
   */
  @NonNull
  public final AppCompatImageView ivItemBg;

  @NonNull
  public final AppCompatImageView ivItemBg2;

  @NonNull
  public final AppCompatImageView ivItemBg3;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private AdapterMatchZlReportThreeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivItemBg, @NonNull AppCompatImageView ivItemBg2,
      @NonNull AppCompatImageView ivItemBg3, @NonNull TextView tvDesc, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.ivItemBg = ivItemBg;
    this.ivItemBg2 = ivItemBg2;
    this.ivItemBg3 = ivItemBg3;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is created without a container, so it has no parent-derived layout params.
   */
  @NonNull
  public static AdapterMatchZlReportThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchZlReportThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view as the
    // layout root, which bind needs, while parent still shapes the layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_match_zl_report_three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchZlReportThreeItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss. For example, if ivItemBg2 is absent, id holds R.id.ivItemBg2
    // when the block exits, and the remaining seven views are not searched.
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

      id = R.id.ivItemBg3;
      AppCompatImageView ivItemBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg3 == null) {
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

      id = R.id.tvDesc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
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

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Runs only after all nine views were found; a root that is not a LinearLayout fails this
      // cast.
      return new AdapterMatchZlReportThreeItemBinding((LinearLayout) rootView, ivItemBg, ivItemBg2,
          ivItemBg3, tvDesc, tvDesc2, tvDesc3, tvTitle, tvTitle2, tvTitle3);
    }
    // The id of the failed lookup is turned into a readable resource name for the error.
    String resourceName = rootView.getResources().getResourceName(id);
    // The thrown message is the decoded text followed by that name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
