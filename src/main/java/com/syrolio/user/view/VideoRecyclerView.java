/*
 * A HorizontalRecyclerView that builds a UserDetailVideoController in its constructor and passes
 * playback commands on to it: mute, the auto-play flag, stop, release, resume and the media list.
 * Each forwarding method does nothing while the helper is null.
 */
package com.syrolio.user.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravorio.mine.http.bean.MinePictureEntity;

import java.util.List;

public class VideoRecyclerView extends HorizontalRecyclerView implements Playable {
    public UserDetailVideoController helper;

    public VideoRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VideoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The helper is built here, before any caller can reach the setters, so later calls
        // normally reach it.
        initHelper(context);
    }

    private void initHelper(Context context) {
        helper = new UserDetailVideoController(context, this);
    }

    /**
     * 设置静音
     *
     * @param muted true 静音
     */
    public void setMuted(boolean muted) {
        if (null != helper) {
            helper.setMuted(muted);
        }
    }

    /**
     * 开启自动播放
     *
     * @param autoPlay 是否自动播放
     */
    public void setAutoPlay(boolean autoPlay) {
        if (null != helper) {
            // The auto-play flag is passed to the helper as its visible flag.
            helper.setVisibleFlag(autoPlay);
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        if (null != helper) {
            helper.stopPlayer();
        }
    }

    /**
     * 释放播放资源
     */
    public void startPlayback() {
        if (null != helper) {
            // This calls releasePlayer on the helper; VideoPlayerController.start reaches the
            // helper through this method.
            helper.releasePlayer();
        }
    }

    public void resumePlayback() {
        if (null != helper) {
            helper.resumePlayback();
        }
    }

    public RecyclerView.LayoutManager getRvLayoutManager() {
        return getLayoutManager();
    }

    public void setPlayList(List<MinePictureEntity> playList) {
        if (null != helper) {
            // The list is handed over as given, so later changes to it are shared with the adapter
            // that holds the same list.
            helper.setMediaList(playList);
        }
    }
}
