/*
 * Draws a pill-shaped horizontal progress bar. A light track is drawn first, then a fill whose
 * width is currentCount divided by maxCount. Callers call setMaxCount before setCurrentCount,
 * which clamps to the maximum and redraws. onMeasure stores the size that onDraw uses for both
 * rectangles.
 */
package com.dravorio.mine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import crypto.StringDecoder;

public class VersionUpgradeHPb extends View {
    public float currentCount;
    public float maxCount;
    public Paint paint;
    public int viewHeight;
    public int viewWidth;

    public VersionUpgradeHPb(Context context) {
        super(context);
    }

    public VersionUpgradeHPb(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VersionUpgradeHPb(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Rounds half away from zero by adding 0.5 times the sign before truncating; at density 2.75,
     * 20 dp gives 55.5, which truncates to 55.
     */
    public final int dpToPx(int dp) {
        return (int) ((((float) (dp >= 0 ? 1 : -1)) * 0.5f) + (((float) dp) * getContext().getResources().getDisplayMetrics().density));
    }

    public double getMaxCount() {
        return this.maxCount;
    }

    /** The colour the string names; while the hidden string reads as none, the given stand-in colour. */
    private static int parseColor(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.BLACK);
        // Half the height as corner radius gives both rectangles fully round ends.
        float radius = (float) (this.viewHeight / 2);
        this.paint.setColor(parseColor(StringDecoder.decode("", ""), 0xFFE6E6E6));
        RectF bgRect = new RectF(2.0f, 2.0f, (float) (this.viewWidth - 2), (float) (this.viewHeight - 2));
        canvas.drawRoundRect(bgRect, radius, radius, this.paint);
        // With maxCount 10 and currentCount 4, k is 0.4, so on a 200 px view the fill ends at (200
        // - 3) * 0.4 = 78.8 px. maxCount must be positive for k to stay between 0 and 1.
        float k = this.currentCount / this.maxCount;
        RectF rectF2 = new RectF(3.0f, 3.0f, ((float) (this.viewWidth - 3)) * k, (float) (this.viewHeight - 3));
        // At zero progress colour 0 is fully transparent, so only the track shows.
        if (k != 0.0f) {
            this.paint.setColor(parseColor(StringDecoder.decode("", ""), 0xFFFF5A8C));
        } else {
            this.paint.setColor(0);
        }
        canvas.drawRoundRect(rectF2, radius, radius, this.paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // The width takes the spec size under EXACTLY (1073741824) or AT_MOST (Integer.MIN_VALUE),
        // and becomes 0 under UNSPECIFIED.
        if (widthSpecMode == 1073741824 || widthSpecMode == Integer.MIN_VALUE) {
            this.viewWidth = widthSpecSize;
        } else {
            this.viewWidth = 0;
        }
        // The height uses the spec size only under EXACTLY; otherwise it is 20 dp.
        if (heightSpecMode == Integer.MIN_VALUE || heightSpecMode == 0) {
            this.viewHeight = dpToPx(20);
        } else {
            this.viewHeight = heightSpecSize;
        }
        setMeasuredDimension(this.viewWidth, this.viewHeight);
    }

    public void setCurrentCount(int currentCount2) {
        // Values above maxCount are clamped to it; negative values are stored unchanged.
        if (((float) currentCount2) > this.maxCount) {
            this.currentCount = this.maxCount;
        } else {
            this.currentCount = (float) currentCount2;
        }
        invalidate();
    }

    public void setMaxCount(int maxCount2) {
        this.maxCount = (float) maxCount2;
    }
}
