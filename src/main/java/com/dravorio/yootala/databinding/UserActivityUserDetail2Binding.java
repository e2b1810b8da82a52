/*
 * Binds the views of the user_activity_user_detail2 layout to typed final fields, so callers reach
 * each child without doing their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. Bind looks up 52 child ids in a fixed order and passes every result to
 * the private constructor. A binding therefore exists only when all those children were found and
 * the root is a FrameLayout; otherwise bind throws before any instance is made. The fields are
 * assigned once and never change, so a binding stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.dravorio.youicomponet.view.YOTitleLayout;
import com.syrolio.user.view.UserDetailEmptyView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import crypto.StringDecoder;

/**
 * Holds one reference for each bound child plus the root. Implementing ViewBinding lets generic
 * code get the root through getRoot without knowing this concrete layout type.
 */
public final class UserActivityUserDetail2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers cannot replace the root that the
   * other fields were found under.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First id that bind looks up, so a missing fs_title_layout_base is reported ahead of any other
   * absent id.
   */
  @NonNull
  public final YOTitleLayout fsTitleLayoutBase;

  @NonNull
  public final FrameLayout fusuDetailVideoChatTipLayout;

  /**
   * Typed as plain View rather than a widget subclass, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView ivCreatArrow;

  @NonNull
  public final ShapeLinearLayout llAi;

  @NonNull
  public final ShapeLinearLayout llBio;

  @NonNull
  public final LinearLayout llIdLayout;

  @NonNull
  public final ShapeLinearLayout llLeftBtn;

  @NonNull
  public final ShapeLinearLayout llLeftChatBtn;

  @NonNull
  public final ShapeLinearLayout llMoment;

  @NonNull
  public final ShapeLinearLayout llRightBtn;

  @NonNull
  public final ShapeLinearLayout llTag;

  @NonNull
  public final ConstraintLayout mClTop;

  @NonNull
  public final UserDetailEmptyView mEmptyViewAction;

  @NonNull
  public final UserDetailEmptyView mEmptyViewPhoto;

  @NonNull
  public final UserDetailEmptyView mEmptyViewTag;

  @NonNull
  public final ImageView mIvAuthPhone;

  @NonNull
  public final ImageView mIvAuthRealName;

  @NonNull
  public final ImageView mIvAuthRealPerson;

  @NonNull
  public final YOSafetySimpleDraweeView mIvAvatar;

  @NonNull
  public final YOSafetySimpleDraweeView mIvAvatarBg;

  @NonNull
  public final YOSafetySimpleDraweeView mIvAvatarVip;

  @NonNull
  public final LinearLayout mLlAuthThree;

  @NonNull
  public final LinearLayout mLlName;

  /**
   * Declared as ConstraintLayout even though the fields beside it are LinearLayouts; bind looks it
   * up with this type, so the view under mLlTopMeViewBtn must be a ConstraintLayout or a subclass
   * of it.
   */
  @NonNull
  public final ConstraintLayout mLlTopMeViewBtn;

  @NonNull
  public final LinearLayout mLlTopOtherViewBtn;

  @NonNull
  public final RecyclerView mRvBaseInfo;

  @NonNull
  public final RecyclerView mRvPhotos;

  @NonNull
  public final ImageView mSvgIv;

  @NonNull
  public final ShapeTextView mTvEditInfo;

  @NonNull
  public final ShapeTextView mTvFollow;

  @NonNull
  public final ShapeTextView mTvGoVistor;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNoCreations;

  @NonNull
  public final TextView mTvSlogan;

  @NonNull
  public final ShapeTextView mTvToCreate;

  @NonNull
  public final ShapeTextView mTvUserAgeMan;

  @NonNull
  public final ShapeTextView mTvUserAgeWoman;

  @NonNull
  public final ShapeTextView mTvVisitorCount;

  @NonNull
  public final ShapeView mViewOnline;

  @NonNull
  public final RelativeLayout rlCreation;

  @NonNull
  public final RelativeLayout rlMoments;

  @NonNull
  public final RecyclerView rvAiList;

  @NonNull
  public final RecyclerView rvMomentsList;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final TextView tvFeeTips;

  @NonNull
  public final TextView tvLeftChatText;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final ShapeTextView tvOfficialTag;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final ShapeTextView tvUserId;

  /**
   * Private, so bind is the only way to create an instance, and by then bind has checked every
   * argument against null, which the NonNull marks rely on. The argument order must match the call
   * in bind exactly, because many parameters share a type and a swapped pair would still compile.
   */
  private UserActivityUserDetail2Binding(@NonNull FrameLayout rootView,
      @NonNull YOTitleLayout fsTitleLayoutBase, @NonNull FrameLayout fusuDetailVideoChatTipLayout,
      @NonNull View guideline, @NonNull ImageView ivCreatArrow, @NonNull ShapeLinearLayout llAi,
      @NonNull ShapeLinearLayout llBio, @NonNull LinearLayout llIdLayout,
      @NonNull ShapeLinearLayout llLeftBtn, @NonNull ShapeLinearLayout llLeftChatBtn,
      @NonNull ShapeLinearLayout llMoment, @NonNull ShapeLinearLayout llRightBtn,
      @NonNull ShapeLinearLayout llTag, @NonNull ConstraintLayout mClTop,
      @NonNull UserDetailEmptyView mEmptyViewAction, @NonNull UserDetailEmptyView mEmptyViewPhoto,
      @NonNull UserDetailEmptyView mEmptyViewTag, @NonNull ImageView mIvAuthPhone,
      @NonNull ImageView mIvAuthRealName, @NonNull ImageView mIvAuthRealPerson,
      @NonNull YOSafetySimpleDraweeView mIvAvatar, @NonNull YOSafetySimpleDraweeView mIvAvatarBg,
      @NonNull YOSafetySimpleDraweeView mIvAvatarVip, @NonNull LinearLayout mLlAuthThree,
      @NonNull LinearLayout mLlName, @NonNull ConstraintLayout mLlTopMeViewBtn,
      @NonNull LinearLayout mLlTopOtherViewBtn, @NonNull RecyclerView mRvBaseInfo,
      @NonNull RecyclerView mRvPhotos, @NonNull ImageView mSvgIv,
      @NonNull ShapeTextView mTvEditInfo, @NonNull ShapeTextView mTvFollow,
      @NonNull ShapeTextView mTvGoVistor, @NonNull TextView mTvName, @NonNull TextView mTvNoCreations,
      @NonNull TextView mTvSlogan, @NonNull ShapeTextView mTvToCreate,
      @NonNull ShapeTextView mTvUserAgeMan, @NonNull ShapeTextView mTvUserAgeWoman,
      @NonNull ShapeTextView mTvVisitorCount, @NonNull ShapeView mViewOnline,
      @NonNull RelativeLayout rlCreation, @NonNull RelativeLayout rlMoments,
      @NonNull RecyclerView rvAiList, @NonNull RecyclerView rvMomentsList,
      @NonNull RecyclerView rvTagList, @NonNull TextView tvFeeTips,
      @NonNull TextView tvLeftChatText, @NonNull TextView tvLeftText,
      @NonNull ShapeTextView tvOfficialTag, @NonNull TextView tvRightText,
      @NonNull TextView tvSlogan, @NonNull ShapeTextView tvUserId) {
    // Plain reference assignments with no copying and no checks; the fields are final, so these
    // are the only writes they ever get.
    this.rootView = rootView;
    this.fsTitleLayoutBase = fsTitleLayoutBase;
    this.fusuDetailVideoChatTipLayout = fusuDetailVideoChatTipLayout;
    this.guideline = guideline;
    this.ivCreatArrow = ivCreatArrow;
    this.llAi = llAi;
    this.llBio = llBio;
    this.llIdLayout = llIdLayout;
    this.llLeftBtn = llLeftBtn;
    this.llLeftChatBtn = llLeftChatBtn;
    this.llMoment = llMoment;
    this.llRightBtn = llRightBtn;
    this.llTag = llTag;
    this.mClTop = mClTop;
    this.mEmptyViewAction = mEmptyViewAction;
    this.mEmptyViewPhoto = mEmptyViewPhoto;
    this.mEmptyViewTag = mEmptyViewTag;
    this.mIvAuthPhone = mIvAuthPhone;
    this.mIvAuthRealName = mIvAuthRealName;
    this.mIvAuthRealPerson = mIvAuthRealPerson;
    this.mIvAvatar = mIvAvatar;
    this.mIvAvatarBg = mIvAvatarBg;
    this.mIvAvatarVip = mIvAvatarVip;
    this.mLlAuthThree = mLlAuthThree;
    this.mLlName = mLlName;
    this.mLlTopMeViewBtn = mLlTopMeViewBtn;
    this.mLlTopOtherViewBtn = mLlTopOtherViewBtn;
    this.mRvBaseInfo = mRvBaseInfo;
    this.mRvPhotos = mRvPhotos;
    this.mSvgIv = mSvgIv;
    this.mTvEditInfo = mTvEditInfo;
    this.mTvFollow = mTvFollow;
    this.mTvGoVistor = mTvGoVistor;
    this.mTvName = mTvName;
    this.mTvNoCreations = mTvNoCreations;
    this.mTvSlogan = mTvSlogan;
    this.mTvToCreate = mTvToCreate;
    this.mTvUserAgeMan = mTvUserAgeMan;
    this.mTvUserAgeWoman = mTvUserAgeWoman;
    this.mTvVisitorCount = mTvVisitorCount;
    this.mViewOnline = mViewOnline;
    this.rlCreation = rlCreation;
    this.rlMoments = rlMoments;
    this.rvAiList = rvAiList;
    this.rvMomentsList = rvMomentsList;
    this.rvTagList = rvTagList;
    this.tvFeeTips = tvFeeTips;
    this.tvLeftChatText = tvLeftChatText;
    this.tvLeftText = tvLeftText;
    this.tvOfficialTag = tvOfficialTag;
    this.tvRightText = tvRightText;
    this.tvSlogan = tvSlogan;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was handed to bind, typed as FrameLayout because of the cast made
    // there.
    return rootView;
  }

  @NonNull
  public static UserActivityUserDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to resolve against
    // and nothing is attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityUserDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is requested, so the inflater
    // always returns the layout's own root rather than the parent. When a parent is given, it
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.user_activity_user_detail2, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used here without a
    // check. When false, parent only serves the layout params above.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same checks as a view inflated anywhere else, so a layout
    // missing any bound id fails here rather than at first use.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds this layout's ids, not only views made by inflate.
   * Returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static UserActivityUserDetail2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Every successful path returns from inside this block. The statements after it therefore run
    // only when a break signals a null lookup, with id still holding that lookup's resource id.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if several ids are absent,
      // only the earliest in the sequence is reported. Id is assigned before each lookup, so it
      // always names the view being sought when a break happens.
      id = R.id.fs_title_layout_base;
      // findChildViewById searches the views below rootView and returns null when nothing matches.
      // The result is assigned to the declared type, so a layout that puts a different widget
      // class under an id surfaces as a ClassCastException here, not as the missing-view error.
      YOTitleLayout fsTitleLayoutBase = ViewBindings.findChildViewById(rootView, id);
      if (fsTitleLayoutBase == null) {
        break missingId;
      }

      id = R.id.fusu_detail_video_chat_tip_layout;
      FrameLayout fusuDetailVideoChatTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (fusuDetailVideoChatTipLayout == null) {
        break missingId;
      }

      // Looked up as plain View, so any view type under this id passes the check.
      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_creat_arrow;
      ImageView ivCreatArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatArrow == null) {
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

      id = R.id.ll_id_layout;
      LinearLayout llIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (llIdLayout == null) {
        break missingId;
      }

      id = R.id.ll_left_btn;
      ShapeLinearLayout llLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (llLeftBtn == null) {
        break missingId;
      }

      id = R.id.ll_left_chat_btn;
      ShapeLinearLayout llLeftChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (llLeftChatBtn == null) {
        break missingId;
      }

      id = R.id.ll_moment;
      ShapeLinearLayout llMoment = ViewBindings.findChildViewById(rootView, id);
      if (llMoment == null) {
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

      id = R.id.mClTop;
      ConstraintLayout mClTop = ViewBindings.findChildViewById(rootView, id);
      if (mClTop == null) {
        break missingId;
      }

      id = R.id.mEmptyViewAction;
      UserDetailEmptyView mEmptyViewAction = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyViewAction == null) {
        break missingId;
      }

      id = R.id.mEmptyViewPhoto;
      UserDetailEmptyView mEmptyViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyViewPhoto == null) {
        break missingId;
      }

      id = R.id.mEmptyViewTag;
      UserDetailEmptyView mEmptyViewTag = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyViewTag == null) {
        break missingId;
      }

      id = R.id.mIvAuthPhone;
      ImageView mIvAuthPhone = ViewBindings.findChildViewById(rootView, id);
      if (mIvAuthPhone == null) {
        break missingId;
      }

      id = R.id.mIvAuthRealName;
      ImageView mIvAuthRealName = ViewBindings.findChildViewById(rootView, id);
      if (mIvAuthRealName == null) {
        break missingId;
      }

      id = R.id.mIvAuthRealPerson;
      ImageView mIvAuthRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (mIvAuthRealPerson == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      YOSafetySimpleDraweeView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvAvatarBg;
      YOSafetySimpleDraweeView mIvAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatarBg == null) {
        break missingId;
      }

      id = R.id.mIvAvatarVip;
      YOSafetySimpleDraweeView mIvAvatarVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatarVip == null) {
        break missingId;
      }

      id = R.id.mLlAuthThree;
      LinearLayout mLlAuthThree = ViewBindings.findChildViewById(rootView, id);
      if (mLlAuthThree == null) {
        break missingId;
      }

      id = R.id.mLlName;
      LinearLayout mLlName = ViewBindings.findChildViewById(rootView, id);
      if (mLlName == null) {
        break missingId;
      }

      id = R.id.mLlTopMeViewBtn;
      ConstraintLayout mLlTopMeViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLlTopMeViewBtn == null) {
        break missingId;
      }

      id = R.id.mLlTopOtherViewBtn;
      LinearLayout mLlTopOtherViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLlTopOtherViewBtn == null) {
        break missingId;
      }

      id = R.id.mRvBaseInfo;
      RecyclerView mRvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (mRvBaseInfo == null) {
        break missingId;
      }

      id = R.id.mRvPhotos;
      RecyclerView mRvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (mRvPhotos == null) {
        break missingId;
      }

      id = R.id.mSvgIv;
      ImageView mSvgIv = ViewBindings.findChildViewById(rootView, id);
      if (mSvgIv == null) {
        break missingId;
      }

      id = R.id.mTvEditInfo;
      ShapeTextView mTvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvEditInfo == null) {
        break missingId;
      }

      id = R.id.mTvFollow;
      ShapeTextView mTvFollow = ViewBindings.findChildViewById(rootView, id);
      if (mTvFollow == null) {
        break missingId;
      }

      id = R.id.mTvGoVistor;
      ShapeTextView mTvGoVistor = ViewBindings.findChildViewById(rootView, id);
      if (mTvGoVistor == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNoCreations;
      TextView mTvNoCreations = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoCreations == null) {
        break missingId;
      }

      // Looks up mTvSlogan, which is a different id from tv_slogan near the end of the chain; both
      // must be present, and the two fields refer to separate views.
      id = R.id.mTvSlogan;
      TextView mTvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (mTvSlogan == null) {
        break missingId;
      }

      id = R.id.mTvToCreate;
      ShapeTextView mTvToCreate = ViewBindings.findChildViewById(rootView, id);
      if (mTvToCreate == null) {
        break missingId;
      }

      // The two age views are checked separately, so removing either id from the layout makes bind
      // fail even when the other one is present.
      id = R.id.mTvUserAgeMan;
      ShapeTextView mTvUserAgeMan = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserAgeMan == null) {
        break missingId;
      }

      id = R.id.mTvUserAgeWoman;
      ShapeTextView mTvUserAgeWoman = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserAgeWoman == null) {
        break missingId;
      }

      id = R.id.mTvVisitorCount;
      ShapeTextView mTvVisitorCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvVisitorCount == null) {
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

      id = R.id.tvFeeTips;
      TextView tvFeeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTips == null) {
        break missingId;
      }

      id = R.id.tv_left_chat_text;
      TextView tvLeftChatText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftChatText == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_official_tag;
      ShapeTextView tvOfficialTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialTag == null) {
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

      // Last lookup in the chain; only after it succeeds are all 52 references known to be
      // non-null and the constructor reached.
      id = R.id.tv_user_id;
      ShapeTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a missing child is
      // reported before a wrong root type would be; a root that is not a FrameLayout throws
      // ClassCastException at this cast. For example, if ll_bio were missing, the sixth check
      // would break out and this line would never run.
      return new UserActivityUserDetail2Binding((FrameLayout) rootView, fsTitleLayoutBase,
          fusuDetailVideoChatTipLayout, guideline, ivCreatArrow, llAi, llBio, llIdLayout, llLeftBtn,
          llLeftChatBtn, llMoment, llRightBtn, llTag, mClTop, mEmptyViewAction, mEmptyViewPhoto,
          mEmptyViewTag, mIvAuthPhone, mIvAuthRealName, mIvAuthRealPerson, mIvAvatar, mIvAvatarBg,
          mIvAvatarVip, mLlAuthThree, mLlName, mLlTopMeViewBtn, mLlTopOtherViewBtn, mRvBaseInfo,
          mRvPhotos, mSvgIv, mTvEditInfo, mTvFollow, mTvGoVistor, mTvName, mTvNoCreations, mTvSlogan,
          mTvToCreate, mTvUserAgeMan, mTvUserAgeWoman, mTvVisitorCount, mViewOnline, rlCreation,
          rlMoments, rvAiList, rvMomentsList, rvTagList, tvFeeTips, tvLeftChatText, tvLeftText,
          tvOfficialTag, tvRightText, tvSlogan, tvUserId);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example ending in id/ll_ai when that lookup failed. The error then names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text returned by StringDecoder.decode followed by the resource name. The
    // exception type matches the null lookup that caused it, and the caller receives no binding
    // object at all.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
