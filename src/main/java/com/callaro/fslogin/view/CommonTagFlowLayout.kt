/*
 * Arranges child views in left-to-right rows. A row wraps when the next child would reach the
 * right padding edge, with a configurable gap after each child and extra spacing between rows.
 * onMeasure caches the padding and the child count, measures every child, then sizes the width
 * from all children on one row. It sizes the height by simulating the same wrapping in measureFlowHeight,
 * which runs after the width so it can wrap against the final width. onLayout reads the cached
 * fields, so a measure pass must run before it.
 */
package com.callaro.fslogin.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.log.AppLog
import com.callaro.fslogin.R
import kotlin.math.max
import kotlin.math.min

class CommonTagFlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    private val logTag = CommonTagFlowLayout::class.java.name
    /**
     * Horizontal gap in pixels added after each child on a row, read once in init from
     * hor_divider_width.
     */
    private val horDividerWidth: Int
    /**
     * Extra vertical space in pixels between rows, added on top of the previous row's child
     * height.
     */
    private val horRowHeight: Int
    /**
     * Child count copied in onMeasure; the measure helpers and onLayout use this cached value
     * rather than asking the ViewGroup again.
     */
    private var childCount = 0
    /**
     * Maps each 1-based line number to the index of the last child placed on that line; it is
     * cleared and refilled on every multi-child height pass.
     */
    private val childIndexByLine = SparseArray<Int>() //子View的行
    private var leftPadding = 0
    private var rightPadding = 0
    private var topPadding = 0
    private var bottomPadding = 0

    /**
     * These defaults sit above the init block because Kotlin runs property initializers and init
     * blocks in declaration order, and init reads them.
     */
    private val defaultDividerWidth = dpToPx(20f)
    private val defaultRowHeight = dpToPx(20f)

    /**
     * Each row counts as tall as its tallest child, so this only gives a meaningful result
     * after measureFlowHeight has filled childIndexByLine.
     */
    private fun getAllChildHeightTotal(): Int {
        var total = 0
        var start = 0
        val lineCount = childIndexByLine.size()
        for (i in 0 until lineCount) {
            val line = childIndexByLine.keyAt(i)
            val lastChildIndex = childIndexByLine.get(line)
            var childHeight = 0
            for (j in start..lastChildIndex) {
                childHeight = max(childHeight, getChildAt(j).measuredHeight)
            }
            start = lastChildIndex + 1
            total += childHeight
        }
        return total
    }

    fun measureFlowHeight(width: Int, height: Int): Int {
        var allHeight: Int
        val realWidth = width - leftPadding - rightPadding//真实可用的宽度
        // A single child skips line breaking; its padded height is capped by the spec size unless
        // that size is 0.
        if (childCount == 1) {
            allHeight = topPadding + bottomPadding + getChildAt(0).measuredHeight
            //如果大于测量要求
            if (height != 0) {
                allHeight = min(height, allHeight)
            }
        } else {
            childIndexByLine.clear()
            var line = 1
            var lineWidth = 0
            for (i in 0 until childCount) {
                val child: View = getChildAt(i)
                val childWidth = child.measuredWidth
                lineWidth += childWidth
                // A child after the first that makes the line reach or pass the usable width opens
                // a new line, which then holds that child plus one gap.
                if (lineWidth >= realWidth && i != 0) {
                    line++
                    lineWidth = childWidth + horDividerWidth
                } else if (i != childCount - 1) {
                    lineWidth += horDividerWidth
                }
                childIndexByLine.put(line, i)
            }
            line = min(line, childCount)
            // With line rows there are line - 1 gaps between them, which is why one horRowHeight
            // is subtracted.
            allHeight =
                line * horRowHeight + topPadding + bottomPadding + getAllChildHeightTotal() - horRowHeight
        }
        return allHeight
    }

    /**
     * The width is the padding plus every child on one row, each with its gap, capped by the spec
     * size unless that size is 0; the height pass then wraps the children against that width.
     */
    fun measureFlowWidth(width: Int): Int {
        val realWidth: Int
        if (childCount == 1) {
            realWidth = leftPadding + rightPadding + getChildAt(0).measuredWidth
            if (width != 0) {
                return min(width, realWidth)
            }
            return realWidth
        } else {
            var maxLineWidth = 0
            for (i in 0 until childCount) {
                val childWidth = getChildAt(i).measuredWidth
                maxLineWidth += childWidth + horDividerWidth
            }
            realWidth = leftPadding + rightPadding + maxLineWidth
        }
        return if (width != 0) min(width, realWidth) else realWidth
    }

    fun dpToPx(dpVal: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpVal, context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Reads the divider width and row height from the SimpleHotTagFlowLayout attributes, falling
     * back to 20dp each, and recycles the TypedArray afterwards.
     */
    init {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.SimpleHotTagFlowLayout
        )
        horDividerWidth = array.getDimension(
            R.styleable.SimpleHotTagFlowLayout_hor_divider_width, defaultDividerWidth.toFloat()
        ).toInt()
        horRowHeight = array.getDimension(
            R.styleable.SimpleHotTagFlowLayout_hor_row_height, defaultRowHeight.toFloat()
        ).toInt()
        array.recycle()
    }

    /**
     * Mirrors the wrapping in measureFlowHeight. rowL tracks the next left edge, and a child that
     * would reach the right padding edge moves to a new row. That row's top is the old top plus
     * horRowHeight plus the height of the tallest child in the row above.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var rowL = leftPadding//分行左边界
        var rowT = topPadding//分行顶部边界
        var righterWidth: Int
        var rowMaxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            righterWidth = rowL + childWidth
            if (righterWidth >= measuredWidth - rightPadding) {//超出
                // The first child never steps down a row, so it stays at the top padding even when
                // it is wider than the space.
                if (i != 0) {
                    rowT += horRowHeight + rowMaxHeight
                }
                rowL = leftPadding
                rowMaxHeight = 0
                righterWidth = rowL + childWidth
            }
            child.layout(rowL, rowT, righterWidth, rowT + childHeight)
            rowL += childWidth + horDividerWidth
            rowMaxHeight = max(rowMaxHeight, childHeight)
        }
    }

    /**
     * EXACTLY keeps the spec size; AT_MOST and UNSPECIFIED use the content width from
     * measureFlowWidth.
     */
    fun resolveWidthSpec(width: Int, widthMode: Int): Int {
        var mWidth = width
        when (widthMode) {
            MeasureSpec.UNSPECIFIED -> {
                AppLog.logVerbose(logTag, "$width---UNSPECIFIED")
                mWidth = measureFlowWidth(width)
            }
            MeasureSpec.AT_MOST -> {
                AppLog.logVerbose(logTag, "$width---AT_MOST")
                AppLog.logVerbose(logTag, "$width---UNSPECIFIED")
                mWidth = measureFlowWidth(width)
            }
            MeasureSpec.EXACTLY -> {
                AppLog.logVerbose(logTag, "$width---EXACTLY")
            }
            else -> {}
        }
        return mWidth
    }

    /**
     * Takes the already resolved width so the row simulation wraps against the final width;
     * EXACTLY keeps the spec size.
     */
    fun resolveHeightSpec(width: Int, height: Int, heightMode: Int): Int {
        var mHeight = height
        when (heightMode) {
            MeasureSpec.UNSPECIFIED -> {
                AppLog.logVerbose(logTag, "$width---UNSPECIFIED")
                mHeight = measureFlowHeight(width, height)
            }
            MeasureSpec.AT_MOST -> {
                AppLog.logVerbose(logTag, "$width---AT_MOST")
                AppLog.logVerbose(logTag, "$width---UNSPECIFIED")
                mHeight = measureFlowHeight(width, height)
            }
            MeasureSpec.EXACTLY -> {
                AppLog.logVerbose(logTag, "$width---EXACTLY")
            }
            else -> {}
        }
        return mHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        leftPadding = paddingLeft
        rightPadding = paddingRight
        topPadding = paddingTop
        bottomPadding = paddingBottom
        childCount = super.getChildCount()
        // Children are measured before any sizing because both sizing helpers read their
        // measuredWidth and measuredHeight.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        if (childCount == 0) {  //如果没有子View,当前ViewGroup没有存在的意义，不用占用空间
            setMeasuredDimension(0, 0)
        } else {
            val mWidth = resolveWidthSpec(width, widthMode)
            val mHeight = resolveHeightSpec(mWidth, height, heightMode)
            setMeasuredDimension(mWidth, mHeight)
        }
    }
}
