/*
 * Gives typed access to the user_item_ai layout: a LinearLayout root holding ivAvatar (a
 * YOSafetySimpleDraweeView), the RecyclerView rvAiTag, the TextView tvName and the ShapeTextView
 * tvTalk. inflate always inflates detached and then optionally adds the root to the parent. Every
 * path ends in bind, which resolves the four children in a fixed order before the private
 * constructor stores them.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class UserItemAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatar;

  /**
   * Only the RecyclerView itself is bound here; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvAiTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvTalk;

  @NonNull
  public static UserItemAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_ai, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemAiBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      YOSafetySimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_ai_tag;
      // The views are found in the order ivAvatar, rvAiTag, tvName, tvTalk. Only the first missing
      // one is reported, because the block exits at that break.
      RecyclerView rvAiTag = ViewBindings.findChildViewById(rootView, id);
      if (rvAiTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      ShapeTextView tvTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTalk == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type, even when all four children are present.
      return new UserItemAiBinding((LinearLayout) rootView, ivAvatar, rvAiTag, tvName, tvTalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  private UserItemAiBinding(@NonNull LinearLayout rootView, @NonNull YOSafetySimpleDraweeView ivAvatar,
      @NonNull RecyclerView rvAiTag, @NonNull TextView tvName, @NonNull ShapeTextView tvTalk) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rvAiTag = rvAiTag;
    this.tvName = tvName;
    this.tvTalk = tvTalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
