/*
 * RecyclerView adapter base that appends one load-more footer after the data rows while
 * loadMoreEnabled and hasMore are both true. Subclasses supply the data rows through getDataCount,
 * getDataViewType, createDataViewHolder and bindDataViewHolder. The footer uses view type -1, sits
 * at position getDataCount() and displays loadState. Tapping its fail or loading view sets the
 * state to 2 and then calls the onLoadStarted hook.
 */
package com.dravorio.yobasecomponet.baseadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravorio.yobasecomponet.R;

public abstract class BaseLoadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate the footer layout, so it must be set before the footer is first created.
     */
    public Context context;
    /**
     * Handed to the footer holder on each bind; 2 is the value set when a load starts.
     */
    public int loadState;
    public boolean loadMoreEnabled; // 是否启用加载更多
    /**
     * 还有更多数据
     */
    public boolean hasMore;
    /**
     * 正在加载更多
     */
    public boolean loading;

    @Override
    public int getItemViewType(int position) {
        // The footer takes the slot just past the data, so with 10 items it is position 10. Data
        // rows must never return -1, because onCreateViewHolder reserves it for the footer.
        if (loadMoreEnabled && hasMore && position == getDataCount()) {
            return -1;
        } else {
            return getDataViewType(position);
        }
    }

    public abstract int getDataViewType(int position);

    @Override
    public int getItemCount() {
        int dataCount = getDataCount();
        // With 10 data items and the footer shown, the count is 11.
        return loadMoreEnabled && hasMore ? dataCount + 1 : dataCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // If the holder at the footer slot is not a LoadMoreViewHolder, it is bound as a data row
        // instead of being cast.
        if (loadMoreEnabled && hasMore && position == getDataCount() && holder instanceof LoadMoreViewHolder) {
            bindLoadMoreViewHolder((LoadMoreViewHolder) holder);
        } else {
            bindDataViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (-1 == viewType) {
            return createLoadMoreViewHolder(parent);
        }
        return createDataViewHolder(parent, viewType);
    }

    /**
     * 绑定数据视图
     *
     * @param holder   视图持有者
     * @param position 位置
     */
    public abstract void bindDataViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    /**
     * 创建数据视图
     *
     * @param parent   根视图
     * @param viewType 视图类型
     * @return 视图持有者
     */
    @NonNull
    public abstract RecyclerView.ViewHolder createDataViewHolder(@NonNull ViewGroup parent, int viewType);

    @NonNull
    public LoadMoreViewHolder createLoadMoreViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.simple_load_more, parent, false);
        return new SimpleLoadMoreViewHolder(view);
    }

    /**
     * Listeners are set again on each bind, so a reused holder always calls back into this
     * adapter.
     */
    public final void bindLoadMoreViewHolder(@NonNull LoadMoreViewHolder holder) {
        View failView = holder.getFailView();
        if (failView != null) {
            failView.setOnClickListener(this::onLoadMoreRetryClick);
        }
        View loadingView = holder.getLoadingView();
        if (loadingView != null) {
            loadingView.setOnClickListener(this::onLoadMoreClick);
        }
        holder.setLoadState(loadState);
    }

    /**
     * 获取数据数量
     *
     * @return 数据数量
     */
    public abstract int getDataCount();

    public void setLoadState(int loadState) {
        // Only a real change refreshes, and only the footer row, which exists only while both
        // flags are true.
        if (this.loadState != loadState) {
            this.loadState = loadState;
            if (loadMoreEnabled && hasMore) notifyItemChanged(getDataCount());
        }
    }

    public void requestLoadMore() {
        setLoadState(2);
        onLoadStarted();
    }

    public void retryLoadMore() {
        setLoadState(2);
        onLoadStarted();
    }

    public final void onLoadMoreRetryClick(View view) {
        if (!hasMore) return;
        requestLoadMore();
    }

    /**
     * Taps do nothing once hasMore is false, and also while loading is true.
     */
    public final void onLoadMoreClick(View view) {
        if (!hasMore || loading) {
            return;
        }
        retryLoadMore();
    }

    /**
     * Called right after the state becomes 2; empty unless overridden.
     */
    public void onLoadStarted() {

    }
}
