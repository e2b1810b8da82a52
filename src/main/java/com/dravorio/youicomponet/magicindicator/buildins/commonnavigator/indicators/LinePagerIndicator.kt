/*
 * A rounded line under the tabs of a navigator that slides from tab to tab as the pager scrolls.
 * mode: MODE_MATCH_EDGE spans the whole tab, MODE_WRAP_CONTENT the tab's text, MODE_EXACTLY a
 * centred line of lineWidth. Its colour blends between the given colours page by page.
 */
package com.dravorio.youicomponet.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import app.navigator.PositionDataHelper
import model.PositionData
import navigator.IPagerIndicator
import util.ColorEvaluator
import util.DimensionUtil
import kotlin.math.abs

/**
 * The line only moves inside onPageScrolled; until that runs with a non-empty position list,
 * lineRect stays empty and nothing shows.
 */
class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }

    var mode: Int = MODE_MATCH_EDGE
    var lineHeight: Float = DimensionUtil.dp(context, 3.0)
    var lineWidth: Float = 0f
    var roundRadius: Float = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val lineRect = RectF()
    /**
     * Null or empty until setDataList gives tab positions; onPageScrolled returns early then,
     * leaving the line where it last was.
     */
    private var positions: List<PositionData>? = null
    private var colors: List<Int> = emptyList()

    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val list = positions
        if (list.isNullOrEmpty()) {
            return
        }
        if (colors.isNotEmpty()) {
            // abs and the modulo wrap any position into the colour list: with 3 colours, page 4
            // uses colour 1 and blends toward colour 2 by positionOffset, and page 2 blends toward
            // colour 0.
            val current = colors[abs(position) % colors.size]
            val next = colors[abs(position + 1) % colors.size]
            paint.color = ColorEvaluator.evaluate(positionOffset, current, next)
        }
        val current = PositionDataHelper.getPositionData(list, position)
        val next = PositionDataHelper.getPositionData(list, position + 1)
        // Destructuring a List reads its first four elements, so each branch must give exactly
        // left, right, nextLeft, nextRight in that order; in MODE_EXACTLY a tab centred at 100
        // with lineWidth 40 gives 80 and 120.
        val (left, right, nextLeft, nextRight) = when (mode) {
            MODE_WRAP_CONTENT -> listOf(current.contentLeft, current.contentRight, next.contentLeft, next.contentRight).map { it.toFloat() }
            MODE_EXACTLY -> listOf(
                current.horizontalCenter() - lineWidth / 2, current.horizontalCenter() + lineWidth / 2,
                next.horizontalCenter() - lineWidth / 2, next.horizontalCenter() + lineWidth / 2
            )
            else -> listOf(current.left, current.right, next.left, next.right).map { it.toFloat() }
        }
        // Each edge has its own interpolator, so one can lead and the line stretches mid-scroll:
        // left 0→100 and right 50→150 at offset 0.5, both linear, give 50..100.
        lineRect.left = left + (nextLeft - left) * startInterpolator.getInterpolation(positionOffset)
        lineRect.right = right + (nextRight - right) * endInterpolator.getInterpolation(positionOffset)
        // The line hugs the view's bottom edge, lineHeight tall, using the height at this scroll
        // step.
        lineRect.top = height - lineHeight
        lineRect.bottom = height.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // roundRadius is used for both corner axes; 0 draws square ends.
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint)
    }

    /**
     * Selection and state changes need no work: the line's place comes only from onPageScrolled.
     */
    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun setDataList(dataList: List<PositionData>?) {
        // Kept by reference and first used on the next scroll.
        positions = dataList
    }
}
