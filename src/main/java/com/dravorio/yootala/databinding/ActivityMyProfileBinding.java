/*
 * Holds direct references to every view of the activity_my_profile layout under a LinearLayout
 * root: image views, text views, relative-layout rows, two recycler views and an included layout
 * wrapped as LayoutProfileTopPbBinding. Either inflate form builds the view tree and passes it to
 * bind. bind resolves thirty-one ids one after another and stops at the first missing one with a
 * NullPointerException naming it. Only a fully resolved tree reaches the private constructor, so
 * afterward every field is non-null and fixed.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView etIntroduction;

  @NonNull
  public final TextView etName;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView mIvCameraIcon;

  @NonNull
  public final RecyclerView mRvMyTag;

  @NonNull
  public final TextView mTvEducation;

  @NonNull
  public final TextView mTvHeight;

  @NonNull
  public final TextView mTvHometown;

  @NonNull
  public final TextView mTvIndustry;

  @NonNull
  public final TextView mTvTagNo;

  @NonNull
  public final TextView mTvTotalCount;

  @NonNull
  public final TextView mTvWeight;

  @NonNull
  public final TextView mTvYearIncome;

  @NonNull
  public final RelativeLayout mViewEducation;

  @NonNull
  public final RelativeLayout mViewHeight;

  @NonNull
  public final RelativeLayout mViewHometown;

  @NonNull
  public final RelativeLayout mViewIndustry;

  /**
   * Unlike the other fields this is a binding, not a view; its own fields give access to the views
   * inside the included layout, and it is built from the view found under R.id.mViewPb.
   */
  @NonNull
  public final LayoutProfileTopPbBinding mViewPb;

  @NonNull
  public final RelativeLayout mViewWeight;

  @NonNull
  public final RelativeLayout mViewYearMoney;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlLocal;

  @NonNull
  public final RelativeLayout rlMarry;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvMarry;

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root is left detached and receives no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself rather than the parent, which bind
    // needs; a non-null parent is still used to create matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation; parent must be non-null whenever attachToParent is
      // true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private so only bind can create an instance, and only after every lookup has succeeded. Many
   * parameters share the TextView or RelativeLayout type, so swapping two arguments in the call
   * from bind would still compile but would route views to the wrong fields.
   */
  private ActivityMyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView etIntroduction, @NonNull TextView etName,
      @NonNull YOSafetySimpleDraweeView ivAvatar, @NonNull ImageView ivGender,
      @NonNull ImageView mIvCameraIcon, @NonNull RecyclerView mRvMyTag,
      @NonNull TextView mTvEducation, @NonNull TextView mTvHeight, @NonNull TextView mTvHometown,
      @NonNull TextView mTvIndustry, @NonNull TextView mTvTagNo, @NonNull TextView mTvTotalCount,
      @NonNull TextView mTvWeight, @NonNull TextView mTvYearIncome,
      @NonNull RelativeLayout mViewEducation, @NonNull RelativeLayout mViewHeight,
      @NonNull RelativeLayout mViewHometown, @NonNull RelativeLayout mViewIndustry,
      @NonNull LayoutProfileTopPbBinding mViewPb, @NonNull RelativeLayout mViewWeight,
      @NonNull RelativeLayout mViewYearMoney, @NonNull RelativeLayout rlBirthday,
      @NonNull RelativeLayout rlLocal, @NonNull RelativeLayout rlMarry,
      @NonNull RelativeLayout rlTag, @NonNull RecyclerView rvAlbum, @NonNull TextView tvBirthday,
      @NonNull TextView tvConstellation, @NonNull TextView tvGender, @NonNull TextView tvLocal,
      @NonNull TextView tvMarry) {
    this.rootView = rootView;
    this.etIntroduction = etIntroduction;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.mIvCameraIcon = mIvCameraIcon;
    this.mRvMyTag = mRvMyTag;
    this.mTvEducation = mTvEducation;
    this.mTvHeight = mTvHeight;
    this.mTvHometown = mTvHometown;
    this.mTvIndustry = mTvIndustry;
    this.mTvTagNo = mTvTagNo;
    this.mTvTotalCount = mTvTotalCount;
    this.mTvWeight = mTvWeight;
    this.mTvYearIncome = mTvYearIncome;
    this.mViewEducation = mViewEducation;
    this.mViewHeight = mViewHeight;
    this.mViewHometown = mViewHometown;
    this.mViewIndustry = mViewIndustry;
    this.mViewPb = mViewPb;
    this.mViewWeight = mViewWeight;
    this.mViewYearMoney = mViewYearMoney;
    this.rlBirthday = rlBirthday;
    this.rlLocal = rlLocal;
    this.rlMarry = rlMarry;
    this.rlTag = rlTag;
    this.rvAlbum = rvAlbum;
    this.tvBirthday = tvBirthday;
    this.tvConstellation = tvConstellation;
    this.tvGender = tvGender;
    this.tvLocal = tvLocal;
    this.tvMarry = tvMarry;
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; only the return
    // inside it leaves the method normally.
    missingId: {
      // id is reassigned before each search, so after a break it names the lookup that failed. The
      // lookups run in alphabetical order of the id names, so when several views are missing the
      // error names the alphabetically first one.
      id = R.id.et_introduction;
      // findChildViewById is generic and takes its result type from this variable; a view of
      // another class under this id throws ClassCastException at the assignment instead of taking
      // the null branch.
      ShapeTextView etIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      YOSafetySimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.mIvCameraIcon;
      ImageView mIvCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvCameraIcon == null) {
        break missingId;
      }

      id = R.id.mRvMyTag;
      RecyclerView mRvMyTag = ViewBindings.findChildViewById(rootView, id);
      if (mRvMyTag == null) {
        break missingId;
      }

      id = R.id.mTvEducation;
      TextView mTvEducation = ViewBindings.findChildViewById(rootView, id);
      if (mTvEducation == null) {
        break missingId;
      }

      id = R.id.mTvHeight;
      TextView mTvHeight = ViewBindings.findChildViewById(rootView, id);
      if (mTvHeight == null) {
        break missingId;
      }

      id = R.id.mTvHometown;
      TextView mTvHometown = ViewBindings.findChildViewById(rootView, id);
      if (mTvHometown == null) {
        break missingId;
      }

      id = R.id.mTvIndustry;
      TextView mTvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (mTvIndustry == null) {
        break missingId;
      }

      id = R.id.mTvTagNo;
      TextView mTvTagNo = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagNo == null) {
        break missingId;
      }

      id = R.id.mTvTotalCount;
      TextView mTvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalCount == null) {
        break missingId;
      }

      id = R.id.mTvWeight;
      TextView mTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeight == null) {
        break missingId;
      }

      id = R.id.mTvYearIncome;
      TextView mTvYearIncome = ViewBindings.findChildViewById(rootView, id);
      if (mTvYearIncome == null) {
        break missingId;
      }

      id = R.id.mViewEducation;
      RelativeLayout mViewEducation = ViewBindings.findChildViewById(rootView, id);
      if (mViewEducation == null) {
        break missingId;
      }

      id = R.id.mViewHeight;
      RelativeLayout mViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (mViewHeight == null) {
        break missingId;
      }

      id = R.id.mViewHometown;
      RelativeLayout mViewHometown = ViewBindings.findChildViewById(rootView, id);
      if (mViewHometown == null) {
        break missingId;
      }

      id = R.id.mViewIndustry;
      RelativeLayout mViewIndustry = ViewBindings.findChildViewById(rootView, id);
      if (mViewIndustry == null) {
        break missingId;
      }

      id = R.id.mViewPb;
      // The included layout is fetched as a plain View because only its presence is checked here;
      // the views inside it are resolved by the nested binding below.
      View mViewPb = ViewBindings.findChildViewById(rootView, id);
      if (mViewPb == null) {
        break missingId;
      }
      // The nested bind runs its own lookups at this point, before mViewWeight and the later ids
      // are searched.
      LayoutProfileTopPbBinding binding_mViewPb = LayoutProfileTopPbBinding.bind(mViewPb);

      id = R.id.mViewWeight;
      RelativeLayout mViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (mViewWeight == null) {
        break missingId;
      }

      id = R.id.mViewYearMoney;
      RelativeLayout mViewYearMoney = ViewBindings.findChildViewById(rootView, id);
      if (mViewYearMoney == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_local;
      RelativeLayout rlLocal = ViewBindings.findChildViewById(rootView, id);
      if (rlLocal == null) {
        break missingId;
      }

      id = R.id.rl_marry;
      RelativeLayout rlMarry = ViewBindings.findChildViewById(rootView, id);
      if (rlMarry == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.rv_album;
      // Found by id only; nothing in this class sets an adapter or layout manager on either
      // recycler view, so callers must do that.
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_marry;
      // Last lookup; reaching the return below means all thirty-one ids were resolved.
      TextView tvMarry = ViewBindings.findChildViewById(rootView, id);
      if (tvMarry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and the
      // argument order must match the constructor's parameter order exactly.
      return new ActivityMyProfileBinding((LinearLayout) rootView, etIntroduction, etName,
          ivAvatar, ivGender, mIvCameraIcon, mRvMyTag, mTvEducation, mTvHeight, mTvHometown,
          mTvIndustry, mTvTagNo, mTvTotalCount, mTvWeight, mTvYearIncome, mViewEducation,
          mViewHeight, mViewHometown, mViewIndustry, binding_mViewPb, mViewWeight, mViewYearMoney,
          rlBirthday, rlLocal, rlMarry, rlTag, rvAlbum, tvBirthday, tvConstellation, tvGender,
          tvLocal, tvMarry);
    }
    // getResourceName gives the package-qualified name of the failed id, so the message points at
    // the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the StringDecoder prefix followed by that name, so a layout missing a
    // view fails at bind time rather than later when a field is read.
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
