/*
 * Builds each pager page on request for a given index i. It creates a SubGiftsYOFragment holding a
 * mutable copy of page i's gifts, plus the owning fragment's column count, scene and gift type.
 */
package com.dravorio.message.fragment

import androidx.fragment.app.Fragment
import com.dravorio.message.adapter.FragmentProvider
import com.dravorio.yoim.bean.GiftBean

class GiftPageFactory constructor(
    private val pages: ArrayList<List<GiftBean>>,
    private val fragment: GiftYOCategoryFragment
) :
    FragmentProvider {
    override fun getFragment(i: Int): Fragment {
        val subGiftsFragment = SubGiftsYOFragment()
        // Throws IndexOutOfBoundsException unless i is below the number of pages built by
        // bindGifts.
        val giftBeans = pages[i]
        subGiftsFragment.setGifts(
            giftBeans.toMutableList(),
            fragment.columnCount,
            fragment.sceneValue,
            fragment.giftType
        )
        return subGiftsFragment
    }
}
