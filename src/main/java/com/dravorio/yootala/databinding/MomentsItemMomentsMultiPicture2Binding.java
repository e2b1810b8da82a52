/*
 * Binds one image cell of the moments_item_moments_multi_picture2 layout: a ConstraintLayout root
 * that holds a single YOSafetySimpleDraweeView. Both inflate overloads build the view tree from
 * the layout resource and hand it to bind. bind looks the child up by id and either returns a
 * binding that holds the root and child, or throws naming the id that was not found.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class MomentsItemMomentsMultiPicture2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView momentsItemMultiPirtureIv;

  private MomentsItemMomentsMultiPicture2Binding(@NonNull ConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView momentsItemMultiPirtureIv) {
    this.rootView = rootView;
    this.momentsItemMultiPirtureIv = momentsItemMultiPirtureIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsItemMomentsMultiPicture2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsItemMomentsMultiPicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true, so a
    // non-null parent only supplies layout params and the explicit addView does the attaching.
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.moments_item_moments_multi_picture2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsItemMomentsMultiPicture2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.moments_item_multi_pirture_iv;
      YOSafetySimpleDraweeView momentsItemMultiPirtureIv = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemMultiPirtureIv == null) {
        break missingId;
      }

      return new MomentsItemMomentsMultiPicture2Binding((ConstraintLayout) rootView, momentsItemMultiPirtureIv);
    }
    // Reached only through break, when id still holds the id whose lookup came back null;
    // getResourceName turns it into the package:type/entry form appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
