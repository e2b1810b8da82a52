/*
 * Binds the chat search fragment layout, rooted at a ConstraintLayout, to five children: a
 * ShapeLinearLayout, a YOTitleLayout, an AppCompatEditText, an ImageView and a RecyclerView.
 * Construction happens only inside bind, after all five are found by id, so every public field of
 * a returned binding refers to a view found under the root. A child missing from the layout ends
 * binding with a NullPointerException that names it, and no binding is returned.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.YOTitleLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class FragmentChatFsSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout fsUserSearchLayout;

  @NonNull
  public final YOTitleLayout fsUserSearchTitleLayout;

  @NonNull
  public final AppCompatEditText mEtSearch;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final RecyclerView rvSearch;

  private FragmentChatFsSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout fsUserSearchLayout,
      @NonNull YOTitleLayout fsUserSearchTitleLayout, @NonNull AppCompatEditText mEtSearch,
      @NonNull ImageView mIvDelete, @NonNull RecyclerView rvSearch) {
    this.rootView = rootView;
    this.fsUserSearchLayout = fsUserSearchLayout;
    this.fsUserSearchTitleLayout = fsUserSearchTitleLayout;
    this.mEtSearch = mEtSearch;
    this.mIvDelete = mIvDelete;
    this.rvSearch = rvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatFsSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatFsSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs layout params. attachToRoot false keeps the inflated root as the
    // return value for bind.
    View root = inflater.inflate(R.layout.fragment_chat_fs_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatFsSearchLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Lookups follow the order of the fields, and a break leaves id on the first one that came
    // back null. For example, id is R.id.mEtSearch when both layout lookups succeed but the edit
    // text is absent.
    missingId: {
      id = R.id.fs_user_search_layout;
      ShapeLinearLayout fsUserSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (fsUserSearchLayout == null) {
        break missingId;
      }

      id = R.id.fs_user_search_title_layout;
      YOTitleLayout fsUserSearchTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fsUserSearchTitleLayout == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      AppCompatEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mIvDelete;
      ImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentChatFsSearchLayoutBinding((ConstraintLayout) rootView, fsUserSearchLayout,
          fsUserSearchTitleLayout, mEtSearch, mIvDelete, rvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
