/*
 * Gives typed access to the nine child views of the moments_item_moments_list_userinfo2 layout: a
 * ShapeView, two avatar image views and their ConstraintLayout container, three text views and two
 * ImageViews. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the children in declaration order and calls the private constructor only when all nine were
 * found. The first missing child ends the lookups with a NullPointerException naming that child's
 * resource, so later children are never checked.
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
import com.hjq.shape.view.ShapeView;

import crypto.StringDecoder;

public final class MomentsItemMomentsListUserinfo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView mViewOnline;

  @NonNull
  public final YOSafetySimpleDraweeView momentsItemListAvatarFrameIv;

  @NonNull
  public final YOSafetySimpleDraweeView momentsItemListAvatarIv;

  /**
   * A nested ConstraintLayout found by id, separate from the root ConstraintLayout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout momentsItemListAvatarView;

  @NonNull
  public final TextView momentsItemListNameTv;

  @NonNull
  public final ImageView momentsItemListOfficialIconIv;

  @NonNull
  public final TextView momentsItemListSayHiIv;

  @NonNull
  public final ImageView momentsItemListSexAgeSagv;

  @NonNull
  public final TextView momentsItemListTimeTv;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so all fields are
   * non-null once an instance exists.
   */
  private MomentsItemMomentsListUserinfo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView mViewOnline,
      @NonNull YOSafetySimpleDraweeView momentsItemListAvatarFrameIv,
      @NonNull YOSafetySimpleDraweeView momentsItemListAvatarIv,
      @NonNull ConstraintLayout momentsItemListAvatarView, @NonNull TextView momentsItemListNameTv,
      @NonNull ImageView momentsItemListOfficialIconIv, @NonNull TextView momentsItemListSayHiIv,
      @NonNull ImageView momentsItemListSexAgeSagv, @NonNull TextView momentsItemListTimeTv) {
    this.rootView = rootView;
    this.mViewOnline = mViewOnline;
    this.momentsItemListAvatarFrameIv = momentsItemListAvatarFrameIv;
    this.momentsItemListAvatarIv = momentsItemListAvatarIv;
    this.momentsItemListAvatarView = momentsItemListAvatarView;
    this.momentsItemListNameTv = momentsItemListNameTv;
    this.momentsItemListOfficialIconIv = momentsItemListOfficialIconIv;
    this.momentsItemListSayHiIv = momentsItemListSayHiIv;
    this.momentsItemListSexAgeSagv = momentsItemListSexAgeSagv;
    this.momentsItemListTimeTv = momentsItemListTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsItemMomentsListUserinfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsItemMomentsListUserinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout parameters from that parent.
    // Adding to the parent happens below only when attachToParent is true, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.moments_item_moments_list_userinfo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsItemMomentsListUserinfo2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    // Each lookup sets id before searching, so at the break id always names the child that failed.
    missingId: {
      id = R.id.mViewOnline;
      ShapeView mViewOnline = ViewBindings.findChildViewById(rootView, id);
      if (mViewOnline == null) {
        break missingId;
      }

      id = R.id.moments_item_list_avatar_frame_iv;
      YOSafetySimpleDraweeView momentsItemListAvatarFrameIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListAvatarFrameIv == null) {
        break missingId;
      }

      id = R.id.moments_item_list_avatar_iv;
      YOSafetySimpleDraweeView momentsItemListAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListAvatarIv == null) {
        break missingId;
      }

      id = R.id.moments_item_list_avatar_view;
      // The avatar container is looked up after the two avatar image views. Each search covers the
      // whole tree under the root, so the order affects only which missing view is reported, not
      // whether a nested view is found.
      ConstraintLayout momentsItemListAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListAvatarView == null) {
        break missingId;
      }

      id = R.id.moments_item_list_name_tv;
      TextView momentsItemListNameTv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListNameTv == null) {
        break missingId;
      }

      id = R.id.moments_item_list_official_icon_iv;
      ImageView momentsItemListOfficialIconIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListOfficialIconIv == null) {
        break missingId;
      }

      id = R.id.moments_item_list_say_hi_iv;
      TextView momentsItemListSayHiIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListSayHiIv == null) {
        break missingId;
      }

      id = R.id.moments_item_list_sex_age_sagv;
      ImageView momentsItemListSexAgeSagv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListSexAgeSagv == null) {
        break missingId;
      }

      id = R.id.moments_item_list_time_tv;
      TextView momentsItemListTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListTimeTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException after
      // all nine lookups have succeeded.
      return new MomentsItemMomentsListUserinfo2Binding((ConstraintLayout) rootView, mViewOnline,
          momentsItemListAvatarFrameIv, momentsItemListAvatarIv, momentsItemListAvatarView,
          momentsItemListNameTv, momentsItemListOfficialIconIv, momentsItemListSayHiIv,
          momentsItemListSexAgeSagv, momentsItemListTimeTv);
    }
    // For example, if only the time text is missing, the eight earlier lookups succeed, id is
    // R.id.moments_item_list_time_tv, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
