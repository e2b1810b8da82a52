/*
 * Binds the chat_item_rv_gifts_numb layout, a ConstraintLayout holding a number TextView and a
 * divider View, to typed fields. Both inflate overloads route through bind, which resolves the two
 * children by id in order. It throws with the missing id's resource name if either is absent, so
 * the returned binding never has a null field.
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

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ChatItemRvGiftsNumbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mGiftNumTvNumb;

  @NonNull
  public final View mViewLine;

  @NonNull
  public static ChatItemRvGiftsNumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemRvGiftsNumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root pick up parent-specific layout
    // params. Attaching is then left to the explicit addView.
    View root = inflater.inflate(R.layout.chat_item_rv_gifts_numb, parent, false);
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

  private ChatItemRvGiftsNumbBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mGiftNumTvNumb, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mGiftNumTvNumb = mGiftNumTvNumb;
    this.mViewLine = mViewLine;
  }

  @NonNull
  public static ChatItemRvGiftsNumbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mGiftNumTvNumb;
      // If the TextView is missing, the line view is never looked up, and the error names
      // mGiftNumTvNumb.
      TextView mGiftNumTvNumb = ViewBindings.findChildViewById(rootView, id);
      if (mGiftNumTvNumb == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      // The divider is held as a plain View, so any view type with this id satisfies the lookup.
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type raises ClassCastException
      // here.
      return new ChatItemRvGiftsNumbBinding((ConstraintLayout) rootView, mGiftNumTvNumb,
          mViewLine);
    }
    // id still holds whichever lookup failed, and its resource name is appended to the decoded
    // text to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
