/*
 * Holds typed references to the views of R.layout.user_ban_activity_appeal_commit_layout, whose
 * root is a ConstraintLayout. A binding is made either by inflate, which inflates the layout and
 * passes the new root to bind, or by calling bind on a view tree that already exists. bind looks
 * up each required child by id in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws, naming the first id it could not find. All fields are final, so a
 * binding points at the same views for its whole life.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yologinbase.R;
import com.dravorio.youicomponet.view.YOTitleLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class UserBanActivityAppealCommitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOTitleLayout domcAppealTitleLayout;

  @NonNull
  public final LinearLayout llAccountProcessAppeal;

  @NonNull
  public final LinearLayout llResultAppeal;

  @NonNull
  public final ShapeTextView lyAccountAppealDescTv;

  @NonNull
  public final AppCompatEditText lyAccountAppealEdit;

  @NonNull
  public final ShapeConstraintLayout lyAccountAppealEditLayout;

  @NonNull
  public final TextView lyAccountAppealInputCountNumTv;

  @NonNull
  public final TextView lyAccountAppealReasonTitleTv;

  @NonNull
  public final ShapeTextView lyAccountAppealSubmitTv;

  @NonNull
  public final TextView lyAccountAppealTitleTv;

  /**
   * Not found by id: bind fills this with the root view itself, so it is always the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout lyAppealRootLayout;

  private UserBanActivityAppealCommitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull YOTitleLayout domcAppealTitleLayout, @NonNull LinearLayout llAccountProcessAppeal,
      @NonNull LinearLayout llResultAppeal, @NonNull ShapeTextView lyAccountAppealDescTv,
      @NonNull AppCompatEditText lyAccountAppealEdit,
      @NonNull ShapeConstraintLayout lyAccountAppealEditLayout,
      @NonNull TextView lyAccountAppealInputCountNumTv,
      @NonNull TextView lyAccountAppealReasonTitleTv,
      @NonNull ShapeTextView lyAccountAppealSubmitTv, @NonNull TextView lyAccountAppealTitleTv,
      @NonNull ConstraintLayout lyAppealRootLayout) {
    this.rootView = rootView;
    this.domcAppealTitleLayout = domcAppealTitleLayout;
    this.llAccountProcessAppeal = llAccountProcessAppeal;
    this.llResultAppeal = llResultAppeal;
    this.lyAccountAppealDescTv = lyAccountAppealDescTv;
    this.lyAccountAppealEdit = lyAccountAppealEdit;
    this.lyAccountAppealEditLayout = lyAccountAppealEditLayout;
    this.lyAccountAppealInputCountNumTv = lyAccountAppealInputCountNumTv;
    this.lyAccountAppealReasonTitleTv = lyAccountAppealReasonTitleTv;
    this.lyAccountAppealSubmitTv = lyAccountAppealSubmitTv;
    this.lyAccountAppealTitleTv = lyAccountAppealTitleTv;
    this.lyAppealRootLayout = lyAppealRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBanActivityAppealCommitLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBanActivityAppealCommitLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by hand below. This way the inflater
    // returns the layout's own root rather than parent. Passing parent still lets the inflater
    // build suitable layout params for the root.
    View root = inflater.inflate(R.layout.user_ban_activity_appeal_commit_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so the lookups run against a root that may already be in
    // parent's hierarchy. They search only beneath root, so this order does not change what they
    // find.
    return bind(root);
  }

  /**
   * Stops at the first missing view. For example, if domc_appeal_title_layout is found but
   * llAccountProcessAppeal is not, id equals R.id.llAccountProcessAppeal when the block is left,
   * and the exception names that resource.
   */
  @NonNull
  public static UserBanActivityAppealCommitLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the view that was not found.
    int id;
    // Each break jumps past the return to the code after the block, so the throw below is reached
    // only when a lookup came back null.
    missingId: {
      id = R.id.domc_appeal_title_layout;
      YOTitleLayout domcAppealTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (domcAppealTitleLayout == null) {
        break missingId;
      }

      id = R.id.llAccountProcessAppeal;
      LinearLayout llAccountProcessAppeal = ViewBindings.findChildViewById(rootView, id);
      if (llAccountProcessAppeal == null) {
        break missingId;
      }

      id = R.id.llResultAppeal;
      LinearLayout llResultAppeal = ViewBindings.findChildViewById(rootView, id);
      if (llResultAppeal == null) {
        break missingId;
      }

      id = R.id.ly_account_appeal_desc_tv;
      ShapeTextView lyAccountAppealDescTv = ViewBindings.findChildViewById(rootView, id);
      if (lyAccountAppealDescTv == null) {
        break missingId;
      }

      id = R.id.ly_account_appeal_edit;
      AppCompatEditText lyAccountAppealEdit = ViewBindings.findChildViewById(rootView, id);
      if (lyAccountAppealEdit == null) {
        break missingId;
      }

      id = R.id.ly_account_appeal_edit_layout;
      ShapeConstraintLayout lyAccountAppealEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (lyAccountAppealEditLayout == null) {
        break missingId;
      }

      id = R.id.ly_account_appeal_input_count_num_tv;
      TextView lyAccountAppealInputCountNumTv = ViewBindings.findChildViewById(rootView, id);
      if (lyAccountAppealInputCountNumTv == null) {
        break missingId;
      }

      id = R.id.ly_account_appeal_reason_title_tv;
      TextView lyAccountAppealReasonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (lyAccountAppealReasonTitleTv == null) {
        break missingId;
      }

      id = R.id.ly_account_appeal_submit_tv;
      ShapeTextView lyAccountAppealSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (lyAccountAppealSubmitTv == null) {
        break missingId;
      }

      id = R.id.ly_account_appeal_title_tv;
      TextView lyAccountAppealTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (lyAccountAppealTitleTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view exception.
      ConstraintLayout lyAppealRootLayout = (ConstraintLayout) rootView;

      return new UserBanActivityAppealCommitLayoutBinding((ConstraintLayout) rootView,
          domcAppealTitleLayout, llAccountProcessAppeal, llResultAppeal, lyAccountAppealDescTv,
          lyAccountAppealEdit, lyAccountAppealEditLayout, lyAccountAppealInputCountNumTv,
          lyAccountAppealReasonTitleTv, lyAccountAppealSubmitTv, lyAccountAppealTitleTv,
          lyAppealRootLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It is read
    // from rootView's Resources, so it matches the package that inflated the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view is reported as a NullPointerException, thrown before
    // any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
