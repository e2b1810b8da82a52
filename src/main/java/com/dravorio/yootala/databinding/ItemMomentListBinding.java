/*
 * Binds item_moment_list, a LinearLayout root, to fifteen typed fields: thirteen plain views and
 * two nested bindings for included layouts. inflate builds the tree and defers to bind, which
 * resolves fifteen ids in a fixed order. For layout_user_ai and user_info, bind finds the included
 * root view and hands it to that layout's own bind, so a problem inside either included layout
 * surfaces from that call. The binding is constructed only when every lookup succeeds, so each
 * field is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.dravorio.youicomponet.view.ExpandableTextView;

import crypto.StringDecoder;

public final class ItemMomentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extandClickTv;

  @NonNull
  public final TextView extandContentTv;

  /**
   * Holds the binding of the layout included under layout_user_ai, not a view; reach its views
   * through that binding rather than by searching the root.
   */
  @NonNull
  public final ItemMomentUserAiBinding layoutUserAi;

  @NonNull
  public final ConstraintLayout mClExtraMore;

  @NonNull
  public final TextView mTvComment;

  @NonNull
  public final TextView momentsItemListLikeTv;

  @NonNull
  public final ImageView momentsItemListMoreIv;

  @NonNull
  public final CardView momentsItemListPictureFl;

  @NonNull
  public final TextView momentsItemListRewardTv;

  @NonNull
  public final ExpandableTextView momentsItemListTextExtv;

  @NonNull
  public final TextView momentsItemListTimeTv;

  @NonNull
  public final TextView momentsItemListTopicTv;

  @NonNull
  public final ConstraintLayout momentsItemListVideoFl;

  @NonNull
  public final YOSafetySimpleDraweeView momentsItemListVideoIv;

  /**
   * Like layoutUserAi, a nested binding, built from the view found under user_info.
   */
  @NonNull
  public final MomentsItemMomentsListUserinfo2Binding userInfo;

  /**
   * Sixteen parameters: the root, then the fifteen children in the order bind resolves them.
   */
  private ItemMomentListBinding(@NonNull LinearLayout rootView, @NonNull TextView extandClickTv,
      @NonNull TextView extandContentTv, @NonNull ItemMomentUserAiBinding layoutUserAi,
      @NonNull ConstraintLayout mClExtraMore, @NonNull TextView mTvComment,
      @NonNull TextView momentsItemListLikeTv, @NonNull ImageView momentsItemListMoreIv,
      @NonNull CardView momentsItemListPictureFl, @NonNull TextView momentsItemListRewardTv,
      @NonNull ExpandableTextView momentsItemListTextExtv, @NonNull TextView momentsItemListTimeTv,
      @NonNull TextView momentsItemListTopicTv, @NonNull ConstraintLayout momentsItemListVideoFl,
      @NonNull YOSafetySimpleDraweeView momentsItemListVideoIv,
      @NonNull MomentsItemMomentsListUserinfo2Binding userInfo) {
    this.rootView = rootView;
    this.extandClickTv = extandClickTv;
    this.extandContentTv = extandContentTv;
    this.layoutUserAi = layoutUserAi;
    this.mClExtraMore = mClExtraMore;
    this.mTvComment = mTvComment;
    this.momentsItemListLikeTv = momentsItemListLikeTv;
    this.momentsItemListMoreIv = momentsItemListMoreIv;
    this.momentsItemListPictureFl = momentsItemListPictureFl;
    this.momentsItemListRewardTv = momentsItemListRewardTv;
    this.momentsItemListTextExtv = momentsItemListTextExtv;
    this.momentsItemListTimeTv = momentsItemListTimeTv;
    this.momentsItemListTopicTv = momentsItemListTopicTv;
    this.momentsItemListVideoFl = momentsItemListVideoFl;
    this.momentsItemListVideoIv = momentsItemListVideoIv;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // item_moment_list must have a LinearLayout root, since bind casts the view it receives to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.extand_click_tv;
      TextView extandClickTv = ViewBindings.findChildViewById(rootView, id);
      // The first failed lookup ends the search and later ids are not checked, so a message never
      // names more than one missing view.
      if (extandClickTv == null) {
        break missingId;
      }

      id = R.id.extand_content_tv;
      TextView extandContentTv = ViewBindings.findChildViewById(rootView, id);
      if (extandContentTv == null) {
        break missingId;
      }

      id = R.id.layout_user_ai;
      // Looked up as a plain View because only its presence is checked here; its own binding
      // decides which children it needs.
      View layoutUserAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAi == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method directly rather than through
      // the labeled block, so the message comes from that call instead of naming one of this
      // layout's ids.
      ItemMomentUserAiBinding binding_layoutUserAi = ItemMomentUserAiBinding.bind(layoutUserAi);

      id = R.id.mClExtraMore;
      ConstraintLayout mClExtraMore = ViewBindings.findChildViewById(rootView, id);
      if (mClExtraMore == null) {
        break missingId;
      }

      id = R.id.mTvComment;
      TextView mTvComment = ViewBindings.findChildViewById(rootView, id);
      if (mTvComment == null) {
        break missingId;
      }

      id = R.id.moments_item_list_like_tv;
      TextView momentsItemListLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListLikeTv == null) {
        break missingId;
      }

      id = R.id.moments_item_list_more_iv;
      ImageView momentsItemListMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListMoreIv == null) {
        break missingId;
      }

      id = R.id.moments_item_list_picture_fl;
      CardView momentsItemListPictureFl = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListPictureFl == null) {
        break missingId;
      }

      id = R.id.moments_item_list_reward_tv;
      TextView momentsItemListRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListRewardTv == null) {
        break missingId;
      }

      id = R.id.moments_item_list_text_extv;
      // The assignment casts the generic result, so a different view class under this id fails
      // with ClassCastException instead of entering the null branch.
      ExpandableTextView momentsItemListTextExtv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListTextExtv == null) {
        break missingId;
      }

      id = R.id.moments_item_list_time_tv;
      TextView momentsItemListTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListTimeTv == null) {
        break missingId;
      }

      id = R.id.moments_item_list_topic_tv;
      TextView momentsItemListTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListTopicTv == null) {
        break missingId;
      }

      id = R.id.moments_item_list_video_fl;
      ConstraintLayout momentsItemListVideoFl = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListVideoFl == null) {
        break missingId;
      }

      id = R.id.moments_item_list_video_iv;
      YOSafetySimpleDraweeView momentsItemListVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemListVideoIv == null) {
        break missingId;
      }

      // user_info is the last id checked, so its nested bind runs only after the thirteen plain
      // views and layout_user_ai have been found.
      id = R.id.user_info;
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      // The nested binding is stored instead of the raw view, matching the type of the userInfo
      // field.
      MomentsItemMomentsListUserinfo2Binding binding_userInfo = MomentsItemMomentsListUserinfo2Binding.bind(userInfo);

      // Arguments follow the field declaration order, and the two nested bindings are passed where
      // the constructor expects them rather than their root views.
      return new ItemMomentListBinding((LinearLayout) rootView, extandClickTv, extandContentTv,
          binding_layoutUserAi, mClExtraMore, mTvComment, momentsItemListLikeTv, momentsItemListMoreIv,
          momentsItemListPictureFl, momentsItemListRewardTv, momentsItemListTextExtv,
          momentsItemListTimeTv, momentsItemListTopicTv, momentsItemListVideoFl,
          momentsItemListVideoIv, binding_userInfo);
    }
    // Example: a layout that has every earlier id but lacks mTvComment breaks out at the fifth
    // check, and getResourceName yields a name ending in id/mTvComment for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
