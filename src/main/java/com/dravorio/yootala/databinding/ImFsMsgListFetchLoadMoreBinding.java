/*
 * Gives typed access to the views of the im_fs_msg_list_fetch_load_more layout, whose FrameLayout
 * root holds end, fail and loading views, a progress bar and a prompt text. Both inflate overloads
 * inflate the layout and send its root to bind. bind resolves the five children by id and throws
 * if any is absent. The constructor is private, so a built instance always has every field set.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ImFsMsgListFetchLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout msgFsLoadMoreLoadEndView;

  @NonNull
  public final FrameLayout msgFsLoadMoreLoadFailView;

  @NonNull
  public final LinearLayout msgFsLoadMoreLoadingView;

  @NonNull
  public final ProgressBar msgFsLoadingProgress;

  @NonNull
  public final TextView msgFsTvPrompt;

  private ImFsMsgListFetchLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout msgFsLoadMoreLoadEndView, @NonNull FrameLayout msgFsLoadMoreLoadFailView,
      @NonNull LinearLayout msgFsLoadMoreLoadingView, @NonNull ProgressBar msgFsLoadingProgress,
      @NonNull TextView msgFsTvPrompt) {
    this.rootView = rootView;
    this.msgFsLoadMoreLoadEndView = msgFsLoadMoreLoadEndView;
    this.msgFsLoadMoreLoadFailView = msgFsLoadMoreLoadFailView;
    this.msgFsLoadMoreLoadingView = msgFsLoadMoreLoadingView;
    this.msgFsLoadingProgress = msgFsLoadingProgress;
    this.msgFsTvPrompt = msgFsTvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFsMsgListFetchLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated footer detached and without parent-derived layout params; the caller
    // adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFsMsgListFetchLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the FrameLayout itself rather than the
    // parent. attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.im_fs_msg_list_fetch_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFsMsgListFetchLoadMoreBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so the error can name the missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so the break below leaves id at whichever view
      // was missing first; changing this order changes which name is reported.
      id = R.id.msg_fs_load_more_load_end_view;
      FrameLayout msgFsLoadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (msgFsLoadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.msg_fs_load_more_load_fail_view;
      FrameLayout msgFsLoadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (msgFsLoadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.msg_fs_load_more_loading_view;
      LinearLayout msgFsLoadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (msgFsLoadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.msg_fs_loading_progress;
      ProgressBar msgFsLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (msgFsLoadingProgress == null) {
        break missingId;
      }

      id = R.id.msg_fs_tv_prompt;
      TextView msgFsTvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (msgFsTvPrompt == null) {
        break missingId;
      }

      // All five lookups found views; the cast throws ClassCastException unless the root is a
      // FrameLayout.
      return new ImFsMsgListFetchLoadMoreBinding((FrameLayout) rootView, msgFsLoadMoreLoadEndView,
          msgFsLoadMoreLoadFailView, msgFsLoadMoreLoadingView, msgFsLoadingProgress, msgFsTvPrompt);
    }
    // The resource name of the failed id, in package:id/name form, is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
