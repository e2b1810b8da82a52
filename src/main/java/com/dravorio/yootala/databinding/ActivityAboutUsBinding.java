/*
 * View binding for the about-us layout. Inflating the layout leads to bind, which finds five child
 * views by ID and passes them with the root to the private constructor. bind fails with
 * NullPointerException naming the first ID it cannot find. The root must be a LinearLayout,
 * because bind casts it.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView ivLogo;

  @NonNull
  public final RelativeLayout rlLinkUs;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull YOSafetySimpleDraweeView ivLogo, @NonNull RelativeLayout rlLinkUs,
      @NonNull RelativeLayout rlPrivacyAgreement, @NonNull RelativeLayout rlUserAgreement,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlLinkUs = rlLinkUs;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.rlUserAgreement = rlUserAgreement;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done on the next lines. So parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order, and the first null jumps out of this block. For example, if
    // rl_privacy_agreement is absent, id equals R.id.rl_privacy_agreement when the error message
    // is built.
    missingId: {
      id = R.id.iv_logo;
      YOSafetySimpleDraweeView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_link_us;
      RelativeLayout rlLinkUs = ViewBindings.findChildViewById(rootView, id);
      if (rlLinkUs == null) {
        break missingId;
      }

      id = R.id.rl_privacy_agreement;
      RelativeLayout rlPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      RelativeLayout rlUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivLogo, rlLinkUs,
          rlPrivacyAgreement, rlUserAgreement, tvVersion);
    }
    // The resource name is appended to a decoded prefix to form the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode(""
          ,
        "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
