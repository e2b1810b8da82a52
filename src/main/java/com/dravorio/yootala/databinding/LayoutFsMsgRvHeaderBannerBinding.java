/*
 * Binds the layout_fs_msg_rv_header_banner layout: a ConstraintLayout root with a nested
 * ConstraintLayout, two ImageViews, a Banner and a RecyclerView. inflate creates the tree and
 * always passes its root to bind, which looks up the five children in a fixed order. The result is
 * all or nothing: either a holder with every field non-null, or a NullPointerException naming the
 * first id not found.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.youth.banner.Banner;

import crypto.StringDecoder;

public final class LayoutFsMsgRvHeaderBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fsAiContainerLayout;

  @NonNull
  public final ImageView fsAiCreateTopIv;

  /**
   * Banner view from com.youth.banner. This binding only exposes it; no adapter or data is set
   * here.
   */
  @NonNull
  public final Banner fsBannerMessage;

  @NonNull
  public final RecyclerView fsMsgAiRoleRv;

  @NonNull
  public final ImageView homeSessionAiTopMoreIv;

  private LayoutFsMsgRvHeaderBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fsAiContainerLayout, @NonNull ImageView fsAiCreateTopIv,
      @NonNull Banner fsBannerMessage, @NonNull RecyclerView fsMsgAiRoleRv,
      @NonNull ImageView homeSessionAiTopMoreIv) {
    this.rootView = rootView;
    this.fsAiContainerLayout = fsAiContainerLayout;
    this.fsAiCreateTopIv = fsAiCreateTopIv;
    this.fsBannerMessage = fsBannerMessage;
    this.fsMsgAiRoleRv = fsMsgAiRoleRv;
    this.homeSessionAiTopMoreIv = homeSessionAiTopMoreIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFsMsgRvHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFsMsgRvHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root. A null parent with attachToParent true
    // would throw at addView.
    View root = inflater.inflate(R.layout.layout_fs_msg_rv_header_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFsMsgRvHeaderBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so these views may sit inside nested
      // containers and still be found.
      id = R.id.fs_ai_container_layout;
      ConstraintLayout fsAiContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fsAiContainerLayout == null) {
        break missingId;
      }

      id = R.id.fs_ai_create_top_iv;
      ImageView fsAiCreateTopIv = ViewBindings.findChildViewById(rootView, id);
      if (fsAiCreateTopIv == null) {
        break missingId;
      }

      id = R.id.fs_banner_message;
      Banner fsBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (fsBannerMessage == null) {
        break missingId;
      }

      id = R.id.fs_msg_ai_role_rv;
      RecyclerView fsMsgAiRoleRv = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgAiRoleRv == null) {
        break missingId;
      }

      id = R.id.home_session_ai_top_more_iv;
      ImageView homeSessionAiTopMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (homeSessionAiTopMoreIv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new LayoutFsMsgRvHeaderBannerBinding((ConstraintLayout) rootView, fsAiContainerLayout,
          fsAiCreateTopIv, fsBannerMessage, fsMsgAiRoleRv, homeSessionAiTopMoreIv);
    }
    // id is the last value assigned before the break. For example, it is R.id.fs_msg_ai_role_rv
    // when the first three views exist and the RecyclerView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
