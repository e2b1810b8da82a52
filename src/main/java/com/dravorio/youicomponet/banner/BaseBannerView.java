/*
 * Shows a self-advancing banner: a ViewPager fed by the adapter from createAdapter, plus a dot
 * indicator that tracks the selected item. A LoopHandler advances the pager every 5000 ms by
 * posting a message to itself. Page-change callbacks feed the selected page back into the handler
 * and restart its timer after scrolling. setData loads the items, starts the pager in the middle
 * of the repeated range, and starts or stops the loop depending on the item count.
 */
package com.dravorio.youicomponet.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.dravorio.youicomponet.R;
import com.dravorio.youicomponet.viewpager.CommonViewPager;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class BaseBannerView<T> extends CustomEmojiBaseViewYOLinear
        implements ViewPager.OnPageChangeListener,
        BannerBasePagerYOAdapter.OnItemClickListener {
    public static final String TAG = "BaseBannerView";
    public CommonViewPager viewPager;
    public SlidingYOIndicator indicator;

    public BannerBasePagerYOAdapter adapter;

    /**
     * 轮播用的Handler，what=1 翻到下一页，what=3 同步当前位置
     */
    public static class LoopHandler extends Handler {
        public int currentPosition = 0;

        public boolean isStopped = false;

        /**
         * Held weakly so pending delayed messages do not keep the banner alive; handleMessage does
         * nothing once the view has been collected.
         */
        public WeakReference viewRef;

        public LoopHandler(WeakReference viewRef) {
            super();
            this.viewRef = viewRef;
        }

        public void resume() {
            isStopped = false;
        }

        public void pause() {
            isStopped = true;
            // startLoop2 restores the position from the pager before the next tick runs.
            currentPosition = 0;
        }

        @Override
        public void handleMessage(Message msg) {
            if (this.isStopped) {
                return;
            }

            BaseBannerView baseBannerView = (BaseBannerView) viewRef.get();
            if (baseBannerView == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    this.currentPosition = this.currentPosition + 1;
                    int count = baseBannerView.adapter.getCount();

                    // With fewer than two pages nothing moves, and returning here also ends the
                    // chain because no next message is posted.
                    if (count < 2)
                        return;
                    if (this.currentPosition >= count) {
                        this.currentPosition %= count;
                    }

                    if (baseBannerView.viewPager != null) {
                        baseBannerView.viewPager.setCurrentItem(this.currentPosition, true);
                    }
                    // Reposting itself keeps the loop going; startLoop2 and stopLoop2 remove
                    // pending what=1 messages so that only one chain runs.
                    getLoopHandler(baseBannerView).sendEmptyMessageDelayed(1, 5000L);
                    break;
                case 3:
                    // arg1 holds the raw pager position from onPageSelected, so the next tick
                    // advances from the page the user landed on.
                    currentPosition = msg.arg1;
                    break;
            }
        }
    }

    /**
     * Initialized only after the superclass constructor has already called initView, so initView
     * must not use it.
     */
    public LoopHandler loopHandler = new LoopHandler(new WeakReference(this));


    public BaseBannerView(Context context) {
        super(context);
    }

    public BaseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.view_pager);
        int realHeight = getReallyHeight();
        adapter = createAdapter();
        if (adapter == null) {
            throw new NullPointerException("BaseBannerView adapter is null");
        }
        /**
         *  将点击事件放在基类中实现 减少每个子类重复实现
         */
        if (adapter.getOnItemClickListener() == null) {
            adapter.setOnItemClickListener(this);
        }
        viewPager.setAdapter(adapter);
        indicator = findViewById(R.id.gallery_indicator);
        viewPager.getLayoutParams().height = realHeight;
        viewPager.addOnPageChangeListener(this);
        viewPager.setOffscreenPageLimit(1);
    }

    public abstract int getReallyHeight();

    public abstract BannerBasePagerYOAdapter createAdapter();

    public void startLoop2() {
        if (loopHandler == null)
            return;
        loopHandler.resume();
        if (viewPager != null) {
            loopHandler.currentPosition = viewPager.getCurrentItem();
        }
        loopHandler.removeMessages(1);
        loopHandler.sendEmptyMessageDelayed(1, 5000L);
    }

    public void stopLoop2() {
        if (loopHandler == null)
            return;
        loopHandler.pause();
        loopHandler.removeMessages(1);
    }

    /**
     * 元素是否可以聚焦
     */
    @Override
    public boolean hasFocusable() {
        return false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // After a drag or a programmatic scroll settles, the pending tick is dropped and
                // rescheduled, so autoplay waits a full 5000 ms from the last movement.
                loopHandler.removeMessages(1);
                loopHandler.sendEmptyMessageDelayed(1, 5000);
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                loopHandler.removeMessages(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (adapter == null) {
            return;
        }
        // The indicator gets the folded item index, while the handler gets the raw page index.
        int realPosition = adapter.getRealPosition(position);
        indicator.setSelectedPosition(realPosition);
        loopHandler.sendMessage(Message.obtain(loopHandler, 3, position, 0));
    }

    public static LoopHandler getLoopHandler(BaseBannerView baseBannerView) {
        return baseBannerView.loopHandler;
    }

    public void setData(List<T> imgList) {
        // The loop is stopped before the list changes, so a tick cannot run against the old page
        // count.
        stopLoop2();
        adapter.setItems(imgList);
        if (imgList != null && imgList.size() > 0) {
            setVisibility(VISIBLE);
            int size = imgList.size();
            indicator.setCount(size);
            int position = viewPager.getCurrentItem();
            // Only while the pager is still at page 0, normally the first load, does it jump to
            // the middle; later loads keep the current page. With 3 items and factor 50 the target
            // is 150 / 2 = 75, already item 0. With a factor of 51 and 4 items, 204 / 2 = 102 is
            // rounded down by 102 % 4 = 2 to 100.
            if (position == 0 && size > 1) {
                position = size * adapter.getRepeatCount() / 2;
                int moveCount = position % size;
                if ((moveCount) != 0) {
                    position -= moveCount;
                }
                viewPager.setCurrentItem(position);//跳转到循环次数中间（也是第0个）
            }
            int realPosition = adapter.getRealPosition(position);
            indicator.setSelectedPosition(realPosition);
            if (size == 1) {
                indicator.setVisibility(GONE);
                stopLoop2();
            } else {
                indicator.setVisibility(VISIBLE);
                startLoop2();
            }
        } else {
            setVisibility(GONE);
        }
    }

    public void setOnRequestDisallowInterceptTouchEventListener(CommonViewPager.DisallowInterceptListener listener) {
        viewPager.setOnRequestDisallowInterceptTouchEventListener(listener);
    }
}
