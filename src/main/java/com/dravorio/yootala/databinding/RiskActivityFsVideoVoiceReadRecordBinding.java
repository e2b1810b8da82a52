/*
 * Builds a typed holder for the risk_activity_fs_video_voice_read_record screen. Either inflate
 * overload inflates the layout, optionally attaches it, and passes the root to bind. bind looks up
 * each required child by id in a fixed order and builds the instance only when every lookup
 * succeeds. The first id that is not found stops the lookups and is reported by name in a
 * NullPointerException. After construction, every public field is final and non-null, so callers
 * can use them without checks.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.view.YOTitleLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class RiskActivityFsVideoVoiceReadRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout fuyuanRiskVideoRecordStatementButtonLayout;

  @NonNull
  public final TextView fuyuanRiskVideoRecordStatementContentTv;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind takes it from the root cast
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout fuyuanRiskVideoRecordStatementLayout;

  @NonNull
  public final ShapeLinearLayout record2ClBottom2Answer;

  @NonNull
  public final FrameLayout record2FlRecord2Container;

  @NonNull
  public final LinearLayout record2LlSuccessView;

  /**
   * A ConstraintLayout Group is a helper that changes the visibility of the views it lists, so
   * toggling it affects several views at once.
   */
  @NonNull
  public final Group record2MainGroup;

  @NonNull
  public final YOTitleLayout record2NyRiskAnsTitle;

  @NonNull
  public final NestedScrollView record2SvMainRecord;

  @NonNull
  public final ShapeTextView record2TvContactKefu;

  @NonNull
  public final ShapeTextView record2TvGoHomeBtn;

  @NonNull
  public static RiskActivityFsVideoVoiceReadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskActivityFsVideoVoiceReadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false lets a non-null parent generate LayoutParams
    // without adding the view. Attaching is done separately so that bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.risk_activity_fs_video_voice_read_record, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private RiskActivityFsVideoVoiceReadRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout fuyuanRiskVideoRecordStatementButtonLayout,
      @NonNull TextView fuyuanRiskVideoRecordStatementContentTv,
      @NonNull ConstraintLayout fuyuanRiskVideoRecordStatementLayout,
      @NonNull ShapeLinearLayout record2ClBottom2Answer,
      @NonNull FrameLayout record2FlRecord2Container, @NonNull LinearLayout record2LlSuccessView,
      @NonNull Group record2MainGroup, @NonNull YOTitleLayout record2NyRiskAnsTitle,
      @NonNull NestedScrollView record2SvMainRecord,
      @NonNull ShapeTextView record2TvContactKefu, @NonNull ShapeTextView record2TvGoHomeBtn) {
    this.rootView = rootView;
    this.fuyuanRiskVideoRecordStatementButtonLayout = fuyuanRiskVideoRecordStatementButtonLayout;
    this.fuyuanRiskVideoRecordStatementContentTv = fuyuanRiskVideoRecordStatementContentTv;
    this.fuyuanRiskVideoRecordStatementLayout = fuyuanRiskVideoRecordStatementLayout;
    this.record2ClBottom2Answer = record2ClBottom2Answer;
    this.record2FlRecord2Container = record2FlRecord2Container;
    this.record2LlSuccessView = record2LlSuccessView;
    this.record2MainGroup = record2MainGroup;
    this.record2NyRiskAnsTitle = record2NyRiskAnsTitle;
    this.record2SvMainRecord = record2SvMainRecord;
    this.record2TvContactKefu = record2TvContactKefu;
    this.record2TvGoHomeBtn = record2TvGoHomeBtn;
  }

  @NonNull
  public static RiskActivityFsVideoVoiceReadRecordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any lookup returning null breaks out of this block and skips the constructor call, falling
    // through to the throw. Lookups run in declaration order, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.fuyuan_risk_video_record_statement_button_layout;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and returns null when nothing matches.
      ShapeFrameLayout fuyuanRiskVideoRecordStatementButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuyuanRiskVideoRecordStatementButtonLayout == null) {
        break missingId;
      }

      id = R.id.fuyuan_risk_video_record_statement_content_tv;
      TextView fuyuanRiskVideoRecordStatementContentTv = ViewBindings.findChildViewById(rootView, id);
      if (fuyuanRiskVideoRecordStatementContentTv == null) {
        break missingId;
      }

      // This is not looked up by id; a root of another type throws ClassCastException here, before
      // the remaining lookups run.
      ConstraintLayout fuyuanRiskVideoRecordStatementLayout = (ConstraintLayout) rootView;

      id = R.id.record2_clBottom2Answer;
      ShapeLinearLayout record2ClBottom2Answer = ViewBindings.findChildViewById(rootView, id);
      if (record2ClBottom2Answer == null) {
        break missingId;
      }

      id = R.id.record2_flRecord2Container;
      FrameLayout record2FlRecord2Container = ViewBindings.findChildViewById(rootView, id);
      if (record2FlRecord2Container == null) {
        break missingId;
      }

      id = R.id.record2_llSuccessView;
      LinearLayout record2LlSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (record2LlSuccessView == null) {
        break missingId;
      }

      id = R.id.record2_mainGroup;
      Group record2MainGroup = ViewBindings.findChildViewById(rootView, id);
      if (record2MainGroup == null) {
        break missingId;
      }

      id = R.id.record2_nyRiskAnsTitle;
      YOTitleLayout record2NyRiskAnsTitle = ViewBindings.findChildViewById(rootView, id);
      if (record2NyRiskAnsTitle == null) {
        break missingId;
      }

      id = R.id.record2_svMainRecord;
      NestedScrollView record2SvMainRecord = ViewBindings.findChildViewById(rootView, id);
      if (record2SvMainRecord == null) {
        break missingId;
      }

      id = R.id.record2_tvContactKefu;
      ShapeTextView record2TvContactKefu = ViewBindings.findChildViewById(rootView, id);
      if (record2TvContactKefu == null) {
        break missingId;
      }

      id = R.id.record2_tvGoHomeBtn;
      ShapeTextView record2TvGoHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (record2TvGoHomeBtn == null) {
        break missingId;
      }

      // This is reached only when all nine id lookups above returned non-null views.
      return new RiskActivityFsVideoVoiceReadRecordBinding((ConstraintLayout) rootView,
          fuyuanRiskVideoRecordStatementButtonLayout, fuyuanRiskVideoRecordStatementContentTv,
          fuyuanRiskVideoRecordStatementLayout, record2ClBottom2Answer, record2FlRecord2Container,
          record2LlSuccessView, record2MainGroup, record2NyRiskAnsTitle, record2SvMainRecord,
          record2TvContactKefu, record2TvGoHomeBtn);
    }
    // The id is always an R.id constant, so getResourceName resolves it. For example, if
    // record2_llSuccessView is absent, the name ends in id/record2_llSuccessView, which is
    // appended to the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(resourceName));
  }
}
