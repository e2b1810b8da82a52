/*
 * Binds the item_voice_lib layout, a LinearLayout root holding two image views, a shape-styled
 * play container, an add button, a label and an SVGAImageView for animation. Both inflate forms
 * lead to bind, which requires all six children by id and throws, naming the first missing one.
 * References are captured once, so the binding can be reused for the life of the view tree without
 * further lookups.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;

import crypto.StringDecoder;

@SuppressWarnings("ALL")
public final class ItemVoiceLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Typed as the hjq library's ShapeLinearLayout rather than a plain LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout llPlay;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final TextView tvLabel;

  /**
   * SVGAImageView from the svgaplayer library; the binding only stores the reference.
   */
  @NonNull
  public final SVGAImageView voiceAnim;

  @NonNull
  public static ItemVoiceLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout params be generated for that
    // parent type.
    View root = inflater.inflate(R.layout.item_voice_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemVoiceLibBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivVoice, @NonNull ShapeLinearLayout llPlay, @NonNull ShapeTextView tvAdd,
      @NonNull TextView tvLabel, @NonNull SVGAImageView voiceAnim) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivVoice = ivVoice;
    this.llPlay = llPlay;
    this.tvAdd = tvAdd;
    this.tvLabel = tvLabel;
    this.voiceAnim = voiceAnim;
  }

  @NonNull
  public static ItemVoiceLibBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are searched only beneath rootView, so a view with the same id elsewhere in the
    // window is not found; e.g. a missing tv_add stops the search after three successes and
    // reports tv_add.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_play;
      ShapeLinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.voice_anim;
      SVGAImageView voiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnim == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast runs only after all six lookups succeed.
      return new ItemVoiceLibBinding((LinearLayout) rootView, ivPlay, ivVoice, llPlay, tvAdd,
          tvLabel, voiceAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the resolved resource name of the failing id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
