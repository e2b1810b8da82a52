/*
 * Gives typed access to layout fs_item_sign: a background image, a coin icon of type
 * YOSafetySimpleDraweeView, and the coin and day text views. Both inflate forms inflate the layout
 * and then call bind, which resolves the four ids one after another within the root. A binding is
 * returned only when every lookup succeeds; otherwise bind throws with the first missing resource
 * name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class FsItemSignBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final YOSafetySimpleDraweeView ivICoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDay;

  private FsItemSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull YOSafetySimpleDraweeView ivICoin, @NonNull TextView tvCoin, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivICoin = ivICoin;
    this.tvCoin = tvCoin;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so inflate returns this layout's root and the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.fs_item_sign, parent, false);
    // Callers asking to attach must pass a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsItemSignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivBg, ivICoin, tvCoin, tvDay; the break on the first null makes id name exactly
    // that view.
    missingId: {
      id = R.id.ivBg;
      // The search covers only rootView's subtree, so the ivBg id, also used by other layouts
      // here, resolves to this layout's view.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivICoin;
      YOSafetySimpleDraweeView ivICoin = ViewBindings.findChildViewById(rootView, id);
      if (ivICoin == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new FsItemSignBinding((ConstraintLayout) rootView, ivBg, ivICoin, tvCoin, tvDay);
    }
    // For example, if tvCoin is missing, the later tvDay is never checked and the message ends
    // with ":id/tvCoin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
