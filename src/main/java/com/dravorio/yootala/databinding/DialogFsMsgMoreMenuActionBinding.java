/*
 * Binds the dialog_fs_msg_more_menu_action layout, rooted in a ShapeLinearLayout, to ten typed
 * children. These are a divider view, a cancel TextView, and four DuplicateYOClickFrameLayout
 * containers for delete-all, one-key-read, search-user and top-list, each with a matching
 * TextView. inflate creates the tree and defers to bind. bind resolves the ten ids in a fixed
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * first id it could not find.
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
import com.dravorio.youicomponet.view.DuplicateYOClickFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

import crypto.StringDecoder;

public final class DialogFsMsgMoreMenuActionBinding implements ViewBinding {
  /**
   * Stored privately and handed out through getRoot as a ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView msgFsactionItemCancel;

  @NonNull
  public final DuplicateYOClickFrameLayout msgFsmenuDeleteAllMsgLayout;

  @NonNull
  public final TextView msgFsmenuDeleteAllMsgTv;

  @NonNull
  public final DuplicateYOClickFrameLayout msgFsmenuOneKeyReadLayout;

  @NonNull
  public final TextView msgFsmenuOneKeyReadTv;

  @NonNull
  public final DuplicateYOClickFrameLayout msgFsmenuSearchUserLayout;

  @NonNull
  public final TextView msgFsmenuSearchUserTv;

  @NonNull
  public final DuplicateYOClickFrameLayout msgFsmenuTopListLayout;

  @NonNull
  public final TextView msgFsmenuTopListTv;

  private DialogFsMsgMoreMenuActionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull View line, @NonNull TextView msgFsactionItemCancel,
      @NonNull DuplicateYOClickFrameLayout msgFsmenuDeleteAllMsgLayout,
      @NonNull TextView msgFsmenuDeleteAllMsgTv,
      @NonNull DuplicateYOClickFrameLayout msgFsmenuOneKeyReadLayout,
      @NonNull TextView msgFsmenuOneKeyReadTv,
      @NonNull DuplicateYOClickFrameLayout msgFsmenuSearchUserLayout,
      @NonNull TextView msgFsmenuSearchUserTv,
      @NonNull DuplicateYOClickFrameLayout msgFsmenuTopListLayout,
      @NonNull TextView msgFsmenuTopListTv) {
    this.rootView = rootView;
    this.line = line;
    this.msgFsactionItemCancel = msgFsactionItemCancel;
    this.msgFsmenuDeleteAllMsgLayout = msgFsmenuDeleteAllMsgLayout;
    this.msgFsmenuDeleteAllMsgTv = msgFsmenuDeleteAllMsgTv;
    this.msgFsmenuOneKeyReadLayout = msgFsmenuOneKeyReadLayout;
    this.msgFsmenuOneKeyReadTv = msgFsmenuOneKeyReadTv;
    this.msgFsmenuSearchUserLayout = msgFsmenuSearchUserLayout;
    this.msgFsmenuSearchUserTv = msgFsmenuSearchUserTv;
    this.msgFsmenuTopListLayout = msgFsmenuTopListLayout;
    this.msgFsmenuTopListTv = msgFsmenuTopListTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFsMsgMoreMenuActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload. There is no parent, so the root is not attached and no container
    // shapes its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFsMsgMoreMenuActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params suited to that
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.dialog_fs_msg_more_menu_action, parent, false);
    // Attaching happens only when asked, and it then needs a non-null parent, since addView is
    // called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFsMsgMoreMenuActionBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this labeled block is how a missing child reaches the throw below with id
    // still set to that child's id.
    missingId: {
      id = R.id.line;
      // findChildViewById searches beneath rootView. The root itself does not count as a match,
      // even if it carries this id.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.msg_fsaction_item_cancel;
      TextView msgFsactionItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (msgFsactionItemCancel == null) {
        break missingId;
      }

      id = R.id.msg_fsmenu_delete_all_msg_layout;
      DuplicateYOClickFrameLayout msgFsmenuDeleteAllMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgFsmenuDeleteAllMsgLayout == null) {
        break missingId;
      }

      id = R.id.msg_fsmenu_delete_all_msg_tv;
      TextView msgFsmenuDeleteAllMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgFsmenuDeleteAllMsgTv == null) {
        break missingId;
      }

      id = R.id.msg_fsmenu_one_key_read_layout;
      DuplicateYOClickFrameLayout msgFsmenuOneKeyReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgFsmenuOneKeyReadLayout == null) {
        break missingId;
      }

      id = R.id.msg_fsmenu_one_key_read_tv;
      TextView msgFsmenuOneKeyReadTv = ViewBindings.findChildViewById(rootView, id);
      if (msgFsmenuOneKeyReadTv == null) {
        break missingId;
      }

      id = R.id.msg_fsmenu_search_user_layout;
      DuplicateYOClickFrameLayout msgFsmenuSearchUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgFsmenuSearchUserLayout == null) {
        break missingId;
      }

      id = R.id.msg_fsmenu_search_user_tv;
      TextView msgFsmenuSearchUserTv = ViewBindings.findChildViewById(rootView, id);
      if (msgFsmenuSearchUserTv == null) {
        break missingId;
      }

      id = R.id.msg_fsmenu_top_list_layout;
      DuplicateYOClickFrameLayout msgFsmenuTopListLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgFsmenuTopListLayout == null) {
        break missingId;
      }

      id = R.id.msg_fsmenu_top_list_tv;
      TextView msgFsmenuTopListTv = ViewBindings.findChildViewById(rootView, id);
      if (msgFsmenuTopListTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. rootView must be a
      // ShapeLinearLayout or this cast throws ClassCastException.
      return new DialogFsMsgMoreMenuActionBinding((ShapeLinearLayout) rootView, line,
          msgFsactionItemCancel, msgFsmenuDeleteAllMsgLayout, msgFsmenuDeleteAllMsgTv,
          msgFsmenuOneKeyReadLayout, msgFsmenuOneKeyReadTv, msgFsmenuSearchUserLayout,
          msgFsmenuSearchUserTv, msgFsmenuTopListLayout, msgFsmenuTopListTv);
    }
    // For example, if only msg_fsmenu_top_list_tv is missing, the nine earlier lookups succeed, id
    // ends at R.id.msg_fsmenu_top_list_tv, and getResourceName turns it into the full name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
