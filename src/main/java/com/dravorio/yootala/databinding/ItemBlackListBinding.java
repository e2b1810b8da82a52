/*
 * Binds a blocked-user list row of an avatar image, a remove button and a name text inside a
 * LinearLayout root. The inflate overloads hand the inflated root to bind, which resolves the
 * three children in order, then either constructs the binding or throws, naming the first absent
 * id.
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
import com.hjq.shape.view.ShapeButton;

import crypto.StringDecoder;

public final class ItemBlackListBinding implements ViewBinding {
  /**
   * LinearLayout root of the row, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView mIvHeader;

  @NonNull
  public final ShapeButton mSbRemove;

  @NonNull
  public final TextView mTvName;

  /**
   * Private constructor reached only from bind, after all three lookups have returned non-null.
   */
  private ItemBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull YOSafetySimpleDraweeView mIvHeader, @NonNull ShapeButton mSbRemove,
      @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvHeader = mIvHeader;
    this.mSbRemove = mSbRemove;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used for layout params only; when attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // id always names the lookup in progress, so a break reports it; the order is avatar, remove
    // button, then name.
    missingId: {
      id = R.id.mIvHeader;
      YOSafetySimpleDraweeView mIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeader == null) {
        break missingId;
      }

      id = R.id.mSbRemove;
      ShapeButton mSbRemove = ViewBindings.findChildViewById(rootView, id);
      if (mSbRemove == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException once every child
      // has been found.
      return new ItemBlackListBinding((LinearLayout) rootView, mIvHeader, mSbRemove, mTvName);
    }
    // Maps the failed id to its resource name for the exception message; this throws if the id is
    // not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
