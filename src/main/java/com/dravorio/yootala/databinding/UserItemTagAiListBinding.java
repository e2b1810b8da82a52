/*
 * Binds the user_item_tag_ai_list layout, whose LinearLayout root is exposed twice, as rootView
 * through getRoot and as the public itemLayout field, both the same object. bind looks up only
 * tvTag below the root. inflate hands its freshly inflated view to bind, so both entry points go
 * through the same check.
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

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class UserItemTagAiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ShapeTextView tvTag;

  @NonNull
  public static UserItemTagAiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemTagAiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_tag_ai_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private UserItemTagAiListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ShapeTextView tvTag) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvTag = tvTag;
  }

  @NonNull
  public static UserItemTagAiListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // itemLayout needs no lookup because it is the root itself. If the root has another type,
      // this cast throws ClassCastException before any id is searched.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tv_tag;
      ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new UserItemTagAiListBinding((LinearLayout) rootView, itemLayout, tvTag);
    }
    // This line is reached only when tvTag is absent, so id here is always R.id.tv_tag and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
