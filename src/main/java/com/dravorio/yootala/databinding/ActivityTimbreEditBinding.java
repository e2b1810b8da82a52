/*
 * Holds typed references to the eleven required children of the activity_timbre_edit layout
 * beneath a LinearLayout root: two RecyclerViews, two SeekBars, an ImageView, and shape-styled
 * layouts and text. Callers inflate through either overload or call bind on an existing tree; both
 * paths end in bind, the only caller of the private constructor. bind performs one lookup per
 * field in declaration order and stops at the first miss, turning it into an exception that
 * carries that view's resource name. No adapters, listeners or values are set here; the binding
 * only holds the references.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ActivityTimbreEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout btnSubmit;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ShapeLinearLayout llVoiceEdit;

  @NonNull
  public final ShapeLinearLayout llVolumeEdit;

  @NonNull
  public final ShapeRelativeLayout rlGirl;

  @NonNull
  public final ShapeRelativeLayout rlMan;

  @NonNull
  public final RecyclerView rvVoiceEdit;

  @NonNull
  public final RecyclerView rvVoiceLib;

  @NonNull
  public final SeekBar sbPitch;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final ShapeTextView tvAddTip;

  /**
   * Takes the root and the eleven children in the same order bind finds them; because it is
   * private, every instance has passed bind's null checks first.
   */
  private ActivityTimbreEditBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout btnSubmit, @NonNull ImageView ivPlay,
      @NonNull ShapeLinearLayout llVoiceEdit, @NonNull ShapeLinearLayout llVolumeEdit,
      @NonNull ShapeRelativeLayout rlGirl, @NonNull ShapeRelativeLayout rlMan,
      @NonNull RecyclerView rvVoiceEdit, @NonNull RecyclerView rvVoiceLib, @NonNull SeekBar sbPitch,
      @NonNull SeekBar sbSpeed, @NonNull ShapeTextView tvAddTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivPlay = ivPlay;
    this.llVoiceEdit = llVoiceEdit;
    this.llVolumeEdit = llVolumeEdit;
    this.rlGirl = rlGirl;
    this.rlMan = rlMan;
    this.rvVoiceEdit = rvVoiceEdit;
    this.rvVoiceLib = rvVoiceLib;
    this.sbPitch = sbPitch;
    this.sbSpeed = sbSpeed;
    this.tvAddTip = tvAddTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimbreEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate(inflater) passes null and false here. With attachToParent true and a parent, the root
   * is added after inflation with the layout params that parent produced, then bound.
   */
  @NonNull
  public static ActivityTimbreEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_timbre_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimbreEditBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in id and breaks out to the error below.
    int id;
    missingId: {
      // If rv_voice_edit and tv_add_tip are both missing, the break at rv_voice_edit leaves id set
      // to it, so the tv_add_tip lookup never runs and is not reported.
      id = R.id.btn_submit;
      ShapeLinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_voice_edit;
      ShapeLinearLayout llVoiceEdit = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceEdit == null) {
        break missingId;
      }

      id = R.id.ll_volume_edit;
      ShapeLinearLayout llVolumeEdit = ViewBindings.findChildViewById(rootView, id);
      if (llVolumeEdit == null) {
        break missingId;
      }

      id = R.id.rl_girl;
      ShapeRelativeLayout rlGirl = ViewBindings.findChildViewById(rootView, id);
      if (rlGirl == null) {
        break missingId;
      }

      id = R.id.rl_man;
      ShapeRelativeLayout rlMan = ViewBindings.findChildViewById(rootView, id);
      if (rlMan == null) {
        break missingId;
      }

      id = R.id.rv_voice_edit;
      RecyclerView rvVoiceEdit = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceEdit == null) {
        break missingId;
      }

      id = R.id.rv_voice_lib;
      RecyclerView rvVoiceLib = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceLib == null) {
        break missingId;
      }

      id = R.id.sb_pitch;
      SeekBar sbPitch = ViewBindings.findChildViewById(rootView, id);
      if (sbPitch == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.tv_add_tip;
      ShapeTextView tvAddTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root type is not checked until this
      // cast, so a tree whose root is another type fails with ClassCastException instead of the
      // missing-id error.
      return new ActivityTimbreEditBinding((LinearLayout) rootView, btnSubmit, ivPlay, llVoiceEdit,
          llVolumeEdit, rlGirl, rlMan, rvVoiceEdit, rvVoiceLib, sbPitch, sbSpeed, tvAddTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial result from a failed bind and cannot read any of the fields found
    // before the missing one.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
