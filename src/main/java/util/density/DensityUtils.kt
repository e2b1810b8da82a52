/*
 * Converts between dp and px using the display density, and offers aliases that forward to those
 * conversions and to ScreenMetrics for the status bar height.
 */
package util.density

import android.content.Context
import app.ui.ScreenMetrics

object DensityUtils {

    /**
     * 根据手机的分辨率从dp的单位转成为px(像素)
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before toInt rounds half up for positive values: 10dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28. toInt truncates toward zero, so -10dp gives -27.0, which
        // becomes -27.
        return (dpValue * density + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从px(像素)的单位转换为dp
     */
    fun pxToDp(context: Context, pxValue: Float): Int {
        val density = context.resources.displayMetrics.density
        // Uses the same rounding as dpToPx: 100px at density 3.0 gives 33.33 + 0.5, which becomes
        // 33.
        return (pxValue / density + 0.5f).toInt()
    }

    fun dp2px(context: Context, dpValue: Float): Int = dpToPx(context, dpValue)

    fun getStatusBarHeight(context: Context): Int = ScreenMetrics.getStatusBarHeight(context)

    fun statusBarHeight(context: Context): Int = getStatusBarHeight(context)
}
