/*
 * Binds the video answer upload fragment layout, rooted at a ConstraintLayout, to a CardView, a
 * CameraX PreviewView and a TextView. inflate funnels into bind, which resolves the three children
 * by id and builds the binding only once all three are found. Otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class FragmentAnswerQuestionVideoUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final PreviewView mVideoPreviewView;

  @NonNull
  public final TextView tvFsRecordTime;

  private FragmentAnswerQuestionVideoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMain, @NonNull PreviewView mVideoPreviewView,
      @NonNull TextView tvFsRecordTime) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.mVideoPreviewView = mVideoPreviewView;
    this.tvFsRecordTime = tvFsRecordTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerQuestionVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container: nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerQuestionVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind casts
    // and searches.
    View root = inflater.inflate(R.layout.fragment_answer_question_video_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerQuestionVideoUploadBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block acts as a single failure exit. Every break lands on the code after it with
    // id naming the view just tried, e.g. R.id.mVideoPreviewView if cvMain exists but the preview
    // does not.
    missingId: {
      id = R.id.cvMain;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.mVideoPreviewView;
      PreviewView mVideoPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoPreviewView == null) {
        break missingId;
      }

      id = R.id.tvFsRecordTime;
      TextView tvFsRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFsRecordTime == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which backs the @NonNull
      // annotations on the public fields.
      return new FragmentAnswerQuestionVideoUploadBinding((ConstraintLayout) rootView, cvMain,
          mVideoPreviewView, tvFsRecordTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
