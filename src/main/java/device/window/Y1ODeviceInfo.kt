/*
 * Holds one immutable measurement snapshot of a window, with its orientation flag and a helper
 * that reports the navigation bar height conditionally.
 */
package device.window

import android.view.Window

/**
 * 包含当前窗口信息
 */
data class Y1ODeviceInfo(
        val window: Window,
        val isPortrait: Boolean,
        val statusBarH: Int,
        val navigationBarH: Int,
        val toolbarH: Int,
        val screenH: Int,
        val screenWithoutSystemUiH: Int,
        val screenWithoutNavigationH: Int,
) {
    /**
     * Decides from its arguments alone, not from isPortrait. For example, (false, true) gives
     * navigationBarH, and only (false, false) gives 0.
     */
    fun navigationBarHeightIf(portrait: Boolean, landscape: Boolean): Int {
        return if (portrait) {
            navigationBarH
        } else {
            if (landscape) {
                navigationBarH
            } else {
                0
            }
        }
    }
}
