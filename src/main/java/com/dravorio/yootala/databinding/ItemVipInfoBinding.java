/*
 * Binds the item_vip_info layout: a LinearLayout root with an icon image view and two text views.
 * inflate creates the tree under an optional parent. bind resolves the three children in icon,
 * description, title order and builds the binding, throwing with the missing resource name when
 * any lookup fails.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

@SuppressWarnings("ALL")
public final class ItemVipInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to YOSafetySimpleDraweeView at assignment, so a view of another
   * class carrying this id fails with ClassCastException.
   */
  @NonNull
  public final YOSafetySimpleDraweeView mIcon;

  @NonNull
  public final TextView mTvDesc;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public static ItemVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_info, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemVipInfoBinding(@NonNull LinearLayout rootView,
      @NonNull YOSafetySimpleDraweeView mIcon, @NonNull TextView mTvDesc,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mTvDesc = mTvDesc;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static ItemVipInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three null checks share one exit: any break skips the constructor and falls through to the
    // exception, with id still holding the failing lookup.
    missingId: {
      id = R.id.mIcon;
      YOSafetySimpleDraweeView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mTvDesc;
      TextView mTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (mTvDesc == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemVipInfoBinding((LinearLayout) rootView, mIcon, mTvDesc, mTvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, e.g. one ending in
    // id/mTvTitle when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
