/*
 * Marks a wheel's middle row: a drawable stretched over the row (inside the margins) when one is
 * set, and lines of lineColor and lineWidth px: above and below the row for line type 0, filling
 * the row for any other type. A line width of 0 draws no lines.
 */
package com.dravorio.yopickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DefaultCenterYODecoration implements BasePickerYOView.CenterDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect margin = new Rect();
    private Drawable drawable;
    private int lineType;
    private int lineWidth;

    public DefaultCenterYODecoration(Context context) {
        lineWidth = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(0xFFDDDDDD);
    }

    public DefaultCenterYODecoration setLineType(int lineType) {
        this.lineType = lineType;
        return this;
    }

    public DefaultCenterYODecoration setLineColor(int color) {
        paint.setColor(color);
        return this;
    }

    public DefaultCenterYODecoration setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public DefaultCenterYODecoration setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public DefaultCenterYODecoration setMargin(int left, int top, int right, int bottom) {
        margin.set(left, top, right, bottom);
        return this;
    }

    @Override
    public void drawDecoration(BasePickerYOView pickerView, Canvas canvas, int left, int top, int right, int bottom) {
        int l = left + margin.left;
        int t = top + margin.top;
        int r = right - margin.right;
        int b = bottom - margin.bottom;
        if (drawable != null) {
            drawable.setBounds(l, t, r, b);
            drawable.draw(canvas);
        }
        if (lineWidth <= 0) {
            return;
        }
        if (lineType == 0) {
            canvas.drawRect(l, t, r, t + lineWidth, paint);
            canvas.drawRect(l, b - lineWidth, r, b, paint);
        } else {
            canvas.drawRect(l, t, r, b, paint);
        }
    }
}
