/*
 * Gives typed access to the fourteen child views of the fragment_match_layout layout, whose root
 * is a ConstraintLayout. Callers inflate it through an inflate overload or pass an already
 * inflated root to bind. Either way, bind resolves every child by id in a fixed order and builds
 * the instance only when all fourteen are found. The first id that cannot be found ends bind with
 * a NullPointerException carrying that view's resource name. A layout edit that drops or renames
 * one of these views therefore fails at binding time.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;

import crypto.StringDecoder;

/**
 * Every public view field is final and set once in the constructor, so a binding's view references
 * never change after bind returns.
 */
public final class FragmentMatchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final LinearLayout llAi;

  @NonNull
  public final ShapeLinearLayout llBtn;

  @NonNull
  public final LinearLayout llRealPerson;

  /**
   * mSvgPlanet and matchRealBtn are SVGAImageView instances from the SVGA player library, so
   * callers drive SVGA animations on them through these references.
   */
  @NonNull
  public final SVGAImageView mSvgPlanet;

  @NonNull
  public final SVGAImageView matchRealBtn;

  @NonNull
  public final RelativeLayout rlAiMatch;

  @NonNull
  public final RelativeLayout rlRealMatch;

  /**
   * rlRealMatchs and tvRealGolds use ids separate from rlRealMatch and tvRealGold, so each pair
   * holds two distinct views that bind looks up independently.
   */
  @NonNull
  public final RelativeLayout rlRealMatchs;

  /**
   * slZlReportView and llBtn use shape-layout types rather than plain framework layouts, so their
   * fields expose that library's API without casting.
   */
  @NonNull
  public final ShapeConstraintLayout slZlReportView;

  @NonNull
  public final TextView tvAiGold;

  @NonNull
  public final TextView tvRealGold;

  @NonNull
  public final TextView tvRealGolds;

  @NonNull
  public final FrameLayout zlCeShiFragment;

  /**
   * Arguments are positional and several share a type, so swapping two RelativeLayouts or
   * TextViews here or in the bind call still compiles but wires the wrong views.
   */
  private FragmentMatchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull LinearLayout llAi,
      @NonNull ShapeLinearLayout llBtn, @NonNull LinearLayout llRealPerson,
      @NonNull SVGAImageView mSvgPlanet, @NonNull SVGAImageView matchRealBtn,
      @NonNull RelativeLayout rlAiMatch, @NonNull RelativeLayout rlRealMatch,
      @NonNull RelativeLayout rlRealMatchs, @NonNull ShapeConstraintLayout slZlReportView,
      @NonNull TextView tvAiGold, @NonNull TextView tvRealGold, @NonNull TextView tvRealGolds,
      @NonNull FrameLayout zlCeShiFragment) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.llAi = llAi;
    this.llBtn = llBtn;
    this.llRealPerson = llRealPerson;
    this.mSvgPlanet = mSvgPlanet;
    this.matchRealBtn = matchRealBtn;
    this.rlAiMatch = rlAiMatch;
    this.rlRealMatch = rlRealMatch;
    this.rlRealMatchs = rlRealMatchs;
    this.slZlReportView = slZlReportView;
    this.tvAiGold = tvAiGold;
    this.tvRealGold = tvRealGold;
    this.tvRealGolds = tvRealGolds;
    this.zlCeShiFragment = zlCeShiFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching by hand below keeps root as the layout's
    // own view, which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.fragment_match_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.cl_layout;
      // Lookups run in the fixed order below. If both ll_btn and tv_ai_gold were missing, the
      // exception would name only ll_btn.
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.ll_ai;
      LinearLayout llAi = ViewBindings.findChildViewById(rootView, id);
      if (llAi == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      ShapeLinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_real_person;
      LinearLayout llRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (llRealPerson == null) {
        break missingId;
      }

      id = R.id.mSvgPlanet;
      SVGAImageView mSvgPlanet = ViewBindings.findChildViewById(rootView, id);
      if (mSvgPlanet == null) {
        break missingId;
      }

      id = R.id.match_real_btn;
      SVGAImageView matchRealBtn = ViewBindings.findChildViewById(rootView, id);
      if (matchRealBtn == null) {
        break missingId;
      }

      id = R.id.rl_ai_match;
      RelativeLayout rlAiMatch = ViewBindings.findChildViewById(rootView, id);
      if (rlAiMatch == null) {
        break missingId;
      }

      id = R.id.rl_real_match;
      RelativeLayout rlRealMatch = ViewBindings.findChildViewById(rootView, id);
      if (rlRealMatch == null) {
        break missingId;
      }

      id = R.id.rl_real_matchs;
      RelativeLayout rlRealMatchs = ViewBindings.findChildViewById(rootView, id);
      if (rlRealMatchs == null) {
        break missingId;
      }

      id = R.id.slZlReportView;
      ShapeConstraintLayout slZlReportView = ViewBindings.findChildViewById(rootView, id);
      if (slZlReportView == null) {
        break missingId;
      }

      id = R.id.tv_ai_gold;
      TextView tvAiGold = ViewBindings.findChildViewById(rootView, id);
      if (tvAiGold == null) {
        break missingId;
      }

      id = R.id.tv_real_gold;
      TextView tvRealGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRealGold == null) {
        break missingId;
      }

      id = R.id.tv_real_golds;
      TextView tvRealGolds = ViewBindings.findChildViewById(rootView, id);
      if (tvRealGolds == null) {
        break missingId;
      }

      id = R.id.zlCeShiFragment;
      FrameLayout zlCeShiFragment = ViewBindings.findChildViewById(rootView, id);
      if (zlCeShiFragment == null) {
        break missingId;
      }

      // This line is reached only after all fourteen lookups succeed. The cast requires the layout
      // root to be a ConstraintLayout.
      return new FragmentMatchLayoutBinding((ConstraintLayout) rootView, clLayout, llAi, llBtn,
          llRealPerson, mSvgPlanet, matchRealBtn, rlAiMatch, rlRealMatch, rlRealMatchs,
          slZlReportView, tvAiGold, tvRealGold, tvRealGolds, zlCeShiFragment);
    }
    // id is updated just before each lookup, so here it names the view that was not found. The
    // message joins a StringDecoder result with that view's full resource name.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
