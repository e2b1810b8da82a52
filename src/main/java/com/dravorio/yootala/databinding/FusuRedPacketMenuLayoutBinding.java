/*
 * Binds the views of the red packet menu layout to typed fields, so callers can reach each view
 * without repeated lookups. A caller either inflates the layout through an inflate overload or
 * passes an existing root to bind. bind looks up every child id in a fixed order and wraps the
 * prepare subtree in its own ActivityRedPacketPrepareBinding. Only then does it build the
 * instance. If any id is absent, bind returns nothing and throws a NullPointerException naming the
 * missing resource. The root is cast to FrameLayout, so the layout's top element must be one.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.CustomHouDiHeiTypefaceTextView;

import crypto.StringDecoder;

public final class FusuRedPacketMenuLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept apart from the public child fields and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fusuIvRedPacketBack;

  @NonNull
  public final CustomHouDiHeiTypefaceTextView fusuRedPacketAlarmTv;

  @NonNull
  public final ImageView fusuRedPacketGetIv;

  @NonNull
  public final ConstraintLayout fusuRedPacketGetLayout;

  @NonNull
  public final CustomHouDiHeiTypefaceTextView fusuRedPacketGetNumBatterTv;

  @NonNull
  public final FrameLayout fusuRedPacketGetNumBgLayout;

  @NonNull
  public final CustomHouDiHeiTypefaceTextView fusuRedPacketGetNumBottomTv;

  @NonNull
  public final LinearLayout fusuRedPacketGetNumTotalLayout;

  @NonNull
  public final CustomHouDiHeiTypefaceTextView fusuRedPacketGetNumTv;

  @NonNull
  public final ConstraintLayout fusuRedPacketRainLayout;

  /**
   * This holds a nested binding rather than a view, so its children are reached through its own
   * fields.
   */
  @NonNull
  public final ActivityRedPacketPrepareBinding fusuRedPacketRainPrepareLayout;

  @NonNull
  public final CustomHouDiHeiTypefaceTextView fusuRedPacketTimeRemainTv;

  /**
   * Private, so instances come only from bind, after every lookup there has returned non-null.
   */
  private FusuRedPacketMenuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fusuIvRedPacketBack,
      @NonNull CustomHouDiHeiTypefaceTextView fusuRedPacketAlarmTv,
      @NonNull ImageView fusuRedPacketGetIv, @NonNull ConstraintLayout fusuRedPacketGetLayout,
      @NonNull CustomHouDiHeiTypefaceTextView fusuRedPacketGetNumBatterTv,
      @NonNull FrameLayout fusuRedPacketGetNumBgLayout,
      @NonNull CustomHouDiHeiTypefaceTextView fusuRedPacketGetNumBottomTv,
      @NonNull LinearLayout fusuRedPacketGetNumTotalLayout,
      @NonNull CustomHouDiHeiTypefaceTextView fusuRedPacketGetNumTv,
      @NonNull ConstraintLayout fusuRedPacketRainLayout,
      @NonNull ActivityRedPacketPrepareBinding fusuRedPacketRainPrepareLayout,
      @NonNull CustomHouDiHeiTypefaceTextView fusuRedPacketTimeRemainTv) {
    this.rootView = rootView;
    this.fusuIvRedPacketBack = fusuIvRedPacketBack;
    this.fusuRedPacketAlarmTv = fusuRedPacketAlarmTv;
    this.fusuRedPacketGetIv = fusuRedPacketGetIv;
    this.fusuRedPacketGetLayout = fusuRedPacketGetLayout;
    this.fusuRedPacketGetNumBatterTv = fusuRedPacketGetNumBatterTv;
    this.fusuRedPacketGetNumBgLayout = fusuRedPacketGetNumBgLayout;
    this.fusuRedPacketGetNumBottomTv = fusuRedPacketGetNumBottomTv;
    this.fusuRedPacketGetNumTotalLayout = fusuRedPacketGetNumTotalLayout;
    this.fusuRedPacketGetNumTv = fusuRedPacketGetNumTv;
    this.fusuRedPacketRainLayout = fusuRedPacketRainLayout;
    this.fusuRedPacketRainPrepareLayout = fusuRedPacketRainPrepareLayout;
    this.fusuRedPacketTimeRemainTv = fusuRedPacketTimeRemainTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the narrower FrameLayout type; Java allows this covariant return against the
    // ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static FusuRedPacketMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the inflater has no container to resolve the root's
    // layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FusuRedPacketMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done by hand below, so root is the layout's
    // own top view rather than the parent. Passing attachToParent as true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fusu_red_packet_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws even though the view has already joined
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FusuRedPacketMenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block, so after a break it still holds the id whose
    // lookup failed, and the code below the block can read it.
    missingId: {
      id = R.id.fusu_ivRedPacketBack;
      // findChildViewById searches the root's descendants. The first null jumps straight to the
      // error path, so later ids go unchecked and only that one is reported.
      ImageView fusuIvRedPacketBack = ViewBindings.findChildViewById(rootView, id);
      if (fusuIvRedPacketBack == null) {
        break missingId;
      }

      id = R.id.fusu_red_packet_alarm_tv;
      CustomHouDiHeiTypefaceTextView fusuRedPacketAlarmTv = ViewBindings.findChildViewById(rootView, id);
      if (fusuRedPacketAlarmTv == null) {
        break missingId;
      }

      id = R.id.fusu_red_packet_get_iv;
      ImageView fusuRedPacketGetIv = ViewBindings.findChildViewById(rootView, id);
      if (fusuRedPacketGetIv == null) {
        break missingId;
      }

      id = R.id.fusu_red_packet_get_layout;
      ConstraintLayout fusuRedPacketGetLayout = ViewBindings.findChildViewById(rootView, id);
      if (fusuRedPacketGetLayout == null) {
        break missingId;
      }

      id = R.id.fusu_red_packet_get_num_batter_tv;
      CustomHouDiHeiTypefaceTextView fusuRedPacketGetNumBatterTv = ViewBindings.findChildViewById(rootView, id);
      if (fusuRedPacketGetNumBatterTv == null) {
        break missingId;
      }

      id = R.id.fusu_red_packet_get_num_bg_layout;
      FrameLayout fusuRedPacketGetNumBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (fusuRedPacketGetNumBgLayout == null) {
        break missingId;
      }

      id = R.id.fusu_red_packet_get_num_bottom_tv;
      CustomHouDiHeiTypefaceTextView fusuRedPacketGetNumBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (fusuRedPacketGetNumBottomTv == null) {
        break missingId;
      }

      id = R.id.fusu_red_packet_get_num_total_layout;
      LinearLayout fusuRedPacketGetNumTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (fusuRedPacketGetNumTotalLayout == null) {
        break missingId;
      }

      id = R.id.fusu_red_packet_get_num_tv;
      CustomHouDiHeiTypefaceTextView fusuRedPacketGetNumTv = ViewBindings.findChildViewById(rootView, id);
      if (fusuRedPacketGetNumTv == null) {
        break missingId;
      }

      id = R.id.fusu_red_packet_rain_layout;
      ConstraintLayout fusuRedPacketRainLayout = ViewBindings.findChildViewById(rootView, id);
      if (fusuRedPacketRainLayout == null) {
        break missingId;
      }

      id = R.id.fusu_red_packet_rain_prepare_layout;
      // Held as a plain View here; its typed children come from the nested binding made at the
      // next step.
      View fusuRedPacketRainPrepareLayout = ViewBindings.findChildViewById(rootView, id);
      if (fusuRedPacketRainPrepareLayout == null) {
        break missingId;
      }
      // The prepare binding, not the bare view, is what goes into the constructor.
      ActivityRedPacketPrepareBinding binding_fusuRedPacketRainPrepareLayout = ActivityRedPacketPrepareBinding.bind(fusuRedPacketRainPrepareLayout);

      id = R.id.fusu_red_packet_time_remain_tv;
      CustomHouDiHeiTypefaceTextView fusuRedPacketTimeRemainTv = ViewBindings.findChildViewById(rootView, id);
      if (fusuRedPacketTimeRemainTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FusuRedPacketMenuLayoutBinding((FrameLayout) rootView, fusuIvRedPacketBack,
          fusuRedPacketAlarmTv, fusuRedPacketGetIv, fusuRedPacketGetLayout,
          fusuRedPacketGetNumBatterTv, fusuRedPacketGetNumBgLayout, fusuRedPacketGetNumBottomTv,
          fusuRedPacketGetNumTotalLayout, fusuRedPacketGetNumTv, fusuRedPacketRainLayout,
          binding_fusuRedPacketRainPrepareLayout, fusuRedPacketTimeRemainTv);
    }
    // getResourceName turns the failed id into a name of the form package:id/entry, for example
    // ending in id/fusu_red_packet_alarm_tv when the alarm lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with that name, appended to whatever StringDecoder.decode returns.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
