/*
 * Draws a solid horizontal bar above every RecyclerView item except the one at adapter position 0.
 * getItemOffsets reserves dividerHeight pixels at the top of each such item, and onDraw paints
 * dividerPaint into exactly that gap, so both methods must agree on which items get a bar.
 */
package com.dravorio.youicomponet.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearItemColorDecoration extends RecyclerView.ItemDecoration{
    public Paint dividerPaint ;
    /**
     * Height in pixels of both the reserved gap and the painted bar. The gap is truncated to an
     * int when it is reserved.
     */
    public float dividerHeight = 1;
    /**
     * Horizontal inset applied on both sides, on top of the parent's padding.
     */
    public float dividerInset = 0;

    public LinearItemColorDecoration() {
        super();
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(0xFF888888);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int adapterPosition = parent.getChildAdapterPosition(view);
        if (adapterPosition != 0) {
            outRect.top = (int)dividerHeight;
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();
        for(int i=0;i< childCount;i++ ) {
            View view = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(view);
            if (index == 0) {
                continue;
            }

            // The bar runs from dividerHeight above the child's top edge down to that edge, which
            // is the space getItemOffsets reserved.
            float top = view.getTop() - dividerHeight;
            float left = parent.getPaddingLeft() + dividerInset;
            float bottom = view.getTop();
            float right = parent.getWidth() - parent.getPaddingRight() - dividerInset;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }

    }
}
