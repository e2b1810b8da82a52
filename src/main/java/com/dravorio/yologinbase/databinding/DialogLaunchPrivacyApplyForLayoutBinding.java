/*
 * Binds the privacy-apply dialog layout. inflate loads
 * R.layout.dialog_launch_privacy_apply_for_layout and passes the tree to bind, which finds the
 * title, content text, agree and disagree views and stores them in final public fields. The
 * instance holds no logic; callers set text and click handlers on the fields. getRoot returns the
 * same LinearLayout that bind received.
 */
package com.dravorio.yologinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yologinbase.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogLaunchPrivacyApplyForLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView privacyAgreeBtnTv;

  @NonNull
  public final TextView privacyContentTvTwo;

  @NonNull
  public final TextView privacyDisagreeBtnTv;

  @NonNull
  public final TextView privacyTitleTv;

  private DialogLaunchPrivacyApplyForLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView privacyAgreeBtnTv, @NonNull TextView privacyContentTvTwo,
      @NonNull TextView privacyDisagreeBtnTv, @NonNull TextView privacyTitleTv) {
    this.rootView = rootView;
    this.privacyAgreeBtnTv = privacyAgreeBtnTv;
    this.privacyContentTvTwo = privacyContentTvTwo;
    this.privacyDisagreeBtnTv = privacyDisagreeBtnTv;
    this.privacyTitleTv = privacyTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLaunchPrivacyApplyForLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no LayoutParams from a parent and is
    // not attached, so the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaunchPrivacyApplyForLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by inflate, so both paths hand
    // the bare root to bind. parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.dialog_launch_privacy_apply_for_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaunchPrivacyApplyForLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: agree button, content, disagree, title. The first null breaks
    // out with id still holding that view's ID, so only one missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.privacy_agree_btn_tv;
      ShapeTextView privacyAgreeBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreeBtnTv == null) {
        break missingId;
      }

      id = R.id.privacy_content_tv_two;
      TextView privacyContentTvTwo = ViewBindings.findChildViewById(rootView, id);
      if (privacyContentTvTwo == null) {
        break missingId;
      }

      id = R.id.privacy_disagree_btn_tv;
      TextView privacyDisagreeBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyDisagreeBtnTv == null) {
        break missingId;
      }

      id = R.id.privacy_title_tv;
      TextView privacyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitleTv == null) {
        break missingId;
      }

      return new DialogLaunchPrivacyApplyForLayoutBinding((LinearLayout) rootView,
          privacyAgreeBtnTv, privacyContentTvTwo, privacyDisagreeBtnTv, privacyTitleTv);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message. This line
    // is reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
