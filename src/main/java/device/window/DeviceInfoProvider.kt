/*
 * Collects the window's system bar and screen heights from WebViewUiCallback into a Y1ODeviceInfo
 * snapshot for the current orientation. getDeviceInfo first refreshes the three public flags. It
 * then either returns the cached snapshot for that orientation or measures every height and builds
 * a new one. Each newly built snapshot overwrites the cache for its orientation, even when
 * cacheEnable is false, so a later cached call returns the most recent measurement.
 */
package device.window

import android.content.Context
import android.content.res.Configuration
import android.view.Window
import util.screen.WebViewUiCallback

/**
 * 设备信息工厂
 */
class DeviceInfoProvider(
        private val context: Context,
        val window: Window
) {

    /**
     * Computed once at construction from the screenLayout size bits, where LARGE and XLARGE both
     * count as tablet; getDeviceInfo never refreshes it.
     */
    var isTablet: Boolean = (context.resources.configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    var hasNavigationBar: Boolean = WebViewUiCallback.hasNavigationBar(context)

    var hasStatusBar: Boolean = WebViewUiCallback.hasStatusBar(context, window)

    var isFullscreen: Boolean = WebViewUiCallback.isFullscreen(window)

    /**
     * Holds one snapshot per orientation. getDeviceInfo writes these after every measurement but
     * reads them only when cacheEnable is true.
     */
    private var portraitCache: Y1ODeviceInfo? = null
    private var landscapeCache: Y1ODeviceInfo? = null

    /**
     * @param cacheEnable 是否启用缓存
     */
    fun getDeviceInfo(cacheEnable: Boolean = false): Y1ODeviceInfo {
        // Refreshed on every call, including cache hits, so these flags describe the current
        // window even when a cached snapshot is returned.
        hasNavigationBar = WebViewUiCallback.hasNavigationBar(context)
        hasStatusBar = WebViewUiCallback.hasStatusBar(context, window)
        isFullscreen = WebViewUiCallback.isFullscreen(window)
        // Any orientation other than landscape, including undefined, is treated as portrait.
        val isPortrait = context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

        // cacheEnable defaults to false, so plain calls always re-measure.
        if (cacheEnable) {
            if (isPortrait) {
                portraitCache?.let {
                    return it
                }
            }
            if (!isPortrait) {
                landscapeCache?.let {
                    return it
                }
            }
        }

        val navigationBarHeight = WebViewUiCallback.getNavigationBarHeight(context, window)
        val statusBarHeight = WebViewUiCallback.getStatusBarHeight(window)
        // Worked example for the check below: a result of 63 with statusBarHeight 63 gives
        // toolbarHeight 0, while 75 with 63 keeps 75.
        val toolbarHeight1 = WebViewUiCallback.getToolbarHeight(window)
        // 与状态栏高度相同时视为没有工具栏
        val toolbarHeight = if (toolbarHeight1 == statusBarHeight) {
            0
        } else {
            toolbarHeight1
        }
        val screenHeight = WebViewUiCallback.getScreenHeight(window)
        val screenWithoutSystemUiHeight = WebViewUiCallback.getScreenWithoutSystemUiHeight(window)
        val screenWithoutNavigationHeight = WebViewUiCallback.getScreenWithoutNavigationHeight(context)

        // Both branches pass the same measured values. Only the portrait flag and the cache that
        // gets written differ.
        return if (isPortrait) {
            Y1ODeviceInfo(
                    window,
                    true,
                    statusBarHeight,
                    navigationBarHeight,
                    toolbarHeight,
                    screenHeight,
                    screenWithoutSystemUiHeight,
                    screenWithoutNavigationHeight,
            ).also {
                portraitCache = it
            }
        } else {
            Y1ODeviceInfo(
                    window,
                    false,
                    statusBarHeight,
                    navigationBarHeight,
                    toolbarHeight, screenHeight,
                    screenWithoutSystemUiHeight,
                    screenWithoutNavigationHeight
            ).also {
                landscapeCache = it
            }
        }
    }
}
