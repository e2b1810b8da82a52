/*
 * Binds default_banner: a RelativeLayout root holding a SlidingYOIndicator and a CommonViewPager.
 * The root is also exposed as shortVideoBanner. inflate inflates detached, adds the root to parent
 * only on request, and hands it to bind. bind looks up the indicator first and then the pager.
 * Either one missing ends in NullPointerException naming its id; the root alias needs no lookup.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;
import com.dravorio.youicomponet.banner.SlidingYOIndicator;
import com.dravorio.youicomponet.viewpager.CommonViewPager;

/**
 * 默认的banner
 */
public final class DefaultBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingYOIndicator galleryIndicator;

  /**
   * Same object as rootView; bind assigns the cast root itself rather than a found child.
   */
  @NonNull
  public final RelativeLayout shortVideoBanner;

  @NonNull
  public final CommonViewPager viewPager;

  @NonNull
  public static DefaultBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_banner, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DefaultBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingYOIndicator galleryIndicator, @NonNull RelativeLayout shortVideoBanner,
      @NonNull CommonViewPager viewPager) {
    this.rootView = rootView;
    this.galleryIndicator = galleryIndicator;
    this.shortVideoBanner = shortVideoBanner;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DefaultBannerBinding bind(@NonNull View rootView) {
    // Last id looked up; if the indicator resolves but view_pager does not, the exception names
    // view_pager.
    int id;
    // A null lookup breaks to the shared throw after this labeled block; the return inside needs
    // both lookups to succeed.
    missingId: {
      id = R.id.gallery_indicator;
      SlidingYOIndicator galleryIndicator =
          (SlidingYOIndicator) ViewBindings.findChildViewById(rootView, id);
      if (galleryIndicator == null) {
        break missingId;
      }

      // Taken straight from the root, so this line can never lead to the missing-id path; a
      // ClassCastException arises if the root is not a RelativeLayout.
      RelativeLayout shortVideoBanner = (RelativeLayout) rootView;

      id = R.id.view_pager;
      CommonViewPager viewPager = (CommonViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DefaultBannerBinding((RelativeLayout) rootView, galleryIndicator,
          shortVideoBanner, viewPager);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
