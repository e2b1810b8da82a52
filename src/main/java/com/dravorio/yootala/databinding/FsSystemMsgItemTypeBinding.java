/*
 * Binds a system message item whose ConstraintLayout root holds a drawee image, an icon, a title,
 * a content text and one plain View. bind resolves these five children in a fixed order and
 * returns a binding only when all are present; otherwise it throws with the first missing id's
 * resource name. Both inflate overloads funnel into bind, so the same checks apply whether the
 * layout is freshly inflated or already exists.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class FsSystemMsgItemTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOSafetySimpleDraweeView fyIvSysMsg;

  @NonNull
  public final ImageView fyIvSysMsgIcon;

  @NonNull
  public final TextView fySysMsgContent;

  @NonNull
  public final TextView fySysMsgTitle;

  /**
   * fyViewSys is declared as a plain View, so any view type with this id satisfies the lookup.
   * Callers can use only methods that View itself offers without casting.
   */
  @NonNull
  public final View fyViewSys;

  private FsSystemMsgItemTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull YOSafetySimpleDraweeView fyIvSysMsg, @NonNull ImageView fyIvSysMsgIcon,
      @NonNull TextView fySysMsgContent, @NonNull TextView fySysMsgTitle, @NonNull View fyViewSys) {
    this.rootView = rootView;
    this.fyIvSysMsg = fyIvSysMsg;
    this.fyIvSysMsgIcon = fyIvSysMsgIcon;
    this.fySysMsgContent = fySysMsgContent;
    this.fySysMsgTitle = fySysMsgTitle;
    this.fyViewSys = fyViewSys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsSystemMsgItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsSystemMsgItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.fs_system_msg_item_type, parent, false);
    // This step needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsSystemMsgItemTypeBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups share this labeled block, and each assigns id first. After a break, id
    // identifies the failed one. For example, if fy_sys_msg_title is absent, fy_view_sys is never
    // searched and the message names fy_sys_msg_title.
    missingId: {
      id = R.id.fy_iv_sys_msg;
      YOSafetySimpleDraweeView fyIvSysMsg = ViewBindings.findChildViewById(rootView, id);
      if (fyIvSysMsg == null) {
        break missingId;
      }

      id = R.id.fy_iv_sys_msg_icon;
      ImageView fyIvSysMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (fyIvSysMsgIcon == null) {
        break missingId;
      }

      id = R.id.fy_sys_msg_content;
      TextView fySysMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (fySysMsgContent == null) {
        break missingId;
      }

      id = R.id.fy_sys_msg_title;
      TextView fySysMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (fySysMsgTitle == null) {
        break missingId;
      }

      id = R.id.fy_view_sys;
      View fyViewSys = ViewBindings.findChildViewById(rootView, id);
      if (fyViewSys == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new FsSystemMsgItemTypeBinding((ConstraintLayout) rootView, fyIvSysMsg, fyIvSysMsgIcon,
          fySysMsgContent, fySysMsgTitle, fyViewSys);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
