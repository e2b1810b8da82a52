/*
 * Builds a typed holder for the risk_fragment_fs_answer_question_video_record layout, whose root
 * is a ConstraintLayout. Both inflate overloads inflate the layout and hand the root to bind. bind
 * resolves seven child views by id, one after another, and constructs the holder only when all of
 * them exist. Otherwise it throws a NullPointerException that names the first missing id. Every
 * public field is final and non-null once built.
 */
package com.dravorio.yootala.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.YOBoldTextView;

import crypto.StringDecoder;

public final class RiskFragmentFsAnswerQuestionVideoRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YOBoldTextView fuyuanVideoStatementTimeTv;

  @NonNull
  public final FrameLayout record2CvMain;

  /**
   * A GLSurfaceView renders through its own GL thread, and its owner normally forwards lifecycle
   * pause and resume calls to it.
   */
  @NonNull
  public final GLSurfaceView record2MVideoPreviewView;

  @NonNull
  public final LinearLayout record2TvTopHeaTip;

  @NonNull
  public final TextView riskFyVideoRecordStatementContent1;

  @NonNull
  public final TextView riskFyVideoRecordStatementContent2;

  @NonNull
  public final TextView riskFyVideoRecordStatementContent3;

  @NonNull
  public static RiskFragmentFsAnswerQuestionVideoRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskFragmentFsAnswerQuestionVideoRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent directly; a non-null parent only provides
    // LayoutParams, and the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.risk_fragment_fs_answer_question_video_record, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private RiskFragmentFsAnswerQuestionVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull YOBoldTextView fuyuanVideoStatementTimeTv,
      @NonNull FrameLayout record2CvMain, @NonNull GLSurfaceView record2MVideoPreviewView,
      @NonNull LinearLayout record2TvTopHeaTip,
      @NonNull TextView riskFyVideoRecordStatementContent1,
      @NonNull TextView riskFyVideoRecordStatementContent2,
      @NonNull TextView riskFyVideoRecordStatementContent3) {
    this.rootView = rootView;
    this.fuyuanVideoStatementTimeTv = fuyuanVideoStatementTimeTv;
    this.record2CvMain = record2CvMain;
    this.record2MVideoPreviewView = record2MVideoPreviewView;
    this.record2TvTopHeaTip = record2TvTopHeaTip;
    this.riskFyVideoRecordStatementContent1 = riskFyVideoRecordStatementContent1;
    this.riskFyVideoRecordStatementContent2 = riskFyVideoRecordStatementContent2;
    this.riskFyVideoRecordStatementContent3 = riskFyVideoRecordStatementContent3;
  }

  @NonNull
  public static RiskFragmentFsAnswerQuestionVideoRecordBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that the message built after the labeled block names
    // the failing view.
    int id;
    // Each null lookup breaks out of this block. The checks run in field order, so if both
    // content2 and content3 are missing, only risk_fy_video_record_statement_content2 is reported.
    missingId: {
      id = R.id.fuyuan_video_statement_time_tv;
      YOBoldTextView fuyuanVideoStatementTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fuyuanVideoStatementTimeTv == null) {
        break missingId;
      }

      id = R.id.record2_cvMain;
      FrameLayout record2CvMain = ViewBindings.findChildViewById(rootView, id);
      if (record2CvMain == null) {
        break missingId;
      }

      id = R.id.record2_mVideoPreviewView;
      GLSurfaceView record2MVideoPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (record2MVideoPreviewView == null) {
        break missingId;
      }

      id = R.id.record2_tvTopHeaTip;
      LinearLayout record2TvTopHeaTip = ViewBindings.findChildViewById(rootView, id);
      if (record2TvTopHeaTip == null) {
        break missingId;
      }

      id = R.id.risk_fy_video_record_statement_content1;
      TextView riskFyVideoRecordStatementContent1 = ViewBindings.findChildViewById(rootView, id);
      if (riskFyVideoRecordStatementContent1 == null) {
        break missingId;
      }

      id = R.id.risk_fy_video_record_statement_content2;
      TextView riskFyVideoRecordStatementContent2 = ViewBindings.findChildViewById(rootView, id);
      if (riskFyVideoRecordStatementContent2 == null) {
        break missingId;
      }

      id = R.id.risk_fy_video_record_statement_content3;
      TextView riskFyVideoRecordStatementContent3 = ViewBindings.findChildViewById(rootView, id);
      if (riskFyVideoRecordStatementContent3 == null) {
        break missingId;
      }

      // The root is cast only here, after all seven children have been found. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new RiskFragmentFsAnswerQuestionVideoRecordBinding((ConstraintLayout) rootView,
          fuyuanVideoStatementTimeTv, record2CvMain, record2MVideoPreviewView,
          record2TvTopHeaTip, riskFyVideoRecordStatementContent1,
          riskFyVideoRecordStatementContent2, riskFyVideoRecordStatementContent3);
    }
    // The resource name, for example one ending in id/record2_cvMain, is concatenated onto the
    // decoded message prefix.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(resourceName));
  }
}
