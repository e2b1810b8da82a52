/*
 * Draws one divider drawable between the items of a linear RecyclerView. getItemOffsets reserves a
 * strip the size of the divider below each item, or to its right when not vertical. onDrawOver
 * then paints the divider into that strip on top of the children. Each divider follows its child's
 * translation, so it moves with item animations. Both steps do nothing while divider is null.
 */
package com.dravorio.youicomponet.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearItemCommonDecoration : RecyclerView.ItemDecoration() {

    companion object

    private var divider: Drawable? = null
    /**
     * Any value other than RecyclerView.VERTICAL selects the horizontal offsets and drawing.
     */
    private var orientation: Int = 0

    /**
     * Scratch rectangle reused for every child's decorated bounds; it must hold a Rect before
     * anything is drawn.
     */
    private var dividerBounds: Rect = Rect()

    private var showFirstDivider: Boolean = false
    private var showLastDivider: Boolean = false

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int

        // When the list clips to its padding, dividers are clipped to the padded area so they do
        // not draw into the padding while scrolling.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, dividerBounds)
            var bottom: Int
            var top: Int

            // Draw first child divider if showFirstDivider is true
            if (i == 0 && showFirstDivider) {
                // The leading divider sits at the very top of the list, and no item offset is
                // reserved for it.
                top = 0
                bottom = top + divider!!.intrinsicHeight
                divider!!.setBounds(left, top, right, bottom)
                divider!!.draw(canvas)
            }

            // Draw last child divider if showLastDivider is true
            if (i == childCount - 1 && !showLastDivider) {
                continue
            }

            // Decorated bounds include the reserved offset, so the divider fills the bottom strip.
            // A bottom of 200 plus translationY 4.6, rounded to 5, gives 205, so a 2 px divider
            // spans 203 to 205.
            bottom = dividerBounds.bottom + Math.round(child.translationY)
            top = bottom - divider!!.intrinsicHeight
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(canvas)
        }
        canvas.restore()
    }

    fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int

        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Same strip logic on the right edge; unlike the vertical path, this one draws after
            // every child, including the last.
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, dividerBounds)
            val right = dividerBounds.right + Math.round(child.translationX)
            val left = right - divider!!.intrinsicWidth
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(canvas)
        }
        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }

        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider!!.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider!!.intrinsicWidth, 0)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null) {
            return
        }

        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(canvas, parent)
        } else {
            drawHorizontal(canvas, parent)
        }
    }

}
