/*
 * Holds the FrameLayout root of dialog_ai_list_filter and ten views found under it, among them
 * reset and submit buttons, three gender filter images and a tag RecyclerView. Callers inflate
 * through either overload or call bind on an existing view. bind checks the ids in declaration
 * order and either returns a fully populated instance or throws NullPointerException naming the
 * first id it could not find, so code using the fields never sees null.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

import net.center.blurview.ShapeBlurView;

/**
 * Each public field is final and non-null, set once by the private constructor. This class sets no
 * listeners or adapters; it only exposes the views.
 */
public final class DialogAiListFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final ShapeTextView btnReset;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ShapeImageView filterGenderAll;

  @NonNull
  public final ShapeImageView filterGenderFemale;

  @NonNull
  public final ShapeImageView filterGenderMale;

  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final ShapeConstraintLayout parentView;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public static DialogAiListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards returns the dialog's own
    // FrameLayout rather than parent. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ai_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private DialogAiListFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBlurView blurview, @NonNull ShapeTextView btnReset,
      @NonNull ShapeTextView btnSubmit, @NonNull ShapeImageView filterGenderAll,
      @NonNull ShapeImageView filterGenderFemale, @NonNull ShapeImageView filterGenderMale,
      @NonNull RecyclerView listTag, @NonNull ShapeConstraintLayout parentView,
      @NonNull TextView txtGender, @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.btnReset = btnReset;
    this.btnSubmit = btnSubmit;
    this.filterGenderAll = filterGenderAll;
    this.filterGenderFemale = filterGenderFemale;
    this.filterGenderMale = filterGenderMale;
    this.listTag = listTag;
    this.parentView = parentView;
    this.txtGender = txtGender;
    this.txtTag = txtTag;
  }

  @NonNull
  public static DialogAiListFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first failure. If both btn_submit and txt_tag
    // were absent, the error would name only btn_submit, because id still holds it when the block
    // is left.
    missingId: {
      id = R.id.blurview;
      ShapeBlurView blurview = ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ShapeTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.filter_gender_all;
      ShapeImageView filterGenderAll = ViewBindings.findChildViewById(rootView, id);
      if (filterGenderAll == null) {
        break missingId;
      }

      id = R.id.filter_gender_female;
      ShapeImageView filterGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (filterGenderFemale == null) {
        break missingId;
      }

      id = R.id.filter_gender_male;
      ShapeImageView filterGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (filterGenderMale == null) {
        break missingId;
      }

      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      // parent_view is looked up like any other descendant; the root is the FrameLayout passed in,
      // not this view.
      id = R.id.parent_view;
      ShapeConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the inflated root to be a
      // FrameLayout.
      return new DialogAiListFilterBinding((FrameLayout) rootView, blurview, btnReset, btnSubmit,
          filterGenderAll, filterGenderFemale, filterGenderMale, listTag, parentView, txtGender,
          txtTag);
    }
    // The error text is the StringDecoder result followed by the resource name of the id being
    // looked up at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
