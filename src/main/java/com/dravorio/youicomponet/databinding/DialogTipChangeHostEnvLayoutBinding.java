/*
 * Binds dialog_tip_change_host_env_layout and exposes its title, content text, cancel and confirm
 * buttons, and the release, test and UAT radio buttons inside their radio group. There are two
 * ways to get an instance. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind can also be called on a root the caller already inflated. bind resolves every
 * child by ID once, so later code reads fields instead of repeating lookups. The binding holds no
 * other state.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogTipChangeHostEnvLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView cancelTv;

  @NonNull
  public final RadioGroup envChangeRadiogroup;

  @NonNull
  public final LinearLayout envLayout;

  @NonNull
  public final RadioButton envReleaseRadio;

  @NonNull
  public final RadioButton envTestRadio;

  @NonNull
  public final RadioButton envUatRadio;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final ShapeTextView tipSure;

  @NonNull
  public final TextView tipTitle;

  /**
   * Private, so instances only come from bind, and bind has already confirmed that every view
   * exists; every field is therefore non-null for the life of the binding.
   */
  private DialogTipChangeHostEnvLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView cancelTv, @NonNull RadioGroup envChangeRadiogroup,
      @NonNull LinearLayout envLayout, @NonNull RadioButton envReleaseRadio,
      @NonNull RadioButton envTestRadio, @NonNull RadioButton envUatRadio,
      @NonNull TextView tipContent, @NonNull ShapeTextView tipSure, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.envChangeRadiogroup = envChangeRadiogroup;
    this.envLayout = envLayout;
    this.envReleaseRadio = envReleaseRadio;
    this.envTestRadio = envTestRadio;
    this.envUatRadio = envUatRadio;
    this.tipContent = tipContent;
    this.tipSure = tipSure;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipChangeHostEnvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipChangeHostEnvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are computed against it. attachToRoot
    // is always false, so the inflated root, not the parent, is what bind receives. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_tip_change_host_env_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipChangeHostEnvLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before running, so when a break leaves the labelled block, id
    // still names the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. For example, if cancel_tv
      // exists but env_change_radiogroup does not, id is left at R.id.env_change_radiogroup and no
      // later IDs are checked.
      id = R.id.cancel_tv;
      ShapeTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.env_change_radiogroup;
      RadioGroup envChangeRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (envChangeRadiogroup == null) {
        break missingId;
      }

      id = R.id.env_layout;
      LinearLayout envLayout = ViewBindings.findChildViewById(rootView, id);
      if (envLayout == null) {
        break missingId;
      }

      id = R.id.env_release_radio;
      RadioButton envReleaseRadio = ViewBindings.findChildViewById(rootView, id);
      if (envReleaseRadio == null) {
        break missingId;
      }

      id = R.id.env_test_radio;
      RadioButton envTestRadio = ViewBindings.findChildViewById(rootView, id);
      if (envTestRadio == null) {
        break missingId;
      }

      id = R.id.env_uat_radio;
      RadioButton envUatRadio = ViewBindings.findChildViewById(rootView, id);
      if (envUatRadio == null) {
        break missingId;
      }

      id = R.id.tipContent;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tipSure;
      ShapeTextView tipSure = ViewBindings.findChildViewById(rootView, id);
      if (tipSure == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ShapeConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-ID error.
      return new DialogTipChangeHostEnvLayoutBinding((ShapeConstraintLayout) rootView, cancelTv,
          envChangeRadiogroup, envLayout, envReleaseRadio, envTestRadio, envUatRadio, tipContent,
          tipSure, tipTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends in something like id/env_test_radio rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
