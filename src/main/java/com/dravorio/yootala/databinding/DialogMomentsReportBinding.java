/*
 * Binds the dialog_moments_report layout, whose root is a LinearLayout, to its submit button, an
 * edit field and a RecyclerView for report types. inflate builds the view tree and then calls
 * bind, which finds the three children by id in turn and hands them to the private constructor. If
 * any lookup returns null, bind throws with that child's resource name instead of returning.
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
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogMomentsReportBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; any root that is not a LinearLayout throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView mBtnSubmit;

  @NonNull
  public final ShapeEditText mEtRemake;

  @NonNull
  public final RecyclerView momentsReportTypeRv;

  private DialogMomentsReportBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView mBtnSubmit, @NonNull ShapeEditText mEtRemake,
      @NonNull RecyclerView momentsReportTypeRv) {
    this.rootView = rootView;
    this.mBtnSubmit = mBtnSubmit;
    this.mEtRemake = mEtRemake;
    this.momentsReportTypeRv = momentsReportTypeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMomentsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMomentsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attachToParent decides separately whether
    // addView runs, and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_moments_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMomentsReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the return to the throw, with id still
    // naming the failed lookup.
    missingId: {
      id = R.id.mBtnSubmit;
      ShapeTextView mBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSubmit == null) {
        break missingId;
      }

      id = R.id.mEtRemake;
      ShapeEditText mEtRemake = ViewBindings.findChildViewById(rootView, id);
      if (mEtRemake == null) {
        break missingId;
      }

      // Checked last, so the message names moments_report_type_rv only when both earlier children
      // were found.
      id = R.id.moments_report_type_rv;
      RecyclerView momentsReportTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (momentsReportTypeRv == null) {
        break missingId;
      }

      return new DialogMomentsReportBinding((LinearLayout) rootView, mBtnSubmit, mEtRemake,
          momentsReportTypeRv);
    }
    // The exception message is the name from getResourceName appended to what StringDecoder.decode
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
