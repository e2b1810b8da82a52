/*
 * Builds a typed holder for the risk_view_audio_topic layout. inflate inflates the layout and
 * optionally attaches it, then bind casts the root and looks up five children by id in order. The
 * holder is built only when every child is found; otherwise a NullPointerException names the first
 * missing id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.mine.view.CircleProgressBar;
import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeView;

import crypto.StringDecoder;

public final class RiskViewAudioTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns it from the root cast rather than from
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout clRootViewCommon;

  @NonNull
  public final ShapeView ivBtn;

  @NonNull
  public final ImageView ivInitMic;

  @NonNull
  public final Group mineGroupIng;

  @NonNull
  public final CircleProgressBar pbIng;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public static RiskViewAudioTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskViewAudioTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies LayoutParams. A null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.risk_view_audio_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private RiskViewAudioTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootViewCommon, @NonNull ShapeView ivBtn,
      @NonNull ImageView ivInitMic, @NonNull Group mineGroupIng,
      @NonNull CircleProgressBar pbIng, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.clRootViewCommon = clRootViewCommon;
    this.ivBtn = ivBtn;
    this.ivInitMic = ivInitMic;
    this.mineGroupIng = mineGroupIng;
    this.pbIng = pbIng;
    this.tvDes = tvDes;
  }

  @NonNull
  public static RiskViewAudioTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id can be reported.
      ConstraintLayout clRootViewCommon = (ConstraintLayout) rootView;

      id = R.id.iv_btn;
      ShapeView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_init_mic;
      ImageView ivInitMic = ViewBindings.findChildViewById(rootView, id);
      if (ivInitMic == null) {
        break missingId;
      }

      id = R.id.mine_group_ing;
      // If this is missing, id still equals R.id.mine_group_ing at the break, so the thrown
      // message names mine_group_ing.
      Group mineGroupIng = ViewBindings.findChildViewById(rootView, id);
      if (mineGroupIng == null) {
        break missingId;
      }

      id = R.id.pb_ing;
      CircleProgressBar pbIng = ViewBindings.findChildViewById(rootView, id);
      if (pbIng == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRootViewCommon.
      return new RiskViewAudioTopicBinding((ConstraintLayout) rootView, clRootViewCommon, ivBtn,
          ivInitMic, mineGroupIng, pbIng, tvDes);
    }
    // This is reached only through a break, so id is always the first id whose lookup returned
    // null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(resourceName));
  }
}
