/*
 * ARouter navigation callback whose found, lost, arrival and interrupt events all do nothing, so
 * routing outcomes go unhandled.
 */
package com.dravorio.yologinbase.activity

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

class NoOpNavigationCallback : NavigationCallback {
    override fun onFound(postcard: Postcard?) = Unit
    override fun onLost(postcard: Postcard?) = Unit
    override fun onArrival(postcard: Postcard?) = Unit
    override fun onInterrupt(postcard: Postcard?) = Unit
}
