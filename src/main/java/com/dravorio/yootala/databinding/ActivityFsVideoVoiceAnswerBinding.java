/*
 * Holds typed references to sixteen views of the video and voice answer layout under a
 * ConstraintLayout root, from containers and scroll view to image and text views, a custom title
 * layout and a constraint Group. Both inflate overloads inflate
 * R.layout.activity_fs_video_voice_answer and then call bind, which can also take a view already
 * inflated from that layout. bind looks up each child in a fixed order, reassigning id before each
 * lookup, and the constructor runs only after all sixteen are found. A single missing child aborts
 * the whole binding with a NullPointerException naming that child's resource, so callers never see
 * a partly filled instance.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ActivityFsVideoVoiceAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout clBottomAnswer;

  @NonNull
  public final ConstraintLayout clQuestionFail;

  @NonNull
  public final ConstraintLayout clQuestionSuccess;

  @NonNull
  public final FrameLayout flRecordContainer;

  @NonNull
  public final YOTitleLayout fsTitleLayoutBase;

  @NonNull
  public final ImageView ivQuestionFail;

  @NonNull
  public final ImageView ivQuestionSuccess;

  @NonNull
  public final LinearLayout llSuccessView;

  /**
   * A Group is a ConstraintLayout helper rather than a drawn view, yet it is found by id like the
   * others and must be present in the layout.
   */
  @NonNull
  public final Group mainGroup;

  @NonNull
  public final NestedScrollView svMainRecord;

  @NonNull
  public final ShapeTextView tvContactKefu;

  @NonNull
  public final ShapeTextView tvGoHomeBtn;

  @NonNull
  public final TextView tvQuestionFail;

  @NonNull
  public final TextView tvQuestionSuccess;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvRecordTip;

  @NonNull
  public static ActivityFsVideoVoiceAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller adds the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFsVideoVoiceAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done afterwards by addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fs_video_voice_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private and assignment-only: bind is the only caller, and it passes arguments in the same
   * order as the fields, so a new view needs a matching parameter, field and lookup added
   * together.
   */
  private ActivityFsVideoVoiceAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout clBottomAnswer, @NonNull ConstraintLayout clQuestionFail,
      @NonNull ConstraintLayout clQuestionSuccess, @NonNull FrameLayout flRecordContainer,
      @NonNull YOTitleLayout fsTitleLayoutBase, @NonNull ImageView ivQuestionFail,
      @NonNull ImageView ivQuestionSuccess, @NonNull LinearLayout llSuccessView,
      @NonNull Group mainGroup, @NonNull NestedScrollView svMainRecord,
      @NonNull ShapeTextView tvContactKefu, @NonNull ShapeTextView tvGoHomeBtn,
      @NonNull TextView tvQuestionFail, @NonNull TextView tvQuestionSuccess,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvRecordTip) {
    this.rootView = rootView;
    this.clBottomAnswer = clBottomAnswer;
    this.clQuestionFail = clQuestionFail;
    this.clQuestionSuccess = clQuestionSuccess;
    this.flRecordContainer = flRecordContainer;
    this.fsTitleLayoutBase = fsTitleLayoutBase;
    this.ivQuestionFail = ivQuestionFail;
    this.ivQuestionSuccess = ivQuestionSuccess;
    this.llSuccessView = llSuccessView;
    this.mainGroup = mainGroup;
    this.svMainRecord = svMainRecord;
    this.tvContactKefu = tvContactKefu;
    this.tvGoHomeBtn = tvGoHomeBtn;
    this.tvQuestionFail = tvQuestionFail;
    this.tvQuestionSuccess = tvQuestionSuccess;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvRecordTip = tvRecordTip;
  }

  @NonNull
  public static ActivityFsVideoVoiceAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step sets id before calling findChildViewById so that a break leaves the failing id
      // behind; for example, if llSuccessView is absent, the first seven lookups succeed and the
      // eighth breaks with id equal to R.id.llSuccessView.
      id = R.id.clBottomAnswer;
      ShapeLinearLayout clBottomAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clBottomAnswer == null) {
        break missingId;
      }

      id = R.id.clQuestionFail;
      ConstraintLayout clQuestionFail = ViewBindings.findChildViewById(rootView, id);
      if (clQuestionFail == null) {
        break missingId;
      }

      id = R.id.clQuestionSuccess;
      ConstraintLayout clQuestionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clQuestionSuccess == null) {
        break missingId;
      }

      id = R.id.flRecordContainer;
      FrameLayout flRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRecordContainer == null) {
        break missingId;
      }

      id = R.id.fs_title_layout_base;
      // The title layout is a custom view type, and it is matched by id and then cast to that type
      // like the platform views.
      YOTitleLayout fsTitleLayoutBase = ViewBindings.findChildViewById(rootView, id);
      if (fsTitleLayoutBase == null) {
        break missingId;
      }

      id = R.id.ivQuestionFail;
      ImageView ivQuestionFail = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionFail == null) {
        break missingId;
      }

      id = R.id.ivQuestionSuccess;
      ImageView ivQuestionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionSuccess == null) {
        break missingId;
      }

      id = R.id.llSuccessView;
      LinearLayout llSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessView == null) {
        break missingId;
      }

      id = R.id.mainGroup;
      // The lookup is typed as Group; a view with this id of another type would fail with
      // ClassCastException when assigned.
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.svMainRecord;
      NestedScrollView svMainRecord = ViewBindings.findChildViewById(rootView, id);
      if (svMainRecord == null) {
        break missingId;
      }

      id = R.id.tvContactKefu;
      ShapeTextView tvContactKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvContactKefu == null) {
        break missingId;
      }

      id = R.id.tvGoHomeBtn;
      ShapeTextView tvGoHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHomeBtn == null) {
        break missingId;
      }

      id = R.id.tvQuestionFail;
      TextView tvQuestionFail = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionFail == null) {
        break missingId;
      }

      id = R.id.tvQuestionSuccess;
      TextView tvQuestionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSuccess == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvRecordTip;
      TextView tvRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTip == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups have returned non-null; the root cast requires a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityFsVideoVoiceAnswerBinding((ConstraintLayout) rootView, clBottomAnswer,
          clQuestionFail, clQuestionSuccess, flRecordContainer, fsTitleLayoutBase, ivQuestionFail,
          ivQuestionSuccess, llSuccessView, mainGroup, svMainRecord, tvContactKefu, tvGoHomeBtn,
          tvQuestionFail, tvQuestionSuccess, tvQuestionTitle, tvRecordTip);
    }
    // Reachable only through a break, and builds the message from the decoded prefix plus the full
    // resource name of the first child not found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
