/*
 * Binds the account appeal layout to typed fields for its texts, input edit and its frame, submit
 * button, title bar and root layout. inflate creates the layout and defers to bind, which looks up
 * nine child ids one by one and stops at the first missing view with a NullPointerException naming
 * it. The root layout field is not looked up but taken from the root view itself, so it and
 * rootView are the same object. Callers get the root through getRoot.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * or inflate.
 */
public final class ActivityFsAccountAppealLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountAppealInputCountNumTv;

  @NonNull
  public final TextView qxAccountAppealBottomTipTv;

  @NonNull
  public final TextView qxAccountAppealDescTv;

  @NonNull
  public final AppCompatEditText qxAccountAppealEdit;

  @NonNull
  public final ShapeConstraintLayout qxAccountAppealEditLayout;

  @NonNull
  public final TextView qxAccountAppealReasonTitleTv;

  @NonNull
  public final ShapeTextView qxAccountAppealSubmitTv;

  @NonNull
  public final TextView qxAccountAppealTitleTv;

  /**
   * bind fills this with the root view itself rather than a child lookup, so it always refers to
   * the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout qxAppealRootLayout;

  @NonNull
  public final YOTitleLayout qxTopBarContainerFl;

  private ActivityFsAccountAppealLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountAppealInputCountNumTv, @NonNull TextView qxAccountAppealBottomTipTv,
      @NonNull TextView qxAccountAppealDescTv, @NonNull AppCompatEditText qxAccountAppealEdit,
      @NonNull ShapeConstraintLayout qxAccountAppealEditLayout,
      @NonNull TextView qxAccountAppealReasonTitleTv, @NonNull ShapeTextView qxAccountAppealSubmitTv,
      @NonNull TextView qxAccountAppealTitleTv, @NonNull ConstraintLayout qxAppealRootLayout,
      @NonNull YOTitleLayout qxTopBarContainerFl) {
    this.rootView = rootView;
    this.accountAppealInputCountNumTv = accountAppealInputCountNumTv;
    this.qxAccountAppealBottomTipTv = qxAccountAppealBottomTipTv;
    this.qxAccountAppealDescTv = qxAccountAppealDescTv;
    this.qxAccountAppealEdit = qxAccountAppealEdit;
    this.qxAccountAppealEditLayout = qxAccountAppealEditLayout;
    this.qxAccountAppealReasonTitleTv = qxAccountAppealReasonTitleTv;
    this.qxAccountAppealSubmitTv = qxAccountAppealSubmitTv;
    this.qxAccountAppealTitleTv = qxAccountAppealTitleTv;
    this.qxAppealRootLayout = qxAppealRootLayout;
    this.qxTopBarContainerFl = qxTopBarContainerFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFsAccountAppealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFsAccountAppealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_fs_account_appeal_layout, parent, false);
    // Attaching is done by hand after inflation; callers passing true must supply a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFsAccountAppealLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the error path can report which view was absent.
    int id;
    // A failed lookup breaks out of this block to the throw below, so the constructor runs only
    // with every view present.
    missingId: {
      id = R.id.account_appeal_input_count_num_tv;
      TextView accountAppealInputCountNumTv = ViewBindings.findChildViewById(rootView, id);
      if (accountAppealInputCountNumTv == null) {
        break missingId;
      }

      id = R.id.qx_account_appeal_bottom_tip_tv;
      TextView qxAccountAppealBottomTipTv = ViewBindings.findChildViewById(rootView, id);
      if (qxAccountAppealBottomTipTv == null) {
        break missingId;
      }

      id = R.id.qx_account_appeal_desc_tv;
      TextView qxAccountAppealDescTv = ViewBindings.findChildViewById(rootView, id);
      if (qxAccountAppealDescTv == null) {
        break missingId;
      }

      id = R.id.qx_account_appeal_edit;
      AppCompatEditText qxAccountAppealEdit = ViewBindings.findChildViewById(rootView, id);
      if (qxAccountAppealEdit == null) {
        break missingId;
      }

      id = R.id.qx_account_appeal_edit_layout;
      ShapeConstraintLayout qxAccountAppealEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (qxAccountAppealEditLayout == null) {
        break missingId;
      }

      id = R.id.qx_account_appeal_reason_title_tv;
      TextView qxAccountAppealReasonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (qxAccountAppealReasonTitleTv == null) {
        break missingId;
      }

      id = R.id.qx_account_appeal_submit_tv;
      ShapeTextView qxAccountAppealSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (qxAccountAppealSubmitTv == null) {
        break missingId;
      }

      id = R.id.qx_account_appeal_title_tv;
      TextView qxAccountAppealTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (qxAccountAppealTitleTv == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup, so this step can never break out; a
      // non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout qxAppealRootLayout = (ConstraintLayout) rootView;

      id = R.id.qx_top_bar_container_fl;
      YOTitleLayout qxTopBarContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (qxTopBarContainerFl == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the appeal root field.
      return new ActivityFsAccountAppealLayoutBinding((ConstraintLayout) rootView,
          accountAppealInputCountNumTv, qxAccountAppealBottomTipTv, qxAccountAppealDescTv,
          qxAccountAppealEdit, qxAccountAppealEditLayout, qxAccountAppealReasonTitleTv,
          qxAccountAppealSubmitTv, qxAccountAppealTitleTv, qxAppealRootLayout, qxTopBarContainerFl);
    }
    // The resource name of the last attempted id identifies the missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
