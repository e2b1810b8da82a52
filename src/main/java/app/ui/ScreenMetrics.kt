/*
 * Reads screen size, system bar heights and the visible window top from Android services and
 * resources, and keeps some of them in process-wide fields. initScreenSize measures width and
 * height only while they are zero, then recomputes shortSide and longSide from them, so those
 * fields stay zero until it has run. The status bar height starts at a default and is replaced by
 * the system dimension the first time that dimension is found.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenMetrics {
    var width: Int = 0 //屏幕宽, 像素
    var height: Int = 0   //屏幕高, 像素
    var shortSide: Int = 0  //横竖屏切换时, 取短边(固定用于屏幕宽度)
    var longSide: Int = 0   //横竖屏切换时, 取长边(固定用于屏幕高度)

    /**
     * Value returned by getStatusBarHeight until the platform's status_bar_height dimension is
     * found.
     */
    var statusBarHeight = 50
    var statusBarHeightCached: Boolean = false

    fun getScreenWidth(context: Context) : Int{
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }
    fun getScreenHeight(context: Context?) : Int{
        val wm = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * Calls Display.getRealMetrics through reflection. If anything in that call throws, the stack
     * trace is printed and 0 is returned.
     */
    fun getRealScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        //方法2: 包含了statusBarHeight和softButtons(虚拟软按键)的全屏高度
        var rectHeight = 0
        try {
            val display = wm.defaultDisplay
            val metrics = DisplayMetrics()
            val c = Class.forName("android.view.Display")
            c.getMethod("getRealMetrics", DisplayMetrics::class.java!!).invoke(display, metrics)
            rectHeight = metrics.heightPixels//包含了statusBar和softButtons
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return rectHeight
    }

    /**
     * 获取导航栏高度
     * @param context 上下文对象
     * @return int
     */
    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.getResources()
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // Returns -1 when the platform defines no navigation_bar_height dimension, so callers can
        // tell a missing value from a zero height.
        val height = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            -1
        }
        return height
    }

    /**
     * 获取Activity的当前可视区域顶部
     * @param activity
     * @return int
     */
    fun getVisibleTop(activity: Activity): Int {
        val drawingRect = Rect()
        // The frame is the part of the window left visible by system decorations, and its top is
        // returned in pixels.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(drawingRect)
        return drawingRect.top
    }


    @Synchronized
    fun getStatusBarHeight(context: Context): Int {
        // Only a found resource sets the cache flag, so a missing one is looked up again on every
        // call. @Synchronized keeps the check and both writes together.
        if (!statusBarHeightCached) {
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
                statusBarHeightCached = true
            }
        }
        return statusBarHeight
    }

    fun initScreenSize(context: Context) {
        // Width and height are measured only while zero, so after rotation they keep the first
        // reading. shortSide and longSide are recomputed on every call, e.g. 1080×2340 gives 1080
        // and 2340 in either orientation.
        if (width == 0) {
            width = getScreenWidth(context)
        }

        if (height == 0) {
            height = getScreenHeight(context)
        }

        shortSide = Math.min(width, height)
        longSide = Math.max(width, height)
    }

}
