/*
 * Connects a contact-list layout to typed fields for its scroll host, search icon, tab strip, top
 * bar, pager, three clickable icons and the root. inflate builds the view tree from
 * R.layout.fragment_home_contact_list and hands it to bind, which looks up each child by id and
 * builds the object through the private constructor. Once created, the object exposes the same
 * view instances for as long as it is kept, and getRoot returns the view that was passed to bind.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.CustomYONestedScrollableHost;
import com.dravorio.youicomponet.view.DuplicateYOClickImageView;
import com.google.android.material.tabs.TabLayout;

import crypto.StringDecoder;

public final class FragmentHomeContactListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it, so callers place this
   * object in the UI through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomYONestedScrollableHost fsHomeMsgCustomScrollLayout;

  @NonNull
  public final ImageView fsHomeMsgSearchIv;

  @NonNull
  public final TabLayout fsHomeMsgTabLayout;

  @NonNull
  public final ConstraintLayout fsHomeMsgTopLayout;

  @NonNull
  public final ViewPager2 fsHomeTabMsgViewpage2;

  @NonNull
  public final DuplicateYOClickImageView fsMsgDeleteIv;

  @NonNull
  public final DuplicateYOClickImageView fsMsgFilterIv;

  @NonNull
  public final DuplicateYOClickImageView fsMsgMoreActionIv;

  /**
   * Holds the same object as rootView: bind assigns it the cast root instead of looking up a child
   * id, so changes made through either field touch one view.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every required
   * child has been found.
   */
  private FragmentHomeContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomYONestedScrollableHost fsHomeMsgCustomScrollLayout,
      @NonNull ImageView fsHomeMsgSearchIv, @NonNull TabLayout fsHomeMsgTabLayout,
      @NonNull ConstraintLayout fsHomeMsgTopLayout, @NonNull ViewPager2 fsHomeTabMsgViewpage2,
      @NonNull DuplicateYOClickImageView fsMsgDeleteIv,
      @NonNull DuplicateYOClickImageView fsMsgFilterIv,
      @NonNull DuplicateYOClickImageView fsMsgMoreActionIv,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.fsHomeMsgCustomScrollLayout = fsHomeMsgCustomScrollLayout;
    this.fsHomeMsgSearchIv = fsHomeMsgSearchIv;
    this.fsHomeMsgTabLayout = fsHomeMsgTabLayout;
    this.fsHomeMsgTopLayout = fsHomeMsgTopLayout;
    this.fsHomeTabMsgViewpage2 = fsHomeTabMsgViewpage2;
    this.fsMsgDeleteIv = fsMsgDeleteIv;
    this.fsMsgFilterIv = fsMsgFilterIv;
    this.fsMsgMoreActionIv = fsMsgMoreActionIv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false keep the new view detached; with no parent, the inflater does not
    // create layout params for it from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent is passed only so its layout params
    // apply, and attaching happens afterwards through addView, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContactListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the failed view: if
    // the scroll host and search icon are found but the tab layout is not, the exception below
    // names fs_home_msg_tab_layout.
    missingId: {
      id = R.id.fs_home_msg_custom_scroll_layout;
      // The search runs below rootView and returns null for an absent id; a view of a different
      // class throws ClassCastException at this assignment instead of reaching the break.
      CustomYONestedScrollableHost fsHomeMsgCustomScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (fsHomeMsgCustomScrollLayout == null) {
        break missingId;
      }

      id = R.id.fs_home_msg_search_iv;
      ImageView fsHomeMsgSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (fsHomeMsgSearchIv == null) {
        break missingId;
      }

      id = R.id.fs_home_msg_tab_layout;
      TabLayout fsHomeMsgTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fsHomeMsgTabLayout == null) {
        break missingId;
      }

      id = R.id.fs_home_msg_top_layout;
      ConstraintLayout fsHomeMsgTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fsHomeMsgTopLayout == null) {
        break missingId;
      }

      id = R.id.fs_home_tab_msg_viewpage2;
      ViewPager2 fsHomeTabMsgViewpage2 = ViewBindings.findChildViewById(rootView, id);
      if (fsHomeTabMsgViewpage2 == null) {
        break missingId;
      }

      id = R.id.fs_msg_delete_iv;
      DuplicateYOClickImageView fsMsgDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgDeleteIv == null) {
        break missingId;
      }

      id = R.id.fs_msg_filter_iv;
      DuplicateYOClickImageView fsMsgFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgFilterIv == null) {
        break missingId;
      }

      id = R.id.fs_msg_more_action_iv;
      DuplicateYOClickImageView fsMsgMoreActionIv = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgMoreActionIv == null) {
        break missingId;
      }

      // No lookup is made here, so this step cannot fail and titleLayout is always the root
      // itself.
      ConstraintLayout titleLayout = (ConstraintLayout) rootView;

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentHomeContactListBinding((ConstraintLayout) rootView,
          fsHomeMsgCustomScrollLayout, fsHomeMsgSearchIv, fsHomeMsgTabLayout, fsHomeMsgTopLayout,
          fsHomeTabMsgViewpage2, fsMsgDeleteIv, fsMsgFilterIv, fsMsgMoreActionIv, titleLayout);
    }
    // Reached only through a break; turns the stored id back into its resource name so the message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name, thrown as
    // NullPointerException rather than returning a partly filled object.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
