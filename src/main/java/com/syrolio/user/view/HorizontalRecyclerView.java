/*
 * A RecyclerView that claims sideways swipes from its parents: it records where a touch went down,
 * and once a move goes further horizontally than vertically and past half the system touch slop,
 * it tells the parent not to intercept and intercepts the gesture itself.
 */
package com.syrolio.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerView extends RecyclerView {
    public final int touchSlop;
    public int lastX = 0;
    public int lastY = 0;

    public HorizontalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Half the platform slop lets a sideways drag be claimed sooner; for example, a slop of 16
        // px gives 8.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The origin is set only on ACTION_DOWN, so dx and dy measure the whole gesture so
                // far, not the step since the last move.
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float currentY = ev.getY();

                int dx = (int) (currentX - lastX);
                int dy = (int) (currentY - lastY);

                // Both comparisons are strict, so a move of exactly the slop, or one as vertical
                // as it is horizontal, falls through to the normal RecyclerView check.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    //通知父类不要拦截
                    getParent().requestDisallowInterceptTouchEvent(true);
                    //view滑动,拦截滑动事件
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
