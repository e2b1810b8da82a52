/*
 * Binds the msg_fs_force_put_plugin layout, whose root is a YOForceMsgSlideLayout, to six typed
 * view fields. bind looks up five children by id in a fixed order and takes the sixth,
 * fsMsgLayout, straight from the root, so fsMsgLayout and the private rootView end up as the same
 * object. An instance is built only when all five children are present. Otherwise the first one
 * not found ends the lookup with a NullPointerException that names its resource id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.dravorio.youicomponet.view.YOBoldTextView;
import com.dravorio.youicomponet.view.YOForceMsgSlideLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;

import crypto.StringDecoder;

public final class MsgFsForcePutPluginBinding implements ViewBinding {
  @NonNull
  private final YOForceMsgSlideLayout rootView;

  @NonNull
  public final ShapeConstraintLayout fsMsgClOne;

  @NonNull
  public final AppCompatTextView fsMsgContent;

  @NonNull
  public final AppCompatTextView fsMsgContentBefore;

  /**
   * Holds the root view itself, the same reference that getRoot returns.
   */
  @NonNull
  public final YOForceMsgSlideLayout fsMsgLayout;

  @NonNull
  public final YOSafetySimpleDraweeView fsMsgUserImg;

  @NonNull
  public final YOBoldTextView fsMsgUserName;

  /**
   * Private, so instances come only from bind, after each child has been found.
   */
  private MsgFsForcePutPluginBinding(@NonNull YOForceMsgSlideLayout rootView,
      @NonNull ShapeConstraintLayout fsMsgClOne, @NonNull AppCompatTextView fsMsgContent,
      @NonNull AppCompatTextView fsMsgContentBefore, @NonNull YOForceMsgSlideLayout fsMsgLayout,
      @NonNull YOSafetySimpleDraweeView fsMsgUserImg, @NonNull YOBoldTextView fsMsgUserName) {
    this.rootView = rootView;
    this.fsMsgClOne = fsMsgClOne;
    this.fsMsgContent = fsMsgContent;
    this.fsMsgContentBefore = fsMsgContentBefore;
    this.fsMsgLayout = fsMsgLayout;
    this.fsMsgUserImg = fsMsgUserImg;
    this.fsMsgUserName = fsMsgUserName;
  }

  @Override
  @NonNull
  public YOForceMsgSlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgFsForcePutPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgFsForcePutPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, so the value
    // returned is the inflated root.
    View root = inflater.inflate(R.layout.msg_fs_force_put_plugin, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgFsForcePutPluginBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so on a break it names the view that was missing.
    missingId: {
      id = R.id.fs_msg_cl_one;
      ShapeConstraintLayout fsMsgClOne = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgClOne == null) {
        break missingId;
      }

      id = R.id.fs_msg_content;
      AppCompatTextView fsMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgContent == null) {
        break missingId;
      }

      id = R.id.fs_msg_content_before;
      AppCompatTextView fsMsgContentBefore = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgContentBefore == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches children
      // and would never match the root's own id. The cast throws a ClassCastException for another
      // root type. It leaves id unchanged, so a later failed lookup still reports its own id.
      YOForceMsgSlideLayout fsMsgLayout = (YOForceMsgSlideLayout) rootView;

      id = R.id.fs_msg_user_img;
      YOSafetySimpleDraweeView fsMsgUserImg = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgUserImg == null) {
        break missingId;
      }

      id = R.id.fs_msg_user_name;
      YOBoldTextView fsMsgUserName = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgUserName == null) {
        break missingId;
      }

      return new MsgFsForcePutPluginBinding((YOForceMsgSlideLayout) rootView, fsMsgClOne,
          fsMsgContent, fsMsgContentBefore, fsMsgLayout, fsMsgUserImg, fsMsgUserName);
    }
    // Example: if fs_msg_user_img exists but fs_msg_user_name does not, id is
    // R.id.fs_msg_user_name here, and its full resource name is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
