/*
 * Binds the item_creation layout, a LinearLayout root with an avatar, a gender icon, a tag list
 * and several text views. Both inflate overloads funnel into bind. bind searches the eight
 * children in declaration order and constructs the binding only when all eight are present. The
 * first absent child ends the search with a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ItemCreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  /**
   * bind only locates this RecyclerView. It sets no adapter or layout manager, so the caller must
   * supply both before items appear.
   */
  @NonNull
  public final RecyclerView rvAiTag;

  @NonNull
  public final TextView tvDesc;

  /**
   * tvEdit and tvOnline are ShapeTextView instances, so the tree must hold that class under these
   * ids for callers' shape-specific calls to work.
   */
  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvOnline;

  @NonNull
  public final TextView tvStatus;

  private ItemCreationBinding(@NonNull LinearLayout rootView,
      @NonNull YOSafetySimpleDraweeView ivAvatar, @NonNull ImageView ivGender,
      @NonNull RecyclerView rvAiTag, @NonNull TextView tvDesc, @NonNull ShapeTextView tvEdit,
      @NonNull TextView tvName, @NonNull ShapeTextView tvOnline, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.rvAiTag = rvAiTag;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. Attaching happens manually
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreationBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // id tracks the lookup in progress; a break out of this block leaves it set to the id that
    // returned null.
    missingId: {
      id = R.id.iv_avatar;
      // The element type is inferred from the variable. A view with this id but a different class
      // is not detected here and fails later on use.
      YOSafetySimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.rv_ai_tag;
      RecyclerView rvAiTag = ViewBindings.findChildViewById(rootView, id);
      if (rvAiTag == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      ShapeTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a LinearLayout for the
      // cast to pass.
      return new ItemCreationBinding((LinearLayout) rootView, ivAvatar, ivGender, rvAiTag, tvDesc,
          tvEdit, tvName, tvOnline, tvStatus);
    }
    // The id is resolved to its package:id/entry name, which is appended to the decoded prefix in
    // the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
