/*
 * Gives typed access to the thirty child views of the fragment_match_zl_report_layout layout,
 * whose root is a ShapeLinearLayout. Most children come in bg, desc and name triplets under the
 * prefixes one, threeOne to threeThree and fourOne to fourFour. The rest are a single fiveBg, four
 * container layouts and a RecyclerView. Both inflate overloads end in bind, which finds every
 * child by id in a fixed order and calls the private constructor only when all thirty are present.
 * The first missing view ends bind with a NullPointerException carrying that view's resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

/**
 * Every view field is final and set once in the constructor; none is null in an instance returned
 * by bind.
 */
public final class FragmentMatchZlReportLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Despite the shared cl prefix, clFour and clThree are LinearLayouts while clOne is a
   * ConstraintLayout. Code that sets layout params on them must use the params class of the
   * declared type.
   */
  @NonNull
  public final LinearLayout clFour;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final LinearLayout clThree;

  /**
   * fiveBg is the only view under the five prefix; this binding holds no desc or name view for it.
   */
  @NonNull
  public final YOSafetySimpleDraweeView fiveBg;

  /**
   * The four groups are declared alphabetically (Four, One, Three, Two) rather than numerically.
   * Each group keeps its bg, desc and name fields together, so find fields by name, not by
   * position.
   */
  @NonNull
  public final YOSafetySimpleDraweeView fourFourBg;

  @NonNull
  public final TextView fourFourDesc;

  @NonNull
  public final TextView fourFourName;

  @NonNull
  public final YOSafetySimpleDraweeView fourOneBg;

  @NonNull
  public final TextView fourOneDesc;

  @NonNull
  public final TextView fourOneName;

  @NonNull
  public final YOSafetySimpleDraweeView fourThreeBg;

  @NonNull
  public final TextView fourThreeDesc;

  @NonNull
  public final TextView fourThreeName;

  @NonNull
  public final YOSafetySimpleDraweeView fourTwoBg;

  @NonNull
  public final TextView fourTwoDesc;

  @NonNull
  public final TextView fourTwoName;

  /**
   * llFive is a LinearLayout container and is looked up separately from the fiveBg image view.
   */
  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * oneBg, oneDesc and oneName form the single one group. The three groups use threeOne to
   * threeThree, declared in the same alphabetical order as the four groups.
   */
  @NonNull
  public final YOSafetySimpleDraweeView oneBg;

  @NonNull
  public final TextView oneDesc;

  @NonNull
  public final TextView oneName;

  @NonNull
  public final YOSafetySimpleDraweeView threeOneBg;

  @NonNull
  public final TextView threeOneDesc;

  @NonNull
  public final TextView threeOneName;

  @NonNull
  public final YOSafetySimpleDraweeView threeThreeBg;

  @NonNull
  public final TextView threeThreeDesc;

  @NonNull
  public final TextView threeThreeName;

  @NonNull
  public final YOSafetySimpleDraweeView threeTwoBg;

  @NonNull
  public final TextView threeTwoDesc;

  @NonNull
  public final TextView threeTwoName;

  /**
   * All thirty-one arguments are positional, and many share the TextView or
   * YOSafetySimpleDraweeView type. A swap here or in the bind call compiles yet binds the wrong
   * view, so keep both lists in the same order.
   */
  private FragmentMatchZlReportLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout clFour, @NonNull ConstraintLayout clOne, @NonNull LinearLayout clThree,
      @NonNull YOSafetySimpleDraweeView fiveBg, @NonNull YOSafetySimpleDraweeView fourFourBg,
      @NonNull TextView fourFourDesc, @NonNull TextView fourFourName,
      @NonNull YOSafetySimpleDraweeView fourOneBg, @NonNull TextView fourOneDesc,
      @NonNull TextView fourOneName, @NonNull YOSafetySimpleDraweeView fourThreeBg,
      @NonNull TextView fourThreeDesc, @NonNull TextView fourThreeName,
      @NonNull YOSafetySimpleDraweeView fourTwoBg, @NonNull TextView fourTwoDesc,
      @NonNull TextView fourTwoName, @NonNull LinearLayout llFive,
      @NonNull RecyclerView mRecyclerView, @NonNull YOSafetySimpleDraweeView oneBg,
      @NonNull TextView oneDesc, @NonNull TextView oneName,
      @NonNull YOSafetySimpleDraweeView threeOneBg, @NonNull TextView threeOneDesc,
      @NonNull TextView threeOneName, @NonNull YOSafetySimpleDraweeView threeThreeBg,
      @NonNull TextView threeThreeDesc, @NonNull TextView threeThreeName,
      @NonNull YOSafetySimpleDraweeView threeTwoBg, @NonNull TextView threeTwoDesc,
      @NonNull TextView threeTwoName) {
    // rootView stays private and is exposed only through getRoot.
    this.rootView = rootView;
    this.clFour = clFour;
    this.clOne = clOne;
    this.clThree = clThree;
    this.fiveBg = fiveBg;
    this.fourFourBg = fourFourBg;
    this.fourFourDesc = fourFourDesc;
    this.fourFourName = fourFourName;
    this.fourOneBg = fourOneBg;
    this.fourOneDesc = fourOneDesc;
    this.fourOneName = fourOneName;
    this.fourThreeBg = fourThreeBg;
    this.fourThreeDesc = fourThreeDesc;
    this.fourThreeName = fourThreeName;
    this.fourTwoBg = fourTwoBg;
    this.fourTwoDesc = fourTwoDesc;
    this.fourTwoName = fourTwoName;
    this.llFive = llFive;
    this.mRecyclerView = mRecyclerView;
    this.oneBg = oneBg;
    this.oneDesc = oneDesc;
    this.oneName = oneName;
    this.threeOneBg = threeOneBg;
    this.threeOneDesc = threeOneDesc;
    this.threeOneName = threeOneName;
    this.threeThreeBg = threeThreeBg;
    this.threeThreeDesc = threeThreeDesc;
    this.threeThreeName = threeThreeName;
    this.threeTwoBg = threeTwoBg;
    this.threeTwoDesc = threeTwoDesc;
    this.threeTwoName = threeTwoName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Declaring ShapeLinearLayout narrows the ViewBinding return type, so callers get the
    // shape-layout API without casting.
    return rootView;
  }

  @NonNull
  public static FragmentMatchZlReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchZlReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching by hand afterwards keeps root as the
    // layout's own view, which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.fragment_match_zl_report_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchZlReportLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Thirty lookups follow in a fixed order. With both cl_three and one_bg missing, the
      // exception names cl_three because it is checked first.
      id = R.id.cl_four;
      LinearLayout clFour = ViewBindings.findChildViewById(rootView, id);
      if (clFour == null) {
        break missingId;
      }

      id = R.id.cl_one;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.cl_three;
      LinearLayout clThree = ViewBindings.findChildViewById(rootView, id);
      if (clThree == null) {
        break missingId;
      }

      id = R.id.five_bg;
      YOSafetySimpleDraweeView fiveBg = ViewBindings.findChildViewById(rootView, id);
      if (fiveBg == null) {
        break missingId;
      }

      id = R.id.four_four_bg;
      YOSafetySimpleDraweeView fourFourBg = ViewBindings.findChildViewById(rootView, id);
      if (fourFourBg == null) {
        break missingId;
      }

      id = R.id.four_four_desc;
      TextView fourFourDesc = ViewBindings.findChildViewById(rootView, id);
      if (fourFourDesc == null) {
        break missingId;
      }

      id = R.id.four_four_name;
      TextView fourFourName = ViewBindings.findChildViewById(rootView, id);
      if (fourFourName == null) {
        break missingId;
      }

      id = R.id.four_one_bg;
      YOSafetySimpleDraweeView fourOneBg = ViewBindings.findChildViewById(rootView, id);
      if (fourOneBg == null) {
        break missingId;
      }

      id = R.id.four_one_desc;
      TextView fourOneDesc = ViewBindings.findChildViewById(rootView, id);
      if (fourOneDesc == null) {
        break missingId;
      }

      id = R.id.four_one_name;
      TextView fourOneName = ViewBindings.findChildViewById(rootView, id);
      if (fourOneName == null) {
        break missingId;
      }

      id = R.id.four_three_bg;
      YOSafetySimpleDraweeView fourThreeBg = ViewBindings.findChildViewById(rootView, id);
      if (fourThreeBg == null) {
        break missingId;
      }

      id = R.id.four_three_desc;
      TextView fourThreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (fourThreeDesc == null) {
        break missingId;
      }

      id = R.id.four_three_name;
      TextView fourThreeName = ViewBindings.findChildViewById(rootView, id);
      if (fourThreeName == null) {
        break missingId;
      }

      id = R.id.four_two_bg;
      YOSafetySimpleDraweeView fourTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (fourTwoBg == null) {
        break missingId;
      }

      id = R.id.four_two_desc;
      TextView fourTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (fourTwoDesc == null) {
        break missingId;
      }

      id = R.id.four_two_name;
      TextView fourTwoName = ViewBindings.findChildViewById(rootView, id);
      if (fourTwoName == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayout llFive = ViewBindings.findChildViewById(rootView, id);
      if (llFive == null) {
        break missingId;
      }

      // R.id.mRecyclerView is the same id constant the income binding uses. findChildViewById
      // searches only below this rootView, so the two layouts do not interfere.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.one_bg;
      YOSafetySimpleDraweeView oneBg = ViewBindings.findChildViewById(rootView, id);
      if (oneBg == null) {
        break missingId;
      }

      id = R.id.one_desc;
      TextView oneDesc = ViewBindings.findChildViewById(rootView, id);
      if (oneDesc == null) {
        break missingId;
      }

      id = R.id.one_name;
      TextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.three_one_bg;
      YOSafetySimpleDraweeView threeOneBg = ViewBindings.findChildViewById(rootView, id);
      if (threeOneBg == null) {
        break missingId;
      }

      id = R.id.three_one_desc;
      TextView threeOneDesc = ViewBindings.findChildViewById(rootView, id);
      if (threeOneDesc == null) {
        break missingId;
      }

      id = R.id.three_one_name;
      TextView threeOneName = ViewBindings.findChildViewById(rootView, id);
      if (threeOneName == null) {
        break missingId;
      }

      id = R.id.three_three_bg;
      YOSafetySimpleDraweeView threeThreeBg = ViewBindings.findChildViewById(rootView, id);
      if (threeThreeBg == null) {
        break missingId;
      }

      id = R.id.three_three_desc;
      TextView threeThreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (threeThreeDesc == null) {
        break missingId;
      }

      id = R.id.three_three_name;
      TextView threeThreeName = ViewBindings.findChildViewById(rootView, id);
      if (threeThreeName == null) {
        break missingId;
      }

      id = R.id.three_two_bg;
      YOSafetySimpleDraweeView threeTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (threeTwoBg == null) {
        break missingId;
      }

      id = R.id.three_two_desc;
      TextView threeTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (threeTwoDesc == null) {
        break missingId;
      }

      id = R.id.three_two_name;
      TextView threeTwoName = ViewBindings.findChildViewById(rootView, id);
      if (threeTwoName == null) {
        break missingId;
      }

      // This line is reached only after all thirty lookups succeed. The cast requires the layout
      // root to be a ShapeLinearLayout.
      return new FragmentMatchZlReportLayoutBinding((ShapeLinearLayout) rootView, clFour, clOne,
          clThree, fiveBg, fourFourBg, fourFourDesc, fourFourName, fourOneBg, fourOneDesc,
          fourOneName, fourThreeBg, fourThreeDesc, fourThreeName, fourTwoBg, fourTwoDesc,
          fourTwoName, llFive, mRecyclerView, oneBg, oneDesc, oneName, threeOneBg, threeOneDesc,
          threeOneName, threeThreeBg, threeThreeDesc, threeThreeName, threeTwoBg, threeTwoDesc,
          threeTwoName);
    }
    // id still holds the value set just before the failed lookup, so the message ends with that
    // view's full resource name after a StringDecoder result.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
