/*
 * Holds the LinearLayout root of dialog_bottom_audio with an AudioTopicView and two
 * ShapeRelativeLayout children, mBtnSubmit and viewAudioDelete. inflate builds the layout
 * detached, adds it to parent when asked, then hands it to bind. bind finds the three ids in order
 * and either constructs the binding or throws NullPointerException naming the first id not found.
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

import com.dravorio.mine.view.AudioTopicView;
import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

import crypto.StringDecoder;

public final class DialogBottomAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioTopicView audioTopicView;

  @NonNull
  public final ShapeRelativeLayout mBtnSubmit;

  @NonNull
  public final ShapeRelativeLayout viewAudioDelete;

  @NonNull
  public static DialogBottomAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_bottom_audio, parent, false);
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

  private DialogBottomAudioBinding(@NonNull LinearLayout rootView,
      @NonNull AudioTopicView audioTopicView, @NonNull ShapeRelativeLayout mBtnSubmit,
      @NonNull ShapeRelativeLayout viewAudioDelete) {
    this.rootView = rootView;
    this.audioTopicView = audioTopicView;
    this.mBtnSubmit = mBtnSubmit;
    this.viewAudioDelete = viewAudioDelete;
  }

  @NonNull
  public static DialogBottomAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if audioTopicView and mBtnSubmit are found but view_audio_delete is not, id
    // equals R.id.view_audio_delete at the break and that name goes into the message.
    missingId: {
      // The lookup result is cast to AudioTopicView on assignment, so a view with this id of
      // another class throws ClassCastException instead of reaching the null check.
      id = R.id.audioTopicView;
      AudioTopicView audioTopicView = ViewBindings.findChildViewById(rootView, id);
      if (audioTopicView == null) {
        break missingId;
      }

      id = R.id.mBtnSubmit;
      ShapeRelativeLayout mBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSubmit == null) {
        break missingId;
      }

      id = R.id.view_audio_delete;
      ShapeRelativeLayout viewAudioDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioDelete == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires a LinearLayout root.
      return new DialogBottomAudioBinding((LinearLayout) rootView, audioTopicView, mBtnSubmit,
          viewAudioDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
