/*
 * Hosts a single MagicNavigator and forwards page-scroll events to it; each dispatch method does
 * nothing until a navigator is set. setNavigator replaces the child view: setting the same
 * instance again is ignored, otherwise all children are removed. A navigator that is a View is
 * then added at wrap-content size and attached.
 */
package com.dravorio.youicomponet.magicindicator

import navigator.MagicNavigator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

class MagicIndicator : RelativeLayout {

    private var navigator: MagicNavigator? = null

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    fun dispatchPageScrollStateChanged(state: Int) {
        navigator?.onPageScrollStateChanged(state)
    }

    fun dispatchPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    fun dispatchPageSelected(position: Int) {
        navigator?.onPageSelected(position)
    }

    fun setNavigator(navigator: MagicNavigator) {
        // The identity check keeps a repeated call from removing and re-adding the same view.
        if (this.navigator === navigator) {
            return
        }
        if (this.navigator != null) {
            this.navigator?.detach()
        }
        this.navigator = navigator
        removeAllViews()
        // A navigator that is not a View is stored and still receives events, but it is never
        // shown or attached.
        if (this.navigator is View) {
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            addView(this.navigator as View, lp)
            navigator.attach()
        }
    }
}
