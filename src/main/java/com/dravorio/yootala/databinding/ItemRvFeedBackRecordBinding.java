/*
 * Binds the item_rv_feed_back_record layout: a ConstraintLayout root with a LinearLayout, a
 * RecyclerView and three TextViews. Inflation always goes through bind, which resolves all five
 * children by id in a fixed order. The binding is built only when none is missing; the first
 * missing one aborts with a NullPointerException naming it. Callers keep the binding and reach the
 * views through its final fields.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ItemRvFeedBackRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTime;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public static ItemRvFeedBackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvFeedBackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is false so that the inflated root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_rv_feed_back_record, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemRvFeedBackRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llReply, @NonNull RecyclerView rvImg, @NonNull TextView tvDesc,
      @NonNull TextView tvDescTime, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.llReply = llReply;
    this.rvImg = rvImg;
    this.tvDesc = tvDesc;
    this.tvDescTime = tvDescTime;
    this.tvReply = tvReply;
  }

  @NonNull
  public static ItemRvFeedBackRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup overwrites id before testing it, so a break carries the id of the view just
    // found missing. For example, a layout lacking tv_desc reports tv_desc even though llReply and
    // rv_img were found.
    missingId: {
      id = R.id.llReply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_time;
      TextView tvDescTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTime == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemRvFeedBackRecordBinding((ConstraintLayout) rootView, llReply, rvImg, tvDesc,
          tvDescTime, tvReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
