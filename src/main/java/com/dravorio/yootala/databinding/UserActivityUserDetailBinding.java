/*
 * Inflates user_activity_user_detail and binds 30 child views of its FrameLayout root. These
 * include a banner list with an indicator, shape-styled rows and buttons, text fields, and three
 * RecyclerViews. inflate builds the tree and always ends in bind. bind looks up the ids one after
 * another, in the same order as the constructor parameters, and aborts at the first id that is
 * absent. The resulting object does not change: every reference is final and set once in the
 * private constructor.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.syrolio.user.view.VideoRecyclerView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import crypto.StringDecoder;

import me.relex.circleindicator.CircleIndicator2;

public final class UserActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as VideoRecyclerView, so the element with id detail_avatar_banner must be that class
   * or a subclass of it. A different class fails the cast in bind.
   */
  @NonNull
  public final VideoRecyclerView detailAvatarBanner;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final ImageView ivCreatArrow;

  @NonNull
  public final ImageView ivMomentArrow;

  @NonNull
  public final ShapeLinearLayout llAi;

  @NonNull
  public final ShapeLinearLayout llBio;

  @NonNull
  public final ShapeLinearLayout llLeftBtn;

  @NonNull
  public final ShapeLinearLayout llMoment;

  /**
   * llName is a plain LinearLayout, while the other ll_ fields are ShapeLinearLayout. Each layout
   * element must match the type declared for it here.
   */
  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ShapeLinearLayout llRightBtn;

  @NonNull
  public final ShapeLinearLayout llTag;

  @NonNull
  public final YOSafetySimpleDraweeView mIvAvatar;

  @NonNull
  public final TextView mTvAuth;

  @NonNull
  public final ShapeTextView mTvFollow;

  @NonNull
  public final YOBoldTextView mTvName;

  @NonNull
  public final TextView mTvNoCreations;

  @NonNull
  public final TextView mTvNoMoments;

  @NonNull
  public final ShapeTextView mTvToCreate;

  @NonNull
  public final ShapeTextView mTvToPost;

  @NonNull
  public final ShapeTextView mTvUserAge;

  /**
   * The status view is a ShapeView. The binding only holds the reference and sets no visibility or
   * state.
   */
  @NonNull
  public final ShapeView mViewOnline;

  @NonNull
  public final RelativeLayout rlCreation;

  @NonNull
  public final RelativeLayout rlMoments;

  /**
   * The three lists are plain RecyclerViews. This binding holds them without setting any adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView rvAiList;

  @NonNull
  public final RecyclerView rvMomentsList;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public static UserActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root tag's layout_* attributes are ignored and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps the parent for layout params only.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Many parameters share a type (ShapeLinearLayout, ShapeTextView, TextView, RecyclerView), so
   * swapping two arguments in bind still compiles while binding the wrong view. The argument order
   * at the call must match this list exactly.
   */
  private UserActivityUserDetailBinding(@NonNull FrameLayout rootView,
      @NonNull VideoRecyclerView detailAvatarBanner, @NonNull CircleIndicator2 indicator,
      @NonNull ImageView ivCreatArrow, @NonNull ImageView ivMomentArrow,
      @NonNull ShapeLinearLayout llAi, @NonNull ShapeLinearLayout llBio,
      @NonNull ShapeLinearLayout llLeftBtn, @NonNull ShapeLinearLayout llMoment,
      @NonNull LinearLayout llName, @NonNull ShapeLinearLayout llRightBtn,
      @NonNull ShapeLinearLayout llTag, @NonNull YOSafetySimpleDraweeView mIvAvatar,
      @NonNull TextView mTvAuth, @NonNull ShapeTextView mTvFollow, @NonNull YOBoldTextView mTvName,
      @NonNull TextView mTvNoCreations, @NonNull TextView mTvNoMoments,
      @NonNull ShapeTextView mTvToCreate, @NonNull ShapeTextView mTvToPost,
      @NonNull ShapeTextView mTvUserAge, @NonNull ShapeView mViewOnline,
      @NonNull RelativeLayout rlCreation, @NonNull RelativeLayout rlMoments,
      @NonNull RecyclerView rvAiList, @NonNull RecyclerView rvMomentsList,
      @NonNull RecyclerView rvTagList, @NonNull TextView tvLeftText, @NonNull TextView tvRightText,
      @NonNull TextView tvSlogan, @NonNull TextView tvUserId) {
    // Each parameter goes to the field of the same name. Adding a view takes four matching edits:
    // a field, a parameter, an assignment here and a lookup in bind.
    this.rootView = rootView;
    this.detailAvatarBanner = detailAvatarBanner;
    this.indicator = indicator;
    this.ivCreatArrow = ivCreatArrow;
    this.ivMomentArrow = ivMomentArrow;
    this.llAi = llAi;
    this.llBio = llBio;
    this.llLeftBtn = llLeftBtn;
    this.llMoment = llMoment;
    this.llName = llName;
    this.llRightBtn = llRightBtn;
    this.llTag = llTag;
    this.mIvAvatar = mIvAvatar;
    this.mTvAuth = mTvAuth;
    this.mTvFollow = mTvFollow;
    this.mTvName = mTvName;
    this.mTvNoCreations = mTvNoCreations;
    this.mTvNoMoments = mTvNoMoments;
    this.mTvToCreate = mTvToCreate;
    this.mTvToPost = mTvToPost;
    this.mTvUserAge = mTvUserAge;
    this.mViewOnline = mViewOnline;
    this.rlCreation = rlCreation;
    this.rlMoments = rlMoments;
    this.rvAiList = rvAiList;
    this.rvMomentsList = rvMomentsList;
    this.rvTagList = rvTagList;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.tvSlogan = tvSlogan;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static UserActivityUserDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Each step sets id first and then looks up the view. A null result breaks out of the block
    // with id still set to that step's id, so the error names the right view.
    missingId: {
      id = R.id.detail_avatar_banner;
      // findChildViewById searches the descendants of rootView. A view found under this id but of
      // another class throws ClassCastException at the assignment rather than reaching the null
      // check.
      VideoRecyclerView detailAvatarBanner = ViewBindings.findChildViewById(rootView, id);
      if (detailAvatarBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator2 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_creat_arrow;
      ImageView ivCreatArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatArrow == null) {
        break missingId;
      }

      id = R.id.iv_moment_arrow;
      ImageView ivMomentArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentArrow == null) {
        break missingId;
      }

      id = R.id.ll_ai;
      ShapeLinearLayout llAi = ViewBindings.findChildViewById(rootView, id);
      if (llAi == null) {
        break missingId;
      }

      id = R.id.ll_bio;
      ShapeLinearLayout llBio = ViewBindings.findChildViewById(rootView, id);
      if (llBio == null) {
        break missingId;
      }

      id = R.id.ll_left_btn;
      ShapeLinearLayout llLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (llLeftBtn == null) {
        break missingId;
      }

      id = R.id.ll_moment;
      ShapeLinearLayout llMoment = ViewBindings.findChildViewById(rootView, id);
      if (llMoment == null) {
        break missingId;
      }

      // This lookup expects a LinearLayout, unlike the ShapeLinearLayout lookups around it.
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_right_btn;
      ShapeLinearLayout llRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (llRightBtn == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      ShapeLinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      // From here on, several ids use camelCase names while earlier ones use snake_case. Each
      // lookup must use the exact R.id name from the layout.
      id = R.id.mIvAvatar;
      YOSafetySimpleDraweeView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mTvAuth;
      TextView mTvAuth = ViewBindings.findChildViewById(rootView, id);
      if (mTvAuth == null) {
        break missingId;
      }

      id = R.id.mTvFollow;
      ShapeTextView mTvFollow = ViewBindings.findChildViewById(rootView, id);
      if (mTvFollow == null) {
        break missingId;
      }

      id = R.id.mTvName;
      YOBoldTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNoCreations;
      TextView mTvNoCreations = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoCreations == null) {
        break missingId;
      }

      id = R.id.mTvNoMoments;
      TextView mTvNoMoments = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoMoments == null) {
        break missingId;
      }

      id = R.id.mTvToCreate;
      ShapeTextView mTvToCreate = ViewBindings.findChildViewById(rootView, id);
      if (mTvToCreate == null) {
        break missingId;
      }

      id = R.id.mTvToPost;
      ShapeTextView mTvToPost = ViewBindings.findChildViewById(rootView, id);
      if (mTvToPost == null) {
        break missingId;
      }

      id = R.id.mTvUserAge;
      ShapeTextView mTvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserAge == null) {
        break missingId;
      }

      id = R.id.mViewOnline;
      ShapeView mViewOnline = ViewBindings.findChildViewById(rootView, id);
      if (mViewOnline == null) {
        break missingId;
      }

      id = R.id.rl_creation;
      RelativeLayout rlCreation = ViewBindings.findChildViewById(rootView, id);
      if (rlCreation == null) {
        break missingId;
      }

      id = R.id.rl_moments;
      RelativeLayout rlMoments = ViewBindings.findChildViewById(rootView, id);
      if (rlMoments == null) {
        break missingId;
      }

      // Three RecyclerView lookups follow. Since they share one type, mixing up their ids would
      // bind the wrong list without any error.
      id = R.id.rv_ai_list;
      RecyclerView rvAiList = ViewBindings.findChildViewById(rootView, id);
      if (rvAiList == null) {
        break missingId;
      }

      id = R.id.rv_moments_list;
      RecyclerView rvMomentsList = ViewBindings.findChildViewById(rootView, id);
      if (rvMomentsList == null) {
        break missingId;
      }

      id = R.id.rv_tag_list;
      RecyclerView rvTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // This is the last lookup. Control reaches the constructor only when all 30 lookups return
      // non-null.
      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new UserActivityUserDetailBinding((FrameLayout) rootView, detailAvatarBanner,
          indicator, ivCreatArrow, ivMomentArrow, llAi, llBio, llLeftBtn, llMoment, llName,
          llRightBtn, llTag, mIvAvatar, mTvAuth, mTvFollow, mTvName, mTvNoCreations, mTvNoMoments,
          mTvToCreate, mTvToPost, mTvUserAge, mViewOnline, rlCreation, rlMoments, rvAiList,
          rvMomentsList, rvTagList, tvLeftText, tvRightText, tvSlogan, tvUserId);
    }
    // Example: if ll_bio is absent, the five lookups before it (banner, indicator, two arrows,
    // ll_ai) succeed, then id becomes R.id.ll_bio and the block breaks. getResourceName returns
    // that id's full package:id/ll_bio form. No later lookups run, so only the first missing view
    // is reported even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
