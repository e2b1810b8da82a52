/*
 * The same do-nothing ARouter navigation callback as NoOpNavigationCallback: a lost route or an
 * interruption is silently ignored.
 */
package com.dravorio.yologinbase.activity

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

class NoOpNavigationCallbackAlt : NavigationCallback {
    override fun onFound(postcard: Postcard?) = Unit
    override fun onLost(postcard: Postcard?) = Unit
    override fun onArrival(postcard: Postcard?) = Unit
    override fun onInterrupt(postcard: Postcard?) = Unit
}
