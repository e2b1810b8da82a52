/*
 * Wraps the user_item_ai_tag layout, a ShapeConstraintLayout root with a single TextView, mTvTag.
 * Both inflate overloads end in bind, which finds mTvTag under the root before building the
 * instance, so the field is never null.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import crypto.StringDecoder;

public final class UserItemAiTagBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView mTvTag;

  @NonNull
  public static UserItemAiTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemAiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards lets bind receive the layout's own
    // root; had the inflater attached it, inflate would have returned the parent instead.
    View root = inflater.inflate(R.layout.user_item_ai_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemAiTagBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mTvTag;
      TextView mTvTag = ViewBindings.findChildViewById(rootView, id);
      if (mTvTag == null) {
        break missingId;
      }

      // With a single lookup, any failure reports mTvTag, and the cast fails only when rootView is
      // not a ShapeConstraintLayout.
      return new UserItemAiTagBinding((ShapeConstraintLayout) rootView, mTvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  private UserItemAiTagBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView mTvTag) {
    this.rootView = rootView;
    this.mTvTag = mTvTag;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }
}
