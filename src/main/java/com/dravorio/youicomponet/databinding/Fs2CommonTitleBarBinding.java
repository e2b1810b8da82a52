/*
 * Wraps the inflated fs2_common_title_bar layout and gives typed access to its text view, back
 * image, status-bar Space and root ConstraintLayout. Both inflate overloads end in bind, and bind
 * can also take a view inflated elsewhere. bind looks up each required child once, so the public
 * fields stay fixed, and a missing child stops construction with an exception.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;

public final class Fs2CommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fsTitlelayoutContentTv;

  @NonNull
  public final AppCompatImageView fsTitlelayoutLeftBackImg;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child, so titlecontainer and getRoot reach one view.
   */
  @NonNull
  public final ConstraintLayout titlecontainer;

  @NonNull
  public final Space titlelayoutStatusBarSpace;

  private Fs2CommonTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fsTitlelayoutContentTv,
      @NonNull AppCompatImageView fsTitlelayoutLeftBackImg,
      @NonNull ConstraintLayout titlecontainer, @NonNull Space titlelayoutStatusBarSpace) {
    this.rootView = rootView;
    this.fsTitlelayoutContentTv = fsTitlelayoutContentTv;
    this.fsTitlelayoutLeftBackImg = fsTitlelayoutLeftBackImg;
    this.titlecontainer = titlecontainer;
    this.titlelayoutStatusBarSpace = titlelayoutStatusBarSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fs2CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fs2CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching stays
    // false here and is done by hand just below.
    View root = inflater.inflate(R.layout.fs2_common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fs2CommonTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, so a break leaves id naming the first view not
    // found. For example, if the text view exists but the back image does not, the second check
    // breaks and the message names fs_titlelayout_left_back_img.
    missingId: {
      id = R.id.fs_titlelayout_content_tv;
      AppCompatTextView fsTitlelayoutContentTv = ViewBindings.findChildViewById(rootView, id);
      if (fsTitlelayoutContentTv == null) {
        break missingId;
      }

      id = R.id.fs_titlelayout_left_back_img;
      AppCompatImageView fsTitlelayoutLeftBackImg = ViewBindings.findChildViewById(rootView, id);
      if (fsTitlelayoutLeftBackImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the
      // status-bar Space is searched for.
      ConstraintLayout titlecontainer = (ConstraintLayout) rootView;

      id = R.id.titlelayout_statusBarSpace;
      Space titlelayoutStatusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (titlelayoutStatusBarSpace == null) {
        break missingId;
      }

      return new Fs2CommonTitleBarBinding((ConstraintLayout) rootView, fsTitlelayoutContentTv,
          fsTitlelayoutLeftBackImg, titlecontainer, titlelayoutStatusBarSpace);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // the failure surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
