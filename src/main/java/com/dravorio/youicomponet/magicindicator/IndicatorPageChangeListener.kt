/*
 * Adapts the older ViewPager listener interface to a MagicIndicator, passing each page event
 * straight through.
 */
package com.dravorio.youicomponet.magicindicator

import androidx.viewpager.widget.ViewPager

class IndicatorPageChangeListener : ViewPager.OnPageChangeListener {
    /**
     * Must be assigned before any page event arrives, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var indicator: MagicIndicator

    override fun onPageScrollStateChanged(state: Int) {
        indicator.dispatchPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator.dispatchPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        indicator.dispatchPageSelected(position)
    }
}
