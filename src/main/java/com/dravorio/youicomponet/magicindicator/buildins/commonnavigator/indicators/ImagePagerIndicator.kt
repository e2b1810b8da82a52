/*
 * Draws a bitmap indicator under a row of pager tabs and slides it between tab positions as the
 * pager scrolls. setDataList supplies each tab's PositionData. Each onPageScrolled then builds
 * indicatorRect from the current and next tab according to mode, moving its left and right edges
 * with separate interpolators, and calls invalidate. onDraw places the bitmap at the rect's
 * top-left corner. Nothing appears until setIndicatorImage has decoded a bitmap and a non-empty
 * data list has been set.
 */
package com.dravorio.youicomponet.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import navigator.IPagerIndicator
import model.PositionData
import app.navigator.PositionDataHelper
import util.ColorEvaluator
import util.DimensionUtil
import java.util.Arrays
import kotlin.math.abs

class ImagePagerIndicator(context: Context) : View(context), IPagerIndicator {

    companion object {
        const val MODE_MATCH_EDGE = 0 // 直线平滑移动
        const val MODE_WRAP_CONTENT = 1 // 随着title内容宽度变化
        const val MODE_EXACTLY = 2 // 直线移动，只不过宽度是固定的indicatorWidth
    }

    // 移动的方式
    var mode: Int = MODE_MATCH_EDGE
        set(value) {
            // Any value other than the three MODE_ constants throws IllegalArgumentException, and
            // the previous mode is kept.
            require(!(value != MODE_MATCH_EDGE
                    && value != MODE_WRAP_CONTENT
                    && value != MODE_EXACTLY)) { "mode $value not supported." }
            field = value
        }
    // 底部的margin
    private var bottomMargin: Float = 0f

    private var indicatorHeight: Float = 0f
    private var horizontalPadding: Float = 0f
    private var indicatorWidth: Float = 0f
    private var paint: Paint? = null

    private var positions: List<PositionData>? = null
    private var colors: List<Int>? = null

    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
    }

    var startInterpolator: Interpolator? = LinearInterpolator()
        set(value) {
            // A null value falls back to a new LinearInterpolator, so the non-null assertions in
            // onPageScrolled hold.
            field = value ?: LinearInterpolator()
        }
    var endInterpolator: Interpolator? = LinearInterpolator()
        set(value) {
            field = value ?: LinearInterpolator()
        }

    private val indicatorRect = RectF()

    private var indicatorResId: Int? = 0

    private var indicatorBitmap: Bitmap? = null

    fun setIndicatorImage(resId: Int?) {
        indicatorResId = resId
        // A null resId stores null but leaves any previously decoded bitmap in place.
        resId?.let {
            indicatorBitmap = BitmapFactory.decodeResource(context.resources, it)
        }
    }

    init {
        initPaint(context)
    }

    private fun initPaint(context: Context) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint!!.style = Paint.Style.FILL

        // The default 22dp height sets how far above the bottom edge the rect's top lies.
        indicatorHeight = DimensionUtil.dp(context, 22.0)
        indicatorWidth = DimensionUtil.dp(context, 22.0)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        // Scroll events are ignored until setDataList has provided a non-empty list, so the rect
        // stays at its last value.
        if (positions.isNullOrEmpty()) {
            return
        }
        if (colors != null && colors!!.size > 0) {
            val currentColor: Int =
                colors!![abs(position) % colors!!.size]
            val nextColor: Int =
                colors!![abs(position + 1) % colors!!.size]
            val color: Int = ColorEvaluator.evaluate(positionOffset, currentColor, nextColor)
            paint!!.color = color
        }

        // 计算锚点位置
        val current: PositionData = PositionDataHelper.getPositionData(positions!!, position)
        val next: PositionData = PositionDataHelper.getPositionData(positions!!, position + 1)
        val leftX: Float
        val nextLeftX: Float
        val rightX: Float
        val nextRightX: Float
        if (mode == MODE_MATCH_EDGE) {
            leftX = current.left + horizontalPadding
            nextLeftX = next.left + horizontalPadding
            rightX = current.right - horizontalPadding
            nextRightX = next.right - horizontalPadding
        } else if (mode == MODE_WRAP_CONTENT) {
            leftX = current.contentLeft + horizontalPadding
            nextLeftX = next.contentLeft + horizontalPadding
            rightX = current.contentRight - horizontalPadding
            nextRightX = next.contentRight - horizontalPadding
        } else {
            // Exactly mode centres a fixed indicatorWidth on the tab. A tab at left 100 with width
            // 80 and indicatorWidth 22 gives left 129 and right 151.
            leftX = current.left + (current.width() - indicatorWidth) / 2
            nextLeftX = next.left + (next.width() - indicatorWidth) / 2
            rightX = current.left + (current.width() + indicatorWidth) / 2
            nextRightX = next.left + (next.width() + indicatorWidth) / 2
        }

        // Each edge moves from the current tab toward the next tab. With leftX 10, nextLeftX 110
        // and offset 0.5 under linear interpolation, left is 60.
        indicatorRect.left = leftX + (nextLeftX - leftX) * startInterpolator!!.getInterpolation(
            positionOffset
        )
        indicatorRect.right = rightX + (nextRightX - rightX) * endInterpolator!!.getInterpolation(
            positionOffset
        )
        // The rect hugs the view's bottom edge and is lifted by bottomMargin, using the view's
        // current height.
        indicatorRect.top = height - indicatorHeight - bottomMargin
        indicatorRect.bottom = height - bottomMargin
        invalidate()

    }


    override fun onDraw(canvas: Canvas) {
        indicatorBitmap?.let {
            // The bitmap is drawn at its natural size, so only the rect's left and top affect the
            // drawing.
            canvas.drawBitmap(it, indicatorRect.left, indicatorRect.top, null)
        }
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * The new list is only used from the next onPageScrolled call onward.
     */
    override fun setDataList(dataList: List<PositionData>?) {
        positions = dataList
    }
}
