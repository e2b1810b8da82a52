/*
 * A ViewPager whose child-scroll check looks only at the type of the view asked about: a view
 * counts as able to scroll only when it is itself a ViewPager or ViewPager2.
 */
package com.syrolio.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // 重写canScroll, 决定ViewPager内的ViewPager是否继续滚动
    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // The checkV, dx, x and y arguments are ignored, so the answer is the same for either
        // direction and for any touch point.
        return v instanceof ViewPager || v instanceof ViewPager2;
    }
}
