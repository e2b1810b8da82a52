/*
 * Inflates user_activity_ai_user_detail and holds its FrameLayout root plus four children: two
 * custom user views, a drawee image view and a plain View. inflate builds the view tree and passes
 * it to bind. bind resolves the four ids in a fixed order and stops at the first one that is
 * missing, throwing with that id's resource name. Once built, the binding only exposes the
 * references, and getRoot returns the same root that was passed to bind.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.syrolio.user.view.FsAiUserInfoView;
import com.syrolio.user.view.FsCharacterVoiceView;

import crypto.StringDecoder;

public final class UserActivityAiUserDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FsAiUserInfoView fsUserInfoView;

  @NonNull
  public final FsCharacterVoiceView fsVoiceView;

  @NonNull
  public final YOSafetySimpleDraweeView mIvAvatarBg;

  /**
   * Declared as plain View, so any view class that carries this id satisfies the lookup.
   */
  @NonNull
  public final View mViewHelpLine;

  @NonNull
  public static UserActivityAiUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAiUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is a separate step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_ai_user_detail, parent, false);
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

  private UserActivityAiUserDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FsAiUserInfoView fsUserInfoView, @NonNull FsCharacterVoiceView fsVoiceView,
      @NonNull YOSafetySimpleDraweeView mIvAvatarBg, @NonNull View mViewHelpLine) {
    this.rootView = rootView;
    this.fsUserInfoView = fsUserInfoView;
    this.fsVoiceView = fsVoiceView;
    this.mIvAvatarBg = mIvAvatarBg;
    this.mViewHelpLine = mViewHelpLine;
  }

  @NonNull
  public static UserActivityAiUserDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.fsUserInfoView;
      // findChildViewById searches below rootView. If a view with this id exists but has a
      // different class, the assignment throws ClassCastException instead of taking the null
      // branch.
      FsAiUserInfoView fsUserInfoView = ViewBindings.findChildViewById(rootView, id);
      if (fsUserInfoView == null) {
        break missingId;
      }

      id = R.id.fsVoiceView;
      FsCharacterVoiceView fsVoiceView = ViewBindings.findChildViewById(rootView, id);
      if (fsVoiceView == null) {
        break missingId;
      }

      id = R.id.mIvAvatarBg;
      YOSafetySimpleDraweeView mIvAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatarBg == null) {
        break missingId;
      }

      id = R.id.mViewHelpLine;
      View mViewHelpLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewHelpLine == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a FrameLayout for this cast
      // to succeed.
      return new UserActivityAiUserDetailBinding((FrameLayout) rootView, fsUserInfoView, fsVoiceView,
          mIvAvatarBg, mViewHelpLine);
    }
    // id still holds the failed lookup. For example, if fsUserInfoView is found but fsVoiceView is
    // absent, id is R.id.fsVoiceView, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
