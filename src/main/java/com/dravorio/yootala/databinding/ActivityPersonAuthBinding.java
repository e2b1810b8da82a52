/*
 * Holds references to the two views of the activity_person_auth layout, a ShapeTextView and a
 * drawee image view, under a LinearLayout root. Either inflate form builds the tree and passes it
 * to bind. bind resolves the two ids in order and throws a NullPointerException naming the first
 * missing one.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ActivityPersonAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnPersonGo;

  @NonNull
  public final YOSafetySimpleDraweeView ivCertifiedPerson;

  @NonNull
  public static ActivityPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root rather than the parent, so
    // bind searches inside the new layout; attaching afterward requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_auth, parent, false);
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

  private ActivityPersonAuthBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnPersonGo,
      @NonNull YOSafetySimpleDraweeView ivCertifiedPerson) {
    this.rootView = rootView;
    this.btnPersonGo = btnPersonGo;
    this.ivCertifiedPerson = ivCertifiedPerson;
  }

  @NonNull
  public static ActivityPersonAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If btn_person_go is missing, the error names it even when iv_certified_person is also
      // absent, because the search stops at the first failure.
      id = R.id.btn_person_go;
      ShapeTextView btnPersonGo = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonGo == null) {
        break missingId;
      }

      id = R.id.iv_certified_person;
      YOSafetySimpleDraweeView ivCertifiedPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivCertifiedPerson == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPersonAuthBinding((LinearLayout) rootView, btnPersonGo, ivCertifiedPerson);
    }
    // The failed id is converted to its resource name, which is appended to the StringDecoder
    // prefix as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
