/*
 * Builds a typed holder for the rv_withdraw_new_item layout, whose root is a ConstraintLayout with
 * four TextView children. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the four children by id in order and builds the holder only if all are found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class RvWithdrawNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIntegralWithDraw;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWithDrawAmount;

  @NonNull
  public final TextView tvWithDrawTime;

  @NonNull
  public static RvWithdrawNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvWithdrawNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false still lets a non-null parent produce LayoutParams. A list adapter would
    // normally pass attachToParent false and let the list attach the row.
    View root = inflater.inflate(R.layout.rv_withdraw_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private RvWithdrawNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIntegralWithDraw, @NonNull TextView tvState,
      @NonNull TextView tvWithDrawAmount, @NonNull TextView tvWithDrawTime) {
    this.rootView = rootView;
    this.tvIntegralWithDraw = tvIntegralWithDraw;
    this.tvState = tvState;
    this.tvWithDrawAmount = tvWithDrawAmount;
    this.tvWithDrawTime = tvWithDrawTime;
  }

  @NonNull
  public static RvWithdrawNewItemBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out and skips construction. For example, if tv_state is
    // absent, the lookups for the amount and time views never run.
    missingId: {
      id = R.id.tv_integral_with_draw;
      TextView tvIntegralWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralWithDraw == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_with_draw_amount;
      TextView tvWithDrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_with_draw_time;
      TextView tvWithDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawTime == null) {
        break missingId;
      }

      // This cast is reached only after all four lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new RvWithdrawNewItemBinding((ConstraintLayout) rootView, tvIntegralWithDraw, tvState,
          tvWithDrawAmount, tvWithDrawTime);
    }
    // id holds the failing lookup's constant, so the message ends with its full resource name, for
    // example one ending in id/tv_with_draw_amount.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(resourceName));
  }
}
