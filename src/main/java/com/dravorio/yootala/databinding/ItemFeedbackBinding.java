/*
 * Inflates item_feedback and binds its ShapeConstraintLayout root plus one TextView looked up
 * under tv_feedback. The one-argument inflate uses a null parent and no attachment. bind also
 * works on an already inflated view, and it throws a NullPointerException naming tv_feedback when
 * that child is absent.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import crypto.StringDecoder;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvFeedback;

  private ItemFeedbackBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the choice with the caller. When attaching is requested, a
    // null parent would throw at addView.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the missing view.
    int id;
    // Only tv_feedback is checked, so a break here always leaves id equal to R.id.tv_feedback.
    missingId: {
      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // Casting requires a ShapeConstraintLayout root. A mismatched root throws a
      // ClassCastException.
      return new ItemFeedbackBinding((ShapeConstraintLayout) rootView, tvFeedback);
    }
    // The resource name is appended to the decoded prefix, giving text that ends in
    // id/tv_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
