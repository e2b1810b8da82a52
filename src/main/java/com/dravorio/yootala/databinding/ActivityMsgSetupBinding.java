/*
 * Binds the message settings screen's layout to four Switch views and four TextView labels.
 * inflate parses R.layout.activity_msg_setup, optionally adds the root to a parent, and calls
 * bind. bind resolves the eight ids in a fixed order: all switches first, then the labels. It
 * returns a binding only when every view is found, and otherwise throws a NullPointerException
 * ending with the resource name of the first id that is missing. The resulting fields are final,
 * so a binding always refers to the same views.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ActivityMsgSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch mSwitchInterestPull;

  @NonNull
  public final Switch mSwitchNotification;

  @NonNull
  public final Switch mSwitchSound;

  @NonNull
  public final Switch mSwitchSystemPull;

  @NonNull
  public final TextView tvInterestPullDesc;

  @NonNull
  public final TextView tvInterestPullTitle;

  @NonNull
  public final TextView tvSystemPullDesc;

  @NonNull
  public final TextView tvSystemPullTitle;

  /**
   * Parameters come in two runs of one type each, four Switch then four TextView. Swapping any two
   * within a run compiles but binds the wrong view, so the order must match the call in bind.
   */
  private ActivityMsgSetupBinding(@NonNull LinearLayout rootView,
      @NonNull Switch mSwitchInterestPull, @NonNull Switch mSwitchNotification,
      @NonNull Switch mSwitchSound, @NonNull Switch mSwitchSystemPull,
      @NonNull TextView tvInterestPullDesc, @NonNull TextView tvInterestPullTitle,
      @NonNull TextView tvSystemPullDesc, @NonNull TextView tvSystemPullTitle) {
    this.rootView = rootView;
    this.mSwitchInterestPull = mSwitchInterestPull;
    this.mSwitchNotification = mSwitchNotification;
    this.mSwitchSound = mSwitchSound;
    this.mSwitchSystemPull = mSwitchSystemPull;
    this.tvInterestPullDesc = tvInterestPullDesc;
    this.tvInterestPullTitle = tvInterestPullTitle;
    this.tvSystemPullDesc = tvSystemPullDesc;
    this.tvSystemPullTitle = tvSystemPullTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if requested, happens afterwards,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgSetupBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // A null lookup breaks out of this block with id naming the view that was not found. Only a
    // run with all eight found reaches the return.
    missingId: {
      id = R.id.mSwitchInterestPull;
      // Each lookup searches under rootView's children. A view with a duplicate id elsewhere in
      // the tree may be matched instead, whichever the search reaches first.
      Switch mSwitchInterestPull = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchInterestPull == null) {
        break missingId;
      }

      id = R.id.mSwitchNotification;
      Switch mSwitchNotification = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchNotification == null) {
        break missingId;
      }

      id = R.id.mSwitchSound;
      Switch mSwitchSound = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchSound == null) {
        break missingId;
      }

      id = R.id.mSwitchSystemPull;
      Switch mSwitchSystemPull = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchSystemPull == null) {
        break missingId;
      }

      // The labels are checked only after all four switches, so a missing switch is reported even
      // when a label is missing too.
      id = R.id.tvInterestPullDesc;
      TextView tvInterestPullDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestPullDesc == null) {
        break missingId;
      }

      id = R.id.tvInterestPullTitle;
      TextView tvInterestPullTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestPullTitle == null) {
        break missingId;
      }

      id = R.id.tvSystemPullDesc;
      TextView tvSystemPullDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemPullDesc == null) {
        break missingId;
      }

      id = R.id.tvSystemPullTitle;
      TextView tvSystemPullTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemPullTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityMsgSetupBinding((LinearLayout) rootView, mSwitchInterestPull,
          mSwitchNotification, mSwitchSound, mSwitchSystemPull, tvInterestPullDesc,
          tvInterestPullTitle, tvSystemPullDesc, tvSystemPullTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    // Otherwise its package:type/entry string is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
