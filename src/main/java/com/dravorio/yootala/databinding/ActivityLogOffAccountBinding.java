/*
 * Binds the activity_log_off_account layout to typed fields: seven radio buttons, their radio
 * group, a submit button, a text view and a LinearLayout container. Callers either inflate through
 * the inflate overloads or pass a ready root to bind. bind finds each child by id in field order
 * and returns a binding only when all eleven are present. Otherwise it throws with the resource
 * name of the first missing id. The root must be a LinearLayout.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeButton;

import crypto.StringDecoder;

public final class ActivityLogOffAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKefu;

  /**
   * The seven buttons are held as separate fields rather than an array, so code that picks one by
   * index must map that index to a field itself.
   */
  @NonNull
  public final RadioButton mRb1;

  @NonNull
  public final RadioButton mRb2;

  @NonNull
  public final RadioButton mRb3;

  @NonNull
  public final RadioButton mRb4;

  @NonNull
  public final RadioButton mRb5;

  @NonNull
  public final RadioButton mRb6;

  @NonNull
  public final RadioButton mRb7;

  /**
   * Looked up by its own id after all seven buttons; bind does not check how the buttons sit
   * relative to it in the hierarchy.
   */
  @NonNull
  public final RadioGroup mRg;

  @NonNull
  public final ShapeButton mSbSubmit;

  @NonNull
  public final TextView tvkf;

  private ActivityLogOffAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llKefu,
      @NonNull RadioButton mRb1, @NonNull RadioButton mRb2, @NonNull RadioButton mRb3,
      @NonNull RadioButton mRb4, @NonNull RadioButton mRb5, @NonNull RadioButton mRb6,
      @NonNull RadioButton mRb7, @NonNull RadioGroup mRg, @NonNull ShapeButton mSbSubmit,
      @NonNull TextView tvkf) {
    this.rootView = rootView;
    this.llKefu = llKefu;
    this.mRb1 = mRb1;
    this.mRb2 = mRb2;
    this.mRb3 = mRb3;
    this.mRb4 = mRb4;
    this.mRb5 = mRb5;
    this.mRb6 = mRb6;
    this.mRb7 = mRb7;
    this.mRg = mRg;
    this.mSbSubmit = mSbSubmit;
    this.tvkf = tvkf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout root itself, which bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_log_off_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffAccountBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so only the first failure in this order is reported: if both
    // mRb3 and tvkf are absent, the exception names mRb3.
    int id;
    missingId: {
      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.mRb1;
      RadioButton mRb1 = ViewBindings.findChildViewById(rootView, id);
      if (mRb1 == null) {
        break missingId;
      }

      id = R.id.mRb2;
      RadioButton mRb2 = ViewBindings.findChildViewById(rootView, id);
      if (mRb2 == null) {
        break missingId;
      }

      id = R.id.mRb3;
      RadioButton mRb3 = ViewBindings.findChildViewById(rootView, id);
      if (mRb3 == null) {
        break missingId;
      }

      id = R.id.mRb4;
      RadioButton mRb4 = ViewBindings.findChildViewById(rootView, id);
      if (mRb4 == null) {
        break missingId;
      }

      id = R.id.mRb5;
      RadioButton mRb5 = ViewBindings.findChildViewById(rootView, id);
      if (mRb5 == null) {
        break missingId;
      }

      id = R.id.mRb6;
      RadioButton mRb6 = ViewBindings.findChildViewById(rootView, id);
      if (mRb6 == null) {
        break missingId;
      }

      id = R.id.mRb7;
      RadioButton mRb7 = ViewBindings.findChildViewById(rootView, id);
      if (mRb7 == null) {
        break missingId;
      }

      id = R.id.mRg;
      RadioGroup mRg = ViewBindings.findChildViewById(rootView, id);
      if (mRg == null) {
        break missingId;
      }

      id = R.id.mSbSubmit;
      ShapeButton mSbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mSbSubmit == null) {
        break missingId;
      }

      id = R.id.tvkf;
      TextView tvkf = ViewBindings.findChildViewById(rootView, id);
      if (tvkf == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast still requires a LinearLayout root.
      return new ActivityLogOffAccountBinding((LinearLayout) rootView, llKefu, mRb1, mRb2, mRb3,
          mRb4, mRb5, mRb6, mRb7, mRg, mSbSubmit, tvkf);
    }
    // getResourceName turns the numeric id into its package:type/name string, which is appended to
    // what StringDecoder.decode returns to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
