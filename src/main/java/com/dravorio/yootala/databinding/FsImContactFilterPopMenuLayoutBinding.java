/*
 * Binds the fs_im_contact_filter_pop_menu_layout layout, whose root is cast to ShapeFrameLayout
 * and which holds one RecyclerView child. inflate builds the view tree and passes the root to
 * bind. bind looks the RecyclerView up by id and either returns a binding holding it or throws,
 * naming that id, so no binding exists with a null list.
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

public final class FsImContactFilterPopMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final RecyclerView fsImContactFilterMorePopMenuListRv;

  private FsImContactFilterPopMenuLayoutBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull RecyclerView fsImContactFilterMorePopMenuListRv) {
    this.rootView = rootView;
    this.fsImContactFilterMorePopMenuListRv = fsImContactFilterMorePopMenuListRv;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsImContactFilterPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsImContactFilterPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fs_im_contact_filter_pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsImContactFilterPopMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fs_im_contact_filter_more_pop_menu_list_rv;
      RecyclerView fsImContactFilterMorePopMenuListRv = ViewBindings.findChildViewById(rootView, id);
      if (fsImContactFilterMorePopMenuListRv == null) {
        break missingId;
      }

      // Reached only when the list was found. The root cast throws ClassCastException if the
      // layout root is not a ShapeFrameLayout.
      return new FsImContactFilterPopMenuLayoutBinding((ShapeFrameLayout) rootView,
          fsImContactFilterMorePopMenuListRv);
    }
    // getResourceName turns the id into its full resource name, and it throws NotFoundException if
    // the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
