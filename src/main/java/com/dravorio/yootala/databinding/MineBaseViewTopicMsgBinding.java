/*
 * Gives typed access to the views of the mine_base_view_topic_msg layout, a LinearLayout root
 * holding an EditText, several image, audio and video views with their own delete images, an
 * SVGAImageView and three ConstraintLayout Groups. Both inflate overloads build the tree from that
 * resource and pass its root to bind. bind resolves twenty children by id in declaration order,
 * takes the root itself as lLayoutBgRootView, and builds the binding only if every lookup
 * succeeds; otherwise it throws an exception naming the first id it could not find.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.opensource.svgaplayer.SVGAImageView;

import crypto.StringDecoder;

public final class MineBaseViewTopicMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicatorIv;

  @NonNull
  public final ShapeImageView ivAudio;

  @NonNull
  public final ImageView ivAudioDelete;

  @NonNull
  public final ShapeImageView ivImg;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ShapeImageView ivVideo;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so this view
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout lLayoutBgRootView;

  @NonNull
  public final FrameLayout llAudio;

  @NonNull
  public final EditText mEtInput;

  @NonNull
  public final YOSafetySimpleDraweeView mIvVideoCover;

  @NonNull
  public final ImageView mSvgHowDoPoint;

  @NonNull
  public final SVGAImageView mSvgHowDoPointAnim;

  @NonNull
  public final TextView mTvAudioTime;

  @NonNull
  public final ShapeConstraintLayout mineGreetContentEdtScl;

  @NonNull
  public final ImageView mineGreetPicDelIv;

  @NonNull
  public final YOSafetySimpleDraweeView mineGreetPicIv;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references, so one call shows or hides several children at once.
   */
  @NonNull
  public final Group mineGroup1;

  @NonNull
  public final Group mineGroup2;

  @NonNull
  public final Group mineGroup3;

  @NonNull
  public final TextView textCountTv;

  @NonNull
  public final ImageView viewDelete;

  /**
   * Only bind calls this, after every lookup succeeded, so each field is assigned a non-null view
   * exactly once.
   */
  private MineBaseViewTopicMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indicatorIv, @NonNull ShapeImageView ivAudio,
      @NonNull ImageView ivAudioDelete, @NonNull ShapeImageView ivImg,
      @NonNull ImageView ivPlayVideo, @NonNull ShapeImageView ivVideo,
      @NonNull LinearLayout lLayoutBgRootView, @NonNull FrameLayout llAudio,
      @NonNull EditText mEtInput, @NonNull YOSafetySimpleDraweeView mIvVideoCover,
      @NonNull ImageView mSvgHowDoPoint, @NonNull SVGAImageView mSvgHowDoPointAnim,
      @NonNull TextView mTvAudioTime, @NonNull ShapeConstraintLayout mineGreetContentEdtScl,
      @NonNull ImageView mineGreetPicDelIv, @NonNull YOSafetySimpleDraweeView mineGreetPicIv,
      @NonNull Group mineGroup1, @NonNull Group mineGroup2, @NonNull Group mineGroup3,
      @NonNull TextView textCountTv, @NonNull ImageView viewDelete) {
    this.rootView = rootView;
    this.indicatorIv = indicatorIv;
    this.ivAudio = ivAudio;
    this.ivAudioDelete = ivAudioDelete;
    this.ivImg = ivImg;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideo = ivVideo;
    this.lLayoutBgRootView = lLayoutBgRootView;
    this.llAudio = llAudio;
    this.mEtInput = mEtInput;
    this.mIvVideoCover = mIvVideoCover;
    this.mSvgHowDoPoint = mSvgHowDoPoint;
    this.mSvgHowDoPointAnim = mSvgHowDoPointAnim;
    this.mTvAudioTime = mTvAudioTime;
    this.mineGreetContentEdtScl = mineGreetContentEdtScl;
    this.mineGreetPicDelIv = mineGreetPicDelIv;
    this.mineGreetPicIv = mineGreetPicIv;
    this.mineGroup1 = mineGroup1;
    this.mineGroup2 = mineGroup2;
    this.mineGroup3 = mineGroup3;
    this.textCountTv = textCountTv;
    this.viewDelete = viewDelete;
  }

  /**
   * Returns the same LinearLayout as lLayoutBgRootView, which is the view callers place in a
   * window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBaseViewTopicMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBaseViewTopicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_base_view_topic_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBaseViewTopicMsgBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so at a break it still holds the id of the view that
    // was not found; with ll_audio absent, for example, the first six lookups succeed and the
    // message ends with the name of ll_audio.
    int id;
    missingId: {
      id = R.id.indicatorIv;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null rather than throwing when nothing has the id.
      ImageView indicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIv == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ShapeImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_audio_delete;
      ImageView ivAudioDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ShapeImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // No lookup is needed here: the field is the root cast to LinearLayout, which throws
      // ClassCastException if the root has another type.
      LinearLayout lLayoutBgRootView = (LinearLayout) rootView;

      id = R.id.ll_audio;
      FrameLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.mEtInput;
      EditText mEtInput = ViewBindings.findChildViewById(rootView, id);
      if (mEtInput == null) {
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

      id = R.id.mTvAudioTime;
      TextView mTvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvAudioTime == null) {
        break missingId;
      }

      id = R.id.mine_greet_content_edt_scl;
      ShapeConstraintLayout mineGreetContentEdtScl = ViewBindings.findChildViewById(rootView, id);
      if (mineGreetContentEdtScl == null) {
        break missingId;
      }

      id = R.id.mine_greet_pic_del_iv;
      ImageView mineGreetPicDelIv = ViewBindings.findChildViewById(rootView, id);
      if (mineGreetPicDelIv == null) {
        break missingId;
      }

      id = R.id.mine_greet_pic_iv;
      YOSafetySimpleDraweeView mineGreetPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mineGreetPicIv == null) {
        break missingId;
      }

      id = R.id.mine_group1;
      // Groups sit in the tree as ordinary views, so they are found by id like any other child.
      Group mineGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (mineGroup1 == null) {
        break missingId;
      }

      id = R.id.mine_group2;
      Group mineGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (mineGroup2 == null) {
        break missingId;
      }

      id = R.id.mine_group3;
      Group mineGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (mineGroup3 == null) {
        break missingId;
      }

      id = R.id.text_count_tv;
      TextView textCountTv = ViewBindings.findChildViewById(rootView, id);
      if (textCountTv == null) {
        break missingId;
      }

      id = R.id.view_delete;
      ImageView viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so it and lLayoutBgRootView
      // end up as the same object.
      return new MineBaseViewTopicMsgBinding((LinearLayout) rootView, indicatorIv, ivAudio,
          ivAudioDelete, ivImg, ivPlayVideo, ivVideo, lLayoutBgRootView, llAudio, mEtInput,
          mIvVideoCover, mSvgHowDoPoint, mSvgHowDoPointAnim, mTvAudioTime, mineGreetContentEdtScl,
          mineGreetPicDelIv, mineGreetPicIv, mineGroup1, mineGroup2, mineGroup3, textCountTv,
          viewDelete);
    }
    // Reached only through a break; getResourceName gives the full name of the missing id, which
    // is appended to the text returned by StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
