/*
 * Binds the home indicator item layout's shape view and its bold text view to fields. inflate
 * creates the layout, and may attach it, then hands the root to bind. bind finds both children by
 * id and returns the binding, or throws naming the first id that is missing.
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
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.hjq.shape.view.ShapeView;

import crypto.StringDecoder;

public final class HomeFsCommonIndicatorItemLayoutBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView fsHomeIndicatorShapeView;

  @NonNull
  public final YOBoldTextView fsIndicatorTv;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private HomeFsCommonIndicatorItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView fsHomeIndicatorShapeView, @NonNull YOBoldTextView fsIndicatorTv) {
    this.rootView = rootView;
    this.fsHomeIndicatorShapeView = fsHomeIndicatorShapeView;
    this.fsIndicatorTv = fsIndicatorTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFsCommonIndicatorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent to resolve layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFsCommonIndicatorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and attaching happens below, so root is always the layout's own top
    // view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fs_common_indicator_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFsCommonIndicatorItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the lookup that failed.
    missingId: {
      id = R.id.fs_home_indicator_shape_view;
      // A null result skips the text view lookup and goes straight to the error path.
      ShapeView fsHomeIndicatorShapeView = ViewBindings.findChildViewById(rootView, id);
      if (fsHomeIndicatorShapeView == null) {
        break missingId;
      }

      id = R.id.fs_indicator_tv;
      YOBoldTextView fsIndicatorTv = ViewBindings.findChildViewById(rootView, id);
      if (fsIndicatorTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new HomeFsCommonIndicatorItemLayoutBinding((ConstraintLayout) rootView,
          fsHomeIndicatorShapeView, fsIndicatorTv);
    }
    // Gives a package:id/entry name such as one ending in id/fs_indicator_tv, which is appended to
    // the decoded text in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
