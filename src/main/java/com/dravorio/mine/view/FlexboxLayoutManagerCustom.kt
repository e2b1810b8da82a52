/*
 * Flexbox layout manager that keeps only the first maxLines flex lines; a maxLines of zero or less
 * keeps every line.
 */
package com.dravorio.mine.view

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class FlexboxLayoutManagerCustom(context: Context?, private val maxLines: Int) :
    FlexboxLayoutManager(
        context
    ) {

    override fun getFlexLinesInternal(): MutableList<FlexLine?> {
        val lines = super.getFlexLinesInternal()
        val linesCount = lines.size
        if (maxLines in 1..<linesCount) {
            // Drop the lines beyond maxLines
            lines.subList(maxLines, linesCount).clear()
        }
        return lines
    }

    override fun getMaxLine(): Int {
        return super.getMaxLine()
    }

}
