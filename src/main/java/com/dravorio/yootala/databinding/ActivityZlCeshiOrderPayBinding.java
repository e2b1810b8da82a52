/*
 * Binds the order payment layout: a title bar, product image, name, description and price, a list
 * of payment entries, a contact line and a pay button. inflate creates the tree and hands its root
 * to bind. bind checks nine child views by id in a fixed order and builds the binding only if all
 * nine are found. Otherwise it throws with the resource name of the first one that is missing.
 * getRoot gives back the LinearLayout root.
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
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.dravorio.youicomponet.view.YOTitleLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ActivityZlCeshiOrderPayBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YOTitleLayout fsTitleLayoutBase;

  @NonNull
  public final YOSafetySimpleDraweeView ivProductImg;

  @NonNull
  public final RecyclerView payRecycleView;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final YOBoldTextView tvPayTitle;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final YOBoldTextView tvProductName;

  @NonNull
  public final YOBoldTextView tvProductPrice;

  @NonNull
  public final ShapeTextView tvToPay;

  /**
   * Only bind calls this, after confirming that each of the nine views exists.
   */
  private ActivityZlCeshiOrderPayBinding(@NonNull LinearLayout rootView,
      @NonNull YOTitleLayout fsTitleLayoutBase, @NonNull YOSafetySimpleDraweeView ivProductImg,
      @NonNull RecyclerView payRecycleView, @NonNull TextView tvContact,
      @NonNull YOBoldTextView tvPayTitle, @NonNull TextView tvProductDesc,
      @NonNull YOBoldTextView tvProductName, @NonNull YOBoldTextView tvProductPrice,
      @NonNull ShapeTextView tvToPay) {
    this.rootView = rootView;
    this.fsTitleLayoutBase = fsTitleLayoutBase;
    this.ivProductImg = ivProductImg;
    this.payRecycleView = payRecycleView;
    this.tvContact = tvContact;
    this.tvPayTitle = tvPayTitle;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZlCeshiOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The returned root has no parent layout params and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZlCeshiOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root, which bind
    // needs. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_zl_ceshi_order_pay, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null whenever that flag is
      // set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZlCeshiOrderPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // The lookups run from fs_title_layout_base to tvToPay. If, say, tvContact and tvToPay were
    // both missing, the break happens at tvContact, and id holds R.id.tvContact.
    missingId: {
      id = R.id.fs_title_layout_base;
      // Looks only among the descendants of rootView. A null result means the layout has no view
      // with this id.
      YOTitleLayout fsTitleLayoutBase = ViewBindings.findChildViewById(rootView, id);
      if (fsTitleLayoutBase == null) {
        break missingId;
      }

      id = R.id.ivProductImg;
      YOSafetySimpleDraweeView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.payRecycleView;
      RecyclerView payRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (payRecycleView == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvPayTitle;
      YOBoldTextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tvProductDesc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      YOBoldTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      YOBoldTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvToPay;
      ShapeTextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      // Every one of the nine views has been found by this point.
      return new ActivityZlCeshiOrderPayBinding((LinearLayout) rootView, fsTitleLayoutBase,
          ivProductImg, payRecycleView, tvContact, tvPayTitle, tvProductDesc, tvProductName,
          tvProductPrice, tvToPay);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is concatenated with the resource name, and the result is thrown as a
    // NullPointerException.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
