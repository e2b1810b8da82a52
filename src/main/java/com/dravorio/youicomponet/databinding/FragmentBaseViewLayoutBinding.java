/*
 * Binds the base fragment layout. Its LinearLayout root holds a YOTitleLayout title bar, a
 * FrameLayout for page content, and three ViewStubs for the empty, loading and loading-error
 * states. inflate builds the tree and passes the root to bind, which resolves the five children by
 * ID and throws if any is absent. The stubs are held as ViewStub objects, so the state views they
 * stand for do not exist until something inflates them. Once a stub is inflated it leaves the
 * hierarchy, and its field still points at the detached stub.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;
import com.dravorio.youicomponet.view.YOTitleLayout;

public final class FragmentBaseViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same detachment applies to all three stub fields. Calling inflate on a stub a second time
   * throws IllegalStateException, because after the first inflate the stub no longer has a parent.
   */
  @NonNull
  public final ViewStub fragmentBaseEmptyContainer;

  @NonNull
  public final ViewStub fragmentBaseLoadingContainer;

  @NonNull
  public final ViewStub fragmentBaseLoadingErrorContainer;

  @NonNull
  public final YOTitleLayout fragmentBaseTitleLayout;

  @NonNull
  public final FrameLayout fragmentContentContainer;

  private FragmentBaseViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub fragmentBaseEmptyContainer,
      @NonNull ViewStub fragmentBaseLoadingContainer,
      @NonNull ViewStub fragmentBaseLoadingErrorContainer,
      @NonNull YOTitleLayout fragmentBaseTitleLayout,
      @NonNull FrameLayout fragmentContentContainer) {
    this.rootView = rootView;
    this.fragmentBaseEmptyContainer = fragmentBaseEmptyContainer;
    this.fragmentBaseLoadingContainer = fragmentBaseLoadingContainer;
    this.fragmentBaseLoadingErrorContainer = fragmentBaseLoadingErrorContainer;
    this.fragmentBaseTitleLayout = fragmentBaseTitleLayout;
    this.fragmentContentContainer = fragmentContentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the LinearLayout itself. addView attaches it
    // afterwards, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseViewLayoutBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being looked up, so a break out of the block below reports
    // exactly the view that was missing.
    int id;
    missingId: {
      // bind expects the stubs to still be uninflated. An inflated stub has been removed from the
      // tree, so binding a root whose stubs were already used can fail at one of these lookups.
      id = R.id.fragment_base_empty_container;
      ViewStub fragmentBaseEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseEmptyContainer == null) {
        break missingId;
      }

      id = R.id.fragment_base_loading_container;
      ViewStub fragmentBaseLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseLoadingContainer == null) {
        break missingId;
      }

      id = R.id.fragment_base_loading_error_container;
      ViewStub fragmentBaseLoadingErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseLoadingErrorContainer == null) {
        break missingId;
      }

      id = R.id.fragment_base_title_layout;
      YOTitleLayout fragmentBaseTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseTitleLayout == null) {
        break missingId;
      }

      id = R.id.fragment_content_container;
      FrameLayout fragmentContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContentContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException instead of the missing-ID error.
      return new FragmentBaseViewLayoutBinding((LinearLayout) rootView,
          fragmentBaseEmptyContainer, fragmentBaseLoadingContainer,
          fragmentBaseLoadingErrorContainer, fragmentBaseTitleLayout, fragmentContentContainer);
    }
    // The message carries the full resource name. If only fragment_content_container were absent,
    // the first four lookups would succeed, id would hold that ID, and the message would end in
    // id/fragment_content_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
