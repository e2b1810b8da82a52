/*
 * Draws a row of dots, one per banner item, and marks the dot at the selected index. The
 * constructor reads the dot drawable and spacing from XML attributes. setCount rebuilds the row
 * with a fresh copy of that drawable per dot, and setSelectedPosition toggles each dot's selected
 * state.
 */
package com.dravorio.youicomponet.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dravorio.youicomponet.R;

/**
 * 描述: 幻灯显示圆点.
 *
 */
public class SlidingYOIndicator extends LinearLayout {

    public LayoutInflater inflater;

    /**
     * 当前选中位置.
     */
    public int selectedPosition;

    /**
     * 总页数.
     */
    public int count;

    /**
     * 当前选中背景图片.
     */
    public Drawable indicatorDrawable = new ColorDrawable();

    /**
     * 指示点间距.
     */
    public int indicatorMargin = 0;

    /**
     * Read from ydp_5; it only serves as the margin when the margin attribute is absent or 0.
     */
    public int indicatorSize = 0;

    public View[] indicatorViews;

    public SlidingYOIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.indicator);
        Drawable drawable1 = a
                .getDrawable(R.styleable.indicator_indicator_drawable);
        if (drawable1 != null) {
            indicatorDrawable = drawable1;
        }
        indicatorMargin = (int) a.getDimension(
                R.styleable.indicator_indicator_margin, 0);

        indicatorSize = context.getResources().getDimensionPixelSize(R.dimen.ydp_5);
        if (indicatorMargin == 0) {
            indicatorMargin = indicatorSize;
        }


        inflater = LayoutInflater.from(context);
        a.recycle();
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * 描述：这个方法用来设置选中项.
     *
     * @param selectedPosition 位置id
     */
    public synchronized void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Exactly the dot at the given index is selected, and an index outside 0..count-1
        // deselects all; before the first setCount, count is 0, so the array is never read.
        for (int i = count - 1; i >= 0; i--) {
            boolean bool = this.selectedPosition == i;
            View view = indicatorViews[i];
            if (view != null) {
                view.setSelected(bool);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count1 = this.getChildCount();
        int intrinsicWidth = indicatorDrawable.getIntrinsicWidth();
        int intrinsicHeight = indicatorDrawable.getIntrinsicHeight();
        for (int n = 0; n < count1; n++) {
            View v = getChildAt(n);
            // After the normal pass, each dot is measured again at exactly the drawable's
            // intrinsic width and height.
            v.measure(MeasureSpec.makeMeasureSpec(intrinsicWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(intrinsicHeight, MeasureSpec.EXACTLY));
        }
    }

    /**
     * 描述：这个方法用来设置页数.
     *
     * @param count int
     */
    public synchronized void setCount(int count) {
        this.count = count;
        removeAllViews();
        int intrinsicWidth = indicatorDrawable.getIntrinsicWidth();
        int intrinsicHeight = indicatorDrawable.getIntrinsicHeight();
        // The array and the child views are replaced together, so after setCount indicatorViews
        // matches count.
        indicatorViews = new View[this.count];
        for (int m = 0; m < this.count; m++) {
            // Inflate layout
            indicatorViews[m] = inflater.inflate(R.layout.img_gallery_indicator, null);
            // Each dot gets its own Drawable from the shared constant state, so the selected state
            // is tracked on separate instances.
            indicatorViews[m].setBackgroundDrawable(indicatorDrawable.getConstantState().newDrawable());
            // Set layout params
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.width = intrinsicWidth;
            params.height = intrinsicHeight;
            // Margins on both sides make the gap between neighbouring dots twice indicatorMargin,
            // e.g. 10 px between dots for a 5 px margin, with 5 px at each end.
            params.setMargins(indicatorMargin, 0, indicatorMargin, 0);
            params.gravity = Gravity.CENTER_VERTICAL;
            addView(indicatorViews[m], params);
        }
    }

    /**
     * 描述：这个方法用来设置当前选中背景图片.
     *
     * @param indicator_drawable 指示点图片
     */
    public void setIndicatorDrawable(Drawable indicator_drawable) {
        // Only dots built by a later setCount pick up the new drawable; existing dots keep their
        // backgrounds, and null is ignored.
        if (indicator_drawable != null) {
            indicatorDrawable = indicator_drawable;
        }
    }
}
