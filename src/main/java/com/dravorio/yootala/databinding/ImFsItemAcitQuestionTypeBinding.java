/*
 * Binds a single text view inside a ConstraintLayout root for this message item layout. The
 * inflate overloads create the view and pass it to bind, which finds the text view by id. bind
 * returns the binding, or throws a NullPointerException naming the id if it is missing.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ImFsItemAcitQuestionTypeBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The text view's id is fs_msg_item_video_text, the id the audio item binding also looks up.
   */
  @NonNull
  public final TextView fsMsgItemVideoText;

  /**
   * Private, so construction happens only through bind.
   */
  private ImFsItemAcitQuestionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fsMsgItemVideoText) {
    this.rootView = rootView;
    this.fsMsgItemVideoText = fsMsgItemVideoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFsItemAcitQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFsItemAcitQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and attaching is done by hand, so root stays the layout's top view.
    // Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.im_fs_item_acit_question_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFsItemAcitQuestionTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, any break leaves id as fs_msg_item_video_text.
    missingId: {
      id = R.id.fs_msg_item_video_text;
      TextView fsMsgItemVideoText = ViewBindings.findChildViewById(rootView, id);
      if (fsMsgItemVideoText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ImFsItemAcitQuestionTypeBinding((ConstraintLayout) rootView, fsMsgItemVideoText);
    }
    // The resource name, of the form package:id/fs_msg_item_video_text, ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
