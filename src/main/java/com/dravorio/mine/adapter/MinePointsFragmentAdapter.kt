/*
 * Serves a fixed list of fragments to a ViewPager by index. It uses the behavior mode in which
 * only the current page's fragment reaches the resumed state.
 */
package com.dravorio.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MinePointsFragmentAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(
    fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
) {

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Returns the instance from the supplied list, so the same fragment objects are handed out for
     * each position.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
