/*
 * Connects the home container layout to typed fields for a ViewPager2 content pager, a creation
 * image and a MagicIndicator page indicator. inflate builds R.layout.fragment_home_container and
 * passes the tree to bind. bind finds the three children by id and wraps them with the
 * RelativeLayout root, or throws naming the first one it could not find.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.magicindicator.MagicIndicator;

import crypto.StringDecoder;

public final class FragmentHomeContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 homeContentVp;

  @NonNull
  public final ImageView ivCreation;

  @NonNull
  public final MagicIndicator pagerIndicator;

  /**
   * Private, so an instance exists only once all three views have been found.
   */
  private FragmentHomeContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 homeContentVp, @NonNull ImageView ivCreation,
      @NonNull MagicIndicator pagerIndicator) {
    this.rootView = rootView;
    this.homeContentVp = homeContentVp;
    this.ivCreation = ivCreation;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching waits for addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order pager, image, indicator and stop at the first miss; if only the
    // indicator is absent, id still holds R.id.pager_indicator at the break.
    missingId: {
      id = R.id.home_content_vp;
      ViewPager2 homeContentVp = ViewBindings.findChildViewById(rootView, id);
      if (homeContentVp == null) {
        break missingId;
      }

      id = R.id.iv_creation;
      ImageView ivCreation = ViewBindings.findChildViewById(rootView, id);
      if (ivCreation == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      MagicIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentHomeContainerBinding((RelativeLayout) rootView, homeContentVp, ivCreation,
          pagerIndicator);
    }
    // Maps the stored id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefixes the name with the decoded text and throws, so bind never returns with a missing
    // view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
