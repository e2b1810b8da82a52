/*
 * Connects a ViewPager2 to a MagicIndicator through a page-change callback that forwards
 * scroll-state, scroll and selection events unchanged.
 */
package com.dravorio.youicomponet.magicindicator

import androidx.viewpager2.widget.ViewPager2

object ViewPagerHelper {

    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        // The callback is never unregistered, so binding the same pair twice delivers every event
        // twice.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.dispatchPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.dispatchPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.dispatchPageSelected(position)
            }
        })
    }
}
