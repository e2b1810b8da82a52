/*
 * Feeds a ViewPager2 from a fixed fragment list, which must be non-null; requireContext needs the
 * host fragment to be attached when this adapter is built.
 */
package com.dravorio.youicomponet.viewpager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class YOCommonFragmentAdapter(fragment : Fragment, protected val fragments: List<Fragment>?) :FragmentStateAdapter(fragment){
    protected val context: Context = fragment.requireContext()

    override fun getItemCount(): Int = this.fragments!!.size

    override fun createFragment(position: Int): Fragment = fragments!![position]
}
