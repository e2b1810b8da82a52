/*
 * Maps the dialog_share layout onto a holder of its LinearLayout root and six children: a
 * FrameLayout, a TextView, a ConstraintLayout and three YOBoldTextViews. Both inflate overloads
 * reach bind, which finds each child by id and constructs the holder only once all six are found.
 * A missing child ends the labeled block early and turns into a NullPointerException naming that
 * id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.YOBoldTextView;

import crypto.StringDecoder;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final TextView shareDivideTv;

  @NonNull
  public final ConstraintLayout shareLayoutDivideLayout;

  @NonNull
  public final YOBoldTextView tvCopyLink;

  @NonNull
  public final YOBoldTextView tvTitle;

  @NonNull
  public final YOBoldTextView tvWxFriend;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flView,
      @NonNull TextView shareDivideTv, @NonNull ConstraintLayout shareLayoutDivideLayout,
      @NonNull YOBoldTextView tvCopyLink, @NonNull YOBoldTextView tvTitle,
      @NonNull YOBoldTextView tvWxFriend) {
    this.rootView = rootView;
    this.flView = flView;
    this.shareDivideTv = shareDivideTv;
    this.shareLayoutDivideLayout = shareLayoutDivideLayout;
    this.tvCopyLink = tvCopyLink;
    this.tvTitle = tvTitle;
    this.tvWxFriend = tvWxFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attach, so the root gets no LayoutParams from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // Attaching after inflation, not inside inflate, keeps root pointing at the layout root;
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order flView, share_divide_tv, share_layout_divide_layout, tvCopyLink,
    // tvTitle, tvWxFriend. If tvTitle and tvWxFriend were both missing, id would still hold
    // tvTitle when the break fires, and that is the name reported.
    missingId: {
      id = R.id.flView;
      FrameLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.share_divide_tv;
      TextView shareDivideTv = ViewBindings.findChildViewById(rootView, id);
      if (shareDivideTv == null) {
        break missingId;
      }

      id = R.id.share_layout_divide_layout;
      ConstraintLayout shareLayoutDivideLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayoutDivideLayout == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      YOBoldTextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YOBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWxFriend;
      YOBoldTextView tvWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWxFriend == null) {
        break missingId;
      }

      // All six checks have passed here, so the constructor receives only non-null views; the cast
      // needs a LinearLayout root.
      return new DialogShareBinding((LinearLayout) rootView, flView, shareDivideTv,
          shareLayoutDivideLayout, tvCopyLink, tvTitle, tvWxFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
