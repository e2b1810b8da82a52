/*
 * Draws a horizontal progress bar: a light grey rounded track with a green rounded fill whose
 * length is the ratio of currentCount to maxCount. Call setMaxCount before setCurrentCount,
 * because setCurrentCount clamps against the current maximum, which starts at 0.
 */
package com.callaro.fslogin.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class UpgradeHProgressBarView : View {
    private var paint: Paint? = null
    private var maxCount = 0f
    private var currentCount = 0f
    private var viewWidth = 0
    private var viewHeight = 0

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    /**
     * Rounds half away from zero, so 20dp at density 2.625 gives 52.5 + 0.5, truncated to 53.
     */
    fun dpToPx(dip: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dip * scale + (if (dip >= 0) 0.5f else -0.5f)).toInt()
    }

    fun getMaxCount(): Double {
        return maxCount.toDouble()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint = Paint()
        //抗锯齿
        paint!!.isAntiAlias = true
        paint!!.color = Color.BLACK
        val hwidth = viewHeight / 2
        paint!!.color = Color.parseColor("#EEEEEE")
        var rectF =
            RectF(2f, 2f, (viewWidth - 2).toFloat(), (viewHeight - 2).toFloat())
        //绘制圆角矩形
        canvas.drawRoundRect(rectF, hwidth.toFloat(), hwidth.toFloat(), paint!!)
        // Example: currentCount 30, maxCount 100 and width 200 give a fill ending at 0.3 * 197 =
        // 59.1px. The track is inset 2px and the fill 3px, both with a corner radius of half the
        // height.
        val rate = currentCount / maxCount
        rectF = RectF(3f, 3f, rate * (viewWidth - 3), (viewHeight - 3).toFloat())

        // With a zero ratio the fill is painted transparent, so only the track shows.
        if (rate != 0f){
            paint!!.color = Color.parseColor("#00D380")
        }else{
            paint!!.color=Color.TRANSPARENT
        }

        canvas.drawRoundRect(rectF, hwidth.toFloat(), hwidth.toFloat(), paint!!)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val specModeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val specModeHeight = MeasureSpec.getMode(heightMeasureSpec)
        var widhtSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // The width is the spec size under AT_MOST and EXACTLY, and 0 when unspecified.
        viewWidth = when (specModeWidth) {
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> {
                widhtSize
            }
            else -> {
                0
            }
        }
        // The height is fixed at 20dp unless the parent requires an exact size.
        viewHeight = when (specModeHeight) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                heightSize = dpToPx(20)
                heightSize
            }
            else -> {
                heightSize
            }
        }
        setMeasuredDimension(viewWidth, heightSize)
    }

    fun setCurrentCount(currentCount: Float) {
        // Values above maxCount are clamped to it, so while the maximum is still 0 every positive
        // value becomes 0.
        this.currentCount = if (currentCount > maxCount) maxCount else currentCount
        //重绘
        invalidate();

    }

    /**
     * Stores the maximum without redrawing; it shows on the next draw, and a currentCount already
     * above it is not re-clamped.
     */
    fun setMaxCount(maxCount: Float) {
        this.maxCount = maxCount
    }
}
