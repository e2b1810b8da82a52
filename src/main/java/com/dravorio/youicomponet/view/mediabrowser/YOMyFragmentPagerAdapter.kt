/*
 * Backs a FragmentPagerAdapter with a fixed fragment list, taking page count and items straight
 * from it; fm must be non-null, because the !! throws otherwise.
 */
package com.dravorio.youicomponet.view.mediabrowser

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class YOMyFragmentPagerAdapter(
    fm: FragmentManager?,
    private val mFragmentList: List<Fragment>,
    private val mTitles: List<CharSequence>? = null
) : FragmentPagerAdapter(fm!!) {

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A non-empty title list is indexed by page position, so it needs one entry per fragment.
        return if (mTitles != null && mTitles.isNotEmpty()) {
            mTitles[position]
        } else {
            super.getPageTitle(position)
        }
    }

}
