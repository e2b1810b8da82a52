/*
 * Runs a horizontal, one-page-at-a-time carousel of media items on a VideoRecyclerView.
 * bindRecyclerView sets up the layout, the snapping, the adapter and a scroll listener; setData
 * then loads the list once and starts a five-second auto-advance loop on a Handler made on the
 * constructing thread. The loop and the scroll listener share currentPosition: a drag cancels the
 * pending advance, and settling resyncs the position and restarts the timer. pause and resume stop
 * or restart both playback and the loop. bindRecyclerView must come before setData, since setData
 * returns early while adapter is null.
 */
package com.syrolio.user.view;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravorio.mine.http.bean.MinePictureEntity;
import com.syrolio.discover.RouteNavigation;
import com.syrolio.user.adapter.VideoPlayerAdapter;
import crypto.StringDecoder;
import logging.DebugLog;
import util.density.DensityUtils;
import app.log.AppLog;
import app.ui.ScreenMetrics;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator2;

public class VideoPlayerController {
    public final FragmentActivity activity;
    public final int pageSize;
    public VideoRecyclerView recyclerView;
    public VideoPlayerAdapter adapter;
    /**
     * Set by the first setData call that reaches the adapter; later calls are ignored, so the list
     * and the indicator observer are installed only once.
     */
    public boolean loaded;
    public int currentPosition = 0;

    public VideoPlayerController(FragmentActivity activity) {
        this.activity = activity;
        pageSize = DensityUtils.INSTANCE.dpToPx(activity, ScreenMetrics.INSTANCE.getScreenWidth(activity));
    }

    public final void onRangeChanged(int from, int to) {
    }

    public final void onItemClick(int position) {
        // The click position is passed together with the adapter's whole data list.
        RouteNavigation.navigator.navigate(position, adapter.getData());
    }

    public void start() {
        if (recyclerView != null) {
            recyclerView.startPlayback();
        }
    }

    public void pause() {
        if (recyclerView != null) {
            recyclerView.setAutoPlay(false);
        }
        if (recyclerView != null) {
            recyclerView.stopPlayback();
        }
        // Removing the pending advance keeps the carousel still while paused; resume posts it
        // again.
        handler.removeCallbacks(autoScrollTask);
    }

    public void resume() {
        if (recyclerView != null) {
            recyclerView.setAutoPlay(true);
        }
        if (recyclerView != null) {
            recyclerView.resumePlayback();
        }
        handler.postDelayed(autoScrollTask, 5000);
    }

    public void bindRecyclerView(VideoRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(RecyclerView.HORIZONTAL);
        this.recyclerView.setLayoutManager(llm);

        adapter = new VideoPlayerAdapter(activity, this.recyclerView);
        adapter.setOnItemClickListener(this::onItemClick);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Snapping makes each scroll settle on a single item, which updateCurrentPosition then
        // reads as the first visible one.
        snapHelper.attachToRecyclerView(this.recyclerView);
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                AppLog.logDebugNoTag(StringDecoder.decode("", "") + newState);
                // When a scroll settles, the position is resynced and the five-second timer
                // restarts, so a manual swipe postpones the next automatic one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateCurrentPosition();
                    handler.removeCallbacks(autoScrollTask);
                    handler.postDelayed(autoScrollTask, 5000);
                }
                // Dragging drops the pending advance so the loop does not scroll the list while
                // the user is moving it.
                if (adapter != null && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    handler.removeCallbacks(autoScrollTask);
                }
            }

        });
        this.recyclerView.setMuted(true);
    }

    public Handler handler = new Handler();
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // The list needs at least two items; with none or one the task neither scrolls nor
            // reposts itself, so the loop ends. With three items, position 2 becomes 3, which
            // equals the size and wraps to 0.
            if (adapter != null && adapter.getData() != null && adapter.getData().size() > 1) {
                currentPosition++;
                if (currentPosition == adapter.getData().size()) {
                    currentPosition = 0;
                }
                recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null, currentPosition);
                // 循环执行
                handler.postDelayed(this, 5000);
            }
        }
    };

    public void setData(ArrayList<MinePictureEntity> newData, CircleIndicator2 indicator) {
        if (adapter == null) return;
        if (loaded) return;
        loaded = true;
        // The indicator's observer is registered before the data change is announced, so it sees
        // the notifyDataSetChanged below.
        adapter.registerAdapterDataObserver(indicator.getAdapterDataObserver());
        if (newData.size() > 0) {
            onRangeChanged(1, newData.size());
        }

        // The view's playback helper and the adapter receive the same list object.
        recyclerView.setPlayList(newData);
        adapter.setData(newData);
        adapter.notifyDataSetChanged();

        handler.postDelayed(autoScrollTask, 5000);

    }

    public final void updateCurrentPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int currentItem = layoutManager.findFirstVisibleItemPosition();
        // NO_POSITION means no item is laid out, for example with an empty list; currentPosition
        // then keeps its previous value.
        if (currentItem == RecyclerView.NO_POSITION) {
            return;
        }
        currentPosition = currentItem;
        DebugLog.log(StringDecoder.decode("", "") + currentItem);
        int count = adapter.getItemCount();
        if (count > 0) {
            // The range starts at a 1-based index, so item 0 of 5 reports (1, 5).
            onRangeChanged(currentItem + 1, count);
        }
    }
}
