/*
 * Binds the item_open_vip_type layout: its FrameLayout root plus one ConstraintLayout and three
 * TextViews. Both inflate overloads end in bind. bind finds every child by id before the private
 * constructor runs, so no field of a built binding is null.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ItemOpenVipTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtMoneyUnit;

  @NonNull
  public static ItemOpenVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root rather than the parent; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_open_vip_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemOpenVipTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView txtDay, @NonNull TextView txtMoney,
      @NonNull TextView txtMoneyUnit) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.txtDay = txtDay;
    this.txtMoney = txtMoney;
    this.txtMoneyUnit = txtMoneyUnit;
  }

  @NonNull
  public static ItemOpenVipTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Children are searched in field order, and the first miss breaks out with id still set to it;
    // if txt_money is absent, R.id.txt_money is reported and txt_money_unit is never looked up.
    missingId: {
      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_money_unit;
      TextView txtMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyUnit == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new ItemOpenVipTypeBinding((FrameLayout) rootView, itemContainer, txtDay, txtMoney,
          txtMoneyUnit);
    }
    // The missing view's resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
