/*
 * Gives typed access to the views of the moments_item_all_topic layout: an image view and two text
 * views under a FrameLayout root. Both inflate overloads inflate the layout and call bind. bind
 * finds the image first, then the name text, then the number text, and builds the instance only
 * when all three exist. Otherwise it throws a NullPointerException whose message ends with the
 * missing view's resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class MomentsItemAllTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView itemAllTopicImageIv;

  @NonNull
  public final TextView itemAllTopicNameTv;

  @NonNull
  public final TextView itemAllTopicNumTv;

  private MomentsItemAllTopicBinding(@NonNull FrameLayout rootView,
      @NonNull YOSafetySimpleDraweeView itemAllTopicImageIv, @NonNull TextView itemAllTopicNameTv,
      @NonNull TextView itemAllTopicNumTv) {
    this.rootView = rootView;
    this.itemAllTopicImageIv = itemAllTopicImageIv;
    this.itemAllTopicNameTv = itemAllTopicNameTv;
    this.itemAllTopicNumTv = itemAllTopicNumTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsItemAllTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsItemAllTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters only. The view joins it below when attachToParent
    // is true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.moments_item_all_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsItemAllTopicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.item_all_topic_image_iv;
      YOSafetySimpleDraweeView itemAllTopicImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAllTopicImageIv == null) {
        break missingId;
      }

      id = R.id.item_all_topic_name_tv;
      TextView itemAllTopicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAllTopicNameTv == null) {
        break missingId;
      }

      id = R.id.item_all_topic_num_tv;
      TextView itemAllTopicNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAllTopicNumTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new MomentsItemAllTopicBinding((FrameLayout) rootView, itemAllTopicImageIv,
          itemAllTopicNameTv, itemAllTopicNumTv);
    }
    // For example, a layout without the number text leaves id at R.id.item_all_topic_num_tv, and
    // its full resource name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
