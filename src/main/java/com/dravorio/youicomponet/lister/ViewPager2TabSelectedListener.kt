/*
 * Turns a ViewPager2 to the page of the tab the user selects.
 */
package com.dravorio.youicomponet.lister

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class ViewPager2TabSelectedListener(private val viewPager: ViewPager2?) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (viewPager != null && viewPager.currentItem != tab.position) viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
