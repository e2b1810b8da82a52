/*
 * Gives typed access to layout fs_popuwindow_msg_list_func, a ShapeFrameLayout root holding one
 * RecyclerView. The inflate overloads create the layout and call bind on its root. bind finds the
 * RecyclerView by id and either wraps both views in a binding or throws, naming the missing id.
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

public final class FsPopuwindowMsgListFuncBinding implements ViewBinding {

  @NonNull
  private final ShapeFrameLayout rootView;
  @NonNull
  public final RecyclerView imChatMenuRvFunction;

  private FsPopuwindowMsgListFuncBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull RecyclerView imChatMenuRvFunction) {
    this.rootView = rootView;
    this.imChatMenuRvFunction = imChatMenuRvFunction;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsPopuwindowMsgListFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsPopuwindowMsgListFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the ShapeFrameLayout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fs_popuwindow_msg_list_func, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsPopuwindowMsgListFuncBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, so the code after the block can name the
    // missing view.
    missingId: {
      id = R.id.im_chat_menu_rv_function;
      RecyclerView imChatMenuRvFunction = ViewBindings.findChildViewById(rootView, id);
      if (imChatMenuRvFunction == null) {
        break missingId;
      }

      // Casting to ShapeFrameLayout assumes that type as the layout's root; any other root throws
      // ClassCastException.
      return new FsPopuwindowMsgListFuncBinding((ShapeFrameLayout) rootView, imChatMenuRvFunction);
    }
    // The resource name has the form package:id/im_chat_menu_rv_function, and it is appended as
    // the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
