/*
 * Binds the red-packet success dialog layout to twenty-five typed child views plus its
 * LinearLayout root. Both inflate overloads inflate the layout resource and pass the new root to
 * bind. Bind looks up every child by id in the same order as the fields and builds an instance
 * only when all of them are present. Many views come in pairs, one with no suffix and one ending
 * in 2. Each member of a pair has its own id and field, so code that updates one leaves the other
 * untouched. The first id that cannot be found ends the lookup with a NullPointerException
 * carrying that id's resource name.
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
import com.dravorio.youicomponet.view.CustomTypefaceTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;

import crypto.StringDecoder;

/**
 * All twenty-six fields are final and are assigned once in the private constructor, so a binding
 * never changes which views it points to after bind returns.
 */
public final class DialogRedPacketSucceedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ShapeConstraintLayout field here; unlike most containers below, it has no numbered
   * twin.
   */
  @NonNull
  public final ShapeConstraintLayout fsRedPacketDialogCl;

  /**
   * Cl1 and Cl2 are plain ConstraintLayouts with separate ids; bind checks Cl1 first, so if both
   * are missing the exception names Cl1's id.
   */
  @NonNull
  public final ConstraintLayout fsRedPacketDialogSucceedCl1;

  @NonNull
  public final ConstraintLayout fsRedPacketDialogSucceedCl2;

  /**
   * GoldIv and GoldIv2 start a run of paired fields (Ll, Quit, Svg, Tv), each pair made of two
   * distinct views found by two distinct ids.
   */
  @NonNull
  public final ImageView fsRedPacketDialogSucceedGoldIv;

  @NonNull
  public final ImageView fsRedPacketDialogSucceedGoldIv2;

  @NonNull
  public final ShapeLinearLayout fsRedPacketDialogSucceedGoldLl;

  @NonNull
  public final ShapeLinearLayout fsRedPacketDialogSucceedGoldLl2;

  @NonNull
  public final TextView fsRedPacketDialogSucceedGoldQuit;

  @NonNull
  public final TextView fsRedPacketDialogSucceedGoldQuit2;

  /**
   * SVGAImageView is the SVGA player library's animation view; bind only finds these views and
   * does not load or start any animation.
   */
  @NonNull
  public final SVGAImageView fsRedPacketDialogSucceedGoldSvg;

  @NonNull
  public final SVGAImageView fsRedPacketDialogSucceedGoldSvg2;

  @NonNull
  public final TextView fsRedPacketDialogSucceedGoldTv;

  @NonNull
  public final TextView fsRedPacketDialogSucceedGoldTv2;

  @NonNull
  public final ImageView fsRedPacketDialogSucceedIv;

  @NonNull
  public final LinearLayout fsRedPacketDialogSucceedLlTime;

  @NonNull
  public final LinearLayout fsRedPacketDialogSucceedLlTip1;

  /**
   * Hour, minute and second are separate ShapeTextView fields with their own ids, so each unit's
   * text is set independently of the others.
   */
  @NonNull
  public final ShapeTextView fsRedPacketDialogSucceedTimeHour;

  @NonNull
  public final ShapeTextView fsRedPacketDialogSucceedTimeMinute;

  @NonNull
  public final ShapeTextView fsRedPacketDialogSucceedTimeSecond;

  /**
   * SvgBg1 and SvgBg2 are numbered 1 and 2, unlike the Gold pairs whose first member carries no
   * suffix; the layout ids follow the same pattern.
   */
  @NonNull
  public final SVGAImageView fsRedPacketDialogSvgBg1;

  @NonNull
  public final SVGAImageView fsRedPacketDialogSvgBg2;

  @NonNull
  public final LinearLayout fsRedPacketLl;

  @NonNull
  public final LinearLayout fsRedPacketLl2;

  /**
   * Both number fields use CustomTypefaceTextView rather than a plain TextView, so the casts in
   * bind expect that exact class.
   */
  @NonNull
  public final CustomTypefaceTextView fsRedPacketTvNumber;

  @NonNull
  public final CustomTypefaceTextView fsRedPacketTvNumber2;

  /**
   * Parameter order matches the field order and the lookup order in bind; many parameters share a
   * type, so swapping two of the same type would compile yet bind the wrong views.
   */
  private DialogRedPacketSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout fsRedPacketDialogCl,
      @NonNull ConstraintLayout fsRedPacketDialogSucceedCl1,
      @NonNull ConstraintLayout fsRedPacketDialogSucceedCl2,
      @NonNull ImageView fsRedPacketDialogSucceedGoldIv,
      @NonNull ImageView fsRedPacketDialogSucceedGoldIv2,
      @NonNull ShapeLinearLayout fsRedPacketDialogSucceedGoldLl,
      @NonNull ShapeLinearLayout fsRedPacketDialogSucceedGoldLl2,
      @NonNull TextView fsRedPacketDialogSucceedGoldQuit,
      @NonNull TextView fsRedPacketDialogSucceedGoldQuit2,
      @NonNull SVGAImageView fsRedPacketDialogSucceedGoldSvg,
      @NonNull SVGAImageView fsRedPacketDialogSucceedGoldSvg2,
      @NonNull TextView fsRedPacketDialogSucceedGoldTv,
      @NonNull TextView fsRedPacketDialogSucceedGoldTv2,
      @NonNull ImageView fsRedPacketDialogSucceedIv,
      @NonNull LinearLayout fsRedPacketDialogSucceedLlTime,
      @NonNull LinearLayout fsRedPacketDialogSucceedLlTip1,
      @NonNull ShapeTextView fsRedPacketDialogSucceedTimeHour,
      @NonNull ShapeTextView fsRedPacketDialogSucceedTimeMinute,
      @NonNull ShapeTextView fsRedPacketDialogSucceedTimeSecond,
      @NonNull SVGAImageView fsRedPacketDialogSvgBg1, @NonNull SVGAImageView fsRedPacketDialogSvgBg2,
      @NonNull LinearLayout fsRedPacketLl, @NonNull LinearLayout fsRedPacketLl2,
      @NonNull CustomTypefaceTextView fsRedPacketTvNumber,
      @NonNull CustomTypefaceTextView fsRedPacketTvNumber2) {
    // Plain assignments with no checks; every argument is non-null because bind breaks out before
    // the constructor on any null lookup.
    this.rootView = rootView;
    this.fsRedPacketDialogCl = fsRedPacketDialogCl;
    this.fsRedPacketDialogSucceedCl1 = fsRedPacketDialogSucceedCl1;
    this.fsRedPacketDialogSucceedCl2 = fsRedPacketDialogSucceedCl2;
    this.fsRedPacketDialogSucceedGoldIv = fsRedPacketDialogSucceedGoldIv;
    this.fsRedPacketDialogSucceedGoldIv2 = fsRedPacketDialogSucceedGoldIv2;
    this.fsRedPacketDialogSucceedGoldLl = fsRedPacketDialogSucceedGoldLl;
    this.fsRedPacketDialogSucceedGoldLl2 = fsRedPacketDialogSucceedGoldLl2;
    this.fsRedPacketDialogSucceedGoldQuit = fsRedPacketDialogSucceedGoldQuit;
    this.fsRedPacketDialogSucceedGoldQuit2 = fsRedPacketDialogSucceedGoldQuit2;
    this.fsRedPacketDialogSucceedGoldSvg = fsRedPacketDialogSucceedGoldSvg;
    this.fsRedPacketDialogSucceedGoldSvg2 = fsRedPacketDialogSucceedGoldSvg2;
    this.fsRedPacketDialogSucceedGoldTv = fsRedPacketDialogSucceedGoldTv;
    this.fsRedPacketDialogSucceedGoldTv2 = fsRedPacketDialogSucceedGoldTv2;
    this.fsRedPacketDialogSucceedIv = fsRedPacketDialogSucceedIv;
    this.fsRedPacketDialogSucceedLlTime = fsRedPacketDialogSucceedLlTime;
    this.fsRedPacketDialogSucceedLlTip1 = fsRedPacketDialogSucceedLlTip1;
    this.fsRedPacketDialogSucceedTimeHour = fsRedPacketDialogSucceedTimeHour;
    this.fsRedPacketDialogSucceedTimeMinute = fsRedPacketDialogSucceedTimeMinute;
    this.fsRedPacketDialogSucceedTimeSecond = fsRedPacketDialogSucceedTimeSecond;
    this.fsRedPacketDialogSvgBg1 = fsRedPacketDialogSvgBg1;
    this.fsRedPacketDialogSvgBg2 = fsRedPacketDialogSvgBg2;
    this.fsRedPacketLl = fsRedPacketLl;
    this.fsRedPacketLl2 = fsRedPacketLl2;
    this.fsRedPacketTvNumber = fsRedPacketTvNumber;
    this.fsRedPacketTvNumber2 = fsRedPacketTvNumber2;
  }

  /**
   * Returns the exact view given to bind, so every public field is a descendant of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing a parent still lets it create layout
    // params for the root from that parent.
    View root = inflater.inflate(R.layout.dialog_red_packet_succeed, parent, false);
    // Attaching is done here by addView, so a true flag needs a non-null parent, which is
    // dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks any required id fails here as well.
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketSucceedBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so the code after the labeled block can report which one
    // was missing.
    int id;
    // A break jumps past the return to the exception code, so reaching the return means all
    // twenty-five lookups succeeded. For example, if only fs_red_packet_dialog_svg_bg2 is absent,
    // twenty lookups pass, the twenty-first breaks with id set to that id, and the exception names
    // it.
    missingId: {
      id = R.id.fs_red_packet_dialog_cl;
      // Each cast assumes the layout declares the id on a view of the cast type; a mismatch throws
      // ClassCastException rather than reaching the missing-id message.
      ShapeConstraintLayout fsRedPacketDialogCl = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogCl == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_cl1;
      ConstraintLayout fsRedPacketDialogSucceedCl1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedCl1 == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_cl2;
      ConstraintLayout fsRedPacketDialogSucceedCl2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedCl2 == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_gold_iv;
      ImageView fsRedPacketDialogSucceedGoldIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedGoldIv == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_gold_iv2;
      ImageView fsRedPacketDialogSucceedGoldIv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedGoldIv2 == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_gold_ll;
      ShapeLinearLayout fsRedPacketDialogSucceedGoldLl = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedGoldLl == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_gold_ll2;
      ShapeLinearLayout fsRedPacketDialogSucceedGoldLl2 = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedGoldLl2 == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_gold_quit;
      TextView fsRedPacketDialogSucceedGoldQuit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedGoldQuit == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_gold_quit2;
      TextView fsRedPacketDialogSucceedGoldQuit2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedGoldQuit2 == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_gold_svg;
      SVGAImageView fsRedPacketDialogSucceedGoldSvg = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedGoldSvg == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_gold_svg2;
      SVGAImageView fsRedPacketDialogSucceedGoldSvg2 = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedGoldSvg2 == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_gold_tv;
      TextView fsRedPacketDialogSucceedGoldTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedGoldTv == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_gold_tv2;
      TextView fsRedPacketDialogSucceedGoldTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedGoldTv2 == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_iv;
      ImageView fsRedPacketDialogSucceedIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedIv == null) {
        break missingId;
      }

      // The time and tip containers are looked up before the hour, minute and second views,
      // matching the field order.
      id = R.id.fs_red_packet_dialog_succeed_ll_time;
      LinearLayout fsRedPacketDialogSucceedLlTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedLlTime == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_ll_tip1;
      LinearLayout fsRedPacketDialogSucceedLlTip1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedLlTip1 == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_time_hour;
      ShapeTextView fsRedPacketDialogSucceedTimeHour = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedTimeHour == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_time_minute;
      ShapeTextView fsRedPacketDialogSucceedTimeMinute = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedTimeMinute == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_succeed_time_second;
      ShapeTextView fsRedPacketDialogSucceedTimeSecond = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSucceedTimeSecond == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_svg_bg1;
      SVGAImageView fsRedPacketDialogSvgBg1 = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSvgBg1 == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_dialog_svg_bg2;
      SVGAImageView fsRedPacketDialogSvgBg2 = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketDialogSvgBg2 == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_ll;
      LinearLayout fsRedPacketLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketLl == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_ll2;
      LinearLayout fsRedPacketLl2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketLl2 == null) {
        break missingId;
      }

      // The two number views come last in the lookup, so a missing number view is reported only
      // after every earlier id has been found.
      id = R.id.fs_red_packet_tv_number;
      CustomTypefaceTextView fsRedPacketTvNumber = (CustomTypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketTvNumber == null) {
        break missingId;
      }

      id = R.id.fs_red_packet_tv_number2;
      CustomTypefaceTextView fsRedPacketTvNumber2 = (CustomTypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (fsRedPacketTvNumber2 == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout is not checked before the child lookups, so a root of
      // another type passes every lookup and fails only here.
      return new DialogRedPacketSucceedBinding((LinearLayout) rootView, fsRedPacketDialogCl,
          fsRedPacketDialogSucceedCl1, fsRedPacketDialogSucceedCl2, fsRedPacketDialogSucceedGoldIv,
          fsRedPacketDialogSucceedGoldIv2, fsRedPacketDialogSucceedGoldLl,
          fsRedPacketDialogSucceedGoldLl2, fsRedPacketDialogSucceedGoldQuit,
          fsRedPacketDialogSucceedGoldQuit2, fsRedPacketDialogSucceedGoldSvg,
          fsRedPacketDialogSucceedGoldSvg2, fsRedPacketDialogSucceedGoldTv,
          fsRedPacketDialogSucceedGoldTv2, fsRedPacketDialogSucceedIv,
          fsRedPacketDialogSucceedLlTime, fsRedPacketDialogSucceedLlTip1,
          fsRedPacketDialogSucceedTimeHour, fsRedPacketDialogSucceedTimeMinute,
          fsRedPacketDialogSucceedTimeSecond, fsRedPacketDialogSvgBg1, fsRedPacketDialogSvgBg2,
          fsRedPacketLl, fsRedPacketLl2, fsRedPacketTvNumber, fsRedPacketTvNumber2);
    }
    // Reached only through a break; getResourceName converts the numeric id into its package, type
    // and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the StringDecoder.decode result to form the exception
    // message.
    throw new NullPointerException(StringDecoder.decode("", "")
                                       .concat(missingId));
  }
}
