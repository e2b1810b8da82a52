/*
 * Holds direct references to the views of the item_call layout so callers can reach each child
 * without repeated lookups. Both inflate overloads create the view tree and pass its root to bind.
 * bind finds all seventeen children by id and calls the private constructor only once every lookup
 * has succeeded. If any child is absent, bind throws instead, naming the first missing id. Every
 * field is final and is set once, so a binding always reflects the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;

import crypto.StringDecoder;

public final class ItemCallBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * ShapeConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView icAudio;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeLinearLayout llAudio;

  @NonNull
  public final LinearLayout llTextView;

  @NonNull
  public final YOSafetySimpleDraweeView mIvImgCover;

  @NonNull
  public final YOSafetySimpleDraweeView mIvVideoCover;

  @NonNull
  public final ImageView mSvgHowDoPoint;

  @NonNull
  public final SVGAImageView mSvgHowDoPointAnim;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvUse;

  @NonNull
  public final TextView txtRejectReason;

  @NonNull
  public final RelativeLayout viewVideoCover;

  private ItemCallBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView icAudio,
      @NonNull ImageView ivEdit, @NonNull ImageView ivPlayVideo, @NonNull ImageView ivReview,
      @NonNull View line, @NonNull ShapeLinearLayout llAudio, @NonNull LinearLayout llTextView,
      @NonNull YOSafetySimpleDraweeView mIvImgCover,
      @NonNull YOSafetySimpleDraweeView mIvVideoCover, @NonNull ImageView mSvgHowDoPoint,
      @NonNull SVGAImageView mSvgHowDoPointAnim, @NonNull TextView tvAudioTime,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull ShapeTextView tvUse,
      @NonNull TextView txtRejectReason, @NonNull RelativeLayout viewVideoCover) {
    this.rootView = rootView;
    this.icAudio = icAudio;
    this.ivEdit = ivEdit;
    this.ivPlayVideo = ivPlayVideo;
    this.ivReview = ivReview;
    this.line = line;
    this.llAudio = llAudio;
    this.llTextView = llTextView;
    this.mIvImgCover = mIvImgCover;
    this.mIvVideoCover = mIvVideoCover;
    this.mSvgHowDoPoint = mSvgHowDoPoint;
    this.mSvgHowDoPointAnim = mSvgHowDoPointAnim;
    this.tvAudioTime = tvAudioTime;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
    this.txtRejectReason = txtRejectReason;
    this.viewVideoCover = viewVideoCover;
  }

  /**
   * Narrows ViewBinding's View return type to ShapeConstraintLayout, so callers can use
   * shape-layout methods without a cast.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached anywhere. It also gets no parent-generated
   * layout params, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // false, so LayoutInflater returns the layout root rather than the parent. The root is then
    // attached by hand below.
    View root = inflater.inflate(R.layout.item_call, parent, false);
    // When attachToParent is true, a non-null parent is required because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just
    // searched. The code after the block therefore knows which view was absent. A full success
    // returns from inside the block, so the code below runs only on a miss.
    missingId: {
      id = R.id.ic_audio;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null if rootView is not a ViewGroup. The generic return type is inferred from
      // the variable, so a view with a matching id but the wrong class fails only when it is used.
      ImageView icAudio = ViewBindings.findChildViewById(rootView, id);
      if (icAudio == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_review;
      ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      ShapeLinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_text_view;
      LinearLayout llTextView = ViewBindings.findChildViewById(rootView, id);
      if (llTextView == null) {
        break missingId;
      }

      id = R.id.mIvImgCover;
      YOSafetySimpleDraweeView mIvImgCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgCover == null) {
        break missingId;
      }

      id = R.id.mIvVideoCover;
      YOSafetySimpleDraweeView mIvVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoCover == null) {
        break missingId;
      }

      id = R.id.mSvgHowDoPoint;
      ImageView mSvgHowDoPoint = ViewBindings.findChildViewById(rootView, id);
      if (mSvgHowDoPoint == null) {
        break missingId;
      }

      id = R.id.mSvgHowDoPointAnim;
      SVGAImageView mSvgHowDoPointAnim = ViewBindings.findChildViewById(rootView, id);
      if (mSvgHowDoPointAnim == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      ShapeTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.txt_reject_reason;
      TextView txtRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (txtRejectReason == null) {
        break missingId;
      }

      id = R.id.view_video_cover;
      RelativeLayout viewVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ShapeConstraintLayout, for example a view from another layout that happens to contain
      // these ids.
      return new ItemCallBinding((ShapeConstraintLayout) rootView, icAudio, ivEdit, ivPlayVideo,
          ivReview, line, llAudio, llTextView, mIvImgCover, mIvVideoCover, mSvgHowDoPoint,
          mSvgHowDoPointAnim, tvAudioTime, tvContent, tvTitle, tvUse, txtRejectReason,
          viewVideoCover);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry. For
    // example, if iv_edit is missing, the break leaves id = R.id.iv_edit, and the message ends
    // with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix followed by the resource name. The checks run in
    // declaration order, so only the first missing view is reported even if several are absent.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
