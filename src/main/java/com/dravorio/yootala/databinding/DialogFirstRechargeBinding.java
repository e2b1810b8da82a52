/*
 * Binds the dialog_first_recharge layout to typed view fields. Either inflate overload loads the
 * layout and hands its root to bind. bind looks up four children by id in a fixed order. It builds
 * the binding only when all four are found; otherwise it throws NullPointerException carrying the
 * resource name of the first id it could not find.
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
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogFirstRechargeBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView ivFirstCover;

  @NonNull
  public final ShapeTextView tvChargeImmediately;

  @NonNull
  public final TextView tvFreeDiamonds;

  @NonNull
  public final TextView tvMoreRecharge;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private DialogFirstRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView ivFirstCover,
      @NonNull ShapeTextView tvChargeImmediately, @NonNull TextView tvFreeDiamonds,
      @NonNull TextView tvMoreRecharge) {
    this.rootView = rootView;
    this.ivFirstCover = ivFirstCover;
    this.tvChargeImmediately = tvChargeImmediately;
    this.tvFreeDiamonds = tvFreeDiamonds;
    this.tvMoreRecharge = tvMoreRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against, and the
   * view is left detached.
   */
  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_first_recharge, parent, false);
    // A true flag needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_first_cover;
      YOSafetySimpleDraweeView ivFirstCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstCover == null) {
        break missingId;
      }

      id = R.id.tv_charge_immediately;
      ShapeTextView tvChargeImmediately = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeImmediately == null) {
        break missingId;
      }

      id = R.id.tv_free_diamonds;
      TextView tvFreeDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_more_recharge;
      TextView tvMoreRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRecharge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogFirstRechargeBinding((ConstraintLayout) rootView, ivFirstCover,
          tvChargeImmediately, tvFreeDiamonds, tvMoreRecharge);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // renders it as package:type/entry, for example ending in id/tv_free_diamonds when that view
    // is absent.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
