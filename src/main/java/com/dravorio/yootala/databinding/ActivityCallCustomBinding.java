/*
 * Gives typed access to the activity_call_custom layout: a LinearLayout root with a YOTitleLayout
 * title bar and a CustomCallEditView. Inflation funnels into bind, which looks up the title bar
 * and then the edit view. bind returns the binding only when both lookups succeed, and otherwise
 * throws, naming the first missing id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.mine.view.CustomCallEditView;
import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.YOTitleLayout;

import crypto.StringDecoder;

public final class ActivityCallCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YOTitleLayout fsTitleLayoutBase;

  @NonNull
  public final CustomCallEditView mTopicView;

  private ActivityCallCustomBinding(@NonNull LinearLayout rootView,
      @NonNull YOTitleLayout fsTitleLayoutBase, @NonNull CustomCallEditView mTopicView) {
    this.rootView = rootView;
    this.fsTitleLayoutBase = fsTitleLayoutBase;
    this.mTopicView = mTopicView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root itself comes back and can be handed to bind; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_call_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallCustomBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its id.
    int id;
    // A break exits with id left at the failed lookup; if both ids are absent,
    // fs_title_layout_base is the one reported.
    missingId: {
      id = R.id.fs_title_layout_base;
      YOTitleLayout fsTitleLayoutBase = ViewBindings.findChildViewById(rootView, id);
      if (fsTitleLayoutBase == null) {
        break missingId;
      }

      // The resource id keeps the camel-case name mTopicView as it stands, unlike the snake_case
      // ids used for the other views.
      id = R.id.mTopicView;
      CustomCallEditView mTopicView = ViewBindings.findChildViewById(rootView, id);
      if (mTopicView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCallCustomBinding((LinearLayout) rootView, fsTitleLayoutBase, mTopicView);
    }
    // Reports the missing view by its full resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") + missingId);
  }
}
