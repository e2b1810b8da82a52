/*
 * Binds the call_activity_call_page layout, whose FrameLayout root holds a single child container,
 * chat_call_container_fl, exposed as a typed field. Both inflate overloads end in bind, which
 * throws and names the id if that child is missing, so a returned binding always carries a
 * non-null container.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class CallActivityCallPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chatCallContainerFl;

  private CallActivityCallPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatCallContainerFl) {
    this.rootView = rootView;
    this.chatCallContainerFl = chatCallContainerFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActivityCallPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallActivityCallPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.call_activity_call_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallActivityCallPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_call_container_fl;
      FrameLayout chatCallContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (chatCallContainerFl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new CallActivityCallPageBinding((FrameLayout) rootView, chatCallContainerFl);
    }
    // Only reached after the single lookup failed, so the message always names
    // chat_call_container_fl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
