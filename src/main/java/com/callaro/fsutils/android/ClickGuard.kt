/*
 * Click debounce checks under the names the app calls them by. All of them share the app's one
 * click throttle (app.ui.ClickThrottle): true means the click came too soon and is to be ignored.
 */
package com.callaro.fsutils.android

import android.view.View
import app.ui.ClickThrottle

object ClickGuard {
    @JvmStatic
    fun isFastClick(view: View?): Boolean = ClickThrottle.shouldIgnoreClick()

    @JvmStatic fun isRapidClick(view: View?): Boolean = isFastClick(view)
    @JvmStatic fun isGuarded(view: View?): Boolean = isFastClick(view)
    @JvmStatic fun isTooFast(view: View?): Boolean = isFastClick(view)
    @JvmStatic fun isRepeatClick(view: View?): Boolean = isFastClick(view)
    @JvmStatic fun shouldBlock(view: View?): Boolean = isFastClick(view)
    @JvmStatic fun isFastDoubleClick(view: View?): Boolean = isFastClick(view)
}

/** ClickGuard.isFastClick under the name some callers use. */
object FSLangUtil {
    @JvmStatic
    fun isFastClick(view: android.view.View?): Boolean = ClickGuard.isFastClick(view)
}
