/*
 * Gives typed access to layout fs_item_register_reward: a background image, an icon view of type
 * YOSafetySimpleDraweeView and two text views. The inflate overloads produce the layout root and
 * pass it to bind, which looks up the four children in a fixed order and builds the binding only
 * if all are present. If one is absent, bind throws with that child's resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class FsItemRegisterRewardBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final YOSafetySimpleDraweeView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private FsItemRegisterRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull YOSafetySimpleDraweeView ivIcon, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsItemRegisterRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsItemRegisterRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, not the parent, while the parent still
    // sets its layout params.
    View root = inflater.inflate(R.layout.fs_item_register_reward, parent, false);
    // A true flag with a null parent cannot work, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsItemRegisterRewardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ivBg, ivIcon, tvName, tvNum, and the first one that fails stops
    // the block, so only that id is reported.
    missingId: {
      id = R.id.ivBg;
      // Ids such as ivBg are shared with other layouts, but findChildViewById searches only this
      // root's subtree, so a view from another layout cannot match.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      YOSafetySimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that type as the layout's root; a different root
      // throws ClassCastException.
      return new FsItemRegisterRewardBinding((ConstraintLayout) rootView, ivBg, ivIcon, tvName,
          tvNum);
    }
    // e.g. if ivBg is found but ivIcon is not, id holds R.id.ivIcon and the message ends with
    // ":id/ivIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
