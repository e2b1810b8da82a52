/*
 * Binds the registration form fragment_register_userinfo_commit_layout. It exposes two edit
 * fields, an avatar view, a random-nickname text, a birthday text, a commit text, a title bar and
 * three ShapeLinearLayout rows. bind checks ten children one by one in a fixed order and throws on
 * the first one that is absent, so a partial binding is never returned. registerRootLayout is not
 * looked up: bind fills it from the root itself, so it and getRoot() always refer to the same
 * ConstraintLayout. inflate only loads the layout and leaves all checking to bind.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yologinbase.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.dravorio.youicomponet.view.DuplicateYOClickTextView;
import com.dravorio.youicomponet.view.YOTitleLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class FragmentRegisterUserinfoCommitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nickNameRandomTv;

  @NonNull
  public final YOSafetySimpleDraweeView registerAvatorIv;

  @NonNull
  public final YOTitleLayout registerBackTitleLayout;

  @NonNull
  public final TextView registerBirthdayDateTv;

  @NonNull
  public final DuplicateYOClickTextView registerCommitInfoTv;

  @NonNull
  public final AppCompatEditText registerInviteCodeEdittv;

  @NonNull
  public final ShapeLinearLayout registerNickLayout;

  @NonNull
  public final AppCompatEditText registerNickNameEdittv;

  @NonNull
  public final ShapeLinearLayout registerPhoneNumLayout;

  /**
   * Always the same object as rootView: bind assigns it by casting the root view, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout registerRootLayout;

  @NonNull
  public final ShapeLinearLayout registerVerifyCodeLayout;

  /**
   * Arguments are positional and several share a type: three ShapeLinearLayout, two
   * AppCompatEditText and two TextView. A swapped pair in the call from bind would still compile
   * but would bind the wrong views.
   */
  private FragmentRegisterUserinfoCommitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nickNameRandomTv, @NonNull YOSafetySimpleDraweeView registerAvatorIv,
      @NonNull YOTitleLayout registerBackTitleLayout, @NonNull TextView registerBirthdayDateTv,
      @NonNull DuplicateYOClickTextView registerCommitInfoTv,
      @NonNull AppCompatEditText registerInviteCodeEdittv,
      @NonNull ShapeLinearLayout registerNickLayout,
      @NonNull AppCompatEditText registerNickNameEdittv,
      @NonNull ShapeLinearLayout registerPhoneNumLayout,
      @NonNull ConstraintLayout registerRootLayout,
      @NonNull ShapeLinearLayout registerVerifyCodeLayout) {
    this.rootView = rootView;
    this.nickNameRandomTv = nickNameRandomTv;
    this.registerAvatorIv = registerAvatorIv;
    this.registerBackTitleLayout = registerBackTitleLayout;
    this.registerBirthdayDateTv = registerBirthdayDateTv;
    this.registerCommitInfoTv = registerCommitInfoTv;
    this.registerInviteCodeEdittv = registerInviteCodeEdittv;
    this.registerNickLayout = registerNickLayout;
    this.registerNickNameEdittv = registerNickNameEdittv;
    this.registerPhoneNumLayout = registerPhoneNumLayout;
    this.registerRootLayout = registerRootLayout;
    this.registerVerifyCodeLayout = registerVerifyCodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterUserinfoCommitLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are dropped, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterUserinfoCommitLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not parent.
    View root = inflater.inflate(R.layout.fragment_register_userinfo_commit_layout, parent, false);
    // A true value needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterUserinfoCommitLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Each lookup stores its id before checking, so a break leaves id pointing at the view that
    // failed.
    missingId: {
      id = R.id.nick_name_random_tv;
      TextView nickNameRandomTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameRandomTv == null) {
        break missingId;
      }

      id = R.id.register_avator_iv;
      YOSafetySimpleDraweeView registerAvatorIv = ViewBindings.findChildViewById(rootView, id);
      if (registerAvatorIv == null) {
        break missingId;
      }

      id = R.id.register_back_title_layout;
      YOTitleLayout registerBackTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerBackTitleLayout == null) {
        break missingId;
      }

      id = R.id.register_birthday_date_tv;
      TextView registerBirthdayDateTv = ViewBindings.findChildViewById(rootView, id);
      if (registerBirthdayDateTv == null) {
        break missingId;
      }

      id = R.id.register_commit_info_tv;
      DuplicateYOClickTextView registerCommitInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (registerCommitInfoTv == null) {
        break missingId;
      }

      id = R.id.register_invite_code_edittv;
      AppCompatEditText registerInviteCodeEdittv = ViewBindings.findChildViewById(rootView, id);
      if (registerInviteCodeEdittv == null) {
        break missingId;
      }

      id = R.id.register_nick_layout;
      ShapeLinearLayout registerNickLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerNickLayout == null) {
        break missingId;
      }

      id = R.id.register_nick_name_edittv;
      AppCompatEditText registerNickNameEdittv = ViewBindings.findChildViewById(rootView, id);
      if (registerNickNameEdittv == null) {
        break missingId;
      }

      id = R.id.register_phone_num_layout;
      ShapeLinearLayout registerPhoneNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneNumLayout == null) {
        break missingId;
      }

      // No lookup and no null check here. The root view fills this field, so an id on the root
      // cannot make bind fail, but a root of another type throws ClassCastException.
      ConstraintLayout registerRootLayout = (ConstraintLayout) rootView;

      // Checked last of the ten. If both this view and register_nick_layout are absent, the error
      // names register_nick_layout.
      id = R.id.register_verify_code_layout;
      ShapeLinearLayout registerVerifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerVerifyCodeLayout == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts yield the same reference as
      // registerRootLayout.
      return new FragmentRegisterUserinfoCommitLayoutBinding((ConstraintLayout) rootView,
          nickNameRandomTv, registerAvatorIv, registerBackTitleLayout, registerBirthdayDateTv,
          registerCommitInfoTv, registerInviteCodeEdittv, registerNickLayout,
          registerNickNameEdittv, registerPhoneNumLayout, registerRootLayout,
          registerVerifyCodeLayout);
    }
    // If nick_name_random_tv is present but the avatar view is missing, id here is
    // R.id.register_avator_iv, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
