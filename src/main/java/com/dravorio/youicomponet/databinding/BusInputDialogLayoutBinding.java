/*
 * Binds bus_input_dialog_layout: a LinearLayout root holding a content container, an edit text, a
 * panel container, a panel switch layout and a send text view. inflate creates the layout
 * detached, adds it to parent only when asked, then calls bind. bind looks up each child by id in
 * a fixed order and builds the binding only when all five are found. The first missing view stops
 * the lookups and raises NullPointerException naming that id.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.panel.view.Y1OPanelSwitchLayout;
import com.dravorio.panel.view.content.Y1OLinearContentContainer;
import com.dravorio.panel.view.panel.Y1OPanelContainer;
import com.dravorio.youicomponet.R;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * 输入底部弹窗 viewbinding
 */
public final class BusInputDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Y1OLinearContentContainer contentView;

  @NonNull
  public final ShapeEditText editText;

  @NonNull
  public final Y1OPanelContainer panelContainer;

  @NonNull
  public final Y1OPanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final ShapeTextView send;

  @NonNull
  public static BusInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bus_input_dialog_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private BusInputDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Y1OLinearContentContainer contentView, @NonNull ShapeEditText editText,
      @NonNull Y1OPanelContainer panelContainer, @NonNull Y1OPanelSwitchLayout panelSwitchLayout,
      @NonNull ShapeTextView send) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.editText = editText;
    this.panelContainer = panelContainer;
    this.panelSwitchLayout = panelSwitchLayout;
    this.send = send;
  }

  @NonNull
  public static BusInputDialogLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the missing view;
    // e.g. if content_view is found but editText is not, id equals R.id.editText when the message
    // is built.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below; the
    // return inside is reached only when all five lookups succeed.
    missingId: {
      id = R.id.content_view;
      Y1OLinearContentContainer contentView =
          (Y1OLinearContentContainer) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.editText;
      ShapeEditText editText = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.panel_container;
      Y1OPanelContainer panelContainer =
          (Y1OPanelContainer) ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      Y1OPanelSwitchLayout panelSwitchLayout =
          (Y1OPanelSwitchLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.send;
      ShapeTextView send = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new BusInputDialogLayoutBinding((LinearLayout) rootView, contentView, editText,
          panelContainer, panelSwitchLayout, send);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
