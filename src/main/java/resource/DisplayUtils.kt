/*
 * Screen and click helpers under the name some callers use: dp conversions (dpToPx as a Float,
 * dp2px rounded to an Int), colours, screen width, and the shared fast-click throttle.
 */
package resource

import android.content.Context
import androidx.core.content.ContextCompat
import app.ui.ClickThrottle
import app.ui.ScreenMetrics
import util.density.DensityUtils

object DisplayUtils {
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    fun dp2px(context: Context, dp: Float): Int = DensityUtils.dp2px(context, dp)

    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    fun getScreenWidth(context: Context): Int = ScreenMetrics.getScreenWidth(context)

    /** True when a click comes too soon after the last accepted one (ClickThrottle's window). */
    fun isFastClick(): Boolean = ClickThrottle.shouldIgnoreClick()
}
