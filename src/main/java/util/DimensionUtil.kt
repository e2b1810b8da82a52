/*
 * Density-independent pixels to pixels for the indicators.
 */
package util

import android.content.Context

object DimensionUtil {
    fun dp(context: Context, dpValue: Double): Float =
        (dpValue * context.resources.displayMetrics.density).toFloat()

    fun dpToPx(context: Context, dpValue: Double): Float = dp(context, dpValue)
}
