/*
 * Wraps a bottom-tab item layout so callers reach its icon, label, unread badge and guide view as
 * typed fields instead of repeated lookups. The only way in is inflate, which adds the layout's
 * children straight into the given parent and then runs bind on that parent. The parent itself
 * therefore becomes the root. bind looks up four child ids in a fixed order, stops at the first
 * one that is absent, and throws with that id's resource name.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;

public final class ItemQxHomeBottomTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView qxHomeTabIcon;

  @NonNull
  public final AppCompatTextView qxHomeTabText;

  @NonNull
  public final AppCompatTextView qxHomeTabUnread;

  /**
   * Held as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View qxUnreadGuideView;

  private ItemQxHomeBottomTabBinding(@NonNull View rootView,
      @NonNull AppCompatImageView qxHomeTabIcon, @NonNull AppCompatTextView qxHomeTabText,
      @NonNull AppCompatTextView qxHomeTabUnread, @NonNull View qxUnreadGuideView) {
    this.rootView = rootView;
    this.qxHomeTabIcon = qxHomeTabIcon;
    this.qxHomeTabText = qxHomeTabText;
    this.qxHomeTabUnread = qxHomeTabUnread;
    this.qxUnreadGuideView = qxUnreadGuideView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQxHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the message "parent" rather than
    // inside the inflater, since the layout must be added into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind then searches parent rather than the
    // value the inflater returns, so getRoot hands back the caller's own container.
    inflater.inflate(R.layout.item_qx_home_bottom_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemQxHomeBottomTabBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the one just tried, so breaking out of this block lets
    // the code below report exactly which view is missing. For example, if the text view is
    // absent, the message carries the resource name for R.id.qx_homeTabText.
    missingId: {
      id = R.id.qx_homeTabIcon;
      AppCompatImageView qxHomeTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (qxHomeTabIcon == null) {
        break missingId;
      }

      id = R.id.qx_homeTabText;
      AppCompatTextView qxHomeTabText = ViewBindings.findChildViewById(rootView, id);
      if (qxHomeTabText == null) {
        break missingId;
      }

      id = R.id.qx_homeTabUnread;
      AppCompatTextView qxHomeTabUnread = ViewBindings.findChildViewById(rootView, id);
      if (qxHomeTabUnread == null) {
        break missingId;
      }

      id = R.id.qx_unread_guide_view;
      View qxUnreadGuideView = ViewBindings.findChildViewById(rootView, id);
      if (qxUnreadGuideView == null) {
        break missingId;
      }

      return new ItemQxHomeBottomTabBinding(rootView, qxHomeTabIcon, qxHomeTabText,
          qxHomeTabUnread, qxUnreadGuideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
