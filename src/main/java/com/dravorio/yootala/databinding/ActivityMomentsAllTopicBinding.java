/*
 * Binds the all-topic screen's layout to its content FrameLayout and a YOTitleLayout title bar.
 * inflate parses R.layout.activity_moments_all_topic, optionally adds the root to a parent, and
 * calls bind. bind resolves the two ids in order and stops at the first one missing, throwing a
 * NullPointerException whose message ends with that id's resource name. Both fields are final and
 * set once by the private constructor.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.YOTitleLayout;

import crypto.StringDecoder;

public final class ActivityMomentsAllTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout allTopicContentFl;

  @NonNull
  public final YOTitleLayout qxCountryCodeTitleBar;

  private ActivityMomentsAllTopicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout allTopicContentFl, @NonNull YOTitleLayout qxCountryCodeTitleBar) {
    this.rootView = rootView;
    this.allTopicContentFl = allTopicContentFl;
    this.qxCountryCodeTitleBar = qxCountryCodeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentsAllTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentsAllTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moments_all_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentsAllTopicBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    missingId: {
      // The content container is checked first. If both views are missing, only
      // all_topic_content_fl is reported.
      id = R.id.all_topic_content_fl;
      FrameLayout allTopicContentFl = ViewBindings.findChildViewById(rootView, id);
      if (allTopicContentFl == null) {
        break missingId;
      }

      id = R.id.qx_country_code_title_bar;
      // If the content container was found but the title bar was not, the break leaves id at
      // R.id.qx_country_code_title_bar, and the earlier result is dropped.
      YOTitleLayout qxCountryCodeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (qxCountryCodeTitleBar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ActivityMomentsAllTopicBinding((LinearLayout) rootView, allTopicContentFl,
          qxCountryCodeTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
