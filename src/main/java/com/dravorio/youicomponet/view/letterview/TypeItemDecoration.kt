/*
 * Reserves header space above RecyclerView items and draws a label in it. The first item gets a
 * full itemHeight gap and labels[0]; every other item gets half that gap and labels[1]. Every item
 * gets side padding on both edges, and the last item also gets itemHeight of space below it.
 */
package com.dravorio.youicomponet.view.letterview

import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TypeItemDecoration : RecyclerView.ItemDecoration() {
    private lateinit var items: List<*>
    private lateinit var labels: Array<String>
    private var horizontalPadding = 0
    private var itemHeight = 0
    private var textOffset = 0
    private lateinit var textPaint: TextPaint

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) return

        when (position) {
            // The top inset is itemHeight for position 0 and half of it for others (shr 1 turns 40
            // into 20). The bottom inset is itemHeight only for the last item.
            0 -> outRect.set(horizontalPadding, itemHeight, horizontalPadding,
                if (position == items.size - 1) itemHeight else 0)
            else -> outRect.set(horizontalPadding, itemHeight shr 1, horizontalPadding,
                if (position == items.size - 1) itemHeight else 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            parent.getChildAt(i)?.let { child ->
                val currentPosition = parent.getChildAdapterPosition(child)
                if (currentPosition == RecyclerView.NO_POSITION) return@let

                // Places the baseline above the child's top, inside the gap from getItemOffsets.
                // With top 200, itemHeight 40, textOffset 10 and a font bottom of 4, it is 200 -
                // 15 - 4 = 181.
                val baseline = child.top - (itemHeight - textOffset) / 2f - textPaint.fontMetrics.bottom
                // Any position other than 0 uses labels[1], so labels needs at least two entries.
                val position:Int = if (currentPosition == 0) 0 else 1
                canvas.drawText(labels[position], horizontalPadding.toFloat(), baseline, textPaint)
            }
        }
    }
}
