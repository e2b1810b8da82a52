/*
 * Binds a payment-option row of a radio button, a divider view and a title by inflating the layout
 * and resolving the three children once. Both inflate overloads delegate to bind, which either
 * returns the binding or throws with the name of the first child it could not find.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeView;

import crypto.StringDecoder;

public final class ItemAdapterZlchannelOrderPayBinding implements ViewBinding {
  /**
   * Root row, typed ConstraintLayout; bind casts the given view to this type, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final ShapeView spLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming all three views exist.
   */
  private ItemAdapterZlchannelOrderPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbCheck, @NonNull ShapeView spLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbCheck = rbCheck;
    this.spLine = spLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterZlchannelOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterZlchannelOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_zlchannel_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterZlchannelOrderPayBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it naming the failed view; rbCheck is
    // checked first, then spLine, then tvTitle.
    missingId: {
      id = R.id.rbCheck;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.spLine;
      ShapeView spLine = ViewBindings.findChildViewById(rootView, id);
      if (spLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAdapterZlchannelOrderPayBinding((ConstraintLayout) rootView, rbCheck, spLine,
          tvTitle);
    }
    // The message ends with the full resource name of the missing id, resolved from the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
