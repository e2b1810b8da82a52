/*
 * Gives typed access to the privacy setup screen's single switch. Either inflate overload builds
 * the layout and passes its root to bind. bind finds the switch by id and wraps it, together with
 * the root, in an immutable holder, or throws if the layout lacks the switch.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ActivityPrivacySetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch mSwitchFloating;

  @NonNull
  public static ActivityPrivacySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than parent, which bind
    // needs; passing parent still lets it shape the layout params. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_privacy_setup, parent, false);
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

  private ActivityPrivacySetupBinding(@NonNull LinearLayout rootView,
      @NonNull Switch mSwitchFloating) {
    this.rootView = rootView;
    this.mSwitchFloating = mSwitchFloating;
  }

  @NonNull
  public static ActivityPrivacySetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mSwitchFloating;
      Switch mSwitchFloating = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchFloating == null) {
        break missingId;
      }

      return new ActivityPrivacySetupBinding((LinearLayout) rootView, mSwitchFloating);
    }
    // Reached only through the break, so id still holds the switch's id and the exception message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
