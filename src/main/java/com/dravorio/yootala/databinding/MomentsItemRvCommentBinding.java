/*
 * Binds the moments_item_rv_comment layout, a ConstraintLayout root with a reply action layout, an
 * avatar view and three text views. inflate builds the tree from the layout resource and passes it
 * to bind. bind looks up the five children in a fixed order and stops at the first one missing.
 * The private constructor is reached only from bind, so a returned binding always has every field
 * filled.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class MomentsItemRvCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout actionReply;

  @NonNull
  public final YOSafetySimpleDraweeView mIvAvatar;

  @NonNull
  public final TextView mTvSay;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvUserName;

  private MomentsItemRvCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout actionReply, @NonNull YOSafetySimpleDraweeView mIvAvatar,
      @NonNull TextView mTvSay, @NonNull TextView mTvTime, @NonNull TextView mTvUserName) {
    this.rootView = rootView;
    this.actionReply = actionReply;
    this.mIvAvatar = mIvAvatar;
    this.mTvSay = mTvSay;
    this.mTvTime = mTvTime;
    this.mTvUserName = mTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsItemRvCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsItemRvCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params, and
    // addView attaches the root only when attachToParent is true, which needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.moments_item_rv_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsItemRvCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the failing child. For
    // example, if actionReply is found but mIvAvatar is not, the block exits with id equal to
    // R.id.mIvAvatar and the exception reports that id, not the later ones.
    missingId: {
      id = R.id.actionReply;
      ShapeLinearLayout actionReply = ViewBindings.findChildViewById(rootView, id);
      if (actionReply == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      YOSafetySimpleDraweeView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mTvSay;
      TextView mTvSay = ViewBindings.findChildViewById(rootView, id);
      if (mTvSay == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      // The root is cast without a check, so bind on a view that is not a ConstraintLayout fails
      // here with ClassCastException after all five lookups have succeeded.
      return new MomentsItemRvCommentBinding((ConstraintLayout) rootView, actionReply, mIvAvatar,
          mTvSay, mTvTime, mTvUserName);
    }
    // Only the first missing id is reported, even when several children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
