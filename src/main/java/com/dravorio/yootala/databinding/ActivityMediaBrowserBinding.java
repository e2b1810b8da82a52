/*
 * Binds the activity_media_browser layout to typed fields: a ConstraintLayout root holding a photo
 * pager, a slide-to-close container, a back icon, an avatar, name and count texts, and a title
 * bar. The inflate overloads end in bind, which finds each child by id in order and builds the
 * binding only when all are found. Otherwise it throws with the resource name of the first missing
 * id. The root view is stored twice: privately for getRoot, and as the public rootView field.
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
import com.dravorio.youicomponet.view.YOASlideCloseLayout;
import com.dravorio.youicomponet.view.mediabrowser.YOPhotoViewPager;

import crypto.StringDecoder;

public final class ActivityMediaBrowserBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView mediaBrowserBackIv;

  @NonNull
  public final YOASlideCloseLayout mediaBrowserScl;

  @NonNull
  public final YOPhotoViewPager mediaViewpager;

  /**
   * The same object as rootView_, made public so callers can reach the root under the name of its
   * own id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View rootViewBg;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ActivityMediaBrowserBinding(@NonNull ConstraintLayout rootView_,
      @NonNull YOSafetySimpleDraweeView ivAvatar, @NonNull ImageView mediaBrowserBackIv,
      @NonNull YOASlideCloseLayout mediaBrowserScl, @NonNull YOPhotoViewPager mediaViewpager,
      @NonNull ConstraintLayout rootView, @NonNull View rootViewBg,
      @NonNull ConstraintLayout titleView, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView_ = rootView_;
    this.ivAvatar = ivAvatar;
    this.mediaBrowserBackIv = mediaBrowserBackIv;
    this.mediaBrowserScl = mediaBrowserScl;
    this.mediaViewpager = mediaViewpager;
    this.rootView = rootView;
    this.rootViewBg = rootViewBg;
    this.titleView = titleView;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMediaBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, which keeps the returned view as the layout root so that bind can
    // cast it.
    View root = inflater.inflate(R.layout.activity_media_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaBrowserBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; the root step does not change it, because the root needs
    // no lookup and cannot be missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      YOSafetySimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.media_browser_back_iv;
      ImageView mediaBrowserBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mediaBrowserBackIv == null) {
        break missingId;
      }

      id = R.id.media_browser_scl;
      YOASlideCloseLayout mediaBrowserScl = ViewBindings.findChildViewById(rootView, id);
      if (mediaBrowserScl == null) {
        break missingId;
      }

      id = R.id.media_viewpager;
      YOPhotoViewPager mediaViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewpager == null) {
        break missingId;
      }

      // The layout's root itself carries the root_view id.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // rootViewBg is typed as a plain View, so any view class carrying this id is accepted.
      id = R.id.root_view_bg;
      View rootViewBg = ViewBindings.findChildViewById(rootView, id);
      if (rootViewBg == null) {
        break missingId;
      }

      id = R.id.title_view;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The first argument and rootView_ are both the root cast to ConstraintLayout, so getRoot()
      // and the public rootView field return the same view.
      return new ActivityMediaBrowserBinding((ConstraintLayout) rootView, ivAvatar,
          mediaBrowserBackIv, mediaBrowserScl, mediaViewpager, rootView_, rootViewBg, titleView,
          tvName, tvNum);
    }
    // For example, if tv_num is missing, id holds R.id.tv_num, and its package:type/name string
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
