/*
 * Feeds ViewPager2 pages. The page count comes from the size of items, and the factory builds each
 * page by its position.
 */
package com.dravorio.message.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class GiftYOFragmentAdapter(
    fragment: Fragment,
    private val items: ArrayList<*>,
    private val fragmentFactory: FragmentProvider
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentFactory.getFragment(position)
    }
}
