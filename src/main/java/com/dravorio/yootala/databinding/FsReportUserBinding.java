/*
 * Binds the report form layout, whose LinearLayout root holds a content text field, a character
 * count label, a submit button, and two list sections (type and picture), each with its own
 * container and RecyclerView. Inflation runs through bind, which resolves all seven children
 * before constructing anything, so a returned binding always has every field set. A missing child
 * aborts with an exception that carries its resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

/**
 * Every field points into the single hierarchy under rootView. Holding this binding therefore
 * keeps the whole form layout reachable.
 */
public final class FsReportUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText fsReportContentEt;

  @NonNull
  public final LinearLayout fsReportPicLl;

  @NonNull
  public final RecyclerView fsReportPicRv;

  @NonNull
  public final ShapeTextView fsReportSubmitBtn;

  @NonNull
  public final LinearLayout fsReportTypeLl;

  @NonNull
  public final RecyclerView fsReportTypeRv;

  /**
   * This field keeps the id's own prefixed spelling, mTvTextCount, instead of a converted
   * snake-case name, because the layout id itself is mTvTextCount.
   */
  @NonNull
  public final TextView mTvTextCount;

  private FsReportUserBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText fsReportContentEt, @NonNull LinearLayout fsReportPicLl,
      @NonNull RecyclerView fsReportPicRv, @NonNull ShapeTextView fsReportSubmitBtn,
      @NonNull LinearLayout fsReportTypeLl, @NonNull RecyclerView fsReportTypeRv,
      @NonNull TextView mTvTextCount) {
    this.rootView = rootView;
    this.fsReportContentEt = fsReportContentEt;
    this.fsReportPicLl = fsReportPicLl;
    this.fsReportPicRv = fsReportPicRv;
    this.fsReportSubmitBtn = fsReportSubmitBtn;
    this.fsReportTypeLl = fsReportTypeLl;
    this.fsReportTypeRv = fsReportTypeRv;
    this.mTvTextCount = mTvTextCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent shape layout params while the method
    // keeps control of attachment.
    View root = inflater.inflate(R.layout.fs_report_user, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsReportUserBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in a fixed order and stop at the first miss, so at most one missing id
    // is ever reported. For example, if both fs_report_pic_rv and fs_report_type_rv are absent,
    // only fs_report_pic_rv appears in the exception.
    missingId: {
      id = R.id.fs_report_content_et;
      ShapeEditText fsReportContentEt = ViewBindings.findChildViewById(rootView, id);
      if (fsReportContentEt == null) {
        break missingId;
      }

      id = R.id.fs_report_pic_ll;
      LinearLayout fsReportPicLl = ViewBindings.findChildViewById(rootView, id);
      if (fsReportPicLl == null) {
        break missingId;
      }

      id = R.id.fs_report_pic_rv;
      RecyclerView fsReportPicRv = ViewBindings.findChildViewById(rootView, id);
      if (fsReportPicRv == null) {
        break missingId;
      }

      id = R.id.fs_report_submit_btn;
      ShapeTextView fsReportSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fsReportSubmitBtn == null) {
        break missingId;
      }

      id = R.id.fs_report_type_ll;
      LinearLayout fsReportTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (fsReportTypeLl == null) {
        break missingId;
      }

      id = R.id.fs_report_type_rv;
      RecyclerView fsReportTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (fsReportTypeRv == null) {
        break missingId;
      }

      // The id here is mTvTextCount exactly as spelled, so a layout that renames it breaks only
      // this step.
      id = R.id.mTvTextCount;
      TextView mTvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvTextCount == null) {
        break missingId;
      }

      // The root cast to LinearLayout assumes the layout's top element is a LinearLayout; any
      // other type throws ClassCastException.
      return new FsReportUserBinding((LinearLayout) rootView, fsReportContentEt, fsReportPicLl,
          fsReportPicRv, fsReportSubmitBtn, fsReportTypeLl, fsReportTypeRv, mTvTextCount);
    }
    // id still holds the value from the failed step, because every lookup assigns it before
    // searching and nothing changes it after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
