/*
 * Display helpers the views and plugins call: dp to px, screen width, colours and the shared
 * fast-click check, over DensityUtils, ScreenMetrics and ClickThrottle.
 */
package resource

import android.content.Context
import androidx.core.content.ContextCompat
import app.ui.ClickThrottle
import app.ui.ScreenMetrics
import util.density.DensityUtils

object DisplayUtils {
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int = DensityUtils.dp2px(context, dpValue)

    @JvmStatic
    fun dpToPx(context: Context, dpValue: Float): Float = dpValue * context.resources.displayMetrics.density

    @JvmStatic
    fun getScreenWidth(context: Context): Int = ScreenMetrics.getScreenWidth(context)

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun isFastClick(): Boolean = ClickThrottle.shouldIgnoreClick()
}
