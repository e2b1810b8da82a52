/*
 * Binds the moments_act_topic_detail layout, whose root is a CoordinatorLayout, to typed fields.
 * inflate builds the tree and calls bind. bind finds eight descendants by id and also treats the
 * root itself as the topicDetailRootCl view. If any lookup comes back empty, bind throws with the
 * resource name of that id; otherwise it returns a binding in which rootView and topicDetailRootCl
 * are the same object.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

import crypto.StringDecoder;

public final class MomentsActTopicDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout momentsListFl;

  @NonNull
  public final AppBarLayout topicDetailAbl;

  @NonNull
  public final ImageView topicDetailBackIv;

  @NonNull
  public final YOSafetySimpleDraweeView topicDetailIconIv;

  @NonNull
  public final TextView topicDetailMomentsNumTv;

  @NonNull
  public final TextView topicDetailNameTv;

  @NonNull
  public final CoordinatorLayout topicDetailRootCl;

  @NonNull
  public final FrameLayout topicDetailTitleFl;

  @NonNull
  public final YOSafetySimpleDraweeView topicDetailTopbgIv;

  /**
   * Private, so instances come only from bind, after every view has been found or cast.
   */
  private MomentsActTopicDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout momentsListFl, @NonNull AppBarLayout topicDetailAbl,
      @NonNull ImageView topicDetailBackIv, @NonNull YOSafetySimpleDraweeView topicDetailIconIv,
      @NonNull TextView topicDetailMomentsNumTv, @NonNull TextView topicDetailNameTv,
      @NonNull CoordinatorLayout topicDetailRootCl, @NonNull FrameLayout topicDetailTitleFl,
      @NonNull YOSafetySimpleDraweeView topicDetailTopbgIv) {
    this.rootView = rootView;
    this.momentsListFl = momentsListFl;
    this.topicDetailAbl = topicDetailAbl;
    this.topicDetailBackIv = topicDetailBackIv;
    this.topicDetailIconIv = topicDetailIconIv;
    this.topicDetailMomentsNumTv = topicDetailMomentsNumTv;
    this.topicDetailNameTv = topicDetailNameTv;
    this.topicDetailRootCl = topicDetailRootCl;
    this.topicDetailTitleFl = topicDetailTitleFl;
    this.topicDetailTopbgIv = topicDetailTopbgIv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsActTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsActTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // addView below performs the attach only when asked.
    View root = inflater.inflate(R.layout.moments_act_topic_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsActTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and reaches the throw, and id still names the
    // view that was not found.
    missingId: {
      // Lookups run in a fixed order, and each one sets id before searching. A layout lacking both
      // the back ImageView and the title FrameLayout is reported as missing the back ImageView,
      // since that lookup comes first.
      id = R.id.moments_list_fl;
      FrameLayout momentsListFl = ViewBindings.findChildViewById(rootView, id);
      if (momentsListFl == null) {
        break missingId;
      }

      id = R.id.topic_detail_abl;
      AppBarLayout topicDetailAbl = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailAbl == null) {
        break missingId;
      }

      id = R.id.topic_detail_back_iv;
      ImageView topicDetailBackIv = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailBackIv == null) {
        break missingId;
      }

      id = R.id.topic_detail_icon_iv;
      YOSafetySimpleDraweeView topicDetailIconIv = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailIconIv == null) {
        break missingId;
      }

      id = R.id.topic_detail_moments_num_tv;
      TextView topicDetailMomentsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailMomentsNumTv == null) {
        break missingId;
      }

      id = R.id.topic_detail_name_tv;
      TextView topicDetailNameTv = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailNameTv == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById does not match the view it searches
      // from. The cast sits between lookups: a wrong root type throws ClassCastException only when
      // the six earlier views were found, and if one of them is missing, the missing-view
      // exception wins.
      CoordinatorLayout topicDetailRootCl = (CoordinatorLayout) rootView;

      id = R.id.topic_detail_title_fl;
      FrameLayout topicDetailTitleFl = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailTitleFl == null) {
        break missingId;
      }

      id = R.id.topic_detail_topbg_iv;
      YOSafetySimpleDraweeView topicDetailTopbgIv = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailTopbgIv == null) {
        break missingId;
      }

      // rootView and topicDetailRootCl receive the same cast root, so both fields and getRoot
      // return one object.
      return new MomentsActTopicDetailBinding((CoordinatorLayout) rootView, momentsListFl,
          topicDetailAbl, topicDetailBackIv, topicDetailIconIv, topicDetailMomentsNumTv,
          topicDetailNameTv, topicDetailRootCl, topicDetailTitleFl, topicDetailTopbgIv);
    }
    // getResourceName expands the int id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
