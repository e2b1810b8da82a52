/*
 * Binds the gift-count popup, a ShapeFrameLayout root holding one RecyclerView. inflate creates
 * the tree unattached, optionally adds it to the parent, and hands it to bind. bind builds the
 * binding only if the RecyclerView is found below the root, and otherwise throws with that id's
 * resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeFrameLayout;

import crypto.StringDecoder;

public final class ChatPopGiftsNumbBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final RecyclerView giftNumRecycleView;

  private ChatPopGiftsNumbBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull RecyclerView giftNumRecycleView) {
    this.rootView = rootView;
    this.giftNumRecycleView = giftNumRecycleView;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopGiftsNumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopGiftsNumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the popup's own frame layout, which bind
    // then casts. parent serves only to supply layout params.
    View root = inflater.inflate(R.layout.chat_pop_gifts_numb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopGiftsNumbBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, it is reported by name.
    int id;
    missingId: {
      id = R.id.gift_num_recycleView;
      RecyclerView giftNumRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (giftNumRecycleView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ShapeFrameLayout. Any other type throws
      // ClassCastException here, after the RecyclerView was already found.
      return new ChatPopGiftsNumbBinding((ShapeFrameLayout) rootView, giftNumRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
