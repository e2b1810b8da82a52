/*
 * Binds the activity_call_setup layout to typed view fields so callers can reach its title bar,
 * office row, call list and two text views without their own lookups. Either inflate method builds
 * the view tree and passes it to bind. bind finds each child by id in a fixed order and hands
 * them, with the root, to the private constructor. If any lookup fails, no binding is created and
 * a NullPointerException names the missing id instead.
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
import com.dravorio.youicomponet.view.YOTitleLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ActivityCallSetupBinding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 标题栏布局
   */
  @NonNull
  public final YOTitleLayout fsTitleLayoutBase;

  @NonNull
  public final ShapeLinearLayout officeLayout;

  /**
   * 电话列表
   */
  @NonNull
  public final RecyclerView rvCallList;

  @NonNull
  public final ShapeTextView tvCall;

  @NonNull
  public final ShapeTextView tvUse;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityCallSetupBinding(@NonNull LinearLayout rootView,
      @NonNull YOTitleLayout fsTitleLayoutBase, @NonNull ShapeLinearLayout officeLayout,
      @NonNull RecyclerView rvCallList, @NonNull ShapeTextView tvCall,
      @NonNull ShapeTextView tvUse) {
    this.rootView = rootView;
    this.fsTitleLayoutBase = fsTitleLayoutBase;
    this.officeLayout = officeLayout;
    this.rvCallList = rvCallList;
    this.tvCall = tvCall;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, so the root
    // keeps none until someone adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. So when
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_call_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallSetupBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it is exactly the view that was not found.
    int id;
    // Each failed lookup leaves this labeled block early and falls through to the error path; only
    // when all five views are found does the return inside run.
    missingId: {
      id = R.id.fs_title_layout_base;
      YOTitleLayout fsTitleLayoutBase = ViewBindings.findChildViewById(rootView, id);
      if (fsTitleLayoutBase == null) {
        break missingId;
      }

      id = R.id.office_layout;
      ShapeLinearLayout officeLayout = ViewBindings.findChildViewById(rootView, id);
      if (officeLayout == null) {
        break missingId;
      }

      id = R.id.rv_call_list;
      RecyclerView rvCallList = ViewBindings.findChildViewById(rootView, id);
      if (rvCallList == null) {
        break missingId;
      }

      id = R.id.tv_call;
      ShapeTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_use;
      ShapeTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; binding a view of another type
      // throws ClassCastException here.
      return new ActivityCallSetupBinding((LinearLayout) rootView, fsTitleLayoutBase, officeLayout,
          rvCallList, tvCall, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text from StringDecoder.decode with the full resource name of the missing
    // id appended, such as a name ending in id/tv_use.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
