/*
 * Holds references to the four views of the activity_name_auth layout: a ShapeTextView, two
 * EditTexts and a drawee image view under a LinearLayout root. inflate builds the tree and hands
 * it to bind. bind checks each id in turn and throws a NullPointerException naming the first one
 * that is absent, so a returned instance has every field set.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ActivityNameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnNameGo;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final YOSafetySimpleDraweeView ivCertifiedName;

  @NonNull
  public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; attaching,
    // when asked for, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_name_auth, parent, false);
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

  /**
   * Only bind creates instances. etIdCard and etName share a type, so the argument order in bind
   * must match this parameter order.
   */
  private ActivityNameAuthBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnNameGo, @NonNull EditText etIdCard, @NonNull EditText etName,
      @NonNull YOSafetySimpleDraweeView ivCertifiedName) {
    this.rootView = rootView;
    this.btnNameGo = btnNameGo;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivCertifiedName = ivCertifiedName;
  }

  @NonNull
  public static ActivityNameAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, which is how the error path below learns which lookup
    // left the block.
    missingId: {
      id = R.id.btn_name_go;
      ShapeTextView btnNameGo = ViewBindings.findChildViewById(rootView, id);
      if (btnNameGo == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      // A view of another class under et_name throws ClassCastException at this assignment instead
      // of returning null.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_certified_name;
      YOSafetySimpleDraweeView ivCertifiedName = ViewBindings.findChildViewById(rootView, id);
      if (ivCertifiedName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityNameAuthBinding((LinearLayout) rootView, btnNameGo, etIdCard, etName,
          ivCertifiedName);
    }
    // The failed id's resource name is appended to the StringDecoder prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
