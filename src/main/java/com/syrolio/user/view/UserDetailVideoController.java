/*
 * Plays list videos with one shared media player and one player view, moving that view into
 * whichever video row of a vertical RecyclerView is selected when scrolling stops. An idle scroll
 * looks at the first visible row: a video row lazily creates the player and goes through
 * autoPlayVisibleVideo, which binds the row's cover, container and loading bar, picks a resize
 * mode and starts looping playback; any other row stops the player. The view is inserted into the
 * row's container only when the player reports READY, and taken out again when that row is
 * detached or another row is bound. Row view holders that implement OnVideoPlayerListener register
 * as their rows attach, and receive progress and play-state updates. setMediaList must be called
 * before the first idle scroll, because the scroll listener reads mediaList directly.
 */
package com.syrolio.user.view;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.media3.common.Player;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import logging.DebugLog;

import com.dravorio.call.businessfs.CallManager;
import com.dravorio.mine.http.bean.MinePictureEntity;
import com.dravorio.mine.http.bean.PhotoVideoBean;
import com.dravorio.yobasebusiness.exoplayer.YOExoMediaPlayer;
import com.dravorio.yootala.R;
import com.callaro.fsutils.util.DecimalDivider;
import com.syrolio.user.adapter.VideoPlayerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import crypto.StringDecoder;

public class UserDetailVideoController {
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * 视频容器
     */
    public FrameLayout playerContainer;
    /**
     * 播放器视图，封装了播放器的UI
     */
    public PlayerView playerView;
    /**
     * 视频封面
     */
    public ImageView coverImage;
    /**
     * 媒体播放器的item
     */
    public View itemView;
    /**
     * 媒体播放器
     */
    public YOExoMediaPlayer mediaPlayer;
    /**
     * 视频列表数据
     */
    public List<MinePictureEntity> mediaList;
    /**
     * 应用级Context
     */
    public Context context;
    /**
     * 当前视频的位置
     */
    public int currentPosition = -1;
    /**
     * 播放器是否插入UI
     */
    public boolean playerAttached;
    /**
     * 是否静音
     */
    public boolean muted;
    /**
     * 是否可见，可见时准备完成后自动播放
     */
    public boolean visibleFlag;
    /**
     * 加载中
     */
    public ProgressBar loadingBar;
    /**
     * 监听器的集合
     */
    public List<OnVideoPlayerListener> listeners = new ArrayList<>(2);
    /**
     * 视频列表的RecyclerView
     */
    public final RecyclerView recyclerView;
    /**
     * 屏幕的尺寸
     */
    public final int screenWidth;
    /**
     * Holds the same display width as screenWidth; getItemOffsetOnScreen uses both as the baseline
     * for its vertical offsets.
     */
    public final int screenWidthCopy;

    /**
     * 构造函数
     *
     * @param context      上下文
     * @param recyclerView 视频列表的RecyclerView
     */
    public UserDetailVideoController(Context context, RecyclerView recyclerView) {
        // The service name is resolved at runtime, and requireNonNull makes construction fail at
        // once if no window manager comes back.
        WindowManager localWindowManager =
                (WindowManager) context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
        Objects.requireNonNull(localWindowManager);
        Display localDisplay = localWindowManager.getDefaultDisplay();
        Point localPoint = new Point();
        // getSize fills the point with the display size in pixels, and only x, the width, is kept.
        localDisplay.getSize(localPoint);
        this.screenWidth = localPoint.x;
        this.screenWidthCopy = this.screenWidth;

        // Only the application context is kept; the player and the inflater both use it.
        this.context = context.getApplicationContext();
        this.recyclerView = recyclerView;
        // The listeners are live from construction, so an idle scroll before setMediaList would
        // dereference a null mediaList.
        bindRecyclerListeners();
    }

