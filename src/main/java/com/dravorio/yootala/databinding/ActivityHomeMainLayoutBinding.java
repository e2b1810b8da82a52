/*
 * Holds typed references to the views of the home main layout: a bottom navigation view, a shape
 * view, a ViewPager2 and a text view, under a ConstraintLayout root. Both inflate overloads
 * inflate R.layout.activity_home_main_layout and pass the result to bind, which can also be called
 * directly on an existing view of that layout. bind checks the four children in declaration order
 * and returns a binding only when all are present.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravorio.yootala.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.shape.view.ShapeView;

import crypto.StringDecoder;

public final class ActivityHomeMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView fsMainBottomFsnavigationview;

  @NonNull
  public final ShapeView homeBgHelperShapeView;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final TextView mTvCallDemo;

  @NonNull
  public static ActivityHomeMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the manual addView below, so parent only supplies layout params here;
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private and assignment-only, so bind is the single place that creates instances, after every
   * lookup has succeeded.
   */
  private ActivityHomeMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView fsMainBottomFsnavigationview,
      @NonNull ShapeView homeBgHelperShapeView, @NonNull ViewPager2 homeViewPager,
      @NonNull TextView mTvCallDemo) {
    this.rootView = rootView;
    this.fsMainBottomFsnavigationview = fsMainBottomFsnavigationview;
    this.homeBgHelperShapeView = homeBgHelperShapeView;
    this.homeViewPager = homeViewPager;
    this.mTvCallDemo = mTvCallDemo;
  }

  @NonNull
  public static ActivityHomeMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fs_main_bottom_fsnavigationview;
      // If the navigation view is missing, the loop ends here with id still set to its resource,
      // and the message names it before any later child is looked up.
      BottomNavigationView fsMainBottomFsnavigationview = ViewBindings.findChildViewById(rootView, id);
      if (fsMainBottomFsnavigationview == null) {
        break missingId;
      }

      id = R.id.home_bg_helper_shape_view;
      ShapeView homeBgHelperShapeView = ViewBindings.findChildViewById(rootView, id);
      if (homeBgHelperShapeView == null) {
        break missingId;
      }

      id = R.id.homeViewPager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.mTvCallDemo;
      TextView mTvCallDemo = ViewBindings.findChildViewById(rootView, id);
      if (mTvCallDemo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type makes bind throw
      // ClassCastException rather than return a binding.
      return new ActivityHomeMainLayoutBinding((ConstraintLayout) rootView,
          fsMainBottomFsnavigationview, homeBgHelperShapeView, homeViewPager, mTvCallDemo);
    }
    // Reached only through a break; the resource name of the first missing child is appended to
    // the decoded prefix and thrown as a NullPointerException.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
