/*
 * Gives typed access to the views of the activity_beauty_settings layout, whose ConstraintLayout
 * root holds a back image, a button, a frame container and a TextureView preview. Both inflate
 * methods pass the inflated root to bind. bind looks up four child ids and reuses the root itself
 * as the container field. It builds the binding only when all four lookups succeed; otherwise it
 * throws, naming the first missing id.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeButton;

import crypto.StringDecoder;

public final class ActivityBeautySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView beautySettingsBackIv;

  @NonNull
  public final ShapeButton beautySettingsBtn;

  /**
   * Same object as rootView: the root view fills this field, so bind assigns it directly instead
   * of searching for it.
   */
  @NonNull
  public final ConstraintLayout beautySettingsContainerCl;

  @NonNull
  public final FrameLayout beautySettingsContainerFl;

  @NonNull
  public final TextureView beautySettingsPreview;

  private ActivityBeautySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView beautySettingsBackIv, @NonNull ShapeButton beautySettingsBtn,
      @NonNull ConstraintLayout beautySettingsContainerCl,
      @NonNull FrameLayout beautySettingsContainerFl,
      @NonNull TextureView beautySettingsPreview) {
    this.rootView = rootView;
    this.beautySettingsBackIv = beautySettingsBackIv;
    this.beautySettingsBtn = beautySettingsBtn;
    this.beautySettingsContainerCl = beautySettingsContainerCl;
    this.beautySettingsContainerFl = beautySettingsContainerFl;
    this.beautySettingsPreview = beautySettingsPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that LayoutInflater returns the inflated root itself, which bind
    // needs; attaching to the parent is done separately below.
    View root = inflater.inflate(R.layout.activity_beauty_settings, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautySettingsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id set to the lookup that failed; the code after the block
    // reports it.
    missingId: {
      id = R.id.beauty_settings_back_iv;
      ImageView beautySettingsBackIv = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingsBackIv == null) {
        break missingId;
      }

      id = R.id.beauty_settings_btn;
      ShapeButton beautySettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingsBtn == null) {
        break missingId;
      }

      // No lookup or null check happens here. findChildViewById searches only below rootView, so
      // the root could not be found that way. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout beautySettingsContainerCl = (ConstraintLayout) rootView;

      id = R.id.beauty_settings_container_fl;
      FrameLayout beautySettingsContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingsContainerFl == null) {
        break missingId;
      }

      id = R.id.beauty_settings_preview;
      TextureView beautySettingsPreview = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingsPreview == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as beautySettingsContainerCl, so getRoot() and
      // that field return the same view.
      return new ActivityBeautySettingsBinding((ConstraintLayout) rootView, beautySettingsBackIv,
          beautySettingsBtn, beautySettingsContainerCl, beautySettingsContainerFl,
          beautySettingsPreview);
    }
    // Converts the failed id into its package:type/entry name and throws NullPointerException with
    // the StringDecoder result followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") + missingId);
  }
}
