/*
 * Wraps one inflated item view and keeps typed references to its ShapeFrameLayout root and three
 * descendants: an ImageView, a TextView and a ShapeTextView. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id. All fields are final and set only by the
 * private constructor, so any instance comes from a bind that found every child.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ItemDialogRiskVideoTextLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns the ShapeFrameLayout type so
   * callers need no cast.
   */
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvTag;

  private ItemDialogRiskVideoTextLayoutBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvContent, @NonNull ShapeTextView tvTag) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRiskVideoTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRiskVideoTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from parent
    // without adding the view. Adding happens just below, and only on request.
    View root = inflater.inflate(R.layout.item_dialog_risk_video_text_layout, parent, false);
    // With attachToParent true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRiskVideoTextLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the missing view.
    int id;
    // A break leaves this block with id still holding the lookup that failed. For example, if
    // tv_content is missing, control jumps out with id equal to R.id.tv_content. iv_img was
    // already found, and tv_tag is never searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must really be a ShapeFrameLayout. Any other root type fails here with a
      // ClassCastException, not the named-id error.
      return new ItemDialogRiskVideoTextLayoutBinding((ShapeFrameLayout) rootView, ivImg,
          tvContent, tvTag);
    }
    // getResourceName turns the int id back into its package:type/entry form, so a missing tag
    // view ends the message with id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
