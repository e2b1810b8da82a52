/*
 * Exposes the five required children of the activity_teenage_mode_reset layout, an EditText, a
 * YOTitleLayout, two ShapeTextViews and a TextView, as final fields beside the LinearLayout root.
 * inflate creates the view tree detached and passes its root to bind, which confirms each id is
 * present before calling the private constructor. A failed lookup ends binding with an exception
 * that names the missing resource, so callers never receive a partly filled binding.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.YOTitleLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ActivityTeenageModeResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final YOTitleLayout fsTitleLayoutBase;

  @NonNull
  public final ShapeTextView getCodeTv;

  @NonNull
  public final ShapeTextView mSbReset;

  @NonNull
  public final TextView phoneTv;

  private ActivityTeenageModeResetBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEt,
      @NonNull YOTitleLayout fsTitleLayoutBase, @NonNull ShapeTextView getCodeTv,
      @NonNull ShapeTextView mSbReset, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.fsTitleLayoutBase = fsTitleLayoutBase;
    this.getCodeTv = getCodeTv;
    this.mSbReset = mSbReset;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the root has no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityTeenageModeResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenageModeResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teenage_mode_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenageModeResetBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in id and breaks out to the error below.
    int id;
    missingId: {
      // Ids are tried in field order starting with code_et; id always holds the last id attempted,
      // which is the missing one when the block is left by break.
      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.fs_title_layout_base;
      YOTitleLayout fsTitleLayoutBase = ViewBindings.findChildViewById(rootView, id);
      if (fsTitleLayoutBase == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      ShapeTextView getCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.mSbReset;
      ShapeTextView mSbReset = ViewBindings.findChildViewById(rootView, id);
      if (mSbReset == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      return new ActivityTeenageModeResetBinding((LinearLayout) rootView, codeEt,
          fsTitleLayoutBase, getCodeTv, mSbReset, phoneTv);
    }
    // getResourceName gives the full name, so for a missing phone_tv the message ends in a name of
    // the form package:id/phone_tv, appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
