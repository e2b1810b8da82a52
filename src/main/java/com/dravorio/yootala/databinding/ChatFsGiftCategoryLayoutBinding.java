/*
 * Binds chat_fs_gift_category_layout: a ConstraintLayout root containing a
 * CustomYONestedScrollableHost, a ViewPager2, a MagicIndicator and a ShapeTextView. Both inflate
 * overloads inflate that layout and pass its root to bind, which can also bind a view inflated
 * elsewhere. bind resolves the four ids in declaration order and creates the binding only if all
 * are present, so every public field is non-null. The root is exposed only through getRoot().
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.magicindicator.MagicIndicator;
import com.dravorio.youicomponet.view.CustomYONestedScrollableHost;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ChatFsGiftCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomYONestedScrollableHost chatFsGiftCategoryNsh;

  @NonNull
  public final ViewPager2 chatFsGiftCategoryVp;

  @NonNull
  public final MagicIndicator chatFsGiftsCategoryIndicator;

  @NonNull
  public final ShapeTextView tvGiftBagUseTips;

  private ChatFsGiftCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomYONestedScrollableHost chatFsGiftCategoryNsh,
      @NonNull ViewPager2 chatFsGiftCategoryVp,
      @NonNull MagicIndicator chatFsGiftsCategoryIndicator,
      @NonNull ShapeTextView tvGiftBagUseTips) {
    this.rootView = rootView;
    this.chatFsGiftCategoryNsh = chatFsGiftCategoryNsh;
    this.chatFsGiftCategoryVp = chatFsGiftCategoryVp;
    this.chatFsGiftsCategoryIndicator = chatFsGiftsCategoryIndicator;
    this.tvGiftBagUseTips = tvGiftBagUseTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFsGiftCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFsGiftCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but the layout is never attached by the inflater. The
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.chat_fs_gift_category_layout, parent, false);
    // Attaching manually needs a non-null parent. Without attaching, the caller must add getRoot()
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFsGiftCategoryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. If both
    // chat_fs_gift_category_vp and tv_gift_bag_use_tips are missing, only the first is reported.
    missingId: {
      id = R.id.chat_fs_gift_category_nsh;
      // The search covers rootView's descendants, not rootView itself. The result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException.
      CustomYONestedScrollableHost chatFsGiftCategoryNsh = ViewBindings.findChildViewById(rootView, id);
      if (chatFsGiftCategoryNsh == null) {
        break missingId;
      }

      id = R.id.chat_fs_gift_category_vp;
      ViewPager2 chatFsGiftCategoryVp = ViewBindings.findChildViewById(rootView, id);
      if (chatFsGiftCategoryVp == null) {
        break missingId;
      }

      id = R.id.chat_fs_gifts_category_indicator;
      MagicIndicator chatFsGiftsCategoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chatFsGiftsCategoryIndicator == null) {
        break missingId;
      }

      id = R.id.tv_gift_bag_use_tips;
      ShapeTextView tvGiftBagUseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftBagUseTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ChatFsGiftCategoryLayoutBinding((ConstraintLayout) rootView,
          chatFsGiftCategoryNsh, chatFsGiftCategoryVp, chatFsGiftsCategoryIndicator,
          tvGiftBagUseTips);
    }
    // Reached only through a break. The missing id's resource name is appended to the decoded text
    // to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
