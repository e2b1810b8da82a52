/*
 * Supplies pages to a ViewPager so that a short list of items appears to repeat: the page count is
 * the item count times a repeat factor, and getRealPosition folds any page index back onto an item
 * index. setItems replaces the list and notifies the pager. Because every item reports
 * POSITION_NONE, the pager rebuilds all pages after each change. Subclasses provide the holder
 * that builds a page.
 */
package com.dravorio.youicomponet.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerBasePagerYOAdapter<T> extends PagerAdapter {

    /**
     * Backing list that setItems replaces; page positions are reduced modulo its size.
     */
    public ArrayList<T> items;

    public OnItemClickListener onItemClickListener;

    public BannerBasePagerYOAdapter() {
        super();
        items = new ArrayList<>();
    }


    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * 获取真正的位置 用于循环viewpager 如position="80"  items.size()=9时  返回position应为8
     *
     * @param position
     * @return
     */
    public int getRealPosition(int position) {
        // size为0会导致求余出错，约定其真正的位置也为0
        if (items.size() == 0) {
            return 0;
        }
        // Java's remainder keeps the sign of the dividend, so a negative position such as -1 with
        // 9 items gives -1 and is shifted up to 8.
        int realPosition = position % items.size();
        if (realPosition < 0) {
            realPosition += items.size();
        }
        return realPosition;
    }

    public abstract BannerHolder createHolder();


    /**
     * 描述：销毁视图.
     *
     * @param container
     * @param position
     * @param object
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Assumes the object is the page View itself, matching the identity test in
        // isViewFromObject.
        container.removeView((View) object);
    }

    public void setItems(List<T> data) {
        items.clear();
        if (data != null && data.size() > 0) {
            this.items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int size = items.size();
        // A single item is not repeated, so one item gives one page and no swiping; with 3 items
        // and the default factor of 50 there are 150 pages.
        if (size > 1) {
            size *= getRepeatCount();
        }
        return size;
    }

    public int getRepeatCount() {
        return 50;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        createHolder();
        return null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 描述：这个方法用来设置Item监听器.
     * <p>
     * <p>
     * 结果：无。
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    /**
     * 描述：这个接口用来实现Item的监听器.
     * <p>
     * <p>
     * 结果：无。
     *
     */
    public interface OnItemClickListener {
    }

    /**
     * 描述：这个内部类是ViewPager视图层.
     * <p>
     * <p>
     * 结果：无。
     *
     *
     */
    public static abstract class BannerHolder{
    }

}