    public final void bindRecyclerListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Nothing switches while dragging or settling; rows are only chosen once the list
                // comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When the view is out of any row but the player exists and is not active, the
                    // cover is shown so the row is not left blank.
                    if (!playerAttached && mediaPlayer != null && !mediaPlayer.isActive()) {
                        if (coverImage != null) {
                            coverImage.setVisibility(View.VISIBLE);
                        }
                    }
                    //获取第一个可见
                    int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // -1 is RecyclerView.NO_POSITION, returned when no row is visible, for example
                    // on an empty list.
                    if (firstVisibleItem == -1) {
                        return;
                    }
                    // Type 1 is treated as a video row. For other rows the player is stopped and
                    // currentPosition is moved there, so returning to a video row later makes
                    // autoPlayVisibleVideo see a changed position and bind again.
                    if (mediaList.get(firstVisibleItem).getType() == 1) {
                        initPlayer();
                        //是否已滑动到底部
                        autoPlayVisibleVideo(!recyclerView.canScrollVertically(0), firstVisibleItem);
                    } else {
                        pausePlayback();
                        currentPosition = firstVisibleItem;
                    }
                }
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Duplicates are ignored by setOnVideoPlayerListener, so a row that attaches again
                // is not registered twice.
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                if (viewHolder instanceof OnVideoPlayerListener) {
                    setOnVideoPlayerListener((OnVideoPlayerListener) viewHolder);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                // Only this holder type is released and unregistered, and the cast assumes it
                // implements OnVideoPlayerListener.
                if (viewHolder instanceof VideoPlayerAdapter.UserDetailVPViewHolder) {
                    ((VideoPlayerAdapter.UserDetailVPViewHolder) viewHolder).release();
                    //移除监听器
                    removeOnVideoPlayerListener(((OnVideoPlayerListener) viewHolder));
                }
                // If the detached row is the one hosting the player, the view is pulled out so it
                // does not stay inside a recycled row.
                if (itemView != null && itemView.equals(view)) {
                    DebugLog.info(StringDecoder.decode("", ""));
                    hidePlayerAndShowCover();
                }
            }
        });

    }

    /**
     * 初始化播放器
     */
    public void initPlayer() {
        // The player is created once; later calls do nothing. The view is inflated with no parent
        // so it can be added to any row's container.
        if (mediaPlayer == null) {
            DebugLog.debug(StringDecoder.decode("", ""));
            mediaPlayer = new YOExoMediaPlayer(this.context.getApplicationContext());
            playerView = (PlayerView) LayoutInflater.from(this.context).inflate(R.layout.common_exo_player_view, null);
            // This must follow creation, because bindPlayerListener dereferences mediaPlayer.
            bindPlayerListener();
        }
    }

    /**
     * 设置播放器监听
     */
    public final void bindPlayerListener() {
        mediaPlayer.setEventListener(new YOExoMediaPlayer.PlayerCallback() {
            @Override
            public void onStateChanged(int state) {
                switch (state) {
                    case Player.STATE_ENDED: // 播放完成
                    {
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        // Seeking back to zero on end works together with setLooping(true) in
                        // autoPlayVisibleVideo to keep the clip repeating.
                        mediaPlayer.seekTo(0L);
                        break;
                    }
                    case Player.STATE_BUFFERING: // 缓冲中
                    {
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        break;
                    }
                    case Player.STATE_READY: // 准备就绪
                    {
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        // Attaching relies on autoPlayVisibleVideo having already set
                        // playerContainer, and the flag check keeps addView from running twice.
                        if (!playerAttached) {
                            attachPlayerView();
                        }
                        break;
                    }
                }

            }

            @Override
            public void onPrepared() {
                DebugLog.info(StringDecoder.decode("", ""));
                // Playback resumes only when the view is in a row and the page has been marked
                // visible through setVisibleFlag.
                if (playerAttached && visibleFlag) {
                    mediaPlayer.resume();
                }
                DebugLog.debug(StringDecoder.decode("", ""));
            }

            @Override
            public void onReady() {
                DebugLog.debug(StringDecoder.decode("", ""));
            }

            @Override
            public void onPlaying() {
                DebugLog.debug(StringDecoder.decode("", ""));

            }

            @Override
            public void onCompletion() {
                DebugLog.debug(StringDecoder.decode("", ""));
            }

            @Override
            public boolean onError(int what, int extra) {
                DebugLog.debug(StringDecoder.decode("", "") + what + StringDecoder.decode("", "") + extra);
                // For code 3, if the cover is still showing, the player view is made visible and
                // the cover and loading bar are hidden.
                if (what == 3) {
                    if (coverImage != null && coverImage.getVisibility() == View.VISIBLE) {
                        if (playerView.getVisibility() != View.VISIBLE) {
                            playerView.setVisibility(View.VISIBLE);
                        }
                        coverImage.setVisibility(View.GONE);
                        loadingBar.setVisibility(View.GONE);
                    }
                }
                // Returns false on every path.
                return false;
            }

            @Override
            public void onVideoSizeChanged2(int width, int height, int rotationDegrees, float pixelRatio) {
                DebugLog.debug(StringDecoder.decode("", "") + width
                        + StringDecoder.decode("", "") + height);
            }

            @Override
            public void onProgressUpdate(long progress, long totalDuration) {
                if (listeners != null) {
                    for (OnVideoPlayerListener listener : listeners) {
                        // The duration comes from mediaPlayer rather than the totalDuration
                        // argument, and currentPosition tells each listener which row is playing.
                        listener.onProgress(progress, mediaPlayer.getDuration(), currentPosition);
                    }
                }
            }

            @Override
            public void onStateSet(int playWhenReady) {
                if (listeners != null) {
                    for (OnVideoPlayerListener listener : listeners) {
                        // A value of 1 maps to playing; every other value maps to not playing.
                        listener.onPlayStateChanged(1 == playWhenReady);
                    }
                }
            }
        });

    }

    /**
     * 插入播放器的UI
     */
    public final void attachPlayerView() {
        // addView throws if the view already has a parent, which is why callers check
        // playerAttached first.
        playerContainer.addView(playerView);
        playerAttached = true;
        playerView.requestFocus();
        playerView.setVisibility(View.VISIBLE);
        playerView.setAlpha(1.0F);
    }

    /**
     * 移除监听回调
     */
    public void removeOnVideoPlayerListener(OnVideoPlayerListener listener) {
        // The null check is needed because releasePlayer sets the list to null.
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public final float computeAspectRatio(int width, int height) {
        // The width and height are passed as strings with scale 3 and the returned string is
        // parsed. For example, 1080 by 1920 gives about 0.563.
        String format = DecimalDivider.divideToScale(String.valueOf(width), String.valueOf(height), 3);
        return Float.parseFloat(format);
    }


    /**
     * 将播放器从item中移除并显示封面
     */
    public final void hidePlayerAndShowCover() {
        // Does nothing when the view is not attached; coverImage must already be bound by then.
        if (playerAttached) {
            detachPlayerView(playerView);
            playerView.setVisibility(View.INVISIBLE);
            coverImage.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 将播放器的UI从原itemView中移除
     */
    public final void detachPlayerView(View playerView) {
        // When there is no parent, playerAttached is left unchanged.
        ViewGroup parent = (ViewGroup) playerView.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(playerView);
        // The click listener is cleared on the itemView still held here, so callers must detach
        // before rebinding itemView to a new row.
        if (index >= 0) {
            parent.removeViewAt(index);
            playerAttached = false;
            itemView.setOnClickListener(null);
        }
    }


    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        if (mediaPlayer != null) {
            // This stops rather than pauses, so playing again needs a fresh prepare, which
            // autoPlayVisibleVideo does.
            mediaPlayer.stop();
        }
    }

    /**
     * 恢复播放
     */
    public void resumePlayback() {
        DebugLog.info(StringDecoder.decode("", ""));
        if (mediaPlayer != null) {
            // The volume is applied before resuming, so a mute or call-state change since the last
            // play takes effect.
            updateVolume();
            mediaPlayer.resume();
        }
    }

    /**
     * 根据通话和静音状态设置音量
     */

    public void updateVolume() {
        // An active call mutes playback even when muted is false.
        if (CallManager.getSharedInstance().isCalling()) {
            mediaPlayer.setVolume(0.0F, 0.0F);
        }
        else if (muted) {
            mediaPlayer.setVolume(0.0F, 0.0F);
        } else {
            mediaPlayer.setVolume(1.0F, 1.0F);
        }
    }


    /**
     * The view lets go of the player first. The listener list is then cleared and set to null, so
     * later register and remove calls and the progress loops do nothing.
     */
    public void releasePlayer() {
        if (playerView != null) {
            playerView.setPlayer(null);
        }
        listeners.clear();
        listeners = null;
        if (mediaPlayer != null) {
            mediaPlayer.release(false);
        }
    }

    /**
     * 选出要播放的item并开始播放
     * @param completelyVisible 是否已滑动到底部
     */
    public void autoPlayVisibleVideo(boolean completelyVisible, int position) {
        // targetPosition defaults to 0 and is only changed by the branches below.
        int targetPosition = 0;
        if (!completelyVisible) {
            int firstVisibleItem = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
            int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            /**
             * 估计屏幕的媒体的媒体item
             */
            if (lastVisibleItemPosition - firstVisibleItem > 1) {
                lastVisibleItemPosition = firstVisibleItem + 1;
            }
            targetPosition = firstVisibleItem;
            if (firstVisibleItem < 0 || lastVisibleItemPosition < 0) {
                return;
            }
            // The second row wins when its offset is at least the first's. For example, with a
            // baseline of 1080, a first row at top -600 scores 480 and a second at top 400 scores
            // 680, so the second is chosen.
            if (targetPosition != lastVisibleItemPosition) {
                int firstOffset = getItemOffsetOnScreen(firstVisibleItem);
                int lastOffset = getItemOffsetOnScreen(lastVisibleItemPosition);
                if (firstOffset <= lastOffset) {
                    targetPosition = lastVisibleItemPosition;
                }
            }
        }else {
            // At the bottom, the last item of the list is the target.
            targetPosition = mediaList.size() - 1;
        }
        new StringBuilder().append(StringDecoder.decode("", ""))
                .append(targetPosition).append(StringDecoder.decode("", ""))
                .append(currentPosition);
        // playerView is null until initPlayer has run.
        if (playerView == null || targetPosition < 0) {
            return;
        }
        // The row bound below is always the first visible one; targetPosition above only decides
        // the early return.
        int firstVisibleItem = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
        // Scrolling within the same first row keeps the current playback.
        if (currentPosition != firstVisibleItem) {
            // The view must be hidden and detached before the fields are overwritten, since
            // detachPlayerView clears the click listener on the old itemView.
            playerView.setVisibility(View.INVISIBLE);
            detachPlayerView(playerView);
            currentPosition = firstVisibleItem;
            DebugLog.info(firstVisibleItem + StringDecoder.decode("", "") + targetPosition + StringDecoder.decode("", "") + ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition());
            View currentPlayerView = recyclerView.getLayoutManager().findViewByPosition(((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition());
            if (currentPlayerView == null) {
                return;
            }
            // The holder is read from the row's tag. If there is none, currentPosition is reset to
            // -1 so the next idle scroll tries again.
            VideoPlayerAdapter.UserDetailVPViewHolder holder = (VideoPlayerAdapter.UserDetailVPViewHolder) currentPlayerView.getTag();
            if (holder == null) {
                currentPosition = -1;
                return;
            }
            coverImage = holder.getCoverView();
            itemView = holder.itemView;
            playerContainer = holder.getVideoContainer();
            loadingBar = holder.getLoadingBar();
            // Connects the shared view to the underlying player before playback starts.
            playerView.setPlayer(mediaPlayer.getPlayer());
            //设置触屏事件
            itemView.setOnClickListener(clickListener);
            //是否自动播放处理
            PhotoVideoBean video = mediaList.get(firstVisibleItem).getVideos();
            // Without video data the view stays detached and the cover stays visible.
            if (video != null) {
                // The player is stopped before the new source is prepared.
                mediaPlayer.stop();
                int width = video.getW();
                int height = video.getH();
                // 1080 by 1920 gives about 0.563, which falls in range, so the video zooms. 1920
                // by 1080 gives about 1.778, so width is fixed. A missing or zero dimension falls
                // back to fit.
                if (height > 0 && width > 0) {
                    boolean fCurrentToNine = isMatchingRatio(computeAspectRatio(width, height));
                    if (fCurrentToNine) {
                        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                    } else {
                        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                    }
                } else {
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                }
                mediaPlayer.prepareFromPath(video.getVideo());
                DebugLog.debug(StringDecoder.decode("", ""));
                updateVolume();
                mediaPlayer.setLooping(true);
                mediaPlayer.play();
                // The loading bar is shown on request; the view itself is only attached once the
                // READY state arrives.
                loadingBar.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void onCoverClicked() {
    }

    /**
     * 屏幕中的指定位置
     */
    public final int getItemOffsetOnScreen(int position) {
        // The child index is counted from the first visible position, which assumes RecyclerView
        // children are in adapter order.
        int index = position - ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
        View childView = recyclerView.getChildAt(index);
        if (childView == null) {
            return 0;
        }
        int[] location = new int[2];
        //返回的窗口坐标的子视图
        childView.getLocationInWindow(location);
        // A row whose top is above the window scores its top plus the baseline. Otherwise it
        // scores the baseline minus its top, so a higher score means more of the row is showing.
        if (location[1] < 0) {
            return location[1] + screenWidth;
        }
        return screenWidthCopy - location[1];
    }


    /**
     * 设置监听器
     */
    public void setOnVideoPlayerListener(OnVideoPlayerListener listener) {
        // Duplicates are skipped, and after releasePlayer this does nothing.
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 设置是否静音
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * 设置视频列表数据
     */
    public void setMediaList(List<MinePictureEntity> list) {
        // Replacing the data stops any playing video, since positions may no longer match.
        if (isPlaying()) {
            pausePlayback();
        }
        mediaList = list;
    }

    /**
     * 设置视频的可见性
     */
    public void setVisibleFlag(boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
    }

    /**
     * 是否匹配的比例
     */
    public final boolean isMatchingRatio(float ratio) {
        // Both ranges include their ends. For example, 0.52 and 0.47 match, while 0.50 does not.
        if ((ratio <= 0.59f && ratio >= 0.52f)
                || ((ratio <= 0.48f && ratio >= 0.46f))) {
            return true;
        }
        return false;
    }


    /**
     * 停止播放器
     */
    public void stopPlayer() {
        // This uses pause, whereas pausePlayback uses stop.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }


    /**
     * 视频播放监听器
     */
    public interface OnVideoPlayerListener {
        /**
         * 当前播放进度
         *
         * @param duration 播放进度
         * @param total    总时长
         * @param index    索引
         */
        void onProgress(long duration, long total, int index);

        /**
         * @param playing true 正在播放, false 停止播放
         */
        void onPlayStateChanged(boolean playing);
    }

    /**
     * Installed on the row hosting the player in autoPlayVisibleVideo and removed in
     * detachPlayerView, it routes clicks to onCoverClicked.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onCoverClicked();
        }
    };

}
