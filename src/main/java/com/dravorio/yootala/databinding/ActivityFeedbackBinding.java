/*
 * Binds the feedback submission screen. inflate builds activity_feedback, and bind resolves by id
 * a submit button, a text input, two radio buttons, their radio group and a recycler list. The
 * root must be a LinearLayout. bind either returns with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ShapeEditText mEtRemake;

  /**
   * Bound independently of mRgAll: bind checks only that each id exists somewhere beneath the
   * root, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton mRbOne;

  @NonNull
  public final RadioButton mRbTwo;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RadioGroup mRgAll;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnSubmit,
      @NonNull ShapeEditText mEtRemake, @NonNull RadioButton mRbOne, @NonNull RadioButton mRbTwo,
      @NonNull RecyclerView mRecyclerView, @NonNull RadioGroup mRgAll) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.mEtRemake = mEtRemake;
    this.mRbOne = mRbOne;
    this.mRbTwo = mRbTwo;
    this.mRecyclerView = mRecyclerView;
    this.mRgAll = mRgAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; attaching getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Checks run submit button, input, first radio, second radio, list, then group. id tracks the
    // current lookup for the error path.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.mEtRemake;
      ShapeEditText mEtRemake = ViewBindings.findChildViewById(rootView, id);
      if (mEtRemake == null) {
        break missingId;
      }

      id = R.id.mRbOne;
      RadioButton mRbOne = ViewBindings.findChildViewById(rootView, id);
      if (mRbOne == null) {
        break missingId;
      }

      id = R.id.mRbTwo;
      RadioButton mRbTwo = ViewBindings.findChildViewById(rootView, id);
      if (mRbTwo == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRgAll;
      RadioGroup mRgAll = ViewBindings.findChildViewById(rootView, id);
      if (mRgAll == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnSubmit, mEtRemake, mRbOne,
          mRbTwo, mRecyclerView, mRgAll);
    }
    // Only reached when a lookup returned null. The resource name of that id is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
