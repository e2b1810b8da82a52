/*
 * Keeps a TabLayout on the page a ViewPager2 shows: each selected page selects the tab at its index.
 */
package com.dravorio.youicomponet.lister

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class TabLayoutOnPageChangeListener2(private val tabLayout: TabLayout?) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val tab = tabLayout?.getTabAt(position) ?: return
        if (!tab.isSelected) tab.select()
    }
}
