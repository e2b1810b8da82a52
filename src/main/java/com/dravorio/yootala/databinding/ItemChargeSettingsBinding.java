/*
 * Binds the item_charge_settings layout so its views can be reached as fields. inflate builds the
 * tree and delegates to bind, which looks up four descendants by id in a fixed order. The fifth
 * view field, chargeItemSettingLayout, is simply the root. A missing descendant aborts
 * construction with a NullPointerException naming its id, so a returned binding always has every
 * field set.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ItemChargeSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View chargeItemSelectedMaskView;

  /**
   * Holds the same object as rootView, because bind assigns the root to it instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout chargeItemSettingLayout;

  @NonNull
  public final LinearLayout mineChargeSettingItemPriceLayout;

  @NonNull
  public final TextView mineChargeSettingItemPriceTv;

  @NonNull
  public final ImageView mineChargeSettingsQuestionIv;

  private ItemChargeSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chargeItemSelectedMaskView, @NonNull ConstraintLayout chargeItemSettingLayout,
      @NonNull LinearLayout mineChargeSettingItemPriceLayout,
      @NonNull TextView mineChargeSettingItemPriceTv,
      @NonNull ImageView mineChargeSettingsQuestionIv) {
    this.rootView = rootView;
    this.chargeItemSelectedMaskView = chargeItemSelectedMaskView;
    this.chargeItemSettingLayout = chargeItemSettingLayout;
    this.mineChargeSettingItemPriceLayout = mineChargeSettingItemPriceLayout;
    this.mineChargeSettingItemPriceTv = mineChargeSettingItemPriceTv;
    this.mineChargeSettingsQuestionIv = mineChargeSettingsQuestionIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching, if
    // requested, happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charge_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeSettingsBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // The id variable is updated before each lookup, so a break leaves it naming the view that
    // could not be found.
    missingId: {
      id = R.id.charge_item_selected_mask_view;
      View chargeItemSelectedMaskView = ViewBindings.findChildViewById(rootView, id);
      if (chargeItemSelectedMaskView == null) {
        break missingId;
      }

      // This is not looked up, because findChildViewById only searches below the root. The root is
      // reused, so chargeItemSettingLayout and getRoot() return the same instance. This line never
      // causes a break.
      ConstraintLayout chargeItemSettingLayout = (ConstraintLayout) rootView;

      id = R.id.mine_charge_setting_item_price_layout;
      LinearLayout mineChargeSettingItemPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineChargeSettingItemPriceLayout == null) {
        break missingId;
      }

      id = R.id.mine_charge_setting_item_price_tv;
      TextView mineChargeSettingItemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mineChargeSettingItemPriceTv == null) {
        break missingId;
      }

      id = R.id.mine_charge_settings_question_iv;
      ImageView mineChargeSettingsQuestionIv = ViewBindings.findChildViewById(rootView, id);
      if (mineChargeSettingsQuestionIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemChargeSettingsBinding((ConstraintLayout) rootView, chargeItemSelectedMaskView,
          chargeItemSettingLayout, mineChargeSettingItemPriceLayout, mineChargeSettingItemPriceTv,
          mineChargeSettingsQuestionIv);
    }
    // Reached only after a break. The message is the decoded prefix followed by the full resource
    // name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
