/*
 * Wraps a bottom sheet dialog around an audio recording view and hands the finished recording to
 * an AudioSendListener. Call build before show. It inflates the layout, wires the record-status
 * and button listeners, sets the content, and only then configures the sheet behavior, which needs
 * that content in place. Submitting stops the recording, reports the path and duration when both a
 * listener and a path exist, and dismisses the dialog. As a lifecycle observer of the hosting
 * activity, it dismisses the dialog when that activity is destroyed.
 */
package com.dravorio.mine.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.log.AppLog;

import com.dravorio.mine.view.AudioTopicView;
import com.dravorio.yootala.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.netease.nimlib.sdk.media.record.RecordType;

import java.io.File;

import crypto.StringDecoder;

/**
 * 功能：语音录制 选择对话框
 */
public class AudioBottomDialog implements LifecycleObserver {
    /**
     * Null until build runs, so show and dismiss2 do nothing before that.
     */
    public BottomSheetDialog dialog;
    public View deleteButton;
    public View submitButton;
    public AudioTopicView audioTopicView;
    public Context context;
    public AudioSendListener listener;

    /**
     * The context must be a FragmentActivity. The cast registers this object for that activity's
     * lifecycle events.
     */
    public AudioBottomDialog(Context context) {
        this.context = context;
        ((FragmentActivity) context).getLifecycle().addObserver(this);
    }

    private void initListeners() {
        // 设置音频录制监听
        audioTopicView.setOnAudioRecordListener(new AudioTopicView.AudioRecordListener() {
            @Override
            public void onRecordReady() {
            }

            @Override
            public void onRecordStart(File audioFile, RecordType recordType) {
                // 录制开始
            }

            @Override
            public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
                // 录制完成，但不会自动发送
            }

            @Override
            public void onRecordFail() {
            }

            @Override
            public void onRecordCancel() {
            }

            @Override
            public void onRecordReachedMaxTime(int maxTime) {
            }

            @Override
            public void onStatusChanged(int status) {
                // 根据录制状态显示相应按钮
                if (status == 2) {
                    deleteButton.setVisibility(View.VISIBLE);
                    submitButton.setVisibility(View.VISIBLE);
                    submitButton.setSelected(true);
                    submitButton.setEnabled(true);
                } else if (status == 0 || status == 1) {
                    // INVISIBLE rather than GONE keeps the buttons' space, so the layout does not
                    // shift.
                    deleteButton.setVisibility(View.INVISIBLE);
                    submitButton.setVisibility(View.INVISIBLE);
                } else {
                    deleteButton.setVisibility(View.VISIBLE);
                    submitButton.setVisibility(View.VISIBLE);

                    submitButton.setSelected(false);
                    submitButton.setEnabled(false);
                }
            }
        });


        deleteButton.setOnClickListener(this::onDeleteClick);

        submitButton.setOnClickListener(this::onSubmitClick);

    }

    /**
     * 删除按钮点击事件处理方法
     */
    public final void onDeleteClick(View v) {
        // 删除录制的音频
        audioTopicView.discardRecording();
    }

    /**
     * 提交按钮点击事件处理方法
     */
    public final void onSubmitClick(View v) {
        // 获取录制的音频并发送
        String audioPath = audioTopicView.stopAndGetAudioPath();
        // The listener is called only when one is set and the path is non-empty. The dialog closes
        // in either case.
        if (null != listener && !TextUtils.isEmpty(audioPath)) {
            listener.onAudioRecorded(audioPath, audioTopicView.getAudioTime());
        }
        this.dismiss2();
    }

    public final void setupBottomSheet() {
        // The sheet view exists only after setContentView, which is why build calls this method
        // last.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(dialog.getDelegate().findViewById(R.id.design_bottom_sheet));
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Resetting to collapsed after a swipe-down dismissal keeps the next show from
                    // opening in the hidden state.
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // 设置弹窗消失监听器，确保释放录音资源
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 释放录音资源
                if (audioTopicView != null) {
                    audioTopicView.release();
                }
            }
        });
    }

    /**
     * Tied to the host's ON_DESTROY event, so the dialog is not left showing on a destroyed
     * activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void stopDialogInfo() {
        if (null != dialog) {
            AppLog.logWarnNoTag(StringDecoder.decode("",""));
            dialog.dismiss();
        }
    }

    public AudioBottomDialog build() {
        dialog = new BottomSheetDialog(context, R.style.mine_BottomSheetDialog);
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_audio, null, false);
        submitButton = contentView.findViewById(R.id.mBtnSubmit);
        // 获取音频录制组件
        audioTopicView = contentView.findViewById(R.id.audioTopicView);
        deleteButton = contentView.findViewById(R.id.view_audio_delete);
        // Submit starts unselected and disabled until a status change enables it.
        submitButton.setSelected(false);
        submitButton.setEnabled(false);
        // 初始化监听器
        initListeners();
        dialog.setContentView(contentView);
        setupBottomSheet();
        return this; // 返回 this 以支持链式调用
    }

    public void dismiss2() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Receives the recorded file path and the duration reported by the recording view.
     */
    public interface AudioSendListener {
        void onAudioRecorded(String audioPath, int audioTime);
    }

    public AudioBottomDialog setListener(AudioSendListener listener) {
        this.listener = listener;
        return this;
    }
}
